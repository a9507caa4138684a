/*
 * Feeds the home list from HomeData: category groups become rows with a title and a nested list,
 * and a null entry in the item list becomes a slide carousel row. getItemViewType picks the row
 * type, and onCreateViewHolder inflates the slide layout itself while passing other types to the
 * base class. createViewHolder returns the title-and-list holder that bindViewHolder expects for
 * default rows. Taps in a nested list and taps on a carousel page all reach the ItemConsumer given
 * to the constructor.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.messaging.IntBoundConsumer;

import butterknife.BindView;

import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties.SubItemAdapter;
import com.synnapps.carouselview.CarouselView;

import java.util.HashMap;
import java.util.List;

import recycler.BaseAdapter;
import recycler.BaseViewHolder;
import recycler.ItemConsumer;

import model.Category;
import model.CategoryGroup;
import model.ListItem;
import model.HomeData;

public class HomeAdapter extends BaseAdapter {
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_CAROUSEL = 2;
    /**
     * Caches one nested adapter per row position, so rebinding a row swaps in new categories
     * instead of building a new adapter. Nothing here removes entries, and the key is the holder's
     * position at bind time.
     */
    public HashMap<Integer, SubItemAdapter> subAdapters = new HashMap<>();
    
    public HomeAdapter(final Context context, final HomeData data, final ItemConsumer<ListItem> consumer) {
        super(context, data.getCategoryList(), consumer);
        slides = data.getSlide();
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.item_home;
    }
    
    /**
     * Carousel pages, taken from data.getSlide() in the constructor; page index n maps to
     * slides.get(n) for both the page count and clicks.
     */
    public List<Category> slides;
    
    @Override
    public BaseViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Carousel rows get their own layout, so TYPE_CAROUSEL must differ from TYPE_DEFAULT or
        // null rows would get a category holder.
        if (viewType == TYPE_CAROUSEL) {
            final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_slide, parent, false);
            return new SlideViewHolder(itemView);
        }
        return super.onCreateViewHolder(parent, viewType);
    }
    
    @Override
    public int getItemViewType(final int position) {
        // a null item stands for the slide carousel
        final ListItem item = (ListItem) items.get(position);
        if (item == null) {
            return TYPE_CAROUSEL;
        }
        return TYPE_DEFAULT;
    }
    
    @Override
    public BaseViewHolder createViewHolder(final View itemView) {
        return new ViewHolder(itemView);
    }
    
    @Override
    public void bindViewHolder(final BaseViewHolder viewHolder, final int position, final Object data) {
        if (viewHolder instanceof ViewHolder) {
            final CategoryGroup group = (CategoryGroup) data;
            // The cache key and the position bound into the click consumer both come from this
            // value, e.g. a group bound at position 3 reuses subAdapters entry 3.
            final int adapterPosition = viewHolder.getPosition();
            final List<Category> categories = group.getCategories();
            final ItemConsumer<ListItem> consumer = (ItemConsumer<ListItem>) listener;
            SubItemAdapter subAdapter;
            // A cached adapter keeps the IntBoundConsumer made on its first bind, so only its
            // items are replaced and notifyDataSetChanged redraws them.
            if (subAdapters.containsKey(adapterPosition)) {
                subAdapter = subAdapters.get(adapterPosition);
                subAdapter.items = categories;
                subAdapter.notifyDataSetChanged();
            }
            else {
                subAdapter = new SubItemAdapter(context, categories, new IntBoundConsumer(consumer, adapterPosition));
                subAdapters.put(adapterPosition, subAdapter);
            }
            final ViewHolder holder = (ViewHolder) viewHolder;
            final String title = group.getTitle();
            holder.tvTitle.setText(title);
            // The adapter is set on every bind because a recycled holder may still show another
            // position's nested adapter.
            holder.recyclerView.setAdapter(subAdapter);
        }
        else if (viewHolder instanceof SlideViewHolder) {
            final SlideViewHolder slideViewHolder = (SlideViewHolder) viewHolder;
            final Context context = this.context;
            final ItemConsumer<ListItem> consumer = (ItemConsumer<ListItem>) listener;
            slideViewHolder.carouselView.setViewListener(new SlideViewListener(slides, context, 1));
            // The page count must match slides so every page index handed to the click listener is
            // valid; with three slides, a tap on page 2 passes slides.get(2) to the consumer.
            slideViewHolder.carouselView.setPageCount(slides.size());
            slideViewHolder.carouselView.setImageClickListener(page -> consumer.accept(slides.get(page)));
        }
    }
    
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvTitle) public TextView tvTitle;
        @BindView(R.id.recyclerView) public RecyclerView recyclerView;
        
        public ViewHolder(final View view) {
            super(view);
        }
    }
    
    public static class SlideViewHolder extends BaseViewHolder {
        @BindView(R.id.carouselView) public CarouselView carouselView;
        
        public SlideViewHolder(final View view) {
            super(view);
        }
    }
}
