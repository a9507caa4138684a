package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import base.BaseDialog;

public class RoutineMoreDialog extends BaseDialog {

    /**
     * Passes a null context up to BaseDialog.
     */
    protected RoutineMoreDialog() {
        super(null);
    }
}
