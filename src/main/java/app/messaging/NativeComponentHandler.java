/*
 * Connects the home tab's list taps to its presenter: each item handed to accept goes to
 * onItemClick.
 */
package app.messaging;

import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.home.HomeFragment;

import recycler.ItemConsumer;
import model.ListItem;
import recycler.BaseAdapter;

/**
 * Hands the home tab's tile and slide taps to its presenter. Taps on a whole row (a container of
 * tiles) do nothing.
 */
public final class NativeComponentHandler implements ItemConsumer<ListItem> {
    private final HomeFragment fragment;

    public NativeComponentHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * fragment.presenter must already be a HeadlessPresenterContract when a tap arrives, or the
     * cast fails.
     */
    @Override
    public void accept(ListItem item) {
        ((HeadlessPresenterContract) fragment.presenter).onItemClick(item);
    }

    @Override
    public void onItemClick(BaseAdapter adapter, int position, ListItem item) {
    }
}
