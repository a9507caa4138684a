/*
 * Template for tab fragments. onCreateView inflates and binds the layout. onViewCreated makes the
 * presenter, runs the hooks and starts observing the billing ads state for the view's lifetime.
 * onDestroyView clears the presenter's subscriptions.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.progress.DispatchingCallback;
import butterknife.ButterKnife;
import events.AdsEvent;
import sc.Billing;

/**
 * Base of the tab fragments: inflates the layout, binds its views, makes the presenter, then runs
 * initView() and initListeners(). onAdsEvent receives the ads-state event while the view is up;
 * the presenter's subscriptions end with the view.
 */
public abstract class BaseFragment extends Fragment {
    public BasePresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // false, because the fragment manager attaches the view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created after the views are bound, so initView can use both the views and the presenter.
        presenter = createPresenter();
        initView();
        initListeners();
        // Tied to the view's lifecycle, so the observer is removed with the view, and a recreated
        // view registers a new one.
        Billing.adsEvent.observe(getViewLifecycleOwner(), new DispatchingCallback(this, 1));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The instanceof test also skips a null presenter.
        if (presenter instanceof AbstractPresenter) {
            ((AbstractPresenter) presenter).disposables.clear();
        }
    }

    public abstract int getLayoutId();

    public BasePresenter createPresenter() {
        return null;
    }

    public void initView() {
    }

    public void initListeners() {
    }

    public void onAdsEvent(AdsEvent event) {
    }
}
