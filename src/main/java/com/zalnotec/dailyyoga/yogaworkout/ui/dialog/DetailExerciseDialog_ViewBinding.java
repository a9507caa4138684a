/*
 * Binds the exercise dialog's four views by id and routes the close button's clicks to its
 * handler; unbind detaches that click listener.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import com.zalnotec.dailyyoga.yogaworkout.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import base.ExerciseVideoView;

public class DetailExerciseDialog_ViewBinding implements Unbinder {
  public DetailExerciseDialog_ViewBinding(final DetailExerciseDialog target, View source) {
    // findRequiredView throws if the layout lacks the id, and castView throws if the view is not
    // of the given class, so a layout mismatch fails here rather than later.
    target.videoView = Utils.castView(Utils.findRequiredView(source, R.id.videoView, "field 'videoView'"), R.id.videoView, "field 'videoView'", ExerciseVideoView.class);
    target.tvDesc = Utils.castView(Utils.findRequiredView(source, R.id.tvDesc, "field 'tvDesc'"), R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.placeHolder = Utils.findRequiredView(source, R.id.placeHolder, "field 'placeHolder'");

    View buttonClose;
    buttonClose = Utils.findRequiredView(source, R.id.buttonClose, "method 'onViewClicked'");
    viewButtonClose = buttonClose;
    // The debouncing listener drops a repeat click that comes in quick succession, which keeps a
    // fast double tap from calling the handler twice.
    buttonClose.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view1) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds the reference already nulled and throws; only the listener and this
    // reference are cleared, not the target's fields.
    if (viewButtonClose == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    viewButtonClose.setOnClickListener(null);
    viewButtonClose = null;
  }

  public View viewButtonClose;
}
