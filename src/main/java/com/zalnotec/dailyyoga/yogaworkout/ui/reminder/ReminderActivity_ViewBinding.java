/*
 * Binds the toolbar, list and loading view of ReminderActivity to its fields and wires the add
 * button's click to the no-argument onViewClicked. Each lookup throws if the id is missing or its
 * view has another type, so the activity's layout must contain all four ids.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.reminder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zalnotec.dailyyoga.yogaworkout.R;

public class ReminderActivity_ViewBinding implements Unbinder {
  public View fabAddView;

  public ReminderActivity_ViewBinding(final ReminderActivity target, View source) {
    View view;
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loadingView = Utils.castView(Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'"), R.id.loadingView, "field 'loadingView'", LinearLayout.class);
    // fabAdd gets no field on the activity; fabAddView keeps the reference, and the debounced
    // listener stops a double tap from opening two time pickers.
    view = Utils.findRequiredView(source, R.id.fabAdd, "method 'onViewClicked'");
    fabAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

    @Override
    public void unbind() {
    }
}
