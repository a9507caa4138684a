/*
 * Binds ListStepActivity's views by resource id. It finds the toolbar and recycler view and
 * assigns them to the activity's public fields. It also puts a debouncing click listener on the
 * start button that calls the activity's onViewClicked.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties.add.list;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zalnotec.dailyyoga.yogaworkout.R;

public class ListStepActivity_ViewBinding implements Unbinder {


    public ListStepActivity_ViewBinding(ListStepActivity target, View view) {
        // findRequiredView throws if the layout lacks the id, so a layout without these views
        // fails at bind time rather than later.
        target.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field \'toolbar\'", Toolbar.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field \'recyclerView\'", RecyclerView.class);
        this.buttonStart = Utils.findRequiredView(view, R.id.buttonStart, "method 'onViewClicked'");
        this.buttonStart.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }


    public View buttonStart;

    /**
     * Unbinding does nothing: the activity fields and the button listener stay in place.
     */
    @Override
    public void unbind() {
    }
}
