/*
 * Builds both text views in code rather than from a layout. The title is read once from the XML
 * attributes; only the value changes later, through setValue.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A report row: its title (android:text) above its value.
 */
public class FieldReport extends LinearLayout {
    public final TextView tvValue;

    public FieldReport(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TextView tvTitle = new TextView(context);
        // Reads android:text from the inflation attributes. When it is absent, getText(0) gives
        // null and the title shows empty.
        tvTitle.setText(context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text}).getText(0));
        addView(tvTitle);
        tvValue = new TextView(context);
        addView(tvValue);
    }

    public void setValue(String value) {
        tvValue.setText(value);
    }
}
