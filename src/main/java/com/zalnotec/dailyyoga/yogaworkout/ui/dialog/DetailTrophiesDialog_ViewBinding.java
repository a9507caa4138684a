/*
 * Binds the trophy dialog's image, texts and share button, and sends clicks on both the share and
 * the close button to the same onViewClicked, which tells them apart by view id; unbind detaches
 * both listeners.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import com.zalnotec.dailyyoga.yogaworkout.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class DetailTrophiesDialog_ViewBinding implements Unbinder {
  public DetailTrophiesDialog_ViewBinding(final DetailTrophiesDialog target, View source) {
    target.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.castView(Utils.findRequiredView(source, R.id.tvDesc, "field 'tvDesc'"), R.id.tvDesc, "field 'tvDesc'", TextView.class);

    View buttonShare;
    // The share view is both stored on the target, where the dialog toggles its visibility, and
    // kept here so unbind can clear its listener.
    buttonShare = Utils.findRequiredView(source, R.id.buttonShare, "field 'buttonShare' and method 'onViewClicked'");
    target.buttonShare = buttonShare;
    viewButtonShare = buttonShare;
    buttonShare.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view1) {
        target.onViewClicked(view1);
      }
    });

    View buttonClose;
    buttonClose = Utils.findRequiredView(source, R.id.buttonClose, "method 'onViewClicked'");
    viewButtonClose = buttonClose;
    buttonClose.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view1) {
        target.onViewClicked(view1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears share before close; on a second unbind the first check already throws, so neither
    // listener is touched again.
    if (viewButtonShare == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    viewButtonShare.setOnClickListener(null);
    viewButtonShare = null;
    if (viewButtonClose == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    viewButtonClose.setOnClickListener(null);
    viewButtonClose = null;
  }

  /**
   * Non-null only between binding and unbind; the null state is how unbind detects a repeat call.
   */
  public View viewButtonShare;
  public View viewButtonClose;
}
