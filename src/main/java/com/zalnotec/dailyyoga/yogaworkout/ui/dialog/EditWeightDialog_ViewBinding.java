/*
 * Binds the weight dialog's input field and unit selector, and routes the done and cancel buttons
 * to its onViewClicked; unbind removes both click listeners.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.ui.view.UnitView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class EditWeightDialog_ViewBinding implements Unbinder {
  public EditWeightDialog_ViewBinding(final EditWeightDialog target, View source) {
    // Each required lookup throws at bind time if the view is missing or of another class.
    target.editWeight = Utils.castView(Utils.findRequiredView(source, R.id.editWeight, "field 'editWeight'"), R.id.editWeight, "field 'editWeight'", EditText.class);
    target.unitWeight = Utils.castView(Utils.findRequiredView(source, R.id.unitWeight, "field 'unitWeight'"), R.id.unitWeight, "field 'unitWeight'", UnitView.class);

    View buttonDone;
    buttonDone = Utils.findRequiredView(source, R.id.buttonDone, "method 'onViewClicked'");
    viewButtonDone = buttonDone;
    // The clicked view is passed on so the dialog can switch on its id.
    buttonDone.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view1) {
        target.onViewClicked(view1);
      }
    });

    View buttonCancel;
    buttonCancel = Utils.findRequiredView(source, R.id.buttonCancel, "method 'onViewClicked'");
    viewButtonCancel = buttonCancel;
    buttonCancel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view1) {
        target.onViewClicked(view1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The null check makes a second unbind throw before either listener is touched.
    if (viewButtonDone == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    viewButtonDone.setOnClickListener(null);
    viewButtonDone = null;
    if (viewButtonCancel == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    viewButtonCancel.setOnClickListener(null);
    viewButtonCancel = null;
  }

  /**
   * Set during binding and nulled by unbind, which is how a repeat call is caught.
   */
  public View viewButtonDone;
  public View viewButtonCancel;
}
