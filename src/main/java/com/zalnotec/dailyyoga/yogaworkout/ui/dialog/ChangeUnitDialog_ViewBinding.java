/*
 * Binds the unit dialog: unitWeight and unitHeight receive the required UnitView views found by
 * id, and the Cancel and OK buttons get debouncing click listeners that forward the clicked view
 * to onViewClicked. Both button views are also kept in fields here.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.ui.view.UnitView;

public class ChangeUnitDialog_ViewBinding implements Unbinder {
    public View buttonCancelView;
    public View buttonOKView;

    public ChangeUnitDialog_ViewBinding(final ChangeUnitDialog target, View source) {
        // The lookups throw if either view is missing or is not a UnitView, so the dialog cannot
        // be bound against a layout without them.
        target.unitWeight = Utils.castView(Utils.findRequiredView(source, R.id.unitWeight, "field 'unitWeight'"), R.id.unitWeight, "field 'unitWeight'", UnitView.class);
        target.unitHeight = Utils.castView(Utils.findRequiredView(source, R.id.unitHeight, "field 'unitHeight'"), R.id.unitHeight, "field 'unitHeight'", UnitView.class);
        View requireView = Utils.findRequiredView(source, R.id.buttonCancel, "method 'onViewClicked'");
        buttonCancelView = requireView;
        requireView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View requireView2 = Utils.findRequiredView(source, R.id.buttonOK, "method 'onViewClicked'");
        buttonOKView = requireView2;
        requireView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Left empty, so bound fields and listeners are not cleared.
     */
    @Override
    public void unbind() {
    }
}
