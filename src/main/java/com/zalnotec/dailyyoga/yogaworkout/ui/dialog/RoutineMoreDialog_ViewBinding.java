/*
 * Finds the routine menu's edit and delete buttons, giving each a debouncing click listener, and
 * keeps them so unbind can detach those listeners; no views are stored on the dialog.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import com.zalnotec.dailyyoga.yogaworkout.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Both buttons are wired to the dialog's onViewClicked.
 */
public class RoutineMoreDialog_ViewBinding implements Unbinder {
  public RoutineMoreDialog_ViewBinding(RoutineMoreDialog target, View source) {
    View buttonEdit;
    // Both lookups throw at bind time if the layout lacks the button.
    buttonEdit = Utils.findRequiredView(source, R.id.buttonEdit, "method 'onViewClicked'");
    viewButtonEdit = buttonEdit;
    buttonEdit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view1) {
        target.onViewClicked(view1);
      }
    });

    View buttonDelete;
    buttonDelete = Utils.findRequiredView(source, R.id.buttonDelete, "method 'onViewClicked'");
    viewButtonDelete = buttonDelete;
    // The handler tells the two apart by the clicked view's id.
    buttonDelete.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view1) {
        target.onViewClicked(view1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Edit is cleared before delete, and the null check makes a repeated unbind throw.
    if (viewButtonEdit == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    viewButtonEdit.setOnClickListener(null);
    viewButtonEdit = null;
    if (viewButtonDelete == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    viewButtonDelete.setOnClickListener(null);
    viewButtonDelete = null;
  }

  /**
   * Held only for unbind; they stay non-null until it runs.
   */
  public View viewButtonEdit;
  public View viewButtonDelete;
}
