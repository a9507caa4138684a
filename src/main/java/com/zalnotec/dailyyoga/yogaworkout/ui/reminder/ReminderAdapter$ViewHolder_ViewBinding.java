/*
 * Fills the five view fields of one reminder row holder from its inflated row view. Each lookup
 * throws if the row layout lacks the id or declares it as another type, so item_reminder must hold
 * TextViews for time, title and repeats, plus a Switch and an ImageView.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.reminder;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zalnotec.dailyyoga.yogaworkout.R;

public class ReminderAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ReminderAdapter$ViewHolder_ViewBinding(ReminderAdapter.ViewHolder target, View source) {
    target.tvTime = Utils.castView(Utils.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'", TextView.class);
    target.swEnable = Utils.castView(Utils.findRequiredView(source, R.id.swEnable, "field 'swEnable'"), R.id.swEnable, "field 'swEnable'", Switch.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRepeats = Utils.castView(Utils.findRequiredView(source, R.id.tvRepeats, "field 'tvRepeats'"), R.id.tvRepeats, "field 'tvRepeats'", TextView.class);
    target.btnDelete = Utils.castView(Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete'"), R.id.btnDelete, "field 'btnDelete'", ImageView.class);
  }

    @Override
    public void unbind() {
    }
}
