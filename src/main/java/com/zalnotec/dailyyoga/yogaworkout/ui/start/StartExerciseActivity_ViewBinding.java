/*
 * Binds the exercise screen's layout to StartExerciseActivity: each view is looked up by id in the
 * source view, checked against its field type, and stored in the activity's field. Click listeners
 * on six views and a touch listener on the step bar all forward to the activity's onViewClicked
 * and onTouch. Each view that gets a listener is also kept in a field of this binder, so unbind
 * can detach the listeners later. The descriptions passed with each lookup name the field or
 * method and are used in the error raised when a required view is missing or has the wrong type.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.start;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalnotec.dailyyoga.yogaworkout.R;
import com.warkiz.widget.IndicatorSeekBar;

import me.tankery.lib.circularseekbar.CircularSeekBar;

import base.ExerciseVideoView;

public class StartExerciseActivity_ViewBinding implements Unbinder {
  public StartExerciseActivity_ViewBinding(final StartExerciseActivity target, View source) {
    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // is not of the given class, so binding fails at once rather than leaving a null field.
    target.videoView = Utils.castView(Utils.findRequiredView(source, R.id.videoView, "field 'videoView'"), R.id.videoView, "field 'videoView'", ExerciseVideoView.class);
    target.imageReady = Utils.castView(Utils.findRequiredView(source, R.id.imageReady, "field 'imageReady'"), R.id.imageReady, "field 'imageReady'", ImageView.class);
    // Sound is the only button that is both stored in a field and given a click handler, so its
    // description names both.
    View view = Utils.findRequiredView(source, R.id.buttonSound, "field 'buttonSound' and method 'onViewClicked'");
    target.buttonSound = Utils.castView(view, R.id.buttonSound, "field 'buttonSound'", ImageView.class);
    soundButtonView = view;
    // The debouncing listener drops rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.stepSeekBar, "field 'stepSeekBar' and method 'onTouch'");
    target.stepSeekBar = Utils.castView(view, R.id.stepSeekBar, "field 'stepSeekBar'", IndicatorSeekBar.class);
    stepSeekBarView = view;
    // The touch listener returns whatever the activity returns; the activity always returns true,
    // so the bar never sees touches.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        return target.onTouch(view, motionEvent);
      }
    });
    target.tvCurrentStep = Utils.castView(Utils.findRequiredView(source, R.id.tvCurrentStep, "field 'tvCurrentStep'"), R.id.tvCurrentStep, "field 'tvCurrentStep'", TextView.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.castView(Utils.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'"), R.id.tvStatus, "field 'tvStatus'", TextView.class);
      target.progressSeekBar = Utils.castView(Utils.findRequiredView(source, R.id.progressSeekBar, "field 'progressSeekBar'"), R.id.progressSeekBar, "field 'progressSeekBar'", CircularSeekBar.class);
    target.tvProgress = Utils.castView(Utils.findRequiredView(source, R.id.tvProgress, "field 'tvProgress'"), R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.buttonPlay = Utils.castView(Utils.findRequiredView(source, R.id.buttonPlay, "field 'buttonPlay'"), R.id.buttonPlay, "field 'buttonPlay'", ImageView.class);
    target.tvTotalTime = Utils.castView(Utils.findRequiredView(source, R.id.tvTotalTime, "field 'tvTotalTime'"), R.id.tvTotalTime, "field 'tvTotalTime'", TextView.class);
    target.tvDescTouch = Utils.castView(Utils.findRequiredView(source, R.id.tvDescTouch, "field 'tvDescTouch'"), R.id.tvDescTouch, "field 'tvDescTouch'", TextView.class);
    // The placeholder has no cast because its field is a plain View.
    target.placeHolder = Utils.findRequiredView(source, R.id.placeHolder, "field 'placeHolder'");
    target.adsGroup = Utils.castView(Utils.findRequiredView(source, R.id.adsGroup, "field 'adsGroup'"), R.id.adsGroup, "field 'adsGroup'", FrameLayout.class);
    target.adsContainer = Utils.castView(Utils.findRequiredView(source, R.id.adsContainer, "field 'adsContainer'"), R.id.adsContainer, "field 'adsContainer'", FrameLayout.class);
    // This view and the four that follow are looked up only to attach a click listener; the
    // activity has no field for them.
    view = Utils.findRequiredView(source, R.id.buttonBack, "method 'onViewClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonInfo, "method 'onViewClicked'");
    infoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonPrev, "method 'onViewClicked'");
    prevButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonChangeState, "method 'onViewClicked'");
    changeStateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonNext, "method 'onViewClicked'");
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The whole-screen container shares the same handler; onViewClicked sends its taps to the
    // presenter only when the device is not a TV.
    view = Utils.findRequiredView(source, R.id.container, "method 'onViewClicked'");
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    soundButtonView.setOnClickListener(null);
    soundButtonView = null;
    stepSeekBarView.setOnTouchListener(null);
    stepSeekBarView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    infoButtonView.setOnClickListener(null);
    infoButtonView = null;
    prevButtonView.setOnClickListener(null);
    prevButtonView = null;
    changeStateButtonView.setOnClickListener(null);
    changeStateButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    containerView.setOnClickListener(null);
    containerView = null;
  }

  /**
   * These fields hold only the views that got listeners in the constructor, so unbind can detach
   * them.
   */
  public View soundButtonView;

  public View stepSeekBarView;

  public View backButtonView;

  public View infoButtonView;

  public View prevButtonView;

  public View changeStateButtonView;

  public View nextButtonView;

  public View containerView;
}
