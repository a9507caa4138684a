/*
 * Shows the collapsing toolbar's title only while the app bar sits at vertical offset 0, that is,
 * fully expanded; any scroll hides it.
 */
package result;

import com.zalnotec.dailyyoga.yogaworkout.ui.result.ResultActivity;
import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarTitleListener implements AppBarLayout.OnOffsetChangedListener {

    public final ResultActivity activity;

    public ToolbarTitleListener(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        activity.collapsingToolbarLayout.setTitleEnabled(verticalOffset == 0);
    }

}
