/*
 * Builds the screen where a routine is created or edited from a list of exercise steps. The
 * presenter receives the intent's "data" extra at startup and calls back into the show* methods to
 * fill in the title, background, totals and step list. Picked steps and a picked image return
 * through onActivityResult and go back to the presenter, which answers by calling showSteps or
 * showBackground again. The step list and the touch helper that drags and swipes it are created
 * together on the first showSteps call and reused after that. The create button hands the current
 * title and steps to the presenter, which ends in onCreateSuccess or showEmptyExerciseError.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties.add;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindAnim;
import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.ChangeTitleDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties.add.adapter.StepAdapter;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties.add.list.ListStepActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.progress.DispatchingCallback;

import addroutine.AddRoutineContractPresenter;
import addroutine.AddRoutineContractView;
import addroutine.AddRoutinePresenter;
import addroutine.AppBarOffsetListener;

import dragswipe.DragSwipeCallback;

import events.RoutineCreatedEvent;

import java.util.Collections;
import java.util.List;

import model.ExerciseStep;

import permission.PermissionHelper;

import util.TextHelper;

import base.BaseActivity;
import base.BasePresenter;

import common.FacebookLinkUtil;
import permission.PermissionGrantedCallback;

import recycler.BaseAdapter;

public class AddRountineActivity extends BaseActivity implements AddRoutineContractView {
    /**
     * The start index passed to addSteps while no adapter exists yet, meaning the step list is
     * still empty.
     */
    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.imageBackground) public ImageView imageBackground;
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.appbar) public AppBarLayout appbar;
    @BindView(R.id.tvExTime) public TextView tvExTime;
    @BindView(R.id.tvExCount) public TextView tvExCount;
    @BindView(R.id.recyclerView) public RecyclerView recyclerView;
    @BindView(R.id.collapsing) public CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.tvTitle) public TextView tvTitle;
    @BindView(R.id.tvButtonCreate) public TextView tvButtonCreate;
    @BindAnim(R.anim.shake) public Animation shake;
    /**
     * Stays null until the first showSteps call, so every reader here checks it for null first.
     */
    public StepAdapter stepAdapter;
    /**
     * Created in the same branch as stepAdapter, so it is set before any row can report a drag
     * start.
     */
    public ItemTouchHelper itemTouchHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_rountine;
    }

    @Override
    public BasePresenter createPresenter() {
        return new AddRoutinePresenter(this, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        ((AddRoutineContractPresenter) presenter).loadData(getIntent().getParcelableExtra("data"));
    }

    @Override
    public void initListeners() {
        appbar.addOnOffsetChangedListener(new AppBarOffsetListener(this));
    }

    @Override
    public void showRoutineInfo(String routineName, String backgroundUrl) {
        // An empty or null name keeps whatever title the layout already shows instead of blanking
        // it.
        if (!TextUtils.isEmpty(routineName)) {
            tvTitle.setText(routineName);
        }

        TextHelper.loadImage(imageBackground, backgroundUrl, R.drawable.sample_routine);
        // Each time routine info is shown, the create button is relabelled with the save string.
        tvButtonCreate.setText(getString(R.string.save));
    }

    @Override
    public void showBackground(String backgroundUrl) {
        TextHelper.loadImage(imageBackground, backgroundUrl, R.drawable.sample_routine);
    }

    @Override
    public void showExerciseStats(String totalDuration, String totalCount) {
        tvExTime.setText(totalDuration);
        tvExCount.setText(totalCount);
    }

    @Override
    public void showSteps(List<ExerciseStep> exerciseSteps) {
        // The first call wraps the given list in a new adapter, and every later call appends to
        // the existing one.
        if (stepAdapter == null) {
            stepAdapter = new StepAdapter(this, exerciseSteps, new StepAdapter.ItemActionListener() {
                @Override
                public void onDragStart(StepAdapter.ViewHolder viewHolder, int position) {
                    // Lets a row start a drag from its handle without waiting for the helper's
                    // long-press detection.
                    itemTouchHelper.startDrag(viewHolder);
                }

                @Override
                public void onItemClick(BaseAdapter baseAdapter, int position, ExerciseStep data) {
                }
            });

            recyclerView.setAdapter(stepAdapter);
            // DragSwipeCallback holds the adapter, so drags and swipes end up in
            // StepAdapter.onItemMove and onItemDismiss.
            itemTouchHelper = new ItemTouchHelper(new DragSwipeCallback(stepAdapter));
            itemTouchHelper.attachToRecyclerView(recyclerView);

        } else {
            stepAdapter.items.size();
            // New steps go after the existing ones, and notifyDataSetChanged rebinds every row
            // instead of only the added range.
            stepAdapter.items.addAll(exerciseSteps);
            stepAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK returns here, so neither branch below reads its data.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 10:
                ((AddRoutineContractPresenter) presenter).addSteps(data.getParcelableArrayListExtra("data"), stepAdapter != null ? stepAdapter.getItemCount() : DEFAULT_VALUE);
                break;
            case 11:
                ((AddRoutineContractPresenter) presenter).setBackgroundImage(data.getData());
                break;
        }
    }

    @Override
    public void showEmptyExerciseError() {
        Toast.makeText(this, getString(R.string.error_empty_exercise), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreateSuccess(boolean notifyRoutines) {
        // RoutineCreatedEvent is posted only when the flag is true, but the toast and finish()
        // happen in both cases.
        if (notifyRoutines) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new RoutineCreatedEvent(true));
        }
        Toast.makeText(this, getString(R.string.create_success), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_create, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's home arrow acts the same as the system back button.
                onBackPressed();
                break;

            case R.id.menu_pick_gallery:
                // The storage permission is requested before anything else happens for this item,
                // and the callback is given request code 11.
                PermissionHelper.request(this, FacebookLinkUtil.storagePermission,
                        new PermissionGrantedCallback(this, 11));
                break;
        }

        // Returns true for every item, including ids not handled above.
        return true;
    }

    @OnClick({
            R.id.buttonCreate,
            R.id.buttonAdd,
            R.id.buttonEditTitle
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buttonAdd:
                startActivityForResult(new Intent(this, ListStepActivity.class), 10);
                break;

            case R.id.buttonCreate:
                ((AddRoutineContractPresenter) presenter).createRoutine(tvTitle.getText().toString(), stepAdapter != null ? stepAdapter.getItems() : Collections.emptyList());
                break;

            case R.id.buttonEditTitle:
                // The dialog opens with the title currently shown, and its result goes through
                // DispatchingCallback.
                new ChangeTitleDialog(this, tvTitle.getText().toString(),
                        new DispatchingCallback(this, 3)).show();
                break;
        }
    }
}
