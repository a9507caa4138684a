/*
 * Binds the premium dialog's watch-video card and hooks both it and the upgrade button to the
 * dialog's onViewClicked; unbind detaches both.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.zalnotec.dailyyoga.yogaworkout.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class PremiumDialog_ViewBinding implements Unbinder {
  public PremiumDialog_ViewBinding(final PremiumDialog target, View source) {
    View buttonWatchVideo;
    // One lookup serves both the field and the click handler; the cast to CardView applies only to
    // the field, and the raw view gets the listener.
    buttonWatchVideo = Utils.findRequiredView(source, R.id.buttonWatchVideo, "field 'buttonWatchVideo' and method 'onViewClicked'");
    target.buttonWatchVideo = Utils.castView(buttonWatchVideo, R.id.buttonWatchVideo, "field 'buttonWatchVideo'", CardView.class);
    viewButtonWatchVideo = buttonWatchVideo;
    buttonWatchVideo.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view1) {
        target.onViewClicked(view1);
      }
    });

    View buttonUpgradePremium;
    // The upgrade button has no field on the dialog, so its view is kept only here.
    buttonUpgradePremium = Utils.findRequiredView(source, R.id.buttonUpgradePremium, "method 'onViewClicked'");
    viewButtonUpgradePremium = buttonUpgradePremium;
    buttonUpgradePremium.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view1) {
        target.onViewClicked(view1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Watch-video is cleared first; a second unbind throws at this check.
    if (viewButtonWatchVideo == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    viewButtonWatchVideo.setOnClickListener(null);
    viewButtonWatchVideo = null;
    if (viewButtonUpgradePremium == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    viewButtonUpgradePremium.setOnClickListener(null);
    viewButtonUpgradePremium = null;
  }

  public View viewButtonWatchVideo;
  public View viewButtonUpgradePremium;
}
