/*
 * Wires the music picker's views: it stores the required RecyclerView in the dialog and routes
 * clicks on the Cancel and OK buttons to the dialog's onViewClicked, which tells them apart by
 * view id.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnotec.dailyyoga.yogaworkout.R;

public class ChangeBackgroundMusicDialog_ViewBinding implements Unbinder {
    public View buttonCancelView;
    public View buttonOKView;

    public ChangeBackgroundMusicDialog_ViewBinding(final ChangeBackgroundMusicDialog target, View source) {
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View requireView = Utils.findRequiredView(source, R.id.buttonCancel, "method 'onViewClicked'");
        buttonCancelView = requireView;
        // ButterKnife's DebouncingOnClickListener ignores a click that comes right after another,
        // so a double tap does not run the handler twice.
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
     * Empty, so the bound fields and listeners stay in place after unbind.
     */
    @Override
    public void unbind() {
    }
}
