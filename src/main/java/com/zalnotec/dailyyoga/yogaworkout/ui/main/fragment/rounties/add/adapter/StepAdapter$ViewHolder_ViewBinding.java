/*
 * Connects a StepAdapter row's preview image, name, description, drag handle and swipe area to the
 * row view by id. Each lookup is required, so a layout without one of these ids throws as soon as
 * the holder is built.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties.add.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnotec.dailyyoga.yogaworkout.R;

public class StepAdapter$ViewHolder_ViewBinding implements Unbinder {
        public StepAdapter$ViewHolder_ViewBinding(final StepAdapter.ViewHolder target, View source) {
        target.imagePreview = Utils.castView(Utils.findRequiredView(source, R.id
        .imagePreview,
        "field 'imagePreview'"), R.id.imagePreview, "field 'imagePreview'",
        ImageView.class);
        target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tvName,
        "field 'tvName'"), R.id.tvName, "field 'tvName'", TextView.class);
        target.tvDesc = Utils.castView(Utils.findRequiredView(source, R.id.tvDesc,
        "field 'tvDesc'"), R.id.tvDesc, "field 'tvDesc'", TextView.class);
        // This is the handle that StepAdapter.ViewHolder gives its drag touch listener right after
        // construction.
        target.llDrag = Utils.castView(Utils.findRequiredView(source, R.id.llDrag,
        "field " +
        "'llDrag'"), R.id.llDrag, "field 'llDrag'", LinearLayout.class);
        // viewSwipe is assigned without castView because its field type is plain View.
        target.viewSwipe = Utils.findRequiredView(source, R.id.viewSwipe, "field 'viewSwipe'");
        }

        public void unbind() {
        }
        }
