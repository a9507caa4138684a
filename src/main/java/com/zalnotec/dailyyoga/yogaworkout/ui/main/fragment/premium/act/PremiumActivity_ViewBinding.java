/*
 * Binds the toolbar of PremiumActivity by id. findRequiredView throws if R.id.toolbar is missing
 * from the layout, and castView throws if that view is not a Toolbar. unbind does nothing, so the
 * field keeps its view.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.premium.act;

import butterknife.internal.Utils;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.zalnotec.dailyyoga.yogaworkout.R;

public class PremiumActivity_ViewBinding implements Unbinder {
  public PremiumActivity_ViewBinding(PremiumActivity target, View source) {
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'",
        Toolbar.class);
  }

    @Override
    public void unbind() {
    }
}
