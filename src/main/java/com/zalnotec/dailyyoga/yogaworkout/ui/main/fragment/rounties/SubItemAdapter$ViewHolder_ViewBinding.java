package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties;

import a2.c_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalnotec.dailyyoga.yogaworkout.R;

/**
 * Fills the holder from item_sub_training_item, so every id here must exist in that layout.
 */
public class SubItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    @SuppressWarnings("unchecked")
    public SubItemAdapter$ViewHolder_ViewBinding(SubItemAdapter.ViewHolder target, View source) {
        target.imageBackground = c_2.a(c_2.b(source, R.id.imageBackground, "field 'imageBackground'"),
                R.id.imageBackground, "field 'imageBackground'", ImageView.class);
        target.tvExTitle = c_2.a(c_2.b(source, R.id.tvExTitle, "field 'tvExTitle'"), R.id.tvExTitle,
                "field 'tvExTitle'", TextView.class);
        target.tvExTime = c_2.a(c_2.b(source, R.id.tvExTime, "field 'tvExTime'"), R.id.tvExTime,
                "field 'tvExTime'", TextView.class);
        target.tvExCount = c_2.a(c_2.b(source, R.id.tvExCount, "field 'tvExCount'"), R.id.tvExCount,
                "field 'tvExCount'", TextView.class);
        // The id imageLock feeds viewLock, and llCreateCustom feeds llCustom. A rename on either
        // side must keep this pairing.
        target.viewLock = c_2.b(source, R.id.imageLock, "field 'viewLock'");
        target.llExercise = c_2.b(source, R.id.llExercise, "field 'llExercise'");
        target.llCustom = c_2.b(source, R.id.llCreateCustom, "field 'llCustom'");
    }

}
