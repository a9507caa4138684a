/*
 * Drives the outer routines list: getItemViewType sorts each ListItem into a category-group row or
 * an ad row, and onCreateViewHolder builds a matching holder. bindViewHolder fills group rows with
 * a title and a nested list backed by a SubItemAdapter. Those sub adapters are cached in
 * subAdapters by row position and shared with TrainingFragment, which uses the map to swap one
 * row's categories without rebinding the outer row.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalnotec.dailyyoga.yogaworkout.R;
import com.ji.adshelper.view.TemplateView;

import app.calendar.ui.DelegatingCallback;

import java.util.HashMap;
import java.util.List;

import recycler.BaseAdapter;
import recycler.OnItemClickListener;
import recycler.BaseViewHolder;

import app.workout.AdHelper;

import model.Category;
import model.CategoryGroup;
import model.ListItem;

/**
 * Outer routines list. Each CategoryGroup row hosts its own nested list, and every other item
 * becomes a native ad row.
 */
public class TrainingAdapter extends BaseAdapter {
    /**
     * Keys are the adapter positions of group rows. An entry exists only after that row has been
     * bound once, and nothing in this adapter removes entries.
     */
    public HashMap<Integer, SubItemAdapter> subAdapters;

    public TrainingAdapter(Context context, List<ListItem> items, OnItemClickListener listener) {
        super(context, items, listener);
        subAdapters = new HashMap<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_training;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns 3 for any item that is not a CategoryGroup. All other types
        // fall through to the base class and getLayoutId.
        if (viewType == 3) {
            // Ad rows get their own layout. The ad is requested in NativeViewHolder's constructor,
            // so it loads once per created holder rather than on each bind.
            return new NativeViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_native_ads, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, int position, Object listItem) {
        // Only group rows are bound; an ad holder keeps whatever its constructor loaded.
        if (holder instanceof ItemViewHolder) {
            CategoryGroup item = (CategoryGroup) listItem;
            int adapterPosition = holder.getAdapterPosition();
            List<Category> categories = item.getCategories();
            // The listener passed to the constructor must implement TrainingItemListener, or this
            // cast throws ClassCastException; it is wrapped in a DelegatingCallback for each new
            // sub adapter.
            TrainingItemListener trainingItemListener = (TrainingItemListener) this.listener;

            // sub adapters are cached per row position
            SubItemAdapter subItemAdapter;
            // Reusing a cached adapter replaces its items with the group's current categories and
            // refreshes it, so a rebind after the outer list changes shows the new data; binding
            // position 2 twice reuses one SubItemAdapter.
            if (subAdapters.containsKey(adapterPosition)) {
                subItemAdapter = subAdapters.get(adapterPosition);
                subItemAdapter.items = categories;
                subItemAdapter.notifyDataSetChanged();
            } else {
                subItemAdapter = new SubItemAdapter(context, categories,
                        new DelegatingCallback(trainingItemListener, 2));
                subAdapters.put(adapterPosition, subItemAdapter);
            }

            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            String title = item.getTitle();
            viewHolder.tvTitle.setText(title);
            viewHolder.recyclerView.setAdapter(subItemAdapter);
        }
    }

    @Override
    public int getItemViewType(int position) {
        ListItem listItem = (ListItem) items.get(position);
        // 2: category row, 3: native ad row
        if (listItem instanceof CategoryGroup) {
            return 2;
        } else {
            return 3;
        }
    }

    public interface TrainingItemListener extends OnItemClickListener<ListItem> {
        void onCategoryClick(Category category);

        void onAddClick();
    }

    public static class NativeViewHolder extends BaseViewHolder {
        @BindView(R.id.cv_ads)
        public CardView cv_ads;
        @BindView(R.id.my_template)
        public TemplateView my_template;

        public NativeViewHolder(View view) {
            super(view);
            AdHelper.loadNativeAd(view.getContext(), cv_ads, my_template);
        }
    }

    public static class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;

        public ItemViewHolder(View view) {
            super(view);
        }
    }

}
