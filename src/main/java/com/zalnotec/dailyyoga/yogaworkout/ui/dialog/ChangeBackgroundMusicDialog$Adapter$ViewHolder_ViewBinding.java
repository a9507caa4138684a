/*
 * Binds one music row of the picker list: it finds the required CheckBox by id in the row view and
 * stores it in the holder's chk field, and unbind does nothing.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnotec.dailyyoga.yogaworkout.R;

public class ChangeBackgroundMusicDialog$Adapter$ViewHolder_ViewBinding implements Unbinder {
    public ChangeBackgroundMusicDialog$Adapter$ViewHolder_ViewBinding(ChangeBackgroundMusicDialog.Adapter.ViewHolder target, View source) {
        target.chk = Utils.castView(Utils.findRequiredView(source, R.id.chk, "field 'chk'"), R.id.chk, "field 'chk'", CheckBox.class);
    }

    @Override
    public void unbind() {
    }
}
