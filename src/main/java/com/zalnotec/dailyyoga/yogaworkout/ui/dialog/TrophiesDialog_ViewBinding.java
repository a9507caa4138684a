/*
 * Binds the trophy dialog. It stores the image, title and description views in the dialog's
 * fields, and sends close-button clicks to the no-argument onViewClicked through a debouncing
 * listener. unbind clears the three fields and detaches that listener.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnotec.dailyyoga.yogaworkout.R;

public class TrophiesDialog_ViewBinding implements Unbinder {
  private TrophiesDialog target;

  public View viewClose;

  public TrophiesDialog_ViewBinding(final TrophiesDialog target, View source) {
    this.target = target;

    View view;
    target.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image,
        "field 'image'", ImageView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle,
        "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.castView(Utils.findRequiredView(source, R.id.tvDesc, "field 'tvDesc'"), R.id.tvDesc,
        "field 'tvDesc'", TextView.class);
    // The close button is looked up only as a click target, so the dialog gets no field for it;
    // the view is kept here so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.buttonClose, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TrophiesDialog target = this.target;
    // The first call nulls target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.tvTitle = null;
    target.tvDesc = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
