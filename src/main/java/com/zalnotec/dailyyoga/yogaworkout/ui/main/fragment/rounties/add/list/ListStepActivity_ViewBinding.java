package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties.add.list;

import a2.b_2;
import a2.c_2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zalnotec.dailyyoga.yogaworkout.R;

public class ListStepActivity_ViewBinding implements Unbinder {


    public ListStepActivity_ViewBinding(ListStepActivity target, View view) {
        target.toolbar = c_2.a(c_2.b(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field \'toolbar\'", Toolbar.class);
        target.recyclerView = c_2.a(c_2.b(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field \'recyclerView\'", RecyclerView.class);
        // The button is kept as a field so its click listener lives with this binding. A click
        // only forwards to onViewClicked on the target.
        this.buttonStart = c_2.b(view, R.id.buttonStart, "method 'onViewClicked'");
        this.buttonStart.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onViewClicked();
            }
        });
    }


    public View buttonStart;
}
