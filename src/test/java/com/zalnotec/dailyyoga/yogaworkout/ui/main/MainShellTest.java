/*
 * Checks that MainActivity's bottom navigation swaps the fragment in its container and that the
 * selected tab survives activity recreation. recreate goes through Robolectric's activity
 * controller to reach the new instance, because the old reference points to the destroyed
 * activity.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import com.zalnotec.dailyyoga.yogaworkout.AppFlow;
import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.home.HomeFragment;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.premium.PremiumFragment;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.report.ReportFragment;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties.TrainingFragment;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.settings.SettingsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    @Before
    public void setUp() throws Exception {
        AppFlow.startHost();
    }

    @Test
    public void theFiveTabsOpenTheirScreens() {
        MainActivity main = AppFlow.startMain();
        assertEquals(HomeFragment.class, shown(main).getClass());
        Class<?>[] screens = {HomeFragment.class, TrainingFragment.class, ReportFragment.class, SettingsFragment.class, PremiumFragment.class};
        // Walking the tabs from last to first makes every step a real change away from the home
        // screen shown at start.
        for (int i = screens.length - 1; i >= 0; i--) {
            main.bottomNavigation.setSelectedIndex(i, false);
            AppFlow.settle();
            assertEquals(screens[i], shown(main).getClass());
        }
    }

    @Test
    public void theHighlightedTabOutlivesRecreation() {
        MainActivity main = AppFlow.startMain();
        main.bottomNavigation.setSelectedIndex(3, false);
        // Recreating twice checks that the restored index is saved again, not only read back once.
        main = recreate(recreate(main));
        assertEquals(3, main.bottomNavigation.getSelectedIndex());
        assertEquals(SettingsFragment.class, shown(main).getClass());
        // Clicking the first navigation child, as a user would, returns to the home screen.
        main.bottomNavigation.getChildAt(0).performClick();
        AppFlow.settle();
        assertEquals(HomeFragment.class, shown(main).getClass());
    }

    static MainActivity recreate(MainActivity main) {
        main.recreate();
        AppFlow.settle();
        // The shadow's private controller field holds the activity controller, and its get returns
        // the instance created by recreate.
        return (MainActivity) ((ActivityController<?>) ReflectionHelpers.getField(shadowOf(main), "controller")).get();
    }

    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
