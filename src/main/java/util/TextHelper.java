package util;

import android.content.Context;
import android.widget.EditText;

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
        return editText.getText().toString().trim();
    }

    /**
     * Accepts a decimal point or comma; text that is not a number gives 0.
     */
    public static float parseFloat(String text) {
        try {
            return Float.parseFloat(text.trim().replace(',', '.'));
        } catch (Exception e) {
            return 0f;
        }
    }

    public static float parseNumber(String text) {
        return parseFloat(text);
    }

    /**
     * A weight in unit is valid when, in kg, it lies above 0 and below 500.
     */
    public static boolean isValidWeight(float weight, WeightUnit unit) {
        float kg = weight / unit.factor;
        return kg > 0f && kg < 500f;
    }

    /**
     * Image options with a placeholder and an error drawable; 0 leaves either out.
     */
    public static RequestOptions createOptions(int placeholder, int error) {
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder);
        }
        if (error != 0) {
            options = options.error(error);
        }
        return options;
    }

    /**
     * The BMI of the stored weight (kg) and height (cm); 0 while either is not set.
     */
    public static float calculateBmi(Context context) {
        AppSettings settings = AppSettings.getInstance(context);
        float metres = settings.getHeight() / 100f;
        if (metres <= 0f || settings.getWeight() <= 0f) {
            return 0f;
        }
        return settings.getWeight() / (metres * metres);
    }

    /**
     * The weight class of a BMI (WHO bands), or "" for 0.
     */
    public static String getBmiText(Context context, float bmi) {
        if (bmi <= 0f) {
            return "";
        }
        int text = bmi < 18.5f ? R.string.bmi_underweight : bmi < 25f ? R.string.bmi_normal
                : bmi < 30f ? R.string.bmi_overweight : R.string.bmi_obese;
        return context.getString(text);
    }
}
