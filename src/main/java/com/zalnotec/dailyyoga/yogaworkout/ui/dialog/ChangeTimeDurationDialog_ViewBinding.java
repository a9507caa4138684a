/*
 * Binds the duration dialog's title and number field, and gives its Prev, Next, Cancel and OK
 * buttons debouncing click listeners that all call the dialog's single onViewClicked, which
 * branches on the clicked view's id. Each button view is also kept in a field of this binding.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnotec.dailyyoga.yogaworkout.R;

public class ChangeTimeDurationDialog_ViewBinding implements Unbinder {
    public View buttonPrevView;
    public View buttonNextView;
    public View buttonCancelView;
    public View buttonOKView;

    public ChangeTimeDurationDialog_ViewBinding(final ChangeTimeDurationDialog target, View source) {
        // Each required lookup throws if the id is missing from the layout, and castView throws if
        // the view is not of the given type, so a layout mismatch fails while the dialog is being
        // bound.
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.edtTime = Utils.castView(Utils.findRequiredView(source, R.id.edtTime, "field 'edtTime'"), R.id.edtTime, "field 'edtTime'", EditText.class);
        View requireView = Utils.findRequiredView(source, R.id.buttonPrev, "method 'onViewClicked'");
        buttonPrevView = requireView;
        // Passing the clicked view through lets the shared handler tell the four buttons apart.
        requireView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View requireView2 = Utils.findRequiredView(source, R.id.buttonNext, "method 'onViewClicked'");
        buttonNextView = requireView2;
        requireView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View requireView3 = Utils.findRequiredView(source, R.id.buttonCancel, "method 'onViewClicked'");
        buttonCancelView = requireView3;
        requireView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View requireView4 = Utils.findRequiredView(source, R.id.buttonOK, "method 'onViewClicked'");
        buttonOKView = requireView4;
        requireView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Does nothing, so the dialog fields and listeners set above stay attached.
     */
    @Override
    public void unbind() {
    }
}
