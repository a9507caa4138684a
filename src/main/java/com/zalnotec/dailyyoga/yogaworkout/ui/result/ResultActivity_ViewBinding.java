/*
 * Binds ResultActivity's view fields and click handlers from an inflated view tree, all in the
 * constructor. Each field is found by id and cast to its declared type. The five clickable views
 * get debouncing listeners that all forward to target.onViewClicked, which tells them apart by id.
 * The click views are kept in this binding's fields, and unbind does nothing, so fields and
 * listeners stay in place.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.result;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.ui.view.BmiView;
import com.zalnotec.dailyyoga.yogaworkout.ui.view.FieldSetting;
import com.zalnotec.dailyyoga.yogaworkout.ui.view.UnitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ji.adshelper.view.TemplateView;

public class ResultActivity_ViewBinding implements Unbinder {
    /**
     * target is final so the anonymous listeners can capture it. A missing id or a view of the
     * wrong type throws, and the description string goes into the message.
     */
    public ResultActivity_ViewBinding(final ResultActivity target, View source) {
        // No cast is needed because the field is declared as plain View.
        target.containerView = Utils.findRequiredView(source, R.id.containerView, "field 'containerView'");
        target.tvCountWork = Utils.castView(Utils.findRequiredView(source, R.id.tvCountWork, "field 'tvCountWork'"), R.id.tvCountWork, "field 'tvCountWork'", TextView.class);
        target.tvCountCalories = Utils.castView(Utils.findRequiredView(source, R.id.tvCountCalories, "field 'tvCountCalories'"), R.id.tvCountCalories, "field 'tvCountCalories'", TextView.class);
        target.tvCountTime = Utils.castView(Utils.findRequiredView(source, R.id.tvCountTime, "field 'tvCountTime'"), R.id.tvCountTime, "field 'tvCountTime'", TextView.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.edtWeight = Utils.castView(Utils.findRequiredView(source, R.id.edtWeight, "field 'edtWeight'"), R.id.edtWeight, "field 'edtWeight'", EditText.class);
        target.unitWeight = Utils.castView(Utils.findRequiredView(source, R.id.unitWeight, "field 'unitWeight'"), R.id.unitWeight, "field 'unitWeight'", UnitView.class);
        target.tvBmi = Utils.castView(Utils.findRequiredView(source, R.id.tvBmi, "field 'tvBmi'"), R.id.tvBmi, "field 'tvBmi'", TextView.class);
        // The description names both the field and the handler, because this view feeds both.
        View view = Utils.findRequiredView(source, R.id.buttonEditBmi, "field 'buttonEditBmi' and method 'onViewClicked'");
        target.buttonEditBmi = Utils.castView(view, R.id.buttonEditBmi, "field 'buttonEditBmi'", Button.class);
        // Kept so the binding holds a reference to each clickable view.
        buttonEditBmiView = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramView) {
                target.onViewClicked(paramView);
            }
        });
        // The order of these lookups does not matter; each depends only on its own id.
        target.bmiChart = Utils.castView(Utils.findRequiredView(source, R.id.bmiChart, "field 'bmiChart'"), R.id.bmiChart, "field 'bmiChart'", BmiView.class);
        target.collapsingToolbarLayout = Utils.castView(Utils.findRequiredView(source, R.id.collapsing, "field 'collapsingToolbarLayout'"), R.id.collapsing, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.appBarLayout = Utils.castView(Utils.findRequiredView(source, R.id.appbar, "field 'appBarLayout'"), R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.imgGif = Utils.castView(Utils.findRequiredView(source, R.id.imageGif, "field 'imgGif'"), R.id.imageGif, "field 'imgGif'", ImageView.class);
        target.tvBmiStatus = Utils.castView(Utils.findRequiredView(source, R.id.tvBmiStatus, "field 'tvBmiStatus'"), R.id.tvBmiStatus, "field 'tvBmiStatus'", TextView.class);
        target.cv_ads = Utils.castView(Utils.findRequiredView(source, R.id.cv_ads, "field 'cv_ads'"), R.id.cv_ads, "field 'cv_ads'", CardView.class);
        target.my_template = Utils.castView(Utils.findRequiredView(source, R.id.my_template, "field 'my_template'"), R.id.my_template, "field 'my_template'", TemplateView.class);
        // Reuses the local view variable for the second view that is both a field and a click
        // target.
        view = Utils.findRequiredView(source, R.id.settingSycGoogleFit, "field 'settingSycGoogleFit' and method 'onViewClicked'");
        target.settingSycGoogleFit = Utils.castView(view, R.id.settingSycGoogleFit, "field 'settingSycGoogleFit'", FieldSetting.class);
        settingSycGoogleFitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramView) {
                target.onViewClicked(paramView);
            }
        });
        // buttonAgain, buttonShare and settingReminder have no activity field and are bound only
        // for their clicks.
        buttonAgainView = Utils.findRequiredView(source, R.id.buttonAgain, "method 'onViewClicked'");
        buttonAgainView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramView) {
                target.onViewClicked(paramView);
            }
        });
        buttonShareView = Utils.findRequiredView(source, R.id.buttonShare, "method 'onViewClicked'");
        buttonShareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramView) {
                target.onViewClicked(paramView);
            }
        });
        settingReminderView = Utils.findRequiredView(source, R.id.settingReminder, "method 'onViewClicked'");
        settingReminderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramView) {
                target.onViewClicked(paramView);
            }
        });
    }

    /**
     * These references stay set after unbind, since unbind does not clear them.
     */
    public View buttonAgainView;
    public View buttonEditBmiView;
    public View buttonShareView;
    public View settingReminderView;
    public View settingSycGoogleFitView;

    /**
     * Neither the target's fields nor the click listeners are reset here.
     */
    @Override
    public void unbind() {
    }
}
