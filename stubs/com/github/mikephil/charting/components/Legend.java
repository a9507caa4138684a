// Stand-in for MPAndroidChart's Legend (not served here): the colour key under the chart, one box and
// label per data set, shown while enabled.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
