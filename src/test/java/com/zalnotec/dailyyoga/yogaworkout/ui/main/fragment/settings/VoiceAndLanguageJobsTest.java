/*
 * Robolectric tests for the voice (text-to-speech) rows and the app-language row of the Settings
 * tab. Fake engines are registered with the shadow package manager, and a custom TextToSpeech
 * shadow supplies the available languages, so the engine and language dialogs have content. Each
 * test taps a row, drives the dialog that opens, and checks the stored preference plus the
 * speaker's live TextToSpeech object. The language test recreates MainActivity and changes the JVM
 * default locale, which tearDown undoes.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.settings;

import static com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.settings.SettingsJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnotec.dailyyoga.yogaworkout.App;
import com.zalnotec.dailyyoga.yogaworkout.AppFlow;
import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.base.lang.ChangeLanguageDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.SelectEngineTTSDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.SelectLanguageTTSDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.TTSSelectionDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.MainActivity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import settings.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class VoiceAndLanguageJobsTest {
    /** The device's voice languages (Robolectric's engine reports none). */
    @Implements(TextToSpeech.class)
    public static class LanguagesShadow extends ShadowTextToSpeech {
        @Implementation
        protected Set<Locale> getAvailableLanguages() {
            // Three locales are offered. The language test expects the dialog to list only two,
            // because CHINA is left out.
            return new HashSet<>(Arrays.asList(Locale.UK, Locale.CHINA, Locale.FRANCE));
        }
    }

    /**
     * The default locale is captured when the test instance is built, before any test changes it,
     * so tearDown can restore it.
     */
    private final Locale deviceLocale = Locale.getDefault();
    MainActivity main;
    SettingsFragment settings;

    @Before
    public void setUp() throws Exception {
        AppFlow.startHost();
    }

    /** The app language job changes the JVM's default locale; the next test starts on the device's. */
    @After
    public void tearDown() {
        // commit() writes the removal synchronously before the default locale is put back.
        AppSettings.getInstance(RuntimeEnvironment.getApplication()).prefs.edit().remove("language").commit();
        Locale.setDefault(deviceLocale);
    }

    private void start() {
        main = AppFlow.startMain();
        settings = SettingsJobsTest.open(main);
    }

    private void row(int id) {
        tap(settings.getView().findViewById(id));
    }

    private static View rowOf(RecyclerView list, int position) {
        // Measuring and laying out at 2000 pixels high makes RecyclerView create a row for every
        // position the tests read. Without this, getChildAt returns null.
        list.measure(0, 0);
        list.layout(0, 0, 500, 2000);
        return list.getChildAt(position);
    }

    private static void addEngine(String name) {
        // Each call registers a fake engine service that answers INTENT_ACTION_TTS_SERVICE, whose
        // label is its package name. Calling it twice gives the engine dialog two entries.
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = name;
        info.serviceInfo.name = name + ".Service";
        info.serviceInfo.nonLocalizedLabel = name;
        info.serviceInfo.applicationInfo = new ApplicationInfo();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE), info);
    }

    @Test
    public void voiceSwitchAndEngineChoice() {
        // Voice is disabled before start, so the speaker has not yet created a TextToSpeech.
        // Turning the switch on stores the flag and creates one.
        AppSettings.getInstance(RuntimeEnvironment.getApplication()).prefs.edit().putBoolean("enableTTS", false).apply();
        addEngine("com.one.tts");
        addEngine("com.two.tts");
        start();
        assertEquals(null, settings.speaker.tts);
        settings.settingEnableTTS.swEnable.setChecked(true);
        assertTrue(AppSettings.getInstance(main).isTtsEnabled());
        TextToSpeech first = settings.speaker.tts;
        assertNotNull(first);

        row(R.id.settingTTSSelect);
        SelectEngineTTSDialog dialog = (SelectEngineTTSDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, dialog.adapter.getItemCount());
        // Picking the second engine's radio button closes the dialog and stores its package under
        // ttsEngine. It also replaces the speaker's TextToSpeech with a new instance.
        tap(rowOf(dialog.recyclerView, 1).findViewById(R.id.rd));
        assertFalse(dialog.isShowing());
        assertEquals("com.two.tts", AppSettings.getInstance(main).prefs.getString("ttsEngine", ""));
        assertNotSame(first, settings.speaker.tts);
    }

    @Test
    @Config(shadows = LanguagesShadow.class)
    public void voiceLanguageListsTheEngineLanguagesWithoutChinese() {
        start();
        row(R.id.settingTTSVoiceLanguage);
        SelectLanguageTTSDialog dialog = (SelectLanguageTTSDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, dialog.adapter.getItemCount());
        assertFalse(dialog.adapter.getItems().contains(Locale.CHINA));
        // French's position is looked up in the items rather than assumed, because the languages
        // come from a HashSet, which has no fixed order.
        int french = dialog.adapter.getItems().indexOf(Locale.FRANCE);
        tap(rowOf(dialog.recyclerView, french).findViewById(R.id.rd));
        assertFalse(dialog.isShowing());
        assertEquals(Locale.FRANCE, AppSettings.getInstance(main).getTtsLocale());
        // The shadow of the speaker's engine shows that the chosen locale was applied to it, not
        // only stored.
        assertEquals(Locale.FRANCE, ((ShadowTextToSpeech) org.robolectric.shadow.api.Shadow.extract(settings.speaker.tts)).getCurrentLanguage());
    }

    @Test
    public void testVoiceSpeaksThenOffersEngineOrDownload() {
        start();
        // Testing the voice speaks the R.string.test_voice text and then shows a
        // TTSSelectionDialog.
        row(R.id.settingTTSTestVoice);
        ShadowTextToSpeech tts = org.robolectric.shadow.api.Shadow.extract(settings.speaker.tts);
        assertEquals(main.getString(R.string.test_voice), tts.getLastSpokenText());
        TTSSelectionDialog asked = (TTSSelectionDialog) ShadowDialog.getLatestDialog();
        // The same dialog is tapped twice. After its left button it offers a second choice. There,
        // right opens a store search for voices, and in the next round left opens the engine list.
        tap(asked.findViewById(R.id.buttonLeft));
        tap(asked.findViewById(R.id.buttonRight));
        assertEquals("market://search?q=text to speech", shadowOf(main).getNextStartedActivity().getDataString());

        row(R.id.settingTTSTestVoice);
        asked = (TTSSelectionDialog) ShadowDialog.getLatestDialog();
        tap(asked.findViewById(R.id.buttonLeft));
        tap(asked.findViewById(R.id.buttonLeft));
        assertTrue(ShadowDialog.getLatestDialog() instanceof SelectEngineTTSDialog);

        // These two rows start activities directly: a store search and the system TTS settings
        // action.
        row(R.id.settingTTSDownload);
        assertEquals("market://search?q=text to speech", shadowOf(main).getNextStartedActivity().getDataString());
        row(R.id.settingTTSSetting);
        assertEquals("com.android.settings.TTS_SETTINGS", shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void appLanguageIsTickedChosenAndApplied() {
        start();
        row(R.id.settingLanguage);
        ChangeLanguageDialog dialog = (ChangeLanguageDialog) ShadowDialog.getLatestDialog();
        // Row 0 carries the tick because it holds the current language, and row 2 does not.
        // Tapping row 2 picks French.
        assertEquals(View.VISIBLE, rowOf(dialog.recyclerView, 0).findViewById(R.id.imCheck).getVisibility());
        assertEquals(View.GONE, rowOf(dialog.recyclerView, 2).findViewById(R.id.imCheck).getVisibility());
        tap(rowOf(dialog.recyclerView, 2));
        AppFlow.settle();
        assertFalse(dialog.isShowing());
        // French is stored, applied to the resources' configuration and set as the JVM default
        // locale.
        assertEquals(model.Language.FR, AppSettings.getInstance(main).getLanguage());
        assertEquals("fr", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("fr", Locale.getDefault().getLanguage());
        // The screen is made again in French, and the exercise texts from the database follow.
        MainActivity again = (MainActivity) ((ActivityController<?>) ReflectionHelpers.getField(shadowOf(main), "controller")).get();
        // The recreated activity is read by reflection from the shadow's controller field, and it
        // must be a different instance from the old one.
        assertNotSame(main, again);
        // The new screen shows its tab 3 label in French, keeps that tab selected and rebuilds the
        // Settings fragment in the container.
        assertEquals("Paramètres", ((android.widget.TextView) again.bottomNavigation.getChildAt(3)).getText().toString());
        assertEquals(3, again.bottomNavigation.getSelectedIndex());
        assertTrue(again.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SettingsFragment);
        assertEquals("Tenez-vous droit, pieds joints, bras le long du corps.",
                App.repository.getExercisesByCategory("beginner_1").blockingFirst().get(0).getDescription());
    }
}
