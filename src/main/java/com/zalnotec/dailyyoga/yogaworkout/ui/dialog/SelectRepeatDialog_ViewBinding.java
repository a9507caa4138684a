/*
 * Wires the repeat dialog's layout. It finds the RecyclerView for the dialog's field and connects
 * both the cancel and OK buttons to onViewClicked, which tells them apart by view id. The button
 * views are held here only so that unbind can detach their listeners.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnotec.dailyyoga.yogaworkout.R;

public class SelectRepeatDialog_ViewBinding implements Unbinder {
  private SelectRepeatDialog target;

  public View viewCancel;

  public View viewOk;

  public SelectRepeatDialog_ViewBinding(final SelectRepeatDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"),
        R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.buttonCancel, "method 'onViewClicked'");
    viewCancel = view;
    // The debouncing listener ignores a click that follows too quickly on another, so a fast
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonOK, "method 'onViewClicked'");
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectRepeatDialog target = this.target;
    // The first call nulls target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listeners stops the buttons from keeping the dialog reachable through them.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
