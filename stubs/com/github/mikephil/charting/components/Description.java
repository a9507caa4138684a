// Stand-in for MPAndroidChart's Description (not served here): the chart's caption. The app only ever
// sets none, so it holds nothing.
package com.github.mikephil.charting.components;

/**
 * Holds no text in this stub; the library's Description carries a label and a position.
 */
public class Description extends ComponentBase {
}
