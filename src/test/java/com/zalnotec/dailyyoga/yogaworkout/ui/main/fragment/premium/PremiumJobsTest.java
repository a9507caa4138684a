/*
 * Robolectric tests for the premium tab and what a subscription unlocks, driven through the real
 * main screen. Store products and purchases are fed in through the BillingClient test hooks before
 * or after the screen starts, and AppFlow.settle() runs pending work so the views reflect them.
 * The tests cover the prices shown, the screen with no product details, purchases that arrive
 * while the tab is open, the subscription check on a new start, locked workouts, ad removal and
 * the home slide that opens the premium screen. Each test starts from AppFlow.startHost() in
 * setUp, so nothing recorded carries over between tests.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.zalnotec.dailyyoga.yogaworkout.AppFlow;
import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.TrophiesDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.MainActivity;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.report.ReportFragment;

import java.util.Collections;

import com.synnapps.carouselview.CarouselView;
import com.zalnotec.dailyyoga.yogaworkout.ui.detail.exercise.DetailExerciseActivity;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.home.HomeAdapter;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.home.HomeFragment;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.premium.act.PremiumActivity;

import recycler.ItemConsumer;
import model.Category;
import model.CategoryGroup;
import model.ListItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ne.AdsHelper;
import sc.Billing;

@RunWith(RobolectricTestRunner.class)
public class PremiumJobsTest {
    @Before
    public void setUp() throws Exception {
        AppFlow.startHost();
    }

    @Test
    public void tabShowsTheStorePricesAndTheFeatures() {
        // Prices are given in micros, a millionth of the currency unit, so $4.99 is 4,990,000.
        offer(Billing.SKU_MONTHLY, "$4.99", 4_990_000);
        offer(Billing.SKU_YEARLY, "$59.99", 59_990_000);
        PremiumFragment premium = openTab(AppFlow.startMain());
        assertEquals("$4.99", premium.tvPriceMonthly.getText().toString());
        // The yearly plan is expected to show a monthly figure of $5, consistent with 59.99 / 12 ≈
        // 4.999, while the full yearly price appears in the total line below.
        assertEquals("$5", premium.tvPriceYearly.getText().toString());
        assertEquals("$59.99 per year", premium.tvPriceTotal.getText().toString());
        // The feature list must have one row per entry in R.array.feature_unlock.
        assertEquals(premium.getResources().getStringArray(R.array.feature_unlock).length,
                premium.recyclerViewFeature.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, premium.viewPurchase.getVisibility());
    }

    @Test
    public void withoutStoreDetailsPricesShowNotConnected() {
        PremiumFragment premium = openTab(AppFlow.startMain());
        assertEquals("Not connect", premium.tvPriceMonthly.getText().toString());
        assertEquals("Not connect", premium.tvPriceYearly.getText().toString());
        assertEquals(View.INVISIBLE, premium.llYearTotalYear.getVisibility());
    }

    @Test
    public void upgradeButtonsBuyNothingFromTheStandIn() {
        offer(Billing.SKU_MONTHLY, "$4.99", 4_990_000);
        offer(Billing.SKU_YEARLY, "$59.99", 59_990_000);
        PremiumFragment premium = openTab(AppFlow.startMain());
        premium.getView().findViewById(R.id.buttonUpgradeMonth).performClick();
        premium.getView().findViewById(R.id.buttonUpgradeYear).performClick();
        AppFlow.settle();
        assertFalse(AdsHelper.isPurchased());
        assertEquals(View.VISIBLE, premium.viewPurchase.getVisibility());
        assertEquals(View.GONE, premium.viewSuccess.getVisibility());
    }

    @Test
    public void recordedPurchaseShowsItsPlanManagesAndRemovesAds() {
        MainActivity main = AppFlow.startMain();
        PremiumFragment premium = openTab(main);
        // The purchase is recorded after the tab is open, so the tab has to react to a purchase
        // update rather than only to what it read when it opened.
        BillingClient.recordPurchaseForTest(BillingClient.ProductType.SUBS, new Purchase(Billing.SKU_YEARLY, "t", 0, true));
        AppFlow.settle();
        assertEquals(View.VISIBLE, premium.viewSuccess.getVisibility());
        assertEquals(premium.getString(R.string.yearly), premium.tvPurchaseState.getText().toString());
        assertTrue(premium.tvExpired.getText().toString().startsWith("Renews or ends on "));
        // Count the shown dialogs now; leaving the tab and coming back must not add another
        // trophies dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof TrophiesDialog);
        int shown = ShadowDialog.getShownDialogs().size();
        main.bottomNavigation.setSelectedIndex(0, false);
        premium = openTab(main);
        assertEquals(shown, ShadowDialog.getShownDialogs().size()); // the pop-up is not shown again

        // The manage button must open the store's subscription page for the bought SKU and this
        // app's package.
        premium.getView().findViewById(R.id.buttonManagerPurchased).performClick();
        assertEquals("https://play.google.com/store/account/subscriptions?sku=" + Billing.SKU_YEARLY + "&package=" + main.getPackageName(),
                shadowOf(main).getNextStartedActivity().getDataString());

        // Index 2 of the bottom navigation is the Report tab, whose ad card must be hidden once
        // the purchase exists.
        main.bottomNavigation.setSelectedIndex(2, false);
        AppFlow.settle();
        ReportFragment report = (ReportFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(View.GONE, report.cv_ads.getVisibility());
    }

    @Test
    public void aNewStartFollowsTheStoresSubscriptions() throws Exception {
        // The purchase is recorded before the main screen starts, so only the start-up
        // subscription check can carry it into AdsHelper.
        BillingClient.recordPurchaseForTest(BillingClient.ProductType.SUBS, new Purchase(Billing.SKU_MONTHLY, "t", 0, true));
        AppFlow.settle();
        AdsHelper.setPurchasedSku(""); // a new install: nothing stored yet
        AppFlow.startMain();
        assertEquals(Billing.SKU_MONTHLY, AdsHelper.getPurchasedSku());

        AppFlow.startHost(); // the store no longer reports the subscription
        AppFlow.startMain();
        // After startHost() the store reports no subscription, so the next start must clear the
        // stored purchase.
        assertFalse(AdsHelper.isPurchased());
    }

    @Test
    public void afterAPurchaseLockedWorkoutsOpen() {
        MainActivity main = AppFlow.startMain();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        HomeAdapter adapter = (HomeAdapter) home.recyclerView.getAdapter();
        Category locked = null;
        // Keeps the last category with a nonzero lock across all groups; null rows are skipped,
        // and every other row must be a CategoryGroup or the cast fails.
        for (Object row : adapter.items) {
            if (row == null) continue;
            for (Category category : ((CategoryGroup) row).getCategories()) {
                if (category.getLock() != 0) locked = category;
            }
        }
        ((ItemConsumer<ListItem>) adapter.listener).accept(locked);
        // Before the purchase a locked workout must not start any activity.
        assertNull(shadowOf(main).getNextStartedActivity());
        BillingClient.recordPurchaseForTest(BillingClient.ProductType.SUBS, new Purchase(Billing.SKU_MONTHLY, "t", 0, true));
        AppFlow.settle();
        ((ItemConsumer<ListItem>) adapter.listener).accept(locked);
        assertEquals(DetailExerciseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homePremiumSlideOpensThePremiumScreenWithItsToolbar() {
        MainActivity main = AppFlow.startMain();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        // Position 0 of the home list is the slide row; the test clicks the first child of the
        // carousel's first child to reach a slide.
        CarouselView carousel = ((HomeAdapter.SlideViewHolder) home.recyclerView.findViewHolderForAdapterPosition(0)).carouselView;
        ((ViewGroup) carousel.getChildAt(0)).getChildAt(0).performClick();
        PremiumActivity screen = AppFlow.next(main, PremiumActivity.class);
        assertEquals(screen.toolbar, screen.findViewById(R.id.toolbar));
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.container) instanceof PremiumFragment);
    }

    private static PremiumFragment openTab(MainActivity main) {
        // Every caller settles after selecting the tab so the fragment transaction has run before
        // the container is read; the cast fails if another fragment is there.
        main.selectPremiumTab();
        AppFlow.settle();
        return (PremiumFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void offer(String sku, String price, long micros) {
        // Supplies one subscription product with a single offer that has a single pricing phase in
        // USD, so each plan has exactly one price to show.
        BillingClient.supplyProductDetailsForTest(new ProductDetails(sku, BillingClient.ProductType.SUBS, Collections.singletonList(
                new ProductDetails.SubscriptionOfferDetails("offer", Collections.singletonList(
                        new ProductDetails.PricingPhase(price, micros, "USD"))))));
    }
}
