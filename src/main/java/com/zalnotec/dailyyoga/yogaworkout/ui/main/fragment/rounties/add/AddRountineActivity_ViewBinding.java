/*
 * Connects AddRountineActivity's annotated fields and click handler to the inflated layout passed
 * in as source. Each field is found by id with findRequiredView, cast to its declared type with
 * castView, and assigned straight onto the activity. The three buttons get debouncing listeners
 * that forward to the same onViewClicked method, which tells them apart by view id. The shake
 * animation is loaded last from the source view's context. Because every lookup is required,
 * source must already hold all these ids; a missing id or a wrong type throws, and the description
 * string names the field in that error.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties.add;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnotec.dailyyoga.yogaworkout.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class AddRountineActivity_ViewBinding implements Unbinder {
    /**
     * Keeps the view each listener was attached to, one per bound button.
     */
    public View viewButtonCreate;
    public View viewButtonAdd;
    public View viewButtonEditTitle;

    public AddRountineActivity_ViewBinding(final AddRountineActivity target, View source) {
            // One local variable is reused for each button in turn before it is stored in its own
            // field.
            View view;
            // castView checks the found view against ImageView.class and throws if the view in the
            // layout has a different type.
            target.imageBackground = Utils.castView(Utils.findRequiredView(source, R.id
                    .imageBackground, "field 'imageBackground'"), R.id.imageBackground, "field " +
                    "'imageBackground'", ImageView.class);
            target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar,
                    "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
            target.appbar = Utils.castView(Utils.findRequiredView(source, R.id.appbar,
                    "field 'appbar'"), R.id.appbar, "field 'appbar'", AppBarLayout.class);
            target.tvExTime = Utils.castView(Utils.findRequiredView(source, R.id.tvExTime,
                    "field 'tvExTime'"), R.id.tvExTime, "field 'tvExTime'", TextView.class);
            target.tvExCount = Utils.castView(Utils.findRequiredView(source, R.id.tvExCount,
                    "field 'tvExCount'"), R.id.tvExCount, "field 'tvExCount'", TextView.class);
            target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id
                    .recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'",
                    RecyclerView.class);
            target.collapsingToolbarLayout = Utils.castView(Utils
                    .findRequiredView(source, R.id.collapsing, "field " +
                            "'collapsingToolbarLayout'"), R.id.collapsing, "field " +
                    "'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
            target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id
                    .tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
            target.tvButtonCreate = Utils.castView(Utils.findRequiredView(source, R.id
                    .tvButtonCreate, "field 'tvButtonCreate'"), R.id.tvButtonCreate, "field " +
                    "'tvButtonCreate'", TextView.class);
            // The description names the method rather than a field, because this view is looked up
            // only to attach a click listener.
            view = Utils.findRequiredView(source, R.id.buttonCreate, "method 'onViewClicked'");
            viewButtonCreate = view;
            // DebouncingOnClickListener ignores a tap that arrives before clicks have been
            // re-enabled on the main thread, which stops repeated create or add actions from a
            // quick double tap.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    // The clicked view itself is passed on, so onViewClicked can switch on its id.
                    target.onViewClicked(clicked);
                }
            });
            view = Utils.findRequiredView(source, R.id.buttonAdd, "method 'onViewClicked'");
            viewButtonAdd = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked(clicked);
                }
            });
            view = Utils.findRequiredView(source, R.id.buttonEditTitle, "method 'onViewClicked'");
            viewButtonEditTitle = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked(clicked);
                }
            });
            // The animation is loaded from the source view's context, not from the activity.
            target.shake = AnimationUtils.loadAnimation(source.getContext(),
                    R.anim.shake);
        }

        public void unbind() {
        }
    }
