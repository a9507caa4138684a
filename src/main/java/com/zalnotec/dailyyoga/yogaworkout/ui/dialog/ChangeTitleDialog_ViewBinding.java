/*
 * Connects the title dialog to its layout: edtTitle gets the required EditText, and both Cancel
 * and OK get debouncing listeners that call onViewClicked with the clicked view, which the dialog
 * switches on by id. The button views are kept in this binding's fields, and unbind does nothing,
 * so those fields and listeners stay set.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnotec.dailyyoga.yogaworkout.R;

public class ChangeTitleDialog_ViewBinding implements Unbinder {
    public View buttonCancelView;
    public View buttonOKView;

    public ChangeTitleDialog_ViewBinding(final ChangeTitleDialog target, View source) {
        // A missing edtTitle view, or one that is not an EditText, throws here.
        target.edtTitle = Utils.castView(Utils.findRequiredView(source, R.id.edtTitle, "field 'edtTitle'"), R.id.edtTitle, "field 'edtTitle'", EditText.class);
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

    @Override
    public void unbind() {
    }
}
