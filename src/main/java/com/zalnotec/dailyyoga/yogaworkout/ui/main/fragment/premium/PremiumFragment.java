/*
 * Drives the premium purchase screen. initView first refreshes the purchased and not-purchased
 * panels. It then fills the monthly and yearly price labels from the product details in
 * Billing.productMap and lists the features that get unlocked. Button clicks start a monthly or
 * yearly purchase through the hosting BaseActivity, or open the store's subscription page for the
 * purchased sku. An ads event refreshes the panels again and may show a trophy dialog. A
 * PremiumPresenter is built with this fragment as its contract.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.premium;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;

import b4.PremiumContract;
import b4.PremiumPresenter;
import b4.PriceCallback;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.TrophiesDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.MainActivity;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.premium.adapter.FeatureUnlockAdapter;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import sc.Billing;
import sc.SkuQuery;

import a7.ProductHelper;

import ne.AdsHelper;

import events.AdsEvent;
import tc.ProductInfo;

import trophy.TrophyHelper;
import trophy.TrophyItem;

import base.BaseActivity;
import base.BaseFragment;
import base.BasePresenter;

public class PremiumFragment extends BaseFragment implements PremiumContract {
    public static final int DEFAULT_REQUEST_CODE = 0;

    @BindView(R.id.imageBackground) public ImageView imageBackground;
    @BindView(R.id.recyclerViewFeature) public RecyclerView recyclerViewFeature;
    @BindView(R.id.llYearTotalYear) public View llYearTotalYear;
    @BindView(R.id.tvPriceMonthly) public TextView tvPriceMonthly;
    @BindView(R.id.tvPriceYearly) public TextView tvPriceYearly;
    @BindView(R.id.tvPriceYearlyTotal) public TextView tvPriceTotal;
    @BindView(R.id.groupPurchase) public View viewPurchase;
    @BindView(R.id.viewSuccess) public View viewSuccess;
    @BindView(R.id.tvPurchaseState) public TextView tvPurchaseState;
    @BindView(R.id.tvExpired) public TextView tvExpired;
    @BindView(R.id.imagePurchase) public ImageView imagePurchase;
    
    @Override
    public int getLayoutId() {
        return R.layout.fragment_premium;
    }
    
    @Override
    public void initView() {
        // The fragment may be hosted outside MainActivity, so the toolbar is only cast and titled
        // when the host is one.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).toolbar.setTitle(getString(R.string.premium));
        }
        updatePurchaseState();
        // pair every known sku with its price info, or null when no details were loaded
        final Map<String, ProductDetails> detailsMap = Billing.productMap;
        // A raw list of Pair entries: a sku whose details are null still gets a key, paired with a
        // null ProductInfo.
        final ArrayList pairs = new ArrayList<>(detailsMap.size());
        for (final Map.Entry<String, ProductDetails> entry : detailsMap.entrySet()) {
            final ProductDetails details = entry.getValue();
            pairs.add(new Pair(entry.getKey(), details != null ? ProductHelper.toProductInfo(details) : null));
        }
        final Map<String, ProductInfo> productMap = MapsKt.toMap(pairs);
        final ProductInfo boughtProduct;
        // containsKey alone is not enough, because a key with null details also ends in the Not
        // connect branch below.
        if (productMap.containsKey("com.zalnotec.dailyyoga.yogaworkout_monthly")) {
            boughtProduct = productMap.get("com.zalnotec.dailyyoga.yogaworkout_monthly");
        }
        else {
            boughtProduct = null;
        }
        if (boughtProduct != null) {
            tvPriceMonthly.setText(boughtProduct.price);
        }
        else {
            tvPriceMonthly.setText("Not connect");
        }
        ProductInfo yearlyProductInfo = null;
        if (productMap.containsKey("com.zalnotec.dailyyoga.yogaworkout_yearly50")) {
            yearlyProductInfo = productMap.get("com.zalnotec.dailyyoga.yogaworkout_yearly50");
        }
        if (yearlyProductInfo != null) {
            // A missing numeric price counts as 0, so the per-month label then shows zero in the
            // product's currency.
            final double yearlyPrice = (yearlyProductInfo.priceValue != null) ? yearlyProductInfo.priceValue : 0;
            final NumberFormat numberFormat = NumberFormat.getCurrencyInstance();
            // With zero fraction digits the monthly figure is rounded, e.g. a yearly price of
            // 59.99 gives 59.99 / 12 = 4.999, shown as 5.
            numberFormat.setMaximumFractionDigits(0);
            // currencyCode must be an ISO 4217 code, since Currency.getInstance throws on anything
            // else. The symbol comes from that code, while the layout of the number follows the
            // default locale.
            numberFormat.setCurrency(Currency.getInstance(yearlyProductInfo.currencyCode));
            // yearly price per month
            tvPriceYearly.setText(numberFormat.format(yearlyPrice/12));
            // yearly price per year
            String currencyYearly = yearlyProductInfo.price;
            // The full-year line puts the store's already formatted price string into the
            // sp_price_year resource, not the rounded figure.
            tvPriceTotal.setText(getResources().getString(R.string.sp_price_year, currencyYearly));
            llYearTotalYear.setVisibility(View.VISIBLE);
        }
        else {
            tvPriceYearly.setText("Not connect");
            // INVISIBLE rather than GONE keeps the yearly total row's space, so the layout does
            // not shift when prices are missing.
            llYearTotalYear.setVisibility(View.INVISIBLE);
        }
        final List<String> featureUnlock = Arrays.asList(getContext().getResources().getStringArray(R.array.feature_unlock));
        final FeatureUnlockAdapter adapter = new FeatureUnlockAdapter(getContext(), featureUnlock);
        recyclerViewFeature.setAdapter(adapter);
    }
    
    public final void updatePurchaseState() {
        // Reads the stored purchase flag, which decides which panel is visible. This runs from
        // initView and from every ads event.
        final boolean isPurchased = AdsHelper.isPurchased();
        if (!isPurchased) {
            viewPurchase.setVisibility(View.VISIBLE);
            viewSuccess.setVisibility(View.GONE);
        }
        else {
            // The purchase panel is hidden but keeps its space, while the success panel shows.
            viewPurchase.setVisibility(View.INVISIBLE);
            viewSuccess.setVisibility(View.VISIBLE);
            String purchasedSku = AdsHelper.getPurchasedSku();
            // Details are only fetched for a non-empty purchased sku and a non-null billing
            // client; otherwise the success panel stays as laid out.
            if (!TextUtils.isEmpty(purchasedSku)) {
                final PriceCallback callback = new PriceCallback(this);
                final BillingClient client = Billing.client;
                if (client != null) {
                    // Purchases of the subs type are queried asynchronously with a SkuQuery
                    // holding the purchased sku and a PriceCallback for this fragment, so results
                    // arrive after this method returns.
                    client.queryPurchasesAsync(ProductHelper.buildSkuParams("subs"), new SkuQuery(purchasedSku, callback));
                }
            }
        }
    }
    
    @OnClick({R.id.buttonUpgradeMonth, R.id.buttonUpgradeYear, R.id.buttonManagerPurchased})
    public void onViewClicked(final View view) {
        int id = view.getId();
        // Three ids share this handler: the two upgrade buttons choose a sku and start a purchase,
        // the manage button opens the subscription page, and any other id returns without effect.
        if (id != R.id.buttonManagerPurchased) {
            final BaseActivity activity;
            String sku;
            if (id != R.id.buttonUpgradeMonth) {
                if (id != R.id.buttonUpgradeYear) {
                    return;
                }
                activity = (BaseActivity) requireActivity();
                sku = "com.zalnotec.dailyyoga.yogaworkout_yearly50";
            }
            else {
                activity = (BaseActivity) requireActivity();
                sku = "com.zalnotec.dailyyoga.yogaworkout_monthly";
            }
            // The purchase flow is left to the host, which must be a BaseActivity or the cast
            // above throws ClassCastException.
            activity.purchase(sku);
        }
        else {
            final Context context = requireContext();
            final String purchasedSku = AdsHelper.getPurchasedSku();
            // With no purchased sku, the manage button does nothing.
            if (!TextUtils.isEmpty(purchasedSku)) {
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions?sku=" + purchasedSku + "&package=" + context.getPackageName())));
                }
                catch (Exception e) {
                    Toast.makeText(context, "Error open manager purchased!", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        }
    }
    
    @Override
    public BasePresenter createPresenter() {
        return new PremiumPresenter(getContext(), this);
    }
    
    @Override
    public void onAdsEvent(final AdsEvent event) {
        // The refresh runs first so the panels show the new purchase state before any dialog
        // appears.
        updatePurchaseState();
        // The trophy dialog appears on every ads event while the user is purchased and the trophy
        // is unlocked, not only the first time.
        if (AdsHelper.isPurchased() && TrophyHelper.isUnlocked(TrophyItem.PHILANTHROPIST)) {
            TrophiesDialog.showTrophies(getContext(), Arrays.asList(TrophyItem.PHILANTHROPIST));
        }
    }
}
