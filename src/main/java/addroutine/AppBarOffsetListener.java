/*
 * Listens to the app bar's scrolling and sets the collapsing toolbar's title from the activity's
 * title view.
 */
package addroutine;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties.add.AddRountineActivity;

/**
 * Shows the routine title in the collapsed toolbar, and none while the header is open.
 */
public class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final AddRountineActivity activity;

    public AppBarOffsetListener(AddRountineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when the bar is open and grows more negative as it scrolls. With a
        // range of 300, an offset of -300 counts as collapsed and shows the title, while -150
        // clears it.
        boolean collapsed = -verticalOffset >= appBarLayout.getTotalScrollRange();
        activity.collapsingToolbarLayout.setTitle(collapsed ? activity.tvTitle.getText() : "");
    }
}
