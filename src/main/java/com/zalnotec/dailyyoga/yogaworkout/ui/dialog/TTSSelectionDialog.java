/*
 * Runs a two-step prompt about text-to-speech. The first tap on the left button swaps in the
 * message and the Select and Download labels, and keeps the dialog open. After that, the left
 * button calls onSelect and the right button calls onDownload, and each then dismisses the dialog.
 * A right tap before that first step dismisses the dialog without calling the listener.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.dailyyoga.yogaworkout.R;

import base.BaseDialog;

public class TTSSelectionDialog extends BaseDialog {

    public interface TTSSelectionListener {
        void onSelect();
        void onDownload();
    }

    @BindView(R.id.tvMessage) public TextView tvMessage;
    @BindView(R.id.buttonLeft) public Button buttonLeft;
    @BindView(R.id.buttonRight) public Button buttonRight;

    public TTSSelectionListener listener;
    /**
     * This is set by the first left tap and never reset, and it decides what both buttons do.
     */
    public boolean promptShown = false;

    public TTSSelectionDialog(Context context, TTSSelectionListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tts_selection;
    }

    @Override
    public void init() {

    }

    @OnClick({R.id.buttonLeft, R.id.buttonRight})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.buttonLeft:
                if (!promptShown) {
                    promptShown = true;
                    tvMessage.setText(getContext().getString(R.string.tts_message));
                    buttonLeft.setText(getContext().getString(R.string.select));
                    buttonRight.setText(getContext().getString(R.string.download));

                    // Returning here skips dismiss, so the dialog stays up showing the new
                    // choices.
                    return;
                } else {
                    listener.onSelect();
                }

                break;
            case R.id.buttonRight:
                // Before the prompt is shown, the right button only closes the dialog.
                if (promptShown) {
                    listener.onDownload();
                }

                break;
            default:
                return;
        }

        dismiss();
    }
}
