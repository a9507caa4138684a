package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import events.AdsEvent;

/**
 * Base of the tab fragments: inflates the layout, binds its views, makes the presenter, then runs
 * initView() and initListeners(). onAdsEvent receives the ads-state event.
 */
public abstract class BaseFragment extends Fragment {
    public BasePresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = createPresenter();
        initView();
        initListeners();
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
