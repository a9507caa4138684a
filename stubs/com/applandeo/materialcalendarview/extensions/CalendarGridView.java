// Stand-in for applandeo material-calendar-view's CalendarGridView (not served here): the GridView that
// holds one month page's day cells.
package com.applandeo.materialcalendarview.extensions;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class CalendarGridView extends GridView {

    public CalendarGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
