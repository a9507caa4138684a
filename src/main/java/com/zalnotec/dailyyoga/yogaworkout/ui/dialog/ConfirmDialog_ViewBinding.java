/*
 * Binds the confirm dialog's two text views and two buttons from its layout and makes both buttons
 * call the dialog's onViewClicked through debouncing listeners. Each button is looked up once and
 * that view is used three ways: cast into the dialog's field, kept in this binding, and given the
 * click listener.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnotec.dailyyoga.yogaworkout.R;

public class ConfirmDialog_ViewBinding implements Unbinder {
    public View buttonCancelView;
    public View buttonConfirmView;

    public ConfirmDialog_ViewBinding(final ConfirmDialog target, View source) {
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvMessage = Utils.castView(Utils.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'"), R.id.tvMessage, "field 'tvMessage'", TextView.class);
        // The description names both the field and the method, so if the id is missing the thrown
        // error says which bindings needed it.
        View requireView = Utils.findRequiredView(source, R.id.buttonCancel, "field 'buttonCancel' and method 'onViewClicked'");
        target.buttonCancel = Utils.castView(requireView, R.id.buttonCancel, "field 'buttonCancel'", Button.class);
        buttonCancelView = requireView;
        requireView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View requireView2 = Utils.findRequiredView(source, R.id.buttonConfirm, "field 'buttonConfirm' and method 'onViewClicked'");
        target.buttonConfirm = Utils.castView(requireView2, R.id.buttonConfirm, "field 'buttonConfirm'", Button.class);
        buttonConfirmView = requireView2;
        requireView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Empty, so nothing bound above is released.
     */
    @Override
    public void unbind() {
    }
}
