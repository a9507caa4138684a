/*
 * Binds a repeat row's check box to its holder.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import com.zalnotec.dailyyoga.yogaworkout.R;

import butterknife.internal.Utils;

public class RepeatsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RepeatsAdapter$ViewHolder_ViewBinding(RepeatsAdapter.ViewHolder target, View source) {
    target.chk = Utils.castView(Utils.findRequiredView(source, R.id.chk, "field 'chk'"), R.id.chk, "field 'chk'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
