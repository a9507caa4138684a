/*
 * Shows a routine's steps in a list the user can reorder and swipe away. Rows show the step's
 * preview, name and description. Each holder forwards clicks, long clicks and touches on its drag
 * handle to an ItemActionListener. The touch helper built by the activity reports drags and swipes
 * through onItemMove and onItemDismiss, and these change the items list in place and announce the
 * change so the list animates.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties.add.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.media.playback.VideoPlayer;

import butterknife.BindView;

import com.zalnotec.dailyyoga.yogaworkout.R;

import dragswipe.DragSwipeAdapter;
import dragswipe.DragSwipeViewHolder;

import listeners.StepClickListener;
import listeners.StepDragTouchListener;
import listeners.StepLongClickListener;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import recycler.BaseAdapter;
import recycler.BaseViewHolder;
import recycler.OnItemClickListener;

import model.ExerciseStep;

import util.TextHelper;

public class StepAdapter extends BaseAdapter implements DragSwipeAdapter {
    public ViewHolder viewHolder;

    public StepAdapter(Context context, List<ExerciseStep> exerciseSteps,
                       ItemActionListener listener) {
        super(context, exerciseSteps, listener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rountine_exercise;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        // The cast holds because the only constructor accepts an ItemActionListener.
        return new ViewHolder(view, (ItemActionListener) listener);
    }

    @Override
    public void initHolder(BaseViewHolder holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, int position, Object data) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ExerciseStep item = (ExerciseStep) data;
        TextHelper.loadPreview(viewHolder.imagePreview,
                VideoPlayer.rawResourceUri(context, item
                        .getImage()));
        viewHolder.tvName.setText(item.getName());
        viewHolder.tvDesc.setText(item.getDescription());
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // The two entries are swapped, which matches a real move only for adjacent positions; for
        // example, moving 0 to 1 turns [A,B,C] into [B,A,C].
        Collections.swap(items, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(int position) {
        // The step is taken out of items for good, and notifyItemRemoved shifts the rows below it
        // up by one.
        items.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Adds a drag-start callback to the click callback, so one listener object can serve click,
     * long-click and drag-handle events.
     */
    public abstract static class ItemActionListener implements OnItemClickListener<ExerciseStep> {
        public abstract void onDragStart(ViewHolder viewHolder, int position);
    }

    public class ViewHolder extends BaseViewHolder implements DragSwipeViewHolder {
        public static final int DEFAULT_VIEW_TYPE = 0;
        @BindView(R.id.imagePreview)
        public ImageView imagePreview;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvDesc)
        public TextView tvDesc;
        @BindView(R.id.llDrag)
        public LinearLayout llDrag;
        @BindView(R.id.viewSwipe)
        public View viewSwipe;
        public ItemActionListener listener;

        /**
         * llDrag must already be bound when super(itemView) returns; otherwise setOnTouchListener
         * below throws a NullPointerException.
         */
        public ViewHolder(View itemView, ItemActionListener listener) {
            super(itemView);
            this.listener = listener;
            itemView.setOnClickListener(new StepClickListener(this, listener));
            itemView.setOnLongClickListener(new StepLongClickListener(this, listener));
            // Touches on the handle go to StepDragTouchListener, while the whole row gets the
            // click and long-click listeners.
            llDrag.setOnTouchListener(new StepDragTouchListener(this, listener));
        }

        @Override
        public void onItemSelected() {
        }

        @Override
        public void onItemClear() {
            if (listener != null)
                Objects.requireNonNull(listener);
        }
    }
}
