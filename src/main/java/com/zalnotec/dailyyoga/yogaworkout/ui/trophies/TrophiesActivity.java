/*
 * Loads the trophy groups in initView through LoadAchievements and App.repository, then hands them
 * to GroupAdapter. Each group row rebuilds its trophy views every time it is bound. The icon for
 * each trophy depends on whether the trophy's ordinal is in the group's unlocked set.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.trophies;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnotec.dailyyoga.yogaworkout.App;
import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.data.LoadAchievements;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.DetailTrophiesDialog;

import java.util.List;

import base.BaseActivity;
import model.TrophyGroup;
import recycler.BaseAdapter;
import recycler.BaseViewHolder;
import trophy.TrophyItem;

/**
 * The achievements, one row per group with its trophies, locked or unlocked; a trophy opens its
 * detail.
 */
public class TrophiesActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_trophies;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setupToolbar(findViewById(R.id.toolbar));
        setTitle(R.string.setting_trophies);
        // call() runs directly here, so the list is complete before the adapter is built.
        List<TrophyGroup> groups = new LoadAchievements(App.repository, this).call();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new GroupAdapter(this, groups));
    }

    public static class GroupAdapter extends BaseAdapter<TrophyGroup, GroupAdapter.ViewHolder> {

        public GroupAdapter(Context context, List<TrophyGroup> groups) {
            super(context, groups, null);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_trophy_group;
        }

        @Override
        public ViewHolder createViewHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        public void bindViewHolder(ViewHolder holder, int position, TrophyGroup group) {
            holder.tvTitle.setText(group.getTitle());
            // Rows are recycled, so the old trophy views are removed first. Without this, a
            // rebound row would also keep the previous group's trophies.
            holder.llTrophies.removeAllViews();
            for (final TrophyItem item : group.getItems()) {
                // Inflating against the container with attachToRoot false gives the item the
                // container's layout params. The item is added explicitly below.
                View view = LayoutInflater.from(context).inflate(R.layout.item_trophy, holder.llTrophies, false);
                // Unlocked trophies are matched by enum ordinal, so the order of the TrophyItem
                // constants must match the ordinals held in getUnlocked().
                boolean unlocked = group.getUnlocked().contains(item.ordinal());
                ((ImageView) view.findViewById(R.id.image)).setImageResource(unlocked ? item.iconPair.second : item.iconPair.first);
                ((TextView) view.findViewById(R.id.tvTitle)).setText(item.title);
                // Each click opens the detail of the trophy bound in this loop pass.
                view.setOnClickListener(v -> new DetailTrophiesDialog(context, item).show());
                holder.llTrophies.addView(view);
            }
        }

        /**
         * Keeps the group title and the container that the trophy views are added to.
         */
        public static class ViewHolder extends BaseViewHolder {
            public final TextView tvTitle;
            public final ViewGroup llTrophies;

            public ViewHolder(View view) {
                super(view);
                tvTitle = view.findViewById(R.id.tvTitle);
                llTrophies = view.findViewById(R.id.llTrophies);
            }
        }
    }
}
