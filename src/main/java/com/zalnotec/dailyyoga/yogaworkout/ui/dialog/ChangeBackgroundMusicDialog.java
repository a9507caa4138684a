/*
 * Shows a pick-one list of background tracks read from the app's assets and, on OK, passes the
 * chosen track name to the settings presenter. The constructor lists the files, builds an Adapter
 * whose selectedPosition marks the row matching the current name, and attaches it to the
 * RecyclerView. The click handler reads selectedPosition back to find the chosen name, and
 * formatName turns raw file names into row labels.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.dailyyoga.yogaworkout.R;

import recycler.BaseAdapter;
import recycler.BaseViewHolder;
import recycler.OnItemClickListener;
import base.BaseDialog;
import app.settingsui.BackgroundMusicDialogListener;
import app.settingsui.SettingsPresenter;
import app.ui.CallbackDispatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChangeBackgroundMusicDialog extends BaseDialog {

    public static final int DEFAULT_VALUE = 0;

    public interface MusicDialogHost {
    }

    @BindView(R.id.recyclerView) public RecyclerView recyclerView;

    public MusicDialogHost host;
    public String selectedName;
    public Adapter adapter;

    public ChangeBackgroundMusicDialog(Context context, String selectedName, MusicDialogHost host) {
        super(context);
        this.host = host;
        this.selectedName = selectedName;
        List<String> files;
        try {
            files = new ArrayList<>();
            // Each asset name loses every ".mp3" substring, so "rain.mp3" becomes "rain"; any
            // failure while listing leaves the dialog with an empty list.
            String[] list = context.getAssets().list("sound/background");
            for (int i = 0; i < list.length; i++) {
                files.add(list[i].replace(".mp3", ""));
            }
        } catch (Exception e) {
            files = Collections.emptyList();
        }
        this.adapter = new Adapter(context, files, CallbackDispatcher.BACKGROUND_MUSIC_CALLBACK);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void init() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_change_background_music;
    }

    @OnClick({R.id.buttonCancel, R.id.buttonOK})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buttonOK: {
                // A selectedPosition of -1 means no row matches, so the value is empty and the
                // toast below is shown instead of saving.
                String value = adapter.selectedPosition == -1 ? "" : (String) adapter.getItem(adapter.selectedPosition);
                if (TextUtils.isEmpty(value)) {
                    Toast.makeText(getContext(), getContext().getString(R.string.error_select_background_music), Toast.LENGTH_SHORT).show();
                    return;
                }
                ((SettingsPresenter) ((BackgroundMusicDialogListener) host).fragment.presenter).setBackgroundMusic(value);
            }
            case R.id.buttonCancel:
                dismiss();
                break;
        }
    }

    /**
     * Capitalises the first letter and turns underscores into spaces, so "ocean_waves" becomes
     * "Ocean waves"; an empty name throws StringIndexOutOfBoundsException.
     */
    public static String formatName(String name) {
        return String.valueOf(name.charAt(0)).toUpperCase() + name.substring(1).replace("_", " ");
    }

    public class Adapter extends BaseAdapter {

        public int selectedPosition = DEFAULT_VALUE;

        public Adapter(Context context, List<String> list, OnItemClickListener<String> callback) {
            super(context, list, callback);
            // Replaces the DEFAULT_VALUE start with the index of the current name, which is -1
            // when the name is null or not in the list.
            this.selectedPosition = list.indexOf(selectedName);
        }

        @Override
        public BaseViewHolder createViewHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_background_music;
        }

        @Override
        public void bindViewHolder(BaseViewHolder baseViewHolder, int position, Object data) {
            ViewHolder holder = (ViewHolder) baseViewHolder;
            String name = (String) data;
            holder.chk.setText(ChangeBackgroundMusicDialog.formatName(name));
            // Only the row at selectedPosition shows checked, so with -1 no row is checked.
            holder.chk.setChecked(position == selectedPosition);
        }

        public class ViewHolder extends BaseViewHolder {

            @BindView(R.id.chk) public CheckBox chk;

            public ViewHolder(View itemView) {
                super(itemView);
            }

        }
    }
}
