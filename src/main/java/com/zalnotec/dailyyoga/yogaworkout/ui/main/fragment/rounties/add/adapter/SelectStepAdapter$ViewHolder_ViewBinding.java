/*
 * Connects a SelectStepAdapter row's preview image, name, description and checkbox to the row
 * view, looking each one up by id and casting it to its field type. A missing id or a view of the
 * wrong type throws during construction.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties.add.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnotec.dailyyoga.yogaworkout.R;

public class SelectStepAdapter$ViewHolder_ViewBinding implements Unbinder {
        /**
         * Runs once for each holder, so the lookups happen when a row is created, not on every
         * bind.
         */
        public SelectStepAdapter$ViewHolder_ViewBinding(final SelectStepAdapter.ViewHolder target,
        View source) {
        target.imagePreview = Utils.castView(Utils.findRequiredView(source, R.id
        .imagePreview,
        "field 'imagePreview'"), R.id.imagePreview, "field 'imagePreview'",
        ImageView.class);
        target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tvName,
        "field 'tvName'"), R.id.tvName, "field 'tvName'", TextView.class);
        target.tvDesc = Utils.castView(Utils.findRequiredView(source, R.id.tvDesc,
        "field 'tvDesc'"), R.id.tvDesc, "field 'tvDesc'", TextView.class);
        // The checkbox found here is the one SelectStepAdapter gives a change listener in
        // initHolder.
        target.chk = Utils.castView(Utils.findRequiredView(source, R.id.chk,
        "field " +
        "'chk'"), R.id.chk, "field 'chk'", CheckBox.class);
        }

        public void unbind() {
        }
        }
