package com.zalnotec.dailyyoga.yogaworkout.ui.reminder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import a2.b_2;
import a2.c_2;

import butterknife.Unbinder;

import com.zalnotec.dailyyoga.yogaworkout.R;

/**
 * Binds the toolbar, list and loading view into ReminderActivity, and wires the add button.
 */
public class ReminderActivity_ViewBinding implements Unbinder {
  public View fabAddView;

  public ReminderActivity_ViewBinding(final ReminderActivity target, View source) {
    View view;
    target.toolbar = c_2.a(c_2.b(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = c_2.a(c_2.b(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loadingView = c_2.a(c_2.b(source, R.id.loadingView, "field 'loadingView'"), R.id.loadingView, "field 'loadingView'", LinearLayout.class);
    // The add button has no field on the activity, only a click handler. It calls onViewClicked
    // with no view, since it is the only button routed there.
    view = c_2.b(source, R.id.fabAdd, "method 'onViewClicked'");
    fabAddView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onViewClicked();
      }
    });
  }
}
