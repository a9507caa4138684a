/*
 * Binds MainActivity's toolbar and bottom navigation fields by looking up their ids under the
 * given root view. It fails if either view is missing or has the wrong type. unbind does nothing,
 * so the fields keep their views.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main;

import butterknife.internal.Utils;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.zalnotec.dailyyoga.yogaworkout.R;

import it.sephiroth.android.library.bottomnavigation.BottomNavigation;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity_ViewBinding(MainActivity mainActivity, View view) {
        mainActivity.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbarMain, "field 'toolbar'"), R.id.toolbarMain, "field 'toolbar'", Toolbar.class);
        mainActivity.bottomNavigation = Utils.castView(Utils.findRequiredView(view, R.id.bottomNavigation, "field 'bottomNavigation'"), R.id.bottomNavigation, "field 'bottomNavigation'", BottomNavigation.class);
    }

    @Override
    public void unbind() {
    }
}
