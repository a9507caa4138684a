/*
 * Builds its children in code, a text view and a horizontal progress bar. It maps a BMI onto the
 * bar in tenths, so a change in the first decimal place is visible.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows a BMI as a number and as a mark on a 15 to 40 scale.
 */
public class BmiView extends LinearLayout {
    public static final float MIN = 15f;
    public static final float MAX = 40f;
    public final TextView tvBmi;
    public final ProgressBar scale;

    public BmiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tvBmi = new TextView(context);
        addView(tvBmi);
        scale = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The bar counts tenths of a BMI unit: (40 - 15) * 10 gives a max of 250.
        scale.setMax((int) ((MAX - MIN) * 10));
        addView(scale);
    }

    public void setBMI(float bmi) {
        // Locale.US keeps the decimal separator a dot whatever the device language.
        tvBmi.setText(String.format(Locale.US, "%.1f", bmi));
        // The value is clamped to the scale before mapping: 22.5 gives (22.5 - 15) * 10 = 75, 12
        // shows as 0 and 45 as 250. The text still shows the real value.
        scale.setProgress((int) ((Math.max(MIN, Math.min(MAX, bmi)) - MIN) * 10));
    }
}
