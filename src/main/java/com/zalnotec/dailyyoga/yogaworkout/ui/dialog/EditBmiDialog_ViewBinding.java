/*
 * Binds the BMI dialog's two number fields and two unit selectors, and sends clicks on the done
 * and cancel buttons to the dialog's single onViewClicked, which tells them apart by id.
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

public class EditBmiDialog_ViewBinding implements Unbinder {
  public EditBmiDialog_ViewBinding(final EditBmiDialog target, View source) {
    target.editWeight = Utils.castView(Utils.findRequiredView(source, R.id.editWeight, "field 'editWeight'"), R.id.editWeight, "field 'editWeight'", EditText.class);
    // The layout id unitWeight fills the field unitWeightView, and unitHeight fills
    // unitHeightView; the names differ, but the id is what is looked up.
    target.unitWeightView = Utils.castView(Utils.findRequiredView(source, R.id.unitWeight, "field 'unitWeightView'"), R.id.unitWeight, "field 'unitWeightView'", UnitView.class);
    target.editHeight = Utils.castView(Utils.findRequiredView(source, R.id.editHeight, "field 'editHeight'"), R.id.editHeight, "field 'editHeight'", EditText.class);
    target.unitHeightView = Utils.castView(Utils.findRequiredView(source, R.id.unitHeight, "field 'unitHeightView'"), R.id.unitHeight, "field 'unitHeightView'", UnitView.class);

    View buttonDone;
    buttonDone = Utils.findRequiredView(source, R.id.buttonDone, "method 'onViewClicked'");
    viewButtonDone = buttonDone;
    // Both listeners forward the clicked view itself, which the handler needs for its id switch.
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
    // Done is cleared before cancel; a repeated unbind throws at the first check with nothing
    // changed.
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
   * Kept only so unbind can reach the buttons, which have no fields on the dialog.
   */
  public View viewButtonDone;
  public View viewButtonCancel;
}
