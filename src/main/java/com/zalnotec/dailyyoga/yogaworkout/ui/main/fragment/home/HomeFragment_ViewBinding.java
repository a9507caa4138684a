/*
 * Binds the home fragment's list and loading overlay: recyclerView is cast to RecyclerView,
 * loadingView stays a plain View, and a missing id throws with the field name.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.home;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zalnotec.dailyyoga.yogaworkout.R;

public class HomeFragment_ViewBinding implements Unbinder {
    public HomeFragment_ViewBinding(final HomeFragment homeFragment, final View view) {
        homeFragment.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        homeFragment.loadingView = Utils.findRequiredView(view, R.id.loadingView, "field 'loadingView'");
    }
    
    @Override
    public void unbind() {
    }
}
