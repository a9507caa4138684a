/*
 * Robolectric tests for the Routines tab for free users, plus static helpers that
 * CustomRoutineJobsTest also uses. routines() optionally records a subscription, starts the main
 * screen and selects tab 1; fragment(), row(), holder() and tile() then reach the
 * TrainingFragment, its rows and the tiles inside a row. RecyclerViews are not laid out in these
 * tests on their own, so the helpers measure and lay them out at fixed sizes before asking for
 * view holders. For free users the list has five rows with an ad row at position 1, which puts the
 * custom group at row 4.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.zalnotec.dailyyoga.yogaworkout.AppFlow;
import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.MainActivity;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.premium.PremiumFragment;

import java.util.List;
import model.CategoryGroup;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import sc.Billing;

@RunWith(RobolectricTestRunner.class)
public class RoutinesJobsTest {
    @Before
    public void setUp() throws Exception {
        AppFlow.startHost();
    }

    @Test
    public void listsGroupsWithAnAdRowAndTheLockedAndCreateTilesAskForPremium() {
        MainActivity main = routines(false);
        List<?> rows = fragment(main).routinesAdapter.getItems();
        // Five rows: the groups plus the ad row at position 1.
        assertEquals(5, rows.size());
        assertEquals("Beginner", ((CategoryGroup) rows.get(0)).getTitle());
        assertEquals(3, fragment(main).routinesAdapter.getItemViewType(1));
        // With no native ad supplied, the ad row must measure to zero height.
        assertEquals(0, row(fragment(main).recyclerView, 1).getHeight()); // no ad loads: the row leaves no gap
        assertEquals(View.VISIBLE, tile(main, 0, 1).findViewById(R.id.imageLock).getVisibility());
        assertEquals(View.GONE, tile(main, 0, 0).findViewById(R.id.imageLock).getVisibility());

        // A locked workout offers both watching a video and upgrading.
        tile(main, 0, 1).performClick();
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.buttonWatchVideo).getVisibility());
        ShadowDialog.getLatestDialog().dismiss();
        // The custom group's create tile only offers the upgrade, with no video option.
        tile(main, 4, 0).performClick();
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.buttonWatchVideo).getVisibility());
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonUpgradePremium).performClick();
        AppFlow.settle();
        // The upgrade button must replace the container with the premium tab.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof PremiumFragment);
    }

    @Test
    public void aSuppliedNativeAdShowsInItsRow() {
        com.google.android.gms.ads.AdLoader.supplyForTest(new com.google.android.gms.ads.nativead.NativeAd("Ad", "body", "Go", null));
        // With an ad supplied before the tab opens, the ad row shows its card and takes up height.
        View ad = row(fragment(routines(false)).recyclerView, 1);
        assertEquals(View.VISIBLE, ad.findViewById(R.id.cv_ads).getVisibility());
        assertTrue(ad.getHeight() > 0);
    }

    static MainActivity routines(boolean premium) {
        // The main screen's start re-checks the store's subscriptions.
        if (premium) {
            BillingClient.recordPurchaseForTest(BillingClient.ProductType.SUBS, new Purchase(Billing.SKU_MONTHLY, "token", 1L, true));
        }
        MainActivity main = AppFlow.startMain();
        // Index 1 of the bottom navigation is the Routines tab.
        main.bottomNavigation.setSelectedIndex(1, false);
        AppFlow.settle();
        return main;
    }

    static TrainingFragment fragment(MainActivity main) {
        return (TrainingFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static View tile(MainActivity main, int row, int index) {
        // Each row holds its own horizontal list of tiles, which is laid out wide enough to bind
        // the tiles the tests reach.
        RecyclerView tiles = row(fragment(main).recyclerView, row).findViewById(R.id.recyclerView);
        lay(tiles, 4000, 600);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, and
        // itemView then throws.
        return tiles.findViewHolderForAdapterPosition(index).itemView;
    }

    static View row(RecyclerView list, int position) {
        return holder(list, position).itemView;
    }

    static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // A 6000-pixel height lets the vertical list lay out the rows the tests reach.
        lay(list, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static void lay(View view, int width, int height) {
        // forceLayout makes the next measure and layout run even when the size matches the last
        // pass.
        view.forceLayout();
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }
}
