/*
 * Keeps the observer bookkeeping of a pager adapter. notifyDataSetChanged tells the single
 * mObserver first and then every observer registered with mObservable, while subclasses supply the
 * item methods.
 */
package ui.widget;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class ObservablePagerAdapter {
    public final DataSetObservable mObservable = new DataSetObservable();
    public DataSetObserver mObserver;

    public void notifyDataSetChanged() {
        // Only the read and call of mObserver happen under the lock on this;
        // mObservable.notifyChanged runs after the lock is released.
        synchronized (this) {
            if (mObserver != null) {
                mObserver.onChanged();
            }
        }
        mObservable.notifyChanged();
    }

    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract boolean isViewFromObject(View view, Object object);

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    /**
     * Returns PagerAdapter.POSITION_UNCHANGED for every object unless a subclass overrides it.
     */
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_UNCHANGED;
    }
}
