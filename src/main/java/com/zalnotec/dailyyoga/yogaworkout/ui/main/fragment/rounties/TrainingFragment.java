/*
 * Hosts the routines screen: initView registers for EventBus events and asks the presenter to load
 * routines, and showRoutines puts the returned ListItems into a TrainingAdapter. onCategoryClick
 * forwards to the presenter, and onAddClick opens routine creation or the premium dialog. The
 * TrainingView callbacks open an exercise detail screen, show the premium dialog, or refresh one
 * row's sub categories. EventBus subscriptions reload or delete routines and show trophies;
 * registering in initView is paired with unregistering in onDestroy.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.ui.detail.exercise.DetailExerciseActivity;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.PremiumDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.TrophiesDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.MainActivity;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties.add.AddRountineActivity;

import org.greenrobot.eventbus.Subscribe;

import recycler.BaseAdapter;

import ne.AdsHelper;

import base.BaseFragment;
import base.BasePresenter;

import app.workout.AdHelper;

import ads.AdLoader;

import model.Category;
import model.ListItem;

import event.NavigationEvent;
import events.ScoutEvent;

import events.RoutineCreatedEvent;

import trophy.TrophyItem;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class TrainingFragment extends BaseFragment implements TrainingAdapter.TrainingItemListener, TrainingView {

    public static final int defaultPosition = 0;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.loadingView)
    public View loadingView;

    public TrainingAdapter routinesAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rounties;
    }

    @Override
    public BasePresenter createPresenter() {
        return new TrainingPresenter(getContext(), this);
    }

    @Override
    public void initView() {
        ((MainActivity) getActivity()).toolbar.setTitle(getString(R.string.routines));
        // The isRegistered check stops a repeated initView from registering twice, which EventBus
        // rejects with an exception.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) org.greenrobot.eventbus.EventBus.getDefault().register(this);
        ((TrainingContract) presenter).loadRoutines();
        // A rewarded ad is requested only for non-premium users.
        if (!AdsHelper.isPremium()) {
            AdLoader.loadRewardedAd(this, null);
        }
    }

    @Override
    public void onItemClick(BaseAdapter adapter, int position, ListItem item) {
    }

    @Override
    public void onAddClick() {
        // Premium users go straight to AddRountineActivity; other users see PremiumDialog with its
        // watch-video flag set to false.
        boolean premium = AdsHelper.isPremium();
        if (premium) {
            Context context = getContext();
            context.startActivity(new Intent(context, AddRountineActivity.class));
        } else {
            PremiumDialog.createAndShow(getContext(), false, new PremiumDialog.PremiumListener() {
                @Override
                public void onWatchVideoClicked() {
                }

                // Upgrade switches MainActivity to its Premium tab.
                @Override
                public void onUpgradeClicked() {
                    ((MainActivity) getActivity()).selectPremiumTab();
                }
            });
        }
    }

    /**
     * Category clicks carry no logic here; the presenter decides what follows.
     */
    @Override
    public void onCategoryClick(Category category) {
        ((TrainingContract) presenter).selectCategory(category);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScoutEvent(ScoutEvent event) {
        // The trophy dialog gets a one-element list holding only the SCOUT trophy.
        TrophiesDialog.showTrophies(getContext(), Arrays.asList(TrophyItem.SCOUT));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteCategory(NavigationEvent event) {
        // The null check covers a NavigationEvent that arrives before the first showRoutines has
        // built the adapter. After that, the whole current item list, group rows and ad rows
        // alike, goes to the presenter.
        if (routinesAdapter != null) {
            ((TrainingContract) presenter).deleteCategories(routinesAdapter.getItems());
        }
    }

    /**
     * A custom routine was created or saved: the groups are loaded again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoutineCreated(RoutineCreatedEvent event) {
        ((TrainingContract) presenter).loadRoutines();
    }

    @Override
    public void onDestroy() {
        // Unregistering here balances the registration in initView, so events stop reaching a
        // destroyed fragment.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void openDetail(Category category) {
        DetailExerciseActivity.start(getContext(), category);
    }

    @Override
    public void onExerciseSelected(Category category, boolean showWatchVideo) {
        // The showWatchVideo flag is passed straight through to the dialog.
        PremiumDialog.createAndShow(getContext(), showWatchVideo, new PremiumDialog.PremiumListener() {
            @Override
            public void onWatchVideoClicked() {
                // The callbacks capture the category, so a successful interstitial opens that same
                // category's detail screen; a failed ad shows error_load_ad and opens nothing.
                AdHelper.showInterstitialAd(TrainingFragment.this, true, new AdLoader.AdCallback() {
                    @Override
                    public void onSuccess() {
                        DetailExerciseActivity.start(getContext(), category);
                    }

                    @Override
                    public void onFailure() {
                        Toast.makeText(getContext(), getString(R.string.error_load_ad), Toast.LENGTH_SHORT)
                                .show();
                    }
                });
            }

            @Override
            public void onUpgradeClicked() {
                ((MainActivity) getActivity()).selectPremiumTab();
            }
        });
    }

    @Override
    public void showRoutines(List<ListItem> items) {
        // The first result creates the adapter and attaches it. Later results replace the items on
        // the existing adapter and refresh it, so the cached sub adapters survive and are refilled
        // as rows rebind.
        if (routinesAdapter == null) {
            routinesAdapter = new TrainingAdapter(getContext(), items, this);
            recyclerView.setAdapter(routinesAdapter);
        } else {
            routinesAdapter.items = items;
            routinesAdapter.notifyDataSetChanged();
        }
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void updateSubCategories(int position, List<Category> list) {
        // Only rows already bound have a sub adapter. For example, if position 4 has never been
        // bound, there is no key 4, so the update is dropped and that row shows its
        // CategoryGroup's categories when it is first bound.
        if (routinesAdapter != null && routinesAdapter.subAdapters.containsKey(position)) {
            SubItemAdapter subItemAdapter = routinesAdapter.subAdapters.get(position);
            subItemAdapter.items = list;
            subItemAdapter.notifyDataSetChanged();
        }
    }
}
