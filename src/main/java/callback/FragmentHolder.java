/*
 * One listener object serves both body-measure dialogs and picks its action by kind. For kind 2,
 * onBmiConfirmed casts target to ResultActivity and its presenter to ResultPresenter, so target
 * and kind must be paired correctly or the casts throw ClassCastException. Any other kind ignores
 * the answer.
 */
package callback;

import com.zalnotec.dailyyoga.yogaworkout.data.LengthUnit;
import com.zalnotec.dailyyoga.yogaworkout.data.WeightUnit;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.EditBmiDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.EditWeightDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.result.ResultActivity;

import result.ResultPresenter;

/**
 * Hands a body-measure dialog's answer to the screen it was opened from (target). Kind 2: the
 * result screen, whose presenter saves height and weight.
 */
public final class FragmentHolder implements EditBmiDialog.BmiConfirmListener, EditWeightDialog.WeightEditListener {
    public final Object target;
    public final int kind;

    public FragmentHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onBmiConfirmed(float height, float weight, LengthUnit lengthUnit, WeightUnit weightUnit) {
        if (kind == 2) {
            ((ResultPresenter) ((ResultActivity) target).presenter).saveBodyMeasures(height, weight, lengthUnit, weightUnit);
        }
    }
}
