/*
 * Turns field text into numbers, checks and formats weights, and derives the BMI and its status
 * text from AppSettings, which stores weight in kg and height in cm. A unit's factor converts
 * between the two: dividing by it gives kg, multiplying kg by it gives the chosen unit. It also
 * builds Glide options and loads images into views.
 */
package util;

import android.content.Context;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.data.WeightUnit;

import settings.AppSettings;

/**
 * Reads and checks the numbers typed into the body-measure fields.
 */
public final class TextHelper {

    private TextHelper() {
    }

    public static String getText(EditText editText) {
        // Trimming lets " 70 " parse, and a field holding only spaces reads as empty.
        return editText.getText().toString().trim();
    }

    /**
     * Accepts a decimal point or comma; text that is not a number gives 0.
     */
    public static float parseFloat(String text) {
        try {
            // For example, "72,5" becomes "72.5" and parses to 72.5, while "", "abc" or a null
            // text throw inside the try and give 0.
            return Float.parseFloat(text.trim().replace(',', '.'));
        } catch (Exception e) {
            return 0f;
        }
    }

    /**
     * A weight in unit is valid when, in kg, it lies above 0 and below 500.
     */
    public static boolean isValidWeight(float weight, WeightUnit unit) {
        // For example, 70 in a unit with factor 1 is 70 kg and valid, while 0 kg or 500 kg is
        // rejected.
        float kg = weight / unit.factor;
        return kg > 0f && kg < 500f;
    }

    /**
     * Image options with a placeholder and an error drawable; 0 leaves either out.
     */
    public static RequestOptions createOptions(int placeholder, int error) {
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            // Glide's option calls return an options object, so each result is reassigned to keep
            // the changes.
            options = options.placeholder(placeholder);
        }
        if (error != 0) {
            options = options.error(error);
        }
        return options;
    }

    /**
     * The stored body weight in the chosen weight unit, or -1 when none is stored.
     */
    public static float getCurrentWeight(Context context) {
        AppSettings settings = AppSettings.getInstance(context);
        // Stored kg are multiplied by the unit's factor; -1 marks no weight, because a stored
        // value of 0 or less counts as unset.
        return settings.getWeight() > 0f ? settings.getWeight() * settings.getWeightUnit().factor : -1f;
    }

    /**
     * A weight given in the chosen unit as "70.0 KG", or the not-set text for a weight of 0 or less.
     */
    public static String formatWeight(Context context, float weight) {
        // Formats with the default locale, so the decimal separator may be a comma; the unit label
        // is the enum constant's name.
        return weight > 0f ? String.format("%.1f", weight) + " " + AppSettings.getInstance(context).getWeightUnit().name()
                : context.getString(R.string.not_set);
    }

    /**
     * The BMI of the stored height (cm) and weight (kg), or 0 when either is not stored.
     */
    public static float calculateBmi(Context context) {
        AppSettings settings = AppSettings.getInstance(context);
        // For example, 170 cm and 70 kg give 1.7 m and 70 / 2.89 ≈ 24.2.
        float metres = settings.getHeight() / 100f;
        return metres > 0f && settings.getWeight() > 0f ? settings.getWeight() / (metres * metres) : 0f;
    }

    /**
     * The status of a BMI (WHO bands), or the not-set text for 0.
     */
    public static String getBmiText(Context context, float bmi) {
        // Each band includes its lower edge, so 24.2 is normal, 25.0 is already overweight and
        // 30.0 is obese; any value of 0 or less reads as not set.
        int status = bmi <= 0f ? R.string.not_set : bmi < 18.5f ? R.string.bmi_underweight
                : bmi < 25f ? R.string.bmi_normal : bmi < 30f ? R.string.bmi_overweight : R.string.bmi_obese;
        return context.getString(status);
    }

    /**
     * The status text of the stored BMI.
     */
    public static String getBmiStatusText(Context context) {
        return getBmiText(context, calculateBmi(context));
    }

    /**
     * Loads an image URL (asset, content or web) into view; placeholderRes shows while loading, on
     * failure and for a null URL.
     */
    public static void loadImage(ImageView view, String url, int placeholderRes) {
        Glide.with(view).load(url).placeholder(placeholderRes).error(placeholderRes).fallback(placeholderRes).into(view);
    }

    /**
     * Shows a frame of the video at uri.
     */
    public static void loadPreview(ImageView view, Uri uri) {
        Glide.with(view).load(uri).into(view);
    }
}
