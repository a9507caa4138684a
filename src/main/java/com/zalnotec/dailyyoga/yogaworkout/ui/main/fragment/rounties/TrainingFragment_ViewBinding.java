/*
 * Binds TrainingFragment's RecyclerView, cast to its type, and its loading view, kept as a plain
 * View so any widget type is accepted; a missing id makes the ButterKnife lookup throw.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zalnotec.dailyyoga.yogaworkout.R;

public class TrainingFragment_ViewBinding implements Unbinder {
    @SuppressWarnings("unchecked")
    public TrainingFragment_ViewBinding(TrainingFragment target, View source) {
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView,
                "field 'recyclerView'", RecyclerView.class);
        target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    }

    @Override
    public void unbind() {
    }
}
