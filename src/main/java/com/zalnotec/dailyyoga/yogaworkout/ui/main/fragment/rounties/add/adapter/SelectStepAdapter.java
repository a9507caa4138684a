/*
 * Shows exercise steps as checkable rows and remembers which adapter positions are ticked. Each
 * row loads its preview from the step's raw video resource and shows the step's name and
 * description. The row's checkbox listener is attached once per holder in initHolder. After that,
 * each bind sets the checkbox from selectedPositions, so the ticks follow positions rather than
 * the step objects.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties.add.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.media.playback.VideoPlayer;

import butterknife.BindView;

import com.zalnotec.dailyyoga.yogaworkout.R;

import listeners.StepCheckedChangeListener;

import java.util.HashSet;
import java.util.List;

import recycler.BaseAdapter;
import recycler.BaseViewHolder;
import recycler.OnItemClickListener;

import model.ExerciseStep;

import util.TextHelper;

public class SelectStepAdapter extends BaseAdapter {
    /**
     * Holds boxed adapter positions; adding a position twice leaves a single entry, and nothing
     * here reindexes the set when items move.
     */
    public HashSet<Integer> selectedPositions = new HashSet();

    public SelectStepAdapter(Context context, List<ExerciseStep> list, OnItemClickListener<ExerciseStep> listener) {
        super(context, list, listener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_select_step;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void initHolder(BaseViewHolder holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The listener is attached once per holder rather than on every bind, so recycled rows
        // keep the same listener instance.
        viewHolder.chk.setOnCheckedChangeListener(new StepCheckedChangeListener(this, viewHolder));
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, int position, Object data) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ExerciseStep item = (ExerciseStep) data;
        TextHelper.loadPreview(viewHolder.imagePreview,
                VideoPlayer.rawResourceUri(context, item
                        .getImage()));
        viewHolder.tvName.setText(item.getName());
        // The checked state is reapplied on every bind from the set, keyed by holder.getAdapterPosition().
        viewHolder.chk.setChecked(selectedPositions.contains(Integer.valueOf(holder.getAdapterPosition())));
        viewHolder.tvDesc.setText(item.getDescription());
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.imagePreview)
        public ImageView imagePreview;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvDesc)
        public TextView tvDesc;
        @BindView(R.id.chk)
        public CheckBox chk;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
