/*
 * Shows one pose's name and description over its video, which plays from a raw resource and
 * restarts on completion through a loop listener; the player is released when the dialog closes.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.dailyyoga.yogaworkout.R;

import model.Pose;

import base.BaseDialog;
import base.ExerciseVideoView;

import app.media.playback.VideoLoopListener;
import app.media.playback.VideoPlayer;
import app.media.playback.VideoPreparedListener;

public class DetailExerciseDialog extends BaseDialog {
    @BindView(R.id.tvTitle) public TextView tvTitle;
    @BindView(R.id.tvDesc) public TextView tvDesc;
    @BindView(R.id.videoView) public ExerciseVideoView videoView;
    @BindView(R.id.placeHolder) public View placeHolder;
    public VideoPlayer player = new VideoPlayer();

    /**
     * Reads the bound views right after super(context), so binding has to be done by then.
     */
    public DetailExerciseDialog(Context context, Pose pose) {
        super(context);
        tvTitle.setText(pose.getName());
        tvDesc.setText(pose.getDescription());
        // Must come before the completion listener is set, which reaches the view through
        // player.videoView rather than videoView.
        player.videoView = videoView;
        videoView.setOnPreparedListener(new VideoPreparedListener(placeHolder));
        player.videoView.setOnCompletionListener(new VideoLoopListener(player));
        player.playRawResource(context, pose.getAbsVideo(), true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_detail_exercise;
    }

    @Override
    public void init() {

    }

    @OnClick({R.id.buttonClose})
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void dismiss() {
        // Releases the player before the base dismiss, so playback stops on every path that goes
        // through dismiss(), including the close button.
        player.release();
        super.dismiss();
    }
}
