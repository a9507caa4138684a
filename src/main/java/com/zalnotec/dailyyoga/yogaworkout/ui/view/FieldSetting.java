/*
 * Lays out a title that takes the spare width, followed by a value text and a switch that both
 * start hidden. setValue and setSwitchListener each reveal their own view, so a row may show
 * either, both or neither.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

/**
 * A settings row: its title (android:text), and a value or a switch once either is set.
 */
public class FieldSetting extends LinearLayout {
    public final TextView tvValue;
    public final CompoundButton swEnable;

    public FieldSetting(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TextView tvTitle = new TextView(context);
        // The title comes from android:text on the XML tag and is not changed afterwards.
        tvTitle.setText(context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text}).getText(0));
        // Width 0 with weight 1 lets the title fill the row and pushes the value and switch to the
        // end.
        addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        tvValue = new TextView(context);
        // GONE rather than INVISIBLE, so an unused value takes no space.
        tvValue.setVisibility(GONE);
        addView(tvValue);
        swEnable = new Switch(context);
        swEnable.setVisibility(GONE);
        addView(swEnable);
    }

    public void setValue(String value) {
        tvValue.setText(value);
        tvValue.setVisibility(VISIBLE);
    }

    public void setSwitchListener(CompoundButton.OnCheckedChangeListener listener) {
        swEnable.setVisibility(VISIBLE);
        // Only reveals the switch and attaches the listener; the checked state is left as it is.
        swEnable.setOnCheckedChangeListener(listener);
    }
}
