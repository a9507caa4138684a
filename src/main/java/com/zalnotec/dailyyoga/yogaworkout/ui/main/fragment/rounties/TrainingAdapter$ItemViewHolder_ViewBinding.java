/*
 * Fills TrainingAdapter.ItemViewHolder with the group title TextView and the nested RecyclerView
 * that bindViewHolder later gives a SubItemAdapter. If either id is missing from the row layout,
 * or belongs to another widget type, the ButterKnife lookup throws when the holder is built.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zalnotec.dailyyoga.yogaworkout.R;

public class TrainingAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    @SuppressWarnings("unchecked")
    public TrainingAdapter$ItemViewHolder_ViewBinding(TrainingAdapter.ItemViewHolder target, View source) {
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'",
                TextView.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView,
                "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
