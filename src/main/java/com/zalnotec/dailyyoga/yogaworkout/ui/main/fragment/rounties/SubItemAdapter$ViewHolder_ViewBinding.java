/*
 * Binds the seven views of one sub-routine row into a SubItemAdapter.ViewHolder using
 * ButterKnife's Utils. Each id is looked up in the row view, and the image and text fields are
 * also cast to their declared widget type. A layout that lacks an id, or holds the wrong widget
 * type, throws here rather than later in bindViewHolder.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalnotec.dailyyoga.yogaworkout.R;

public class SubItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    @SuppressWarnings("unchecked")
    public SubItemAdapter$ViewHolder_ViewBinding(SubItemAdapter.ViewHolder target, View source) {
        target.imageBackground = Utils.castView(Utils.findRequiredView(source, R.id.imageBackground, "field 'imageBackground'"),
                R.id.imageBackground, "field 'imageBackground'", ImageView.class);
        target.tvExTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvExTitle, "field 'tvExTitle'"), R.id.tvExTitle,
                "field 'tvExTitle'", TextView.class);
        target.tvExTime = Utils.castView(Utils.findRequiredView(source, R.id.tvExTime, "field 'tvExTime'"), R.id.tvExTime,
                "field 'tvExTime'", TextView.class);
        target.tvExCount = Utils.castView(Utils.findRequiredView(source, R.id.tvExCount, "field 'tvExCount'"), R.id.tvExCount,
                "field 'tvExCount'", TextView.class);
        // The field names differ from their ids here: viewLock is bound to imageLock and llCustom
        // to llCreateCustom, so renaming either id in the layout means changing these lookups too.
        target.viewLock = Utils.findRequiredView(source, R.id.imageLock, "field 'viewLock'");
        target.llExercise = Utils.findRequiredView(source, R.id.llExercise, "field 'llExercise'");
        target.llCustom = Utils.findRequiredView(source, R.id.llCreateCustom, "field 'llCustom'");
    }

    @Override
    public void unbind() {
    }
}
