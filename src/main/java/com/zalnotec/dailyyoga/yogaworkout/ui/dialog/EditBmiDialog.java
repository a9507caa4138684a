/*
 * Collects height and weight, each with a selectable unit, and pre-fills both from the saved
 * settings. The typed values and chosen units go to a confirm listener once they pass the checks.
 * Saved values are multiplied by the saved unit's factor for display. Validation divides the typed
 * height by the chosen unit's factor to check it against the base range.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.data.LengthUnit;
import com.zalnotec.dailyyoga.yogaworkout.data.WeightUnit;
import com.zalnotec.dailyyoga.yogaworkout.ui.view.UnitView;

import util.TextHelper;

import base.BaseDialog;

import settings.AppSettings;

public class EditBmiDialog extends BaseDialog {
    @BindView(R.id.editWeight) public EditText editWeight;
    @BindView(R.id.unitWeight) public UnitView unitWeightView;
    @BindView(R.id.editHeight) public EditText editHeight;
    @BindView(R.id.unitHeight) public UnitView unitHeightView;

    public BmiConfirmListener listener;

    public EditBmiDialog(Context context, BmiConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit_bmi;
    }

    @Override
    public void init() {
        AppSettings settings = AppSettings.getInstance(getContext());

        float height = settings.getHeight();
        float weight = settings.getWeight();

        final LengthUnit currentHeightUnit = settings.getLengthUnit();
        final WeightUnit currentWeightUnit = settings.getWeightUnit();
        // Zero or negative saved values leave the field empty; otherwise, for example, a saved 170
        // with a factor of 1 shows as 170.00.
        if (height > 0) {
            editHeight.setText(String.format("%.2f", height * currentHeightUnit.factor));
        }
        if (weight > 0) {
            editWeight.setText(String.format("%.2f", weight * currentWeightUnit.factor));
        }
        unitHeightView.setUnits(LengthUnit.values(), currentHeightUnit);
        unitWeightView.setUnits(WeightUnit.values(), currentWeightUnit);
    }

    @OnClick({R.id.buttonDone, R.id.buttonCancel})
    public void onViewClicked(View view) {
        // Cancel closes and returns; every other id, which here can only be the done button, falls
        // through to validation.
        switch (view.getId()) {
            case R.id.buttonCancel:
                dismiss();
                return;
        }

        // With no listener the done button does nothing and the dialog stays open.
        if (listener != null) {
            String strHeight = TextHelper.getText(editHeight);
            String strWeight = TextHelper.getText(editWeight);
            WeightUnit weightUnit = (WeightUnit) unitWeightView.getCurrentUnit();
            LengthUnit lengthUnit = (LengthUnit) unitHeightView.getCurrentUnit();
            // Checks run in the order empty weight, empty height, then range, so only the first
            // problem is shown; each failure keeps the dialog open for correction.
            if (TextUtils.isEmpty(strWeight) ) {
                Toast.makeText(getContext(), getContext().getString(R.string.error_weight), Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(strHeight)) {
                Toast.makeText(getContext(), getContext().getString(R.string.error_height), Toast.LENGTH_SHORT).show();
            } else if (!TextHelper.isValidWeight(TextHelper.parseFloat(strWeight), weightUnit) ||
                    // the height converted back to the base unit must lie between 0 and 450
                    TextHelper.parseFloat(strHeight) / lengthUnit.factor <= 0.0F ||
                    TextHelper.parseFloat(strHeight) / lengthUnit.factor >= 450.0F) {
                Toast.makeText(getContext(), getContext().getString(R.string.error_weight_height_valid), Toast.LENGTH_SHORT).show();
            } else {
                // The listener gets the values as typed in the chosen units, not converted to the
                // base unit; for example, with a factor of 2 a typed 300 passes the check as 150
                // but is passed on as 300.
                listener.onBmiConfirmed(TextHelper.parseFloat(strHeight), TextHelper.parseFloat(strWeight), lengthUnit, weightUnit);
                dismiss();
            }
        }
    }

    public interface BmiConfirmListener {
        void onBmiConfirmed(float height, float weight, LengthUnit lengthUnit, WeightUnit weightUnit);
    }
}
