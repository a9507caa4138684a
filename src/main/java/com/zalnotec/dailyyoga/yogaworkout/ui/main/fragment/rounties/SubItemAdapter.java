/*
 * Shows one routine category per row of a nested list. bindViewHolder chooses between the
 * create-custom panel and the exercise panel, then fills the background image, name, exercise
 * count, duration text and lock badge from the Category. getLayoutId and createViewHolder supply
 * the row layout and holder to BaseAdapter, and the holder's fields are filled by
 * SubItemAdapter$ViewHolder_ViewBinding.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import util.TimeFormatter;

import butterknife.BindView;

import com.zalnotec.dailyyoga.yogaworkout.R;

import java.util.List;

import recycler.BaseAdapter;
import recycler.OnItemClickListener;
import recycler.BaseViewHolder;

import util.TextHelper;

import model.Category;

public class SubItemAdapter extends BaseAdapter {

    public SubItemAdapter(Context context, List<Category> items, OnItemClickListener listener) {
        super(context, items, listener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sub_training_item;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, int position, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Category category = (Category) item;
        // a null item is the "create custom routine" entry
        if (category == null) {
            // Both panels are set in both branches because holders are recycled; a holder last
            // used for the custom entry would otherwise keep showing it. INVISIBLE keeps the
            // hidden panel's space, so the row keeps room for both panels.
            viewHolder.llCustom.setVisibility(View.VISIBLE);
            viewHolder.llExercise.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.llCustom.setVisibility(View.INVISIBLE);
            viewHolder.llExercise.setVisibility(View.VISIBLE);
            if (category.isEmptyImage()) {
                viewHolder.imageBackground.setImageResource(R.drawable.sample_routine);
            } else {
                TextHelper.loadImage(viewHolder.imageBackground, category.getAbsImage(), R.drawable.sample_routine);
            }
            viewHolder.tvExTitle.setText(category.getName());
            // Count and duration both come from getCount(): the number goes into format_ex_count,
            // and the same number is formatted by TimeFormatter.formatDuration for format_ex_time.
            viewHolder.tvExCount.setText(context.getString(R.string.format_ex_count, category.getCount()));
            viewHolder.tvExTime.setText(context.getString(R.string.format_ex_time,
                    TimeFormatter.formatDuration(context, category.getCount(), false)));
            int lock = category.getLock();
            // Lock values 1 and 2 both show the badge; any other value hides it with GONE, so lock
            // 0 or lock 3 leaves no badge.
            if (lock == 1 || lock == 2) {
                viewHolder.viewLock.setVisibility(View.VISIBLE);
            } else {
                viewHolder.viewLock.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.imageBackground)
        public ImageView imageBackground;
        @BindView(R.id.tvExTitle)
        public TextView tvExTitle;
        @BindView(R.id.tvExTime)
        public TextView tvExTime;
        @BindView(R.id.tvExCount)
        public TextView tvExCount;
        @BindView(R.id.imageLock)
        public View viewLock;
        @BindView(R.id.llExercise)
        public View llExercise;
        @BindView(R.id.llCreateCustom)
        public View llCustom;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
