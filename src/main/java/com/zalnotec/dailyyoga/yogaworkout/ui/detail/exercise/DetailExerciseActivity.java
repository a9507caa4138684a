/*
 * Shows one routine's details. initView reads the Category from the "data" extra, then fills the
 * header and stats from the category's own count. It then loads the full ExerciseData off the main
 * thread through CategoryLoader, and showPoses replaces the stats with the loaded count and fills
 * the pose list. exerciseData stays null until that load finishes, which the Start button checks.
 * The subscription is kept in loading and disposed in onDestroy, so a late result never reaches a
 * destroyed activity.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.detail.exercise;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnotec.dailyyoga.yogaworkout.App;
import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.data.AppRepository;
import com.zalnotec.dailyyoga.yogaworkout.data.CategoryLoader;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.RoutineMoreDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.start.StartExerciseActivity;

import java.util.List;
import java.util.concurrent.Callable;

import base.BaseActivity;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import model.Category;
import model.ExerciseData;
import model.Pose;
import recycler.BaseAdapter;
import recycler.BaseViewHolder;
import threading.AppSchedulers;
import util.TextHelper;
import util.TimeFormatter;

/**
 * A routine before it starts: its image, name, pose count, time and poses. Start plays it; a custom
 * routine (one that may be deleted) also has the Edit / Delete menu.
 */
public class DetailExerciseActivity extends BaseActivity {
    /**
     * Read from the intent in initView; null before that.
     */
    public Category category;
    public ExerciseData exerciseData;
    public Disposable loading;

    /**
     * Puts the category under the "data" key that initView reads.
     */
    public static void start(Context context, Category category) {
        Intent intent = new Intent(context, DetailExerciseActivity.class).putExtra("data", category);
        // A non-Activity context has no task to join, so NEW_TASK is added; Android refuses the
        // start without it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_exercise;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // This must run first, because every later line reads category.
        category = getIntent().getParcelableExtra("data");
        setupToolbar(findViewById(R.id.toolbar));
        ((TextView) findViewById(R.id.tvTitle)).setText(category.getName());
        ImageView image = findViewById(R.id.imageBackground);
        // Categories with no image use the bundled sample picture.
        if (category.isEmptyImage()) {
            image.setImageResource(R.drawable.sample_routine);
        } else {
            TextHelper.loadImage(image, category.getAbsImage(), R.drawable.sample_routine);
        }
        // Shows the count stored on the category at once; showPoses later overwrites it with the
        // loaded count.
        showStats(category.getCount());
        // Only routines that can be deleted get the More button, and with it the Edit / Delete
        // dialog.
        findViewById(R.id.buttonMore).setVisibility(category.isEnableDelete() ? View.VISIBLE : View.GONE);
        Callable<ExerciseData> loader = new CategoryLoader(App.repository, category, 0);
        // Loads on the io scheduler and delivers on main, so showPoses may touch views directly.
        loading = Observable.fromCallable(loader)
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .subscribe(this::showPoses);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.buttonStart).setOnClickListener(v -> {
            // Nothing to play until the poses are loaded.
            if (exerciseData != null && exerciseData.getCount() > 0) {
                // The loaded data, not the category, is passed on under "data".
                startActivity(new Intent(this, StartExerciseActivity.class).putExtra("data", exerciseData));
            }
        });
        findViewById(R.id.buttonMore).setOnClickListener(v -> new RoutineMoreDialog(this, category).show());
    }

    public void showPoses(ExerciseData data) {
        // Stored for the Start button, which stays inert while this is null.
        exerciseData = data;
        showStats(data.getCount());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Each load sets a new adapter rather than updating the old one.
        recyclerView.setAdapter(new PoseAdapter(this, data.getExercises()));
    }

    /**
     * Both texts come from the same count, so the header matches the list after loading.
     */
    private void showStats(int count) {
        ((TextView) findViewById(R.id.tvExCount)).setText(getString(R.string.format_ex_count, count));
        ((TextView) findViewById(R.id.tvExTime)).setText(getString(R.string.format_ex_time,
                TimeFormatter.formatDuration(this, count, false)));
    }

    @Override
    protected void onDestroy() {
        // Null only if initView never reached the subscribe.
        if (loading != null) {
            loading.dispose();
        }
        super.onDestroy();
    }

    /**
     * The poses of the routine: image and name.
     */
    public static class PoseAdapter extends BaseAdapter<Pose, BaseViewHolder> {

        public PoseAdapter(Context context, List<Pose> poses) {
            super(context, poses, null);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_detail_pose;
        }

        @Override
        public BaseViewHolder createViewHolder(View view) {
            return new BaseViewHolder(view);
        }

        @Override
        public void bindViewHolder(BaseViewHolder holder, int position, Pose pose) {
            // Each row loads its image with the same sample fallback as the header.
            TextHelper.loadImage(holder.itemView.findViewById(R.id.imagePreview), pose.getAbsImage(), R.drawable.sample_routine);
            ((TextView) holder.itemView.findViewById(R.id.tvName)).setText(pose.getName());
        }
    }
}
