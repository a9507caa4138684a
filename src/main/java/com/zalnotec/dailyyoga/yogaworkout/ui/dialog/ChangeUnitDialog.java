/*
 * Lets the user choose the height and weight units. init loads each UnitView with every value of
 * its enum and preselects the unit stored in AppSettings; OK reads both current units and passes
 * them together to the settings presenter of the SettingsFragment behind host, then the dialog
 * closes.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.data.LengthUnit;
import com.zalnotec.dailyyoga.yogaworkout.data.WeightUnit;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.settings.SettingsFragment;
import com.zalnotec.dailyyoga.yogaworkout.ui.view.UnitView;

import base.BaseDialog;
import settings.AppSettings;
import app.settingsui.SettingsPresenter;
import app.calendar.ui.DelegatingCallback;

public class ChangeUnitDialog extends BaseDialog {

    public interface UnitDialogHost {
    }

    @BindView(R.id.unitWeight) public UnitView unitWeight;
    @BindView(R.id.unitHeight) public UnitView unitHeight;

    public UnitDialogHost host;

    public ChangeUnitDialog(Context context, UnitDialogHost host) {
        super(context);
        this.host = host;
    }

    @Override
    public void init() {
        // Each call gets its full enum and the stored choice, so the dialog opens on the units now
        // in use.
        unitHeight.setUnits(
                LengthUnit.values(),
                AppSettings.getInstance(getContext()).getLengthUnit()
        );

        unitWeight.setUnits(
                WeightUnit.values(),
                AppSettings.getInstance(getContext()).getWeightUnit()
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_change_unit;
    }

    @OnClick({R.id.buttonCancel, R.id.buttonOK})
    public void onViewClicked(View view) {
        // Both buttons share this handler, which branches on the clicked view's id.
        switch (view.getId()) {
            case R.id.buttonOK: {
                // These casts rely on init having filled unitHeight with LengthUnit values and
                // unitWeight with WeightUnit values.
                LengthUnit heightUnit = (LengthUnit) unitHeight.getCurrentUnit();
                WeightUnit weightUnit = (WeightUnit) unitWeight.getCurrentUnit();
                // host must be a DelegatingCallback whose target is a SettingsFragment with a
                // SettingsPresenter.
                SettingsFragment fragment = (SettingsFragment) ((DelegatingCallback) host).target;
                ((SettingsPresenter) fragment.presenter).setUnits(heightUnit, weightUnit);
            }
            // OK has no break, so after saving it falls into this case and dismisses; Cancel
            // dismisses without saving anything.
            case R.id.buttonCancel: {
                dismiss();
                break;
            }
        }
    }
}
