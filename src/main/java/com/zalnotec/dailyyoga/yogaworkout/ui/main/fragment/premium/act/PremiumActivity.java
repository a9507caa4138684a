/*
 * Shows the premium screen: the activity pairs itself with a PremiumPresenter, sets up its toolbar
 * and places a PremiumFragment as its content. The toolbar field is filled by
 * PremiumActivity_ViewBinding, which must run before initView uses it.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.premium.act;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.premium.PremiumFragment;

import premium.PremiumPresenter;
import premium.PremiumView;

import base.BaseActivity;
import base.BasePresenter;

import util.FragmentUtils;

public class PremiumActivity extends BaseActivity implements PremiumView {
    public static final int ACTIVITY_DEFAULT = 0;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @Override
    public BasePresenter createPresenter() {
        // The activity is passed for both constructor arguments.
        return new PremiumPresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_premium;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar);

        // The Bundle is empty rather than absent, so the fragment's getArguments() returns a
        // non-null bundle that holds no extras.
        Bundle args = new Bundle();
        Fragment fragment = new PremiumFragment();
        fragment.setArguments(args);
        FragmentUtils.addFragment(this, fragment);
    }
}
