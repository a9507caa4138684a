/*
 * Keeps the unit array in the same order as its radio buttons, so a button's child index maps
 * straight back to its enum. setUnits rebuilds both together.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * A row of choices, one per unit; getCurrentUnit() gives the checked one.
 */
public class UnitView extends RadioGroup {
    /**
     * Starts as an empty array so the field is never null before setUnits runs.
     */
    private Enum[] units = new Enum[0];

    public UnitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setUnits(Enum[] units, Enum selected) {
        this.units = units;
        removeAllViews();
        for (int i = 0; i < units.length; i++) {
            RadioButton button = new RadioButton(getContext());
            // Each button needs a generated id because RadioGroup.check works by view id.
            button.setId(View.generateViewId());
            button.setText(units[i].name());
            addView(button);
            // Matched by identity, so if selected is not in the array no button is checked.
            if (units[i] == selected) {
                check(button.getId());
            }
        }
    }

    /**
     * The checked unit, or null when none is.
     */
    public Enum getCurrentUnit() {
        // With nothing checked the id is -1, no view is found and indexOfChild returns -1, which
        // gives null.
        int index = indexOfChild(findViewById(getCheckedRadioButtonId()));
        return index < 0 ? null : units[index];
    }
}
