/*
 * Shows the results of a finished workout. It reads the count, total time and exercise data from
 * the launching intent and hands them to the presenter to record, then draws whatever the
 * presenter sends back through the ResultView callbacks: calories and time, BMI summary, saved
 * weight and trophies. It also plays a success GIF and sound, loads ads, and handles the buttons
 * for repeat, share, reminder, BMI edit and the Google Fit sync switch. Every presenter call casts
 * the inherited presenter field to ResultPresenter. On destroy, the weight text and unit go back
 * to the presenter before base teardown.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.result;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.data.WeightUnit;
import com.zalnotec.dailyyoga.yogaworkout.ui.detail.exercise.DetailExerciseActivity;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.EditBmiDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.TrophiesDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.reminder.ReminderActivity;
import com.zalnotec.dailyyoga.yogaworkout.ui.view.BmiView;
import com.zalnotec.dailyyoga.yogaworkout.ui.view.FieldSetting;
import com.zalnotec.dailyyoga.yogaworkout.ui.view.UnitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ji.adshelper.view.TemplateView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import ads.AdLoader;
import ne.AdsHelper;
import base.BaseActivity;
import base.BasePresenter;
import callback.FragmentHolder;
import app.ui.CheckedChangeListener;
import model.ExerciseData;
import app.workout.AdHelper;
import result.ResultBackCallback;
import result.ResultPresenter;
import result.ResultPresenterImpl;
import result.ResultView;
import result.SwitchRunnable;
import result.ToolbarTitleListener;
import settings.AppSettings;
import app.media.playback.BackgroundMusic;
import util.TextHelper;
import trophy.TrophyItem;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentMap;

public class ResultActivity extends BaseActivity implements ResultView {
    /**
     * Fallback for missing intent extras, so a launch without "count" or "totalTime" records 0 for
     * both.
     */
    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.containerView)
    public View containerView;
    @BindView(R.id.tvCountWork)
    public TextView tvCountWork;
    @BindView(R.id.tvCountCalories)
    public TextView tvCountCalories;
    @BindView(R.id.tvCountTime)
    public TextView tvCountTime;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.edtWeight)
    public EditText edtWeight;
    @BindView(R.id.unitWeight)
    public UnitView unitWeight;
    @BindView(R.id.tvBmi)
    public TextView tvBmi;
    @BindView(R.id.bmiChart)
    public BmiView bmiChart;
    @BindView(R.id.buttonEditBmi)
    public Button buttonEditBmi;
    @BindView(R.id.appbar)
    public AppBarLayout appBarLayout;
    @BindView(R.id.collapsing)
    public CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.imageGif)
    public ImageView imgGif;
    @BindView(R.id.tvBmiStatus)
    public TextView tvBmiStatus;
    @BindView(R.id.cv_ads)
    public CardView cv_ads;
    @BindView(R.id.my_template)
    public TemplateView my_template;
    @BindView(R.id.settingSycGoogleFit)
    public FieldSetting settingSycGoogleFit;

    /**
     * Holds the success-sound MediaPlayer, which is created in initView and released in onDestroy.
     */
    public BackgroundMusic soundPlayer = new BackgroundMusic();
    public boolean isStarted = true;
    /**
     * Created at field initialisation, so it posts to the looper of the thread that builds the
     * activity. It carries the delayed SwitchRunnable posts from onResume until onDestroy clears
     * them.
     */
    public Handler handler = new Handler();


    /**
     * Single click entry point for five views; the generated binding routes each listener here and
     * the switch picks the action by view id.
     */
    @OnClick({R.id.buttonEditBmi, R.id.settingSycGoogleFit, R.id.buttonAgain, R.id.buttonShare, R.id.settingReminder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buttonAgain:
                // Restarts the same category from the presenter, then finishes so this result
                // screen is not left under the new run.
                DetailExerciseActivity.start(this, ((ResultPresenter) presenter).getCategory());
                finish();
                break;
            case R.id.buttonShare:
                String message = ((ResultPresenter) presenter).getShareMessage();
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, message);
                    // Any failure to start the chooser target, such as no app handling
                    // ACTION_SEND, is caught below and shown as a toast instead of crashing.
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    startActivity(shareIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, getString(R.string.error_share), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.settingReminder:
                startActivity(new Intent(this, ReminderActivity.class));
                break;
            case R.id.buttonEditBmi:
                new EditBmiDialog(this, new FragmentHolder(this, 2)).show();
                break;
            case R.id.settingSycGoogleFit:
                // Tapping the whole row flips the switch. The change then reaches the switch
                // listener attached in initListeners, the same as tapping the switch itself.
                settingSycGoogleFit.swEnable.setChecked(!settingSycGoogleFit.swEnable.isChecked());
                break;
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // Passes this activity as both constructor arguments.
        return new ResultPresenterImpl(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_result_exercise;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Loads the success drawable as an animated GIF into imgGif.
        RequestBuilder<GifDrawable> builder = Glide.with(imgGif).asGif()
                .load(R.drawable.success);
        // load(Integer) keys the cached image by app version and night mode.
        builder
                .apply(TextHelper.createOptions(0, 0))
                .into(imgGif);
        setupToolbar(toolbar);

        // Missing extras give count 0, time 0 and null data, and recordWorkout receives them
        // unchanged.
        int count = getIntent().getIntExtra("count", DEFAULT_VALUE);
        long time = getIntent().getLongExtra("totalTime", DEFAULT_VALUE);
        ExerciseData data = getIntent().getParcelableExtra("data");
        ((ResultPresenter) presenter).recordWorkout(data, count, time);
        ResultBackCallback backCallback = new ResultBackCallback(this);
        // The interstitial is requested only while ads are not removed, with backCallback given to
        // the loader. The native ad request below runs either way.
        if (!AdsHelper.isAdsRemoved()) {
            AdLoader.INSTANCE.loadInterstitialAd(this, backCallback);
        }
        AdHelper.loadNativeAd(this,cv_ads,my_template);

        BackgroundMusic player = soundPlayer;
        try {
            // Assets packed in the APK share one file, so the player needs the start offset and
            // length, not just the descriptor.
            AssetFileDescriptor descriptor = getAssets().openFd("sound/fs_success.mp3");
            player.successSoundPlayer = new MediaPlayer();
            player.successSoundPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            // Closing right after setDataSource is allowed because MediaPlayer no longer needs the
            // caller's descriptor once that call returns.
            descriptor.close();
            player.successSoundPlayer.setVolume(0.5F, 0.5F);
            // prepare() blocks until the clip is ready, so start() can follow at once. Any failure
            // is only logged and the screen carries on silently; a created but unprepared player
            // is still released in onDestroy.
            player.successSoundPlayer.prepare();
            player.successSoundPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sets the switch to the stored sync setting.
        settingSycGoogleFit.swEnable.setChecked(AppSettings.getInstance(this).isGoogleFitSyncEnabled());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 1001, shows a toast for success or failure and tells the presenter whether
        // sync is now enabled, based only on RESULT_OK.
        if (requestCode == 1001) {
            Toast.makeText(this, resultCode == Activity.RESULT_OK ? getString(R.string.enable_gg_fit_success) : getString(R.string.enable_gg_fit_failed), Toast.LENGTH_SHORT).show();
            ((ResultPresenter) presenter).setGoogleFitEnabled(resultCode == Activity.RESULT_OK);
        }
    }

    @Override
    public void initListeners() {
        appBarLayout.addOnOffsetChangedListener(new ToolbarTitleListener(this));
        settingSycGoogleFit.setSwitchListener(new CheckedChangeListener(this, 1));
    }

    @Override
    public void showTrophies(List<TrophyItem> data) {
        TrophiesDialog.showTrophies(this, data);
    }

    @Override
    public void showManualValue(String value, WeightUnit unit) {
        edtWeight.setText(value);
        // Offers every WeightUnit value in the selector, with the given unit selected.
        unitWeight.setUnits(WeightUnit.values(), unit);
    }

    @Override
    public void showProgress(int progress, float speed, String time) {
        // The progress value is shown as calories; speed is not used here.
        tvCountCalories.setText(String.valueOf(progress));
        tvCountTime.setText(time);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume posts a new SwitchRunnable one second later. Pending ones are only removed
        // in onDestroy, not on pause.
        handler.postDelayed(new SwitchRunnable(this,0),DateUtils.SECOND_IN_MILLIS);
    }

    @Override
    public void onDestroy() {
        // Dropping queued runnables first keeps a pending SwitchRunnable from running against a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
        if (soundPlayer.successSoundPlayer != null) {
            soundPlayer.successSoundPlayer.release();
        }
        ((ResultPresenter) presenter).setManualValue(edtWeight.getText().toString(), (WeightUnit) unitWeight.getCurrentUnit());
        super.onDestroy();
    }

    @Override
    public void showSummary(float bmi, String status) {
        // Formats the BMI float through the bmi string resource.
        tvBmi.setText(getString(R.string.bmi, bmi));
        tvBmiStatus.setText(status);
        bmiChart.setBMI(bmi);
    }
}
