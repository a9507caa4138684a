/*
 * Wires the premium fragment's views and clicks. Each field is found by id and, where a specific
 * widget type is needed, cast to it. The three buttons get listeners that forward to
 * onViewClicked. Every lookup uses findRequiredView, so the layout must hold all fourteen ids, or
 * construction throws an exception naming the missing field or method.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.premium;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zalnotec.dailyyoga.yogaworkout.R;

public class PremiumFragment_ViewBinding implements Unbinder {
    public View upgradeMonthView;
    public View upgradeYearView;
    public View managerPurchasedView;
    
    public PremiumFragment_ViewBinding(final PremiumFragment premiumFragment, final View view) {
        premiumFragment.imageBackground = Utils.castView(Utils.findRequiredView(view, R.id.imageBackground, "field 'imageBackground'"), R.id.imageBackground, "field 'imageBackground'", ImageView.class);
        premiumFragment.recyclerViewFeature = Utils.castView(Utils.findRequiredView(view, R.id.recyclerViewFeature, "field 'recyclerViewFeature'"), R.id.recyclerViewFeature, "field 'recyclerViewFeature'", RecyclerView.class);
        premiumFragment.tvPriceMonthly = Utils.castView(Utils.findRequiredView(view, R.id.tvPriceMonthly, "field 'tvPriceMonthly'"), R.id.tvPriceMonthly, "field 'tvPriceMonthly'", TextView.class);
        premiumFragment.tvPriceYearly = Utils.castView(Utils.findRequiredView(view, R.id.tvPriceYearly, "field 'tvPriceYearly'"), R.id.tvPriceYearly, "field 'tvPriceYearly'", TextView.class);
        // Field and id names differ here: tvPriceTotal is bound to R.id.tvPriceYearlyTotal, and
        // viewPurchase below to R.id.groupPurchase.
        premiumFragment.tvPriceTotal = Utils.castView(Utils.findRequiredView(view, R.id.tvPriceYearlyTotal, "field 'tvPriceTotal'"), R.id.tvPriceYearlyTotal, "field 'tvPriceTotal'", TextView.class);
        // llYearTotalYear, viewPurchase and viewSuccess are only shown or hidden, so they stay
        // plain Views without a cast.
        premiumFragment.llYearTotalYear = Utils.findRequiredView(view, R.id.llYearTotalYear, "field 'llYearTotalYear'");
        premiumFragment.viewPurchase = Utils.findRequiredView(view, R.id.groupPurchase, "field 'viewPurchase'");
        premiumFragment.viewSuccess = Utils.findRequiredView(view, R.id.viewSuccess, "field 'viewSuccess'");
        premiumFragment.tvPurchaseState = Utils.castView(Utils.findRequiredView(view, R.id.tvPurchaseState, "field 'tvPurchaseState'"), R.id.tvPurchaseState, "field 'tvPurchaseState'", TextView.class);
        premiumFragment.imagePurchase = Utils.castView(Utils.findRequiredView(view, R.id.imagePurchase, "field 'imagePurchase'"), R.id.imagePurchase, "field 'imagePurchase'", ImageView.class);
        premiumFragment.tvExpired = Utils.castView(Utils.findRequiredView(view, R.id.tvExpired, "field 'tvExpired'"), R.id.tvExpired, "field 'tvExpired'", TextView.class);
        upgradeMonthView = Utils.findRequiredView(view, R.id.buttonUpgradeMonth, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread runs its re-enable post, so a quick double tap reaches onViewClicked once.
        upgradeMonthView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                // Passing the clicked view lets onViewClicked tell the three buttons apart by id.
                premiumFragment.onViewClicked(view);
            }
        });
        upgradeYearView = Utils.findRequiredView(view, R.id.buttonUpgradeYear, "method 'onViewClicked'");
        upgradeYearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                premiumFragment.onViewClicked(view);
            }
        });
        // The manage button shares the same handler, and its id selects the subscription-page
        // branch.
        managerPurchasedView = Utils.findRequiredView(view, R.id.buttonManagerPurchased, "method 'onViewClicked'");
        managerPurchasedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                premiumFragment.onViewClicked(view);
            }
        });
    }
    
    @Override
    public void unbind() {
    }
}
