/*
 * Fills the text field of a FeatureUnlockAdapter.ViewHolder from its item view. The lookup throws
 * when R.id.text is missing or is not a TextView, and unbind leaves the field set.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.premium.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalnotec.dailyyoga.yogaworkout.R;

public class FeatureUnlockAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FeatureUnlockAdapter$ViewHolder_ViewBinding(FeatureUnlockAdapter.ViewHolder target,
      View source) {
    target.text = Utils.castView(Utils.findRequiredView(source, R.id.text, "field 'text'"), R.id.text, "field 'text'", TextView.class);
  }

    @Override
    public void unbind() {
    }
}
