/*
 * Binds the engine dialog's layout. The constructor finds the required RecyclerView by id and
 * stores it in the dialog's recyclerView field, and unbind sets that field back to null.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnotec.dailyyoga.yogaworkout.R;

public class SelectEngineTTSDialog_ViewBinding implements Unbinder {
  private SelectEngineTTSDialog target;

  public SelectEngineTTSDialog_ViewBinding(SelectEngineTTSDialog target, View source) {
    this.target = target;
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"),
        R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectEngineTTSDialog target = this.target;
    // The first call nulls target, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
