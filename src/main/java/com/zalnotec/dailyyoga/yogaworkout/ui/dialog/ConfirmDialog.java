/*
 * Shows a yes/no prompt set up through Builder: callers set the message, button labels and
 * listener on the builder, and createAndShow builds and shows the dialog. The constructor copies
 * any non-empty texts onto the layout's views, and a click on either button closes the dialog,
 * calling the listener's onConfirm first when Confirm is pressed and a listener is set.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.dailyyoga.yogaworkout.R;

import base.BaseDialog;

public class ConfirmDialog extends BaseDialog {

    public static class Builder {
        public Context context;
        public ConfirmListener listener;
        public String message;
        public String cancelText;
        public String confirmText;

        public Builder(Context context) {
            this.context = context;
        }

        public ConfirmDialog createAndShow() {
            ConfirmDialog dialog = new ConfirmDialog(context, this);
            dialog.show();
            return dialog;
        }
    }

    @BindView(R.id.tvTitle) public TextView tvTitle;
    @BindView(R.id.tvMessage) public TextView tvMessage;

    @BindView(R.id.buttonCancel) public Button buttonCancel;
    @BindView(R.id.buttonConfirm) public Button buttonConfirm;

    public Builder builder;

    public ConfirmDialog(Context context, Builder builder) {
        super(context);
        this.builder = builder;

        // The title is always passed null, so tvTitle keeps whatever text the layout gives it.
        setTextIfNotEmpty(tvTitle, null);
        setTextIfNotEmpty(tvMessage, builder.message);
        setTextIfNotEmpty(buttonCancel, builder.cancelText);
        setTextIfNotEmpty(buttonConfirm, builder.confirmText);
    }

    @Override
    public void init() {

    }

    public final void setTextIfNotEmpty(View view, String value) {
        // Null or empty values leave the view's layout text in place, so a builder without
        // cancelText keeps the layout's label on that button.
        if (!TextUtils.isEmpty(value)) {
            if (view instanceof TextView) {
                ((TextView) view).setText(value);
            } else if (view instanceof Button) {
                ((Button) view).setText(value);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_confirm;
    }


    @OnClick({R.id.buttonCancel, R.id.buttonConfirm})
    public void onViewClicked(View view) {
        // Without a builder or a listener, both buttons only close the dialog.
        if (builder == null || builder.listener == null) {
            dismiss();
            return;
        }

        switch (view.getId()) {
            case R.id.buttonConfirm:
                // onConfirm runs before dismiss, while the dialog is still showing.
                builder.listener.onConfirm();
                break;
        }
        dismiss();
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
