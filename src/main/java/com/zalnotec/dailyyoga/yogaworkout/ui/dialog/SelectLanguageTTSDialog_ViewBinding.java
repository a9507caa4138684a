package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnotec.dailyyoga.yogaworkout.R;

/**
 * Binds the language list. A missing or mistyped R.id.recyclerView throws at bind time.
 */
public class SelectLanguageTTSDialog_ViewBinding implements Unbinder {
  private SelectLanguageTTSDialog target;

  public SelectLanguageTTSDialog_ViewBinding(SelectLanguageTTSDialog target, View source) {
    this.target = target;
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"),
        R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * Single use. A second unbind throws because target is already null.
   */
  @Override
  public void unbind() {
    SelectLanguageTTSDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
