/*
 * Fills the premium tab's purchase area from a product id and an optional Purchase.
 */
package b4;

import android.view.View;

import com.android.billingclient.api.Purchase;
import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.premium.PremiumFragment;

import java.text.DateFormat;
import java.util.Calendar;

import sc.Billing;

/**
 * Shows the purchased subscription on the premium tab: its plan, and the day its current period
 * ends (a month or a year after the purchase).
 */
public final class PriceCallback {
    private final PremiumFragment fragment;

    public PriceCallback(PremiumFragment fragment) {
        this.fragment = fragment;
    }

    public void onPurchase(String sku, Purchase purchase) {
        // Skipped when the fragment is not attached, since its views and getString would not be
        // usable.
        if (!fragment.isAdded()) {
            return;
        }
        // Any sku other than the yearly one is shown as monthly.
        boolean yearly = Billing.SKU_YEARLY.equals(sku);
        fragment.tvPurchaseState.setText(yearly ? R.string.yearly : R.string.monthly);
        fragment.imagePurchase.setVisibility(View.VISIBLE);
        // Without a Purchase the plan still shows, but the end date is blank.
        if (purchase == null) {
            fragment.tvExpired.setText("");
            return;
        }
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(purchase.getPurchaseTime());
        // Calendar clamps the day, so a monthly purchase made on the 31st ends on the last day of
        // a shorter month.
        end.add(yearly ? Calendar.YEAR : Calendar.MONTH, 1);
        // Uses the device's default locale and default date style.
        String date = DateFormat.getDateInstance().format(end.getTime());
        fragment.tvExpired.setText(fragment.getString(R.string.purchased_until, date));
    }
}
