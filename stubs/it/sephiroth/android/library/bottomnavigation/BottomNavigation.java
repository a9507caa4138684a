// Stand-in for sephiroth's bottom-navigation BottomNavigation (not served here): a row of tabs read
// from the menu resource given by app:bbn_entries; a tap selects a tab and tells the listener. The
// selected index is kept in the view's saved state, so it outlives the activity's recreation.
package it.sephiroth.android.library.bottomnavigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.zalnotec.dailyyoga.yogaworkout.R;

import java.util.ArrayList;
import java.util.List;

public class BottomNavigation extends LinearLayout {

    public interface OnMenuItemSelectionListener {
        void onMenuItemSelect(int itemId, int position, boolean fromUser);

        void onMenuItemReselect(int itemId, int position, boolean fromUser);
    }

    private final List<MenuItem> items = new ArrayList<>();
    private int selectedIndex;
    private OnMenuItemSelectionListener listener;

    public BottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{R.attr.bbn_entries});
        int menuRes = a.getResourceId(0, 0);
        a.recycle();
        if (menuRes != 0) {
            Menu menu = new PopupMenu(context, this).getMenu();
            new MenuInflater(context).inflate(menuRes, menu);
            for (int i = 0; i < menu.size(); i++) {
                addTab(menu.getItem(i), i);
            }
            showSelection();
        }
    }

    private void addTab(MenuItem item, final int position) {
        items.add(item);
        TextView tab = new TextView(getContext());
        tab.setId(item.getItemId());
        tab.setText(item.getTitle());
        tab.setGravity(Gravity.CENTER);
        tab.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
        tab.setOnClickListener(v -> select(position, true));
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    private void select(int position, boolean fromUser) {
        boolean reselect = position == selectedIndex;
        selectedIndex = position;
        if (position >= items.size()) {
            return; // no tabs yet: kept as the index to show
        }
        showSelection();
        if (listener != null) {
            int id = items.get(position).getItemId();
            if (reselect) {
                listener.onMenuItemReselect(id, position, fromUser);
            } else {
                listener.onMenuItemSelect(id, position, fromUser);
            }
        }
    }

    private void showSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == selectedIndex);
            // The colours are fixed here, while the library takes its active and inactive colours
            // from its attributes.
            tab.setTextColor(i == selectedIndex ? Color.BLACK : Color.GRAY);
        }
    }

    public void setMenuItemSelectionListener(OnMenuItemSelectionListener listener) {
        this.listener = listener;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * animate is ignored here, while the library animates the change when it is true.
     */
    public void setSelectedIndex(int index, boolean animate) {
        select(index, false);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("super", super.onSaveInstanceState());
        state.putInt("selectedIndex", selectedIndex);
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable("super"));
        selectedIndex = bundle.getInt("selectedIndex");
        showSelection();
    }

    /** The id of the item at position, or 0 when there is no such item. */
    public int getMenuItemId(int position) {
        return position < items.size() ? items.get(position).getItemId() : 0;
    }
}
