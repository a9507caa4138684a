/*
 * Shows the home screen list and answers a HeadlessPresenter built with this fragment as its view.
 * initView sets the toolbar title, preloads a rewarded ad for users who have not purchased, then
 * starts the presenter. The view callbacks toggle the loading view, install a HomeAdapter, and
 * open a workout, the locked-workout dialog or the premium screen. Item taps in the list go to a
 * NativeComponentHandler holding this fragment.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.home;

import app.messaging.HeadlessPresenter;
import app.messaging.HeadlessPresenterContract;
import app.messaging.HeadlessViewContract;
import app.messaging.NativeComponentHandler;

import ads.AdLoader;

import app.workout.AdHelper;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.ui.detail.exercise.DetailExerciseActivity;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.PremiumDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.MainActivity;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.premium.act.PremiumActivity;

import ne.AdsHelper;

import model.Category;
import model.HomeData;

import base.BaseFragment;
import base.BasePresenter;

public class HomeFragment extends BaseFragment implements HeadlessViewContract {
    public static final int DEFAULT_REQUEST_CODE = 0;

    @BindView(R.id.recyclerView) public RecyclerView recyclerView;
    @BindView(R.id.loadingView) public View loadingView;
    
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }
    
    @Override
    public void initView() {
        ((MainActivity) getActivity()).toolbar.setTitle(getString(R.string.app_name));
        if (!AdsHelper.isPurchased()) {
            AdLoader.loadRewardedAd(this, null);
        }
        ((HeadlessPresenterContract) presenter).start();
    }
    
    @Override
    public BasePresenter createPresenter() {
        return new HeadlessPresenter(getContext(), this);
    }
    
    @Override
    public void openWorkout(final Category category) {
        DetailExerciseActivity.start(getContext(), category);
    }
    
    @Override
    public void hideLoading() {
        this.loadingView.setVisibility(View.GONE);
    }
    
    @Override
    public void showHomeData(final HomeData data) {
        // Each call replaces the adapter with a fresh HomeAdapter, which drops the previous
        // adapter's cached nested adapters.
        final HomeAdapter adapter = new HomeAdapter(getContext(), data, new NativeComponentHandler(this));
        recyclerView.setAdapter(adapter);
    }
    
    /**
     * Upgrade switches the main activity to its Premium tab. Watching an ad opens the locked
     * category only when the ad succeeds, and a failure shows a toast.
     */
    @Override
    public void showLockedWorkout(final Category category, final boolean promotion) {
        PremiumDialog.createAndShow(getContext(), promotion, new PremiumDialog.PremiumListener() {
            @Override
            public void onUpgradeClicked() {
                ((MainActivity) getActivity()).selectPremiumTab();
            }
            
            @Override
            public void onWatchVideoClicked() {
                // The locked category is captured from the outer call, so a successful ad opens
                // exactly the workout that was tapped.
                AdHelper.showInterstitialAd(HomeFragment.this, true, new AdLoader.AdCallback() {
                    @Override
                    public void onSuccess() {
                        DetailExerciseActivity.start(getContext(), category);
                    }
                    
                    @Override
                    public void onFailure() {
                        Toast.makeText(getContext(), getString(R.string.error_load_ad), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
    
    @Override
    public void showLoading() {
        this.loadingView.setVisibility(View.VISIBLE);
    }
    
    @Override
    public void openPremium() {
        // Unlike the dialog's upgrade path, which switches tabs inside MainActivity, this starts
        // PremiumActivity as a separate screen.
        final Context context = getContext();
        context.startActivity(new Intent(context, PremiumActivity.class));
    }
}
