/*
 * Lets the user pick exercise steps from a list and sends the picks back to the activity that
 * opened this screen. initView sets up the toolbar and asks the presenter to load content. The
 * presenter answers through showItems, which builds the selection adapter. A tap on the start
 * button reads the adapter's selected positions, collects those items and returns them as a
 * parcelable list under "data" with RESULT_OK, then finishes.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties.add.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import base.BaseActivity;
import base.BasePresenter;

import app.ui.CallbackDispatcher;

import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties.add.adapter.SelectStepAdapter;

import app.zenledor.headless.ContentPresenter;
import app.zenledor.headless.ContentPresenterImpl;
import app.zenledor.headless.ItemListView;

import model.ExerciseStep;

import java.util.ArrayList;
import java.util.List;

public class ListStepActivity extends BaseActivity implements ItemListView {

    @BindView(R.id.recyclerView) public RecyclerView recyclerView;
    @BindView(R.id.toolbar) public Toolbar toolbar;

    /**
     * Null until showItems runs, so onViewClicked has to check it before reading selections.
     */
    public SelectStepAdapter stepAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_rountine_list_exercise;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ContentPresenterImpl(this, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar);
        ((ContentPresenter) presenter).loadContent();
    }

    @OnClick({R.id.buttonStart})
    public void onViewClicked() {
        // A tap before the items have loaded neither sets a result nor closes the screen.
        if (stepAdapter == null) {
            return;
        }
        Intent returnIntent = new Intent();
        ArrayList<ExerciseStep> list = new ArrayList<>();
        // With nothing selected, an empty list is still returned with RESULT_OK.
        if (!stepAdapter.selectedPositions.isEmpty()) {
            for (Integer position : stepAdapter.selectedPositions) {
                list.add((ExerciseStep) stepAdapter.getItem(position));
            }
        }
        returnIntent.putParcelableArrayListExtra("data", list);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }


    @Override
    public void showItems(List<ExerciseStep> list) {
        // Each call builds a new adapter, so any selections made in the previous one are lost.
        stepAdapter = new SelectStepAdapter(this, list, CallbackDispatcher.STEP_LIST_CALLBACK);
        recyclerView.setAdapter(stepAdapter);
    }
}
