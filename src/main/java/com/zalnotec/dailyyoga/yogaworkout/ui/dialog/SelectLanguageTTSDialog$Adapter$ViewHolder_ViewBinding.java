/*
 * Binds the language row holder. The constructor finds the required view with id rd in the row,
 * casts it to RadioButton and stores it in the holder's rd field, and unbind later sets that field
 * back to null.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnotec.dailyyoga.yogaworkout.R;

public class SelectLanguageTTSDialog$Adapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectLanguageTTSDialog.Adapter.ViewHolder target;

  public SelectLanguageTTSDialog$Adapter$ViewHolder_ViewBinding(
      SelectLanguageTTSDialog.Adapter.ViewHolder target, View source) {
    this.target = target;
    target.rd = Utils.castView(Utils.findRequiredView(source, R.id.rd, "field 'rd'"), R.id.rd, "field 'rd'",
        RadioButton.class);
  }

  @Override
  public void unbind() {
    SelectLanguageTTSDialog.Adapter.ViewHolder target = this.target;
    // The first unbind nulls target before clearing the field, so the binding is single-use and a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rd = null;
  }
}
