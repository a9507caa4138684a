/*
 * Fills TrainingAdapter.NativeViewHolder with the ad card and the TemplateView from the native ad
 * layout. NativeViewHolder's constructor passes both fields to AdHelper.loadNativeAd right after
 * super(view). A missing id or wrong widget type makes the ButterKnife lookup throw.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties;

import butterknife.internal.Utils;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.zalnotec.dailyyoga.yogaworkout.R;
import com.ji.adshelper.view.TemplateView;

public class TrainingAdapter$NativeViewHolder_ViewBinding implements Unbinder {
    @SuppressWarnings("unchecked")
    public TrainingAdapter$NativeViewHolder_ViewBinding(TrainingAdapter.NativeViewHolder target, View source) {
        target.cv_ads = Utils.castView(Utils.findRequiredView(source, R.id.cv_ads, "field 'cv_ads'"), R.id.cv_ads, "field 'cv_ads'",
                CardView.class);
        target.my_template = Utils.castView(Utils.findRequiredView(source, R.id.my_template, "field 'my_template'"), R.id.my_template,
                "field 'my_template'", TemplateView.class);
    }

    @Override
    public void unbind() {
    }
}
