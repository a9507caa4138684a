/*
 * Drives the home screen list inside MainActivity: a carousel row followed by one row per training
 * group, each row holding a horizontal list of routine tiles. Robolectric does no real layout, so
 * row and tile first force measure and layout at fixed sizes, because RecyclerView only has view
 * holders for positions that are laid out. Free tiles open the detail screen, locked tiles open
 * the premium dialog, and its watch-video path needs a preloaded rewarded ad.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.zalnotec.dailyyoga.yogaworkout.AppFlow;
import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.ui.detail.exercise.DetailExerciseActivity;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.MainActivity;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.premium.PremiumFragment;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.premium.act.PremiumActivity;
import com.zalnotec.dailyyoga.yogaworkout.ui.start.StartExerciseActivity;

import model.Category;
import model.ExerciseData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    @Before
    public void setUp() throws Exception {
        AppFlow.startHost();
    }

    @Test
    public void listsCarouselAndGroupRowsAndAFreeTileOpensDetailThenPlayer() {
        MainActivity main = AppFlow.startMain();
        HomeAdapter adapter = (HomeAdapter) list(main).getAdapter();
        assertEquals(4, adapter.getItemCount());
        assertEquals(HomeAdapter.TYPE_CAROUSEL, adapter.getItemViewType(0));
        // The premium page first for a user without premium, then one slide per group.
        assertNull(adapter.slides.get(0));
        // Four slides means the null premium slot plus three groups, matching the three group rows
        // after the carousel.
        assertEquals(4, adapter.slides.size());
        assertEquals("Beginner", ((TextView) row(main, 1).findViewById(R.id.tvTitle)).getText().toString());

        // The first beginner tile is free, so it opens the detail screen with three poses; Start
        // passes them to the player in the data extra.
        tile(main, 1, 0).performClick();
        DetailExerciseActivity detail = AppFlow.next(main, DetailExerciseActivity.class);
        assertEquals("Morning Stretch", ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        detail.findViewById(R.id.buttonStart).performClick();
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertEquals(StartExerciseActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(3, ((ExerciseData) play.getParcelableExtra("data")).getCount());
    }

    @Test
    public void lockedTileWithoutAnAdShowsTheErrorAndUpgradeOpensThePremiumTab() {
        MainActivity main = AppFlow.startMain();
        // The second beginner tile is locked and opens the premium dialog. With no ad supplied,
        // watch video shows the load error and starts nothing.
        tile(main, 1, 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonWatchVideo).performClick();
        AppFlow.settle();
        assertEquals(main.getString(R.string.error_load_ad), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        tile(main, 1, 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonUpgradePremium).performClick();
        AppFlow.settle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof PremiumFragment);
    }

    @Test
    public void watchVideoWithThePreloadedAdOpensTheLockedWorkout() {
        // Supplying the ad before startMain lets the app preload it, so the button is visible and
        // watching it opens the locked routine.
        RewardedAd.supplyForTest(new RewardedAd("coins", 1));
        MainActivity main = AppFlow.startMain();
        tile(main, 1, 1).performClick();
        View watch = ShadowDialog.getLatestDialog().findViewById(R.id.buttonWatchVideo);
        assertEquals(View.VISIBLE, watch.getVisibility());
        watch.performClick();
        AppFlow.settle();
        Category opened = shadowOf(main).getNextStartedActivity().getParcelableExtra("data");
        assertEquals("Gentle Flow", opened.getName());
    }

    @Test
    public void thePremiumSlideOpensThePremiumScreen() {
        MainActivity main = AppFlow.startMain();
        ViewGroup carousel = row(main, 0).findViewById(R.id.carouselView);
        ViewGroup pager = (ViewGroup) carousel.getChildAt(0);
        // The carousel's pager must be laid out before its first page exists and can be clicked.
        lay(pager, 1080, 600);
        pager.getChildAt(0).performClick();
        assertEquals(PremiumActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static RecyclerView list(MainActivity main) {
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        return home.recyclerView;
    }

    private static View row(MainActivity main, int position) {
        RecyclerView list = list(main);
        // A height of 4000 pixels is enough for every row to be bound.
        lay(list, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View tile(MainActivity main, int row, int index) {
        RecyclerView tiles = row(main, row).findViewById(R.id.recyclerView);
        // A width of 4000 pixels is enough for both tiles of a row to be bound.
        lay(tiles, 4000, 600);
        return tiles.findViewHolderForAdapterPosition(index).itemView;
    }

    private static void lay(View view, int width, int height) {
        // forceLayout discards any earlier measurement, so the exact specs below take effect.
        view.forceLayout();
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }
}
