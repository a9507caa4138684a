/*
 * Singleton over one private SharedPreferences file named settings, with typed getters that supply
 * defaults when a key is absent. Measures are converted to metric on write, and the instance
 * remembers whether any measure changed. Trophies are kept as sets of enum ordinals, and the
 * chosen language can be pushed into the default locale and into a context's resources.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.zalnotec.dailyyoga.yogaworkout.data.LengthUnit;
import com.zalnotec.dailyyoga.yogaworkout.data.WeightUnit;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import model.Language;
import trophy.TrophyItem;

/**
 * The app's stored settings. Height is kept in cm and weight in kg; a value of 0 or less means
 * not set.
 */
public class AppSettings {
    /**
     * Created on the first getInstance call and shared afterwards.
     */
    private static AppSettings instance;

    public final SharedPreferences prefs;
    /**
     * Set when setHeight or setWeight changed a stored value.
     */
    private boolean changed;

    private AppSettings(Context context) {
        // The application context is used so that the singleton does not keep the caller, often an
        // activity, alive.
        prefs = context.getApplicationContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static synchronized AppSettings getInstance(Context context) {
        if (instance == null) {
            instance = new AppSettings(context);
        }
        return instance;
    }

    /**
     * These defaults apply until a value is stored: music, voice and reminders on, track calm,
     * exercise 30, rest 15, fit sync off.
     */
    public boolean isBackgroundMusicEnabled() {
        return prefs.getBoolean("enableBackgroundMusic", true);
    }

    public boolean isTtsEnabled() {
        return prefs.getBoolean("enableTTS", true);
    }

    public String getBackgroundMusic() {
        return prefs.getString("backgroundMusic", "calm");
    }

    public int getTimeExercise() {
        return prefs.getInt("timeExercise", 30);
    }

    public int getTimeRest() {
        return prefs.getInt("timeRest", 15);
    }

    public boolean isReminderEnabled() {
        return prefs.getBoolean("enableReminder", true);
    }

    public boolean isGoogleFitSyncEnabled() {
        return prefs.getBoolean("syncGGFit", false);
    }

    /**
     * The TTS voice language, stored as Locale.toString() ("en_US"); the device language if none.
     */
    public Locale getTtsLocale() {
        String lang = prefs.getString("ttsLang", "");
        // The underscore becomes a hyphen so that forLanguageTag can parse the tag: en_US becomes
        // en-US.
        return lang.isEmpty() ? Locale.getDefault() : Locale.forLanguageTag(lang.replace('_', '-'));
    }

    public LengthUnit getLengthUnit() {
        // The stored int is an index into the enum's constants, with 0 meaning the first; an index
        // past the end throws.
        return LengthUnit.values()[prefs.getInt("unitHeight", 0)];
    }

    public WeightUnit getWeightUnit() {
        return WeightUnit.values()[prefs.getInt("unitWeight", 0)];
    }

    public float getHeight() {
        return prefs.getFloat("height", -1f);
    }

    public float getWeight() {
        return prefs.getFloat("weight", -1f);
    }

    /**
     * Stores a height given in unit, as cm.
     */
    public void setHeight(float height, LengthUnit unit) {
        // Dividing by the unit's factor yields cm; a unit with factor 2 would turn 340 into 170.
        putMeasure("height", height / unit.factor);
    }

    /**
     * Stores a weight given in unit, as kg.
     */
    public void setWeight(float weight, WeightUnit unit) {
        putMeasure("weight", weight / unit.factor);
    }

    private void putMeasure(String key, float value) {
        // The comparison is against the stored value, or -1 if there is none, so the first write
        // of any real measure counts as a change; writing the same value again does not.
        if (prefs.getFloat(key, -1f) != value) {
            changed = true;
        }
        prefs.edit().putFloat(key, value).apply();
    }

    /**
     * Writes the stored values to disk now.
     */
    public void save() {
        prefs.edit().commit();
    }

    public boolean isChanged() {
        return changed;
    }

    public boolean isUnlocked(TrophyItem item) {
        return hasTrophy("unlockedTrophies", item);
    }

    public void unlock(TrophyItem item) {
        addTrophy("unlockedTrophies", item);
    }

    /**
     * Trophies a pop-up has shown, kept by ordinal like the unlocked ones.
     */
    public boolean isShown(TrophyItem item) {
        return hasTrophy("shownTrophies", item);
    }

    public void markShown(TrophyItem item) {
        addTrophy("shownTrophies", item);
    }

    private boolean hasTrophy(String key, TrophyItem item) {
        // Trophies are matched by ordinal text, so reordering TrophyItem would change which stored
        // entry means which trophy.
        return prefs.getStringSet(key, new HashSet<String>()).contains(String.valueOf(item.ordinal()));
    }

    private void addTrophy(String key, TrophyItem item) {
        // The set returned by getStringSet must not be modified in place, so a copy is edited and
        // written back; adding an ordinal already present leaves the set unchanged.
        Set<String> items = new HashSet<>(prefs.getStringSet(key, new HashSet<String>()));
        items.add(String.valueOf(item.ordinal()));
        prefs.edit().putStringSet(key, items).apply();
    }

    /**
     * The app language: the one chosen in Settings, else the device's when the app has it, else
     * English.
     */
    public Language getLanguage() {
        // Locale.getLanguage gives a lowercase code, so a Language key must be lowercase to match
        // the device language.
        String key = prefs.getString("language", Locale.getDefault().getLanguage());
        for (Language language : Language.values()) {
            if (language.key.equals(key)) return language;
        }
        return Language.EN;
    }

    public void setLanguage(Language language) {
        prefs.edit().putString("language", language.key).apply();
    }

    /**
     * Once a language was chosen, makes it the default locale (the texts from the database follow
     * it) and the locale of context's resources.
     */
    public void applyLanguage(Context context) {
        // Nothing is applied until setLanguage has stored a choice, which leaves the device locale
        // in charge.
        if (!prefs.contains("language")) return;
        Locale locale = new Locale(getLanguage().key);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // A copy of the current configuration is edited, so the other settings carry over and only
        // the locale changes.
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /**
     * Marks that the user has entered the body measures once (height and weight).
     */
    public void markProfileUpdated() {
        prefs.edit().putBoolean("profileUpdated", true).apply();
    }
}
