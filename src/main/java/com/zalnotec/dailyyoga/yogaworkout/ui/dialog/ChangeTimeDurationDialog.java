/*
 * Asks the user for a duration as a whole number within a range picked by the constructor: 15 to
 * 180 when isBigTime is set, else 10 to 30. The value lives only as text in edtTime: Prev and Next
 * parse it, step it by one and write it back, a text watcher refills the field when it is emptied,
 * and OK parses it again, checks the range and hands it to the DurationListener before closing.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.dailyyoga.yogaworkout.R;

import base.BaseDialog;

public class ChangeTimeDurationDialog extends BaseDialog {

    @BindView(R.id.edtTime) public EditText edtTime;

    @BindView(R.id.tvTitle) public TextView tvTitle;

    public int minValue = 0;
    public int maxValue = 0;

    public DurationListener listener;

    public ChangeTimeDurationDialog(Context context, int currentValue, boolean isBigTime, DurationListener listener) {
        super(context);
        if (isBigTime) {
            minValue = 15;
            maxValue = 180;
        } else {
            minValue = 10;
            maxValue = 30;
        }
        this.listener = listener;
        edtTime.setText(formatTime(currentValue));
        // The title shows the bounds, so its string resource takes the minimum and then the
        // maximum.
        tvTitle.setText(getContext().getString(R.string.change_duration, minValue, maxValue));
    }

    @Override
    public void init() {
        edtTime.addTextChangedListener(new DurationTextWatcher());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_change_time_duration;
    }

    public final void adjustDuration(int offset) {
        int value = getEnteredValue() + offset;
        // Steps that leave the range are ignored: at 30 in the small range Next gives 31 and the
        // text stays "30".
        if (value < minValue || value > maxValue) return;
        edtTime.setText(formatTime(value));
    }

    public final int getEnteredValue() {
        try {
            // Empty or non-numeric text fails to parse and yields 0, which is below both minimums.
            return Integer.parseInt(edtTime.getText().toString());
        } catch (Exception e) {

        }
        return 0;
    }

    public final String formatTime(int value) {
        // Pads single digits with a leading zero, so 5 becomes "05" and 15 stays "15".
        if (value < 10) {
            return "0" + value;
        } else {
            return String.valueOf(value);
        }
    }

    @OnClick({R.id.buttonPrev, R.id.buttonNext, R.id.buttonCancel, R.id.buttonOK})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buttonPrev: {
                adjustDuration(-1);
            }
            break;
            case R.id.buttonNext: {
                adjustDuration(1);
            }
            break;
            case R.id.buttonOK: {
                if (edtTime.getText().toString().isEmpty()) {
                    Toast.makeText(getContext(), getContext().getString(R.string.error_time), Toast.LENGTH_SHORT).show();
                    return;
                }
                int value = getEnteredValue();
                // A typed value outside the range shows the error with both bounds and keeps the
                // dialog open.
                if (value < minValue || value > maxValue) {
                    Toast.makeText(getContext(), getContext().getString(R.string.error_time_2, minValue, maxValue), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    listener.onDurationChosen(value);
                    dismiss();
                }
            }
            break;
            case R.id.buttonCancel:
                dismiss();
        }
    }

    public class DurationTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The watcher removes itself before calling setText and re-adds itself afterwards,
            // since setText would otherwise call it again from inside itself.
            edtTime.removeTextChangedListener(this);
            // An emptied field is reset to the value clamped into the allowed range
            if (s != null && TextUtils.isEmpty(s.toString())) {
                // With the field empty, getEnteredValue returns 0, so the branch picks minValue:
                // in the small range the field is reset to "10".
                int value = getEnteredValue();
                int newValue = minValue;
                if (value >= minValue) {
                    if (value <= maxValue) {
                        newValue = value;
                    } else {
                        newValue = maxValue;
                    }
                }
                edtTime.setText(formatTime(newValue));
            }
            edtTime.addTextChangedListener(this);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    public interface DurationListener {
        public void onDurationChosen(int value);
    }
}
