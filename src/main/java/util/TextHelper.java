package util;

import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.zalnotec.dailyyoga.yogaworkout.data.WeightUnit;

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
