package com.zalnotec.dailyyoga.yogaworkout.ui.main;

import static org.junit.Assert.assertEquals;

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
        for (int i = screens.length - 1; i >= 0; i--) {
            main.bottomNavigation.setSelectedIndex(i, false);
            AppFlow.settle();
            assertEquals(screens[i], shown(main).getClass());
        }
    }

    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
