/*
 * Offers an upgrade and, on request, a watch-video option; a click on either forwards to the
 * listener and then closes the dialog.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.dailyyoga.yogaworkout.R;

import base.BaseDialog;

public class PremiumDialog extends BaseDialog {
    public PremiumListener listener;
    @BindView(R.id.buttonWatchVideo) public CardView buttonWatchVideo;

    public PremiumDialog(Context context, boolean isShowWatchVideo, PremiumListener listener) {
        super(context);
        this.listener = listener;
        // Only shows the button; when the flag is false it keeps whatever visibility the layout
        // gives it.
        if (isShowWatchVideo) {
            buttonWatchVideo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_premium;
    }

    @Override
    public void init() {

    }

    @OnClick({R.id.buttonUpgradePremium, R.id.buttonWatchVideo})
    public void onViewClicked(View view) {
        // The listener is called without a null check, so it must be given.
        switch (view.getId()) {
            case R.id.buttonUpgradePremium:
                listener.onUpgradeClicked();
                break;
            case R.id.buttonWatchVideo:
                listener.onWatchVideoClicked();
                break;
        }
        dismiss();
    }

    /**
     * Builds and shows in one call; the caller keeps no reference to the dialog.
     */
    public static void createAndShow(Context context, boolean isShowWatchVideo, PremiumListener listener) {
        new PremiumDialog(context, isShowWatchVideo, listener).show();
    }

    public interface PremiumListener {
        void onWatchVideoClicked();
        void onUpgradeClicked();
    }
}
