package k1;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

/**
 * androidx ViewPager under its shrunk name.
 */
public class b_2 extends ViewPager {
    public b_2(Context context) {
        super(context);
    }
}
