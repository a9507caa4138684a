package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties;

import a2.c_2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zalnotec.dailyyoga.yogaworkout.R;

/**
 * Binds the list and loading overlay from fragment_rounties. loadingView stays a plain View, since
 * only its visibility changes.
 */
public class TrainingFragment_ViewBinding implements Unbinder {
    @SuppressWarnings("unchecked")
    public TrainingFragment_ViewBinding(TrainingFragment target, View source) {
        target.recyclerView = c_2.a(c_2.b(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView,
                "field 'recyclerView'", RecyclerView.class);
        target.loadingView = c_2.b(source, R.id.loadingView, "field 'loadingView'");
    }

}
