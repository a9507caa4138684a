/*
 * Fills the sound dialog's chkBackground and chkVoice fields with the required CheckBox views
 * found by id in the dialog layout; a missing or wrong-typed view fails here, and unbind does
 * nothing.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnotec.dailyyoga.yogaworkout.R;

public class ChangeSoundSettingDialog_ViewBinding implements Unbinder {
    public ChangeSoundSettingDialog_ViewBinding(ChangeSoundSettingDialog target, View source) {
        target.chkBackground = Utils.castView(Utils.findRequiredView(source, R.id.chkBackground, "field 'chkBackground'"), R.id.chkBackground, "field 'chkBackground'", CheckBox.class);
        target.chkVoice = Utils.castView(Utils.findRequiredView(source, R.id.chkVoice, "field 'chkVoice'"), R.id.chkVoice, "field 'chkVoice'", CheckBox.class);
    }

    @Override
    public void unbind() {
    }
}
