// Stand-in for synnapps carouselview's ViewListener (not served here): makes the page at a position.
package com.synnapps.carouselview;

import android.view.View;

public interface ViewListener {
    View setViewForPosition(int position);
}
