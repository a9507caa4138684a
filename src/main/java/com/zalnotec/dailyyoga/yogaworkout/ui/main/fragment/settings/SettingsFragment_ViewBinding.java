/*
 * Looks up each settings row in the fragment's inflated view, stores the typed rows into fields of
 * the SettingsFragment target, and attaches a click listener to each clickable row. Every listener
 * forwards the clicked view to the single target.onViewClicked, so the fragment must tell rows
 * apart by the view it receives. The public View fields keep a reference to each clickable row
 * alongside the target fields. The constructor does all the work in one pass and must run after
 * the layout holding every listed id has been inflated, since any missing id stops it with an
 * exception.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.settings;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.ui.view.FieldSetting;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Each View field below holds a row that received a listener; rows bound only for clicks get no
   * field on the target, so these fields are the only references to them kept here.
   */
  public View settingTimeExerciseView;

  public View settingTimeRestView;

  public View settingReminderView;

  public View settingBackgroundMusicSwitchView;

  public View settingTtsEnableView;

  public View settingBackgroundMusicView;

  public View settingSyncGoogleFitView;

  public View settingTrophiesView;

  public View settingTtsTestVoiceView;

  public View settingTtsSelectView;

  public View settingTtsDownloadView;

  public View settingTtsSettingView;

  public View settingUnitView;

  public View settingLikeFacebookView;

  public View settingRateView;

  public View settingAppView;

  public View settingShareView;

  public View settingFeedbackView;

  public View settingPolicyView;

  public View settingLanguageView;

  public View settingTtsVoiceLanguageView;

  /**
   * Binding runs top to bottom, so a failure at any lookup leaves the earlier target fields
   * already assigned and the later ones untouched.
   */
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    View view;
    // findRequiredView throws an IllegalStateException that quotes the description string if the
    // id is absent from source, so the description should name the field and method this view
    // feeds.
    view = Utils.findRequiredView(source, R.id.settingTimeExercise, "field 'settingTimeExercise' and method 'onViewClicked'");
    // castView checks that the found view is a FieldSetting and throws if the layout declares
    // another type for this id.
    target.settingTimeExercise = Utils.castView(view, R.id.settingTimeExercise, "field 'settingTimeExercise'", FieldSetting.class);
    settingTimeExerciseView = view;
    // A DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped row itself, which onViewClicked needs in order to pick the action;
        // every listener below has the same shape.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingTimeRest, "field 'settingTimeRest' and method 'onViewClicked'");
    target.settingTimeRest = Utils.castView(view, R.id.settingTimeRest, "field 'settingTimeRest'", FieldSetting.class);
    settingTimeRestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingReminder, "field 'settingReminder' and method 'onViewClicked'");
    target.settingReminder = Utils.castView(view, R.id.settingReminder, "field 'settingReminder'", FieldSetting.class);
    settingReminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingEnableBackgroundMusic, "field 'settingEnableBackgroundMusic' and method 'onViewClicked'");
    target.settingEnableBackgroundMusic = Utils.castView(view, R.id.settingEnableBackgroundMusic, "field 'settingEnableBackgroundMusic'", FieldSetting.class);
    // The row is stored in settingBackgroundMusicSwitchView while the target field is
    // settingEnableBackgroundMusic; the names differ but both refer to this one view.
    settingBackgroundMusicSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingEnableTTS, "field 'settingEnableTTS' and method 'onViewClicked'");
    target.settingEnableTTS = Utils.castView(view, R.id.settingEnableTTS, "field 'settingEnableTTS'", FieldSetting.class);
    settingTtsEnableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingBackgroundMusic, "field 'settingBackgroundMusic' and method 'onViewClicked'");
    target.settingBackgroundMusic = Utils.castView(view, R.id.settingBackgroundMusic, "field 'settingBackgroundMusic'", FieldSetting.class);
    settingBackgroundMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two ad frames are bound as plain FrameLayout fields with no listener, so taps on them
    // never reach onViewClicked.
    target.adsGroup = Utils.castView(Utils.findRequiredView(source, R.id.adsGroup, "field 'adsGroup'"), R.id.adsGroup, "field 'adsGroup'", FrameLayout.class);
    target.adsContainer = Utils.castView(Utils.findRequiredView(source, R.id.adsContainer, "field 'adsContainer'"), R.id.adsContainer, "field 'adsContainer'", FrameLayout.class);
    // The layout id and the target field spell this row differently; both must stay as written,
    // since the id is resolved from the layout resources and the field name from SettingsFragment.
    view = Utils.findRequiredView(source, R.id.settingSycGoogleFit, "field 'settingSyncGGFit' and method 'onViewClicked'");
    target.settingSyncGGFit = Utils.castView(view, R.id.settingSycGoogleFit, "field 'settingSyncGGFit'", FieldSetting.class);
    settingSyncGoogleFitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the rows are bound only for their click: the fragment gets no field for them
    // and learns of them only through the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.settingTrophies, "method 'onViewClicked'");
    settingTrophiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingTTSTestVoice, "method 'onViewClicked'");
    settingTtsTestVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingTTSSelect, "method 'onViewClicked'");
    settingTtsSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingTTSDownload, "method 'onViewClicked'");
    settingTtsDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingTTSSetting, "method 'onViewClicked'");
    settingTtsSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingUnit, "method 'onViewClicked'");
    settingUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingLikeFB, "method 'onViewClicked'");
    settingLikeFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingRate, "method 'onViewClicked'");
    settingRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingApp, "method 'onViewClicked'");
    settingAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingShare, "method 'onViewClicked'");
    settingShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingFeedback, "method 'onViewClicked'");
    settingFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingPolicy, "method 'onViewClicked'");
    settingPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingLanguage, "method 'onViewClicked'");
    settingLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last lookup; a layout missing any of the ids above never gets this far.
    view = Utils.findRequiredView(source, R.id.settingTTSVoiceLanguage, "method 'onViewClicked'");
    settingTtsVoiceLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

    @Override
    public void unbind() {
    }
}
