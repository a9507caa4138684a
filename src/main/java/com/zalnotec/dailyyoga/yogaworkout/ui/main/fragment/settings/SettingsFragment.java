/*
 * Settings screen that shows the current settings and sends each row tap to a dialog, another app
 * or another screen. initListeners puts switch listeners on four toggle rows. initView sets the
 * title, creates the Speaker, asks the presenter to load settings and shows a banner ad; the
 * presenter pushes values back through the set...Text and set...Checked methods. Dialogs and
 * switches get listener objects that hold this fragment, so their results come back here. The
 * Speaker's text-to-speech engine supplies the voice and engine lists and is shut down in
 * onDestroy.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.settings;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.dailyyoga.yogaworkout.App;
import com.zalnotec.dailyyoga.yogaworkout.R;
import base.BaseFragment;
import base.BasePresenter;
import com.zalnotec.dailyyoga.yogaworkout.base.lang.ChangeLanguageDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.ChangeBackgroundMusicDialog;
import duration.ChangeExerciseTimeListener;
import duration.ChangeRestTimeListener;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.ChangeTimeDurationDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.ChangeUnitDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.SelectEngineTTSDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.SelectLanguageTTSDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.TTSSelectionDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.MainActivity;
import com.zalnotec.dailyyoga.yogaworkout.ui.reminder.ReminderActivity;
import com.zalnotec.dailyyoga.yogaworkout.ui.trophies.TrophiesActivity;
import com.zalnotec.dailyyoga.yogaworkout.ui.view.FieldSetting;

import app.settingsui.BackgroundMusicDialogListener;
import app.settingsui.BackgroundMusicSwitchListener;
import app.settingsui.CompletionCallback;
import app.settingsui.MultiCallback;
import app.settingsui.NetworkSwitchListener;
import app.settingsui.ReminderSwitchListener;
import app.settingsui.SettingsDisplay;
import app.settingsui.SettingsPresenter;
import app.settingsui.SettingsView;
import app.settingsui.TtsDialogListener;
import app.settingsui.TtsSwitchListener;

import events.AdsEvent;
import ne.AdsHelper;

import app.workout.AdHelper;

import app.media.playback.Speaker;

import app.calendar.ui.DelegatingCallback;

import settings.AppSettings;
import common.FacebookLinkUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class SettingsFragment extends BaseFragment implements SettingsDisplay {
    /**
     * Container and group are both passed to the banner ad helper; only the container is hidden
     * once ads are removed.
     */
    @BindView(R.id.adsContainer) public FrameLayout adsContainer;
    @BindView(R.id.adsGroup) public FrameLayout adsGroup;

    @BindView(R.id.settingBackgroundMusic) public FieldSetting settingBackgroundMusic;
    @BindView(R.id.settingTimeRest) public FieldSetting settingTimeRest;
    @BindView(R.id.settingTimeExercise) public FieldSetting settingTimeExercise;
    @BindView(R.id.settingReminder) public FieldSetting settingReminder;
    @BindView(R.id.settingEnableTTS) public FieldSetting settingEnableTTS;
    @BindView(R.id.settingEnableBackgroundMusic) public FieldSetting settingEnableBackgroundMusic;
    @BindView(R.id.settingSycGoogleFit) public FieldSetting settingSyncGGFit;

    /**
     * onDestroy clears every pending callback and message on this handler, so nothing posted to it
     * runs after the fragment is gone.
     */
    public Handler handler = new Handler();
    public Speaker speaker;

    @Override
    public BasePresenter createPresenter() {
        return new SettingsPresenter(getContext(), this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    public void initListeners() {
        // Each listener is built with this fragment, so a switch change is handled with access to
        // the fragment and its presenter.
        settingReminder.setSwitchListener(new ReminderSwitchListener(this));
        settingEnableBackgroundMusic.setSwitchListener(new BackgroundMusicSwitchListener(this));
        settingEnableTTS.setSwitchListener(new TtsSwitchListener(this));
        settingSyncGGFit.setSwitchListener(new NetworkSwitchListener(this));
    }

    @Override
    public void initView() {
        // The cast means this fragment must be hosted by MainActivity; any other host throws
        // ClassCastException here.
        MainActivity activity = (MainActivity) getActivity();
        activity.toolbar.setTitle(getString(R.string.settings));
        // The TTS click handlers and onDestroy read speaker without a null check, so it must be created
        // here before any row can be tapped.
        speaker = new Speaker(getContext());
        SettingsView settingsPresenter = (SettingsView) presenter;
        settingsPresenter.loadSettings();
        AdHelper.showBannerAd(requireContext(), adsContainer, adsGroup);
    }


    @Override
    public void onAdsEvent(AdsEvent adsEvent) {
        // This only hides the container; no event shows it again once ads are removed.
        if (AdsHelper.isAdsRemoved()) adsContainer.setVisibility(View.GONE);
    }

    @OnClick({R.id.settingTimeExercise, R.id.settingTimeRest, R.id.settingReminder, R.id.settingEnableBackgroundMusic, R.id.settingEnableTTS, R.id.settingBackgroundMusic, R.id.settingSycGoogleFit, R.id.settingTrophies, R.id.settingTTSTestVoice, R.id.settingTTSSelect, R.id.settingTTSDownload, R.id.settingTTSSetting, R.id.settingUnit, R.id.settingLikeFB, R.id.settingRate, R.id.settingApp, R.id.settingShare, R.id.settingFeedback, R.id.settingPolicy, R.id.settingLanguage, R.id.settingTTSVoiceLanguage})
    public void onViewClicked(View view) {
        // Each case handles one row id from the annotation; an id with no case does nothing.
        switch (view.getId()) {
            case R.id.settingShare:
                String appPackage = getActivity().getPackageName();
                String appName = getResources().getString(R.string.app_name);
                String prepareMessageSharePlayStore = "New " + appName
                        + " on GOOGLE PLAY Download Now \n " + appName
                        + " \n https://play.google.com/store/apps/details?id=" + appPackage;

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, appName);
                intent.putExtra(Intent.EXTRA_TEXT, prepareMessageSharePlayStore);
                startActivity(intent);
                // Set after the share sheet opens, so the app's resume tracker skips the resume
                // that happens when the user comes back.
                App.instance.resumeTracker.skipNextResume = true;
                break;
            case R.id.settingLikeFB: {
                Context context = getContext();
                // Any exception while building or launching the page intent is only logged, so the
                // tap then does nothing visible.
                try {
                    Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
                    facebookIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    facebookIntent.setData(Uri.parse(FacebookLinkUtil.getFacebookPageUrl(context,
                            "https://www.facebook.com/example-studio-000000000000000/", "000000000000000")));
                    context.startActivity(facebookIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.settingBackgroundMusic:
                // The dialog starts on the presenter's current music; the choice comes back
                // through BackgroundMusicDialogListener.
                new ChangeBackgroundMusicDialog(getContext(), ((SettingsView) presenter).getBackgroundMusic(), new BackgroundMusicDialogListener(this)).show();
                break;
            case R.id.settingLanguage:
                new ChangeLanguageDialog(getContext()).show();
                break;
            case R.id.settingTTSDownload:
                openTtsDownload();
                break;
            case R.id.settingTTSVoiceLanguage: {
                Context context = getContext();
                // The currently chosen voice locale is read from AppSettings, built with the
                // speaker's context.
                Locale locale = AppSettings.getInstance(speaker.context).getTtsLocale();
                ArrayList<Locale> locales = new ArrayList<>();
                TextToSpeech tts = speaker.tts;
                // If the engine is null or reports no languages, the dialog opens with an empty
                // list.
                if (tts != null) {
                    Set<Locale> availableLanguages = tts.getAvailableLanguages();
                    if (availableLanguages != null && !availableLanguages.isEmpty()) {
                        for (Locale available : availableLanguages) {
                            // Chinese voices are left out of the list
                            if (!available.getLanguage().equals(Locale.CHINA.getLanguage())) {
                                locales.add(available);
                            }
                        }
                    }
                }
                // The chosen locale comes back through CompletionCallback.
                new SelectLanguageTTSDialog(context, locale, locales, new CompletionCallback(this)).show();
                break;
            }
            case R.id.settingTTSTestVoice:
                // The test phrase is spoken and the engine dialog opens at the same time.
                speaker.speak(getContext().getString(R.string.test_voice));
                new TTSSelectionDialog(getContext(), new TtsDialogListener(this)).show();
                break;
            case R.id.settingTTSSetting:
                // If no activity handles the system TTS settings action, the exception is turned
                // into a short "not supported" toast.
                try {
                    Intent ttsSettingsIntent = new Intent();
                    ttsSettingsIntent.setAction("com.android.settings.TTS_SETTINGS");
                    ttsSettingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(ttsSettingsIntent);
                } catch (Exception e) {
                    Toast.makeText(getContext(), getString(R.string.not_support_tts), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.settingPolicy:
                // This launch has no catch, so a device with no app for the link throws here.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.google.com/document/d/e/EXAMPLE_DOCUMENT_ID/pub")));
                break;
            case R.id.settingTrophies: {
                Context context = getContext();
                // Trophies and reminders open in-app screens through the fragment's context.
                context.startActivity(new Intent(context, TrophiesActivity.class));
                break;
            }
            case R.id.settingTTSSelect:
                showSelectEngineDialog();
                break;
            case R.id.settingReminder: {
                Context context = getContext();
                context.startActivity(new Intent(context, ReminderActivity.class));
                break;
            }
            case R.id.settingRate: {
                Context context = getContext();
                String packageName = context.getPackageName();
                // The store app is tried first; if no app handles market links, the web page for
                // the same package opens instead.
                try {
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                    rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(rateIntent);
                } catch (ActivityNotFoundException e) {
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                    rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(rateIntent);
                }
                break;
            }
            case R.id.settingFeedback:
                // The mailto: data with ACTION_SENDTO limits the chooser to apps that handle
                // email.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setType("message/rfc822");
                emailIntent.setData(Uri.parse("mailto:"));
                String subject = getResources().getString(R.string.app_name);
                String message = getResources().getString(R.string.hello);
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@studio.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                emailIntent.putExtra(Intent.EXTRA_TEXT, message);
                try {
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                    // The resume tracker is told to skip only when the chooser actually opened;
                    // with no mail app the tap does nothing.
                    App.instance.resumeTracker.skipNextResume = true;
                } catch (ActivityNotFoundException e) {
                    // no mail app available
                }
                break;
            case R.id.settingSycGoogleFit:
                // A tap on the row body flips its switch; whatever listens to that switch reacts
                // as if it were tapped directly.
                settingSyncGGFit.swEnable.setChecked(!settingSyncGGFit.swEnable.isChecked());
                break;
            case R.id.settingApp:
                // The store search for the publisher is tried first, then the publisher's web page
                // if no store app is present.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example+Studio")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=Example+Studio")));
                }
                break;
            case R.id.settingTimeExercise:
                // The exercise and rest dialogs differ by the boolean flag and by which listener
                // gets the new duration.
                new ChangeTimeDurationDialog(getContext(), ((SettingsView) presenter).getTimeExercise(), true, new ChangeExerciseTimeListener(this)).show();
                break;
            case R.id.settingTimeRest:
                new ChangeTimeDurationDialog(getContext(), ((SettingsView) presenter).getTimeRest(), false, new ChangeRestTimeListener(this)).show();
                break;
            case R.id.settingUnit:
                // The chosen unit comes back through a DelegatingCallback built with this
                // fragment.
                new ChangeUnitDialog(getContext(), new DelegatingCallback(this, 3)).show();
                break;
        }
    }

    /**
     * Opens a store search for text-to-speech apps, falling back to the web store search when no
     * app handles market links.
     */
    public final void openTtsDownload() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("market://search?q=text to speech")));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("https://play.google.com/store/apps/search?q=text to speech")));
        }
    }

    public final void showSelectEngineDialog() {
        // The engine list is empty when the engine is null or getEngines returns null.
        List<TextToSpeech.EngineInfo> infoList = speaker.tts != null ? speaker.tts.getEngines() : null;
        if (infoList == null) {
            infoList = new ArrayList<>();
        }
        // The stored engine name under "ttsEngine", or an empty string if none is stored, marks
        // the current choice; the pick comes back through MultiCallback.
        new SelectEngineTTSDialog(getContext(), AppSettings.getInstance(speaker.context).prefs.getString("ttsEngine", ""), infoList,
                new MultiCallback(this)).show();
    }

    /**
     * This method and the setters below are called by the presenter after loadSettings, and they
     * write its values onto the rows.
     */
    @Override
    public void setTimeExerciseText(String text) {
        settingTimeExercise.setValue(text);
    }

    @Override
    public void setTimeRestText(String text) {
        settingTimeRest.setValue(text);
    }

    @Override
    public void setBackgroundMusicText(String backgroundMusic) {
        settingBackgroundMusic.setValue(backgroundMusic);
    }

    @Override
    public void setReminderChecked(boolean isChecked) {
        settingReminder.swEnable.setChecked(isChecked);
    }

    @Override
    public void setTtsChecked(boolean isChecked) {
        settingEnableTTS.swEnable.setChecked(isChecked);
    }

    @Override
    public void setGgFitChecked(boolean isChecked) {
        settingSyncGGFit.swEnable.setChecked(isChecked);
    }

    @Override
    public void setSoundChecked(boolean isChecked) {
        settingEnableBackgroundMusic.swEnable.setChecked(isChecked);
    }

    @Override
    public void onDestroy() {
        // Relies on initView having created the speaker; the engine is stopped and then shut down
        // only if it exists.
        if (speaker.tts != null) {
            speaker.tts.stop();
            speaker.tts.shutdown();
        }
        // A null token removes every callback and message queued on this handler.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result of the Google Fit sign-in request
        if (requestCode == 1001) {
            // Request code 1001 is the Google Fit sign-in; the toast reports the outcome, then the
            // presenter is told whether sync is now on.
            Toast.makeText(getContext(), getString(resultCode == Activity.RESULT_OK ?
                    R.string.enable_gg_fit_success : R.string.enable_gg_fit_failed), Toast.LENGTH_SHORT).show();
            SettingsView settingsPresenter = (SettingsView) presenter;
            settingsPresenter.setGgFitSync(resultCode == Activity.RESULT_OK);
        }
    }

}
