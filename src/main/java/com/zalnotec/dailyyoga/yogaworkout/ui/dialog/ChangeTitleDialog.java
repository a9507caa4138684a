/*
 * Edits a routine title: the constructor puts the current title in edtTitle, and OK copies a
 * non-empty entry into the title view of the AddRountineActivity reached through host, then
 * closes.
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
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties.add.AddRountineActivity;

import base.BaseDialog;
import app.progress.DispatchingCallback;

public class ChangeTitleDialog extends BaseDialog {

    public interface TitleDialogHost {
    }

    @BindView(R.id.edtTitle) public EditText edtTitle;

    public TitleDialogHost host;

    /**
     * host must be a DispatchingCallback whose target is an AddRountineActivity, or OK
     * throws ClassCastException.
     */
    public ChangeTitleDialog(Context context, String title, TitleDialogHost host) {
        super(context);
        this.host = host;
        // The title is written at construction, so the field shows it as soon as the dialog
        // appears.
        edtTitle.setText(title);
    }

    @Override
    public void init() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_change_title;
    }

    @OnClick({R.id.buttonCancel, R.id.buttonOK})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buttonOK: {
                String value = edtTitle.getText().toString();
                // TextUtils.isEmpty only rejects zero-length text, so a title of spaces alone is
                // accepted.
                if (TextUtils.isEmpty(value)) {
                    Toast.makeText(getContext(), getContext().getString(R.string.error_empty_title), Toast.LENGTH_SHORT).show();
                    return;
                }
                ((AddRountineActivity) ((DispatchingCallback) host).target).tvTitle.setText(value);
            }
            // OK has no break and falls through here, so a saved title also dismisses the dialog,
            // while an empty one returned above and left it open.
            case R.id.buttonCancel:
                dismiss();
                break;
        }
    }
}
