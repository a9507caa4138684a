/*
 * Shows newly earned trophies one at a time. showTrophies marks each trophy as shown and opens the
 * dialog, and the constructor fills the views with the first trophy. Each close tap advances
 * currentIndex and shows the next trophy, and the dialog is dismissed once the list runs out.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.dailyyoga.yogaworkout.App;
import com.zalnotec.dailyyoga.yogaworkout.R;

import java.util.List;

import base.BaseDialog;

import settings.AppSettings;

import trophy.TrophyItem;

public class TrophiesDialog extends BaseDialog {

    @BindView(R.id.image) public ImageView image;
    @BindView(R.id.tvTitle) public TextView tvTitle;
    @BindView(R.id.tvDesc) public TextView tvDesc;

    public List<TrophyItem> trophies;
    /**
     * Index of the trophy on screen; on the last close tap it reaches trophies.size().
     */
    public int currentIndex = 0;

    /**
     * A null or empty list shows nothing, so any dialog built here has an item at index 0.
     * The trophies handed in count as shown from now on.
     */
    public static void showTrophies(Context context, List<TrophyItem> trophies) {
        if (trophies != null && !trophies.isEmpty()) {
            for (TrophyItem item : trophies) {
                AppSettings.getInstance(context).markShown(item);
            }
            new TrophiesDialog(context, trophies).show();
        }
    }

    public TrophiesDialog(Context context, List<TrophyItem> trophies) {
        super(context);
        App.context.getSystemService(Context.AUDIO_SERVICE);
        this.trophies = trophies;
        // The views must already be bound when the superclass constructor returns, because the
        // first trophy is drawn here.
        showCurrentTrophy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_trouphies;
    }

    @Override
    public void init() {

    }

    @OnClick({R.id.buttonClose})
    public void onViewClicked() {
        // With three trophies, taps move the index from 0 to 1 to 2, and the third tap makes it 3
        // and dismisses the dialog.
        currentIndex ++;
        if (currentIndex < trophies.size()) {
            showCurrentTrophy();
        } else {
            dismiss();
        }
    }

    public final void showCurrentTrophy() {
        // The guard keeps an index equal to size from reaching get.
        if (currentIndex < trophies.size()) {
            TrophyItem currentTrophy = trophies.get(currentIndex);
            // The second element of the icon pair is used as the drawable resource id.
            image.setImageResource(currentTrophy.iconPair.second);
            tvTitle.setText(currentTrophy.title);
            tvDesc.setText(currentTrophy.description);
        }
    }

}
