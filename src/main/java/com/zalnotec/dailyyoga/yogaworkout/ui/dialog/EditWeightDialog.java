/*
 * Takes one weight in a selectable unit and, when it is valid, saves it as today's weight through
 * the presenter of the report screen, reached from the listener.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import callback.FragmentHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.data.WeightUnit;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.report.ReportFragment;
import com.zalnotec.dailyyoga.yogaworkout.ui.view.UnitView;

import app.progress.ProgressPresenter;

import util.TextHelper;

import base.BaseDialog;

import settings.AppSettings;

public class EditWeightDialog extends BaseDialog {
    @BindView(R.id.editWeight) public EditText editWeight;
    @BindView(R.id.unitWeight) public UnitView unitWeight;
    public WeightEditListener listener;

    public EditWeightDialog(Context context, WeightEditListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit_weight;
    }

    @Override
    public void init() {
        // Only the unit choice comes from settings; the weight field is not pre-filled here.
        unitWeight.setUnits(WeightUnit.values(), AppSettings.getInstance(getContext()).getWeightUnit());
    }

    @OnClick({R.id.buttonDone, R.id.buttonCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buttonCancel:
                dismiss();
                return;
        }

        // Without a listener, done skips saving and just closes the dialog.
        if (listener != null) {
            String strWeight = TextHelper.getText(editWeight);
            WeightUnit weightUnit = (WeightUnit) unitWeight.getCurrentUnit();
            // An empty or out-of-range entry shows a toast and returns before dismiss, so the
            // dialog stays open.
            if (TextUtils.isEmpty(strWeight) ) {
                Toast.makeText(getContext(), getContext().getString(R.string.error_weight), Toast.LENGTH_SHORT).show();
                return;
            }
            else if (!TextHelper.isValidWeight(TextHelper.parseFloat(strWeight), weightUnit)) {
                Toast.makeText(getContext(), getContext().getString(R.string.error_weight_valid), Toast.LENGTH_SHORT).show();
                return;
            } else {
                // The weight goes on as typed, with the unit chosen in the dialog; a listener of
                // any other type makes the casts below throw.
                float weight = TextHelper.parseFloat(strWeight);
                // the listener is expected to hold the report screen
                ReportFragment fragment = (ReportFragment) ((FragmentHolder) listener).target;
                ((ProgressPresenter) fragment.presenter).saveTodayWeight(weight, weightUnit);
            }
        }
        // Reached after a save or when there is no listener.
        dismiss();
    }

    /**
     * Declares no methods; the dialog uses it only as a handle it casts to reach the fragment.
     */
    public interface WeightEditListener {
    }
}
