/*
 * Runs one exercise session as the view of an exercise presenter: the presenter drives the session
 * and calls back into this activity to show step info, start a countdown, pause, or open the
 * result screen. Three shared helpers hold the session's playback state: videoController plays the
 * pose video, progressTracker holds the countdown, elapsed time and ticker subscription, and
 * audioPlayer plays background music. Each countdown is a once-per-second Rx stream whose ticks,
 * completion and after-tick work go to timer and holder callbacks. Clicks on the buttons and the
 * screen are sent to the presenter. onDestroy releases the video, the music, the timer and the
 * text-to-speech engine.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.start;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import util.TimeFormatter;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.ChangeSoundSettingDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.ConfirmDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.DetailExerciseDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.result.ResultActivity;
import com.warkiz.widget.IndicatorSeekBar;

import threading.ErrorConsumer;

import app.settingsui.CompletionCallback;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import presenter.ExercisePresenter;

import me.tankery.lib.circularseekbar.CircularSeekBar;

import ne.AdsHelper;

import base.BaseActivity;
import base.BasePresenter;
import base.ExerciseVideoView;

import app.workout.AdHelper;
import app.workout.CountdownTick;
import app.workout.ExerciseTimer;
import app.workout.StepCompleteTask;
import app.workout.TotalTimeTick;

import threading.AppSchedulers;

import model.ExerciseData;
import model.Pose;

import events.AdsEvent;

import app.media.playback.BackgroundMusic;
import app.media.playback.VideoLoopListener;
import app.media.playback.VideoPlayer;
import app.media.playback.VideoPreparedListener;
import app.media.playback.Speaker;

import io.reactivex.schedulers.Schedulers;

public class StartExerciseActivity extends BaseActivity implements ExerciseView {

    public static final int DEFAULT_MODE = 0;

    @BindView(R.id.videoView)
    public ExerciseVideoView videoView;
    @BindView(R.id.imageReady)
    public ImageView imageReady;
    @BindView(R.id.buttonSound)
    public ImageView buttonSound;
    @BindView(R.id.stepSeekBar)
    public IndicatorSeekBar stepSeekBar;
    @BindView(R.id.tvCurrentStep)
    public TextView tvCurrentStep;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvStatus)
    public TextView tvStatus;
    @BindView(R.id.progressSeekBar)
    public CircularSeekBar progressSeekBar;
    @BindView(R.id.tvProgress)
    public TextView tvProgress;
    @BindView(R.id.buttonPlay)
    public ImageView buttonPlay;
    @BindView(R.id.tvTotalTime)
    public TextView tvTotalTime;
    @BindView(R.id.tvDescTouch)
    public TextView tvDescTouch;
    @BindView(R.id.placeHolder)
    public View placeHolder;
    @BindView(R.id.adsGroup)
    public FrameLayout adsGroup;
    @BindView(R.id.adsContainer)
    public FrameLayout adsContainer;

    /**
     * Holds the video view and the URI of the current step's clip; the clip is set by showStepInfo
     * and replayed by startVideo and startCountdown.
     */
    public VideoPlayer videoController = new VideoPlayer();
    /**
     * Shared between the countdown stream and the presenter: it holds the remaining countdown, the
     * elapsed time and the current ticker subscription.
     */
    public ExerciseTimer progressTracker = new ExerciseTimer();
    public BackgroundMusic audioPlayer = new BackgroundMusic();

    public Handler handler = new Handler();

    /**
     * Created in initView and shut down in onDestroy; it is null until initView runs.
     */
    public Speaker speaker;
    /**
     * Fetched only on a fresh start; after recreation it stays null until the container click
     * fetches it lazily.
     */
    public UiModeManager uiModeManager;

    @Override
    public BasePresenter createPresenter() {
        return new StartExercisePresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start_exercise;
    }

    @Override
    public void onAdLoadFinished(AdsEvent event) {
        if (AdsHelper.isAdsRemoved()) {
            adsContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView(Bundle savedState) {
        speaker = new Speaker(this);
        videoController.videoView = videoView;
        videoView.setOnPreparedListener(new VideoPreparedListener(placeHolder));
        videoController.videoView.setOnCompletionListener(new VideoLoopListener(videoController));
        // A null bundle means a fresh start, so the keep-screen-on flag is added and the presenter
        // gets the exercise from the "data" extra only once. On recreation the presenter is
        // expected to already hold its state.
        if (savedState == null) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            uiModeManager = (UiModeManager) getSystemService(Context.UI_MODE_SERVICE);
            tvTotalTime.setText(getString(R.string.format_total_time, "00:00"));
            ((ExercisePresenter) presenter).setExercise(getIntent().getParcelableExtra("data"));
        }
        AdHelper.showBannerAd(this, adsContainer, adsGroup);
    }

    @Override
    public void setPlayedTime(long time) {
        // Overwrites the tracker's elapsed time, so the presenter can restore it after a pause or
        // recreation.
        progressTracker.elapsed = time;
    }

    @Override
    public void openResult(ExerciseData exerciseData, int totalSteps, long totalTime) {
        Intent intent = new Intent(this, ResultActivity.class);
        intent.putExtra("data", exerciseData);
        intent.putExtra("count", totalSteps);
        intent.putExtra("totalTime", totalTime);
        startActivity(intent);
        finish();
    }

    @Override
    public void showTitle(String name, String status) {
        tvName.setText(name);
        // An empty or null status leaves the previous status text in place.
        if (!TextUtils.isEmpty(status)) {
            tvStatus.setText(status);
        }
    }

    @Override
    public void showStepInfo(String videoName, String name, int currentStep, int totalSteps) {
        tvName.setText(name);
        // Starts the new step's clip at once; the last argument is passed through to the player.
        videoController.playRawResource(this, videoName, true);
        stepSeekBar.setMax(totalSteps);
        // One tick per position from 0 to totalSteps, so with 5 steps the bar shows 6 ticks, for
        // positions 0 through 5.
        stepSeekBar.setTickCount(totalSteps + 1);
        stepSeekBar.setProgress(currentStep);
        tvCurrentStep.setText(getString(R.string.format_current_step, currentStep, totalSteps));
    }

    @Override
    public void showDetailDialog(Pose currentPose) {
        DetailExerciseDialog exerciseDialog = new DetailExerciseDialog(this, currentPose);
        exerciseDialog.setOnDismissListener(new DetailDismissListener(this));
        exerciseDialog.show();
    }

    @Override
    public void showPausedState() {
        // The music player may not exist yet, so pausing is skipped when it is null.
        if (audioPlayer.player != null) {
            audioPlayer.player.pause();
        }
        progressTracker.stop();
        tvProgress.setVisibility(View.GONE);
        buttonPlay.setVisibility(View.VISIBLE);
        tvDescTouch.setText(getString(R.string.touch_to_play));
    }

    @Override
    public void finishScreen() {
        finish();
    }

    @Override
    public void startVideo() {
        // Reloads the clip from its stored URI, so playback restarts from the beginning; it does
        // nothing when no video view is bound.
        VideoPlayer player = videoController;
        ExerciseVideoView video = player.videoView;
        if (video != null) {
            video.setVideoURI(player.videoUri);
            player.videoView.start();
        }
    }

    @Override
    public void startCountdown(long totalRestTime, long phaseSeconds, ExerciseTimer.Phase phase, boolean autoStart) {
        VideoPlayer player = videoController;
        // When autoStart is true the clip is reloaded and played; otherwise the video is paused
        // and the countdown still runs.
        if (autoStart) {
            ExerciseVideoView video = player.videoView;
            if (video != null) {
                video.setVideoURI(player.videoUri);
                player.videoView.start();
            }
        } else {
            ExerciseVideoView video = player.videoView;
            if (video != null) {
                video.pause();
            }
        }

        tvProgress.setVisibility(View.VISIBLE);
        buttonPlay.setVisibility(View.GONE);
        tvDescTouch.setText(getString(R.string.touch_to_pause));

        audioPlayer.play(this);

        // The holder carries this countdown's phase to the completion, tick and after-tick
        // handlers built below.
        ExerciseTimer timer = progressTracker;
        ExerciseProgressCallbackHolder holder = new ExerciseProgressCallbackHolder(phase);
        // Any previous countdown is stopped before the new remaining time is stored, so two tick
        // streams do not feed the same timer.
        timer.stop();
        timer.countdown = totalRestTime;

        // The seek bar range is one more than the phase length, so a 30 s phase gives a maximum of
        // 31, and the label starts from the formatted value of 31.
        long max = phaseSeconds + 1;
        TimeFormatter.formatCountdown(totalRestTime, 0L);
        progressSeekBar.setMax(max);
        tvProgress.setText(TimeFormatter.formatCountdown(max, 0L));

        // Tick once per second
        Observable<Long> interval = Observable.interval(0L, 1L, TimeUnit.SECONDS, Schedulers.computation());
        // The interval emits 0, 1, 2… every second starting at once, and the stream runs only
        // while this predicate on the timer holds.
        ChangeRestTimeListener mapper = new ChangeRestTimeListener(timer);
        // observeOn moves every tick and the completion onto the main thread, so the handlers
        // below can touch views.
        Observable<Long> observable = interval.takeWhile(mapper).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main);
        // Runs once, when takeWhile ends the stream.
        StepCompleteTask onComplete = new StepCompleteTask(holder);
        Observable<Long> source = observable.doOnComplete(onComplete);
        // Runs after each tick has been handled by onTick.
        TotalTimeTick onDispose = new TotalTimeTick(timer, holder);
        CountdownTick onTick = new CountdownTick(timer, holder, phaseSeconds, totalRestTime);
        ErrorConsumer onError = ErrorConsumer.INSTANCE;
        // The subscription is stored in the timer so that a later call can replace or stop this
        // countdown.
        timer.ticker = source.doAfterNext(onDispose).subscribe(onTick, onError);
    }

    @Override
    public void updateSoundIcon(boolean isSoundEnabled) {
        // The music player is started again here, whether sound was just enabled or disabled.
        audioPlayer.play(this);
        buttonSound.setImageResource(isSoundEnabled ? R.drawable.ic_sound : R.drawable.ic_no_sound);
    }

    @Override
    public void onBackPressed() {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(this);
        builder.message = getString(R.string.confirm_exit_exercise);
        builder.listener = new ExitConfirmListener(this);
        builder.createAndShow();
    }

    @Override
    public void onDestroy() {
        // The music release is wrapped in a try block so that an exception there does not skip the
        // timer, speech and window cleanup that follow.
        videoController.release();

        try {
            MediaPlayer player = audioPlayer.player;
            if (player != null) {
                player.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        progressTracker.stop();
        if (speaker != null) {
            TextToSpeech tts = speaker.tts;
            if (tts != null) {
                // The speech engine is stopped before it is shut down, and both steps are skipped
                // when the speaker or its engine is null.
                tts.stop();
                speaker.tts.shutdown();
            }
        }
        // This clears the flag that initView adds on a fresh start.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // The presenter resumes every time the screen comes back to the foreground, including
        // after a recreation.
        super.onResume();
        ((ExercisePresenter) presenter).resume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Music is paused and the presenter is told to save its state before the activity may be
        // destroyed.
        if (audioPlayer.player != null) {
            audioPlayer.player.pause();
        }
        ((ExercisePresenter) presenter).saveState(true);
    }

    @OnTouch(R.id.stepSeekBar)
    public boolean onTouch(View view, MotionEvent event) {
        // Returning true consumes every touch, so the user cannot drag the step bar; only
        // showStepInfo moves it.
        return true;
    }

    @OnClick({R.id.buttonBack,
            R.id.buttonSound,
            R.id.buttonPrev,
            R.id.buttonNext,
            R.id.buttonInfo,
            R.id.buttonChangeState,
            R.id.container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The play button and a tap on the container both toggle play and pause through the
            // presenter.
            case R.id.buttonChangeState:
                ((ExercisePresenter) presenter).togglePlayState();
                break;
            case R.id.container:
                // The service is fetched lazily because initView gets it only on a fresh start.
                if (uiModeManager == null) {
                    uiModeManager = (UiModeManager) getSystemService(Context.UI_MODE_SERVICE);
                }
                // Taps on the screen do not toggle playback on a TV
                if (uiModeManager == null || uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
                    return;
                }
                ((ExercisePresenter) presenter).togglePlayState();
                break;
            case R.id.buttonBack:
                onBackPressed();
                break;
            case R.id.buttonSound:
                ((ExercisePresenter) presenter).onSoundClicked();
                // The presenter is told first, and then the sound settings dialog opens with a
                // completion callback bound to this activity.
                new ChangeSoundSettingDialog(this, new CompletionCallback(this)).show();
                break;
            case R.id.buttonInfo:
                ((ExercisePresenter) presenter).showInfo();
                break;
            // The next and previous buttons move the session by +1 and -1 steps; the presenter
            // handles the bounds.
            case R.id.buttonNext:
                ((ExercisePresenter) presenter).skipStep(1);
                break;
            case R.id.buttonPrev:
                ((ExercisePresenter) presenter).skipStep(-1);
                break;
            default:
        }
    }

    /**
     * Holds the phase of one countdown so several handlers can reach it.
     */
    public class ExerciseProgressCallbackHolder implements ExerciseTimer.Listener {

        /**
         * Points at the enclosing activity, so handlers given only the holder can still reach the
         * views.
         */
        public final StartExerciseActivity activity = StartExerciseActivity.this;
        /**
         * The phase passed to startCountdown when this holder was created.
         */
        public ExerciseTimer.Phase phase;

        public ExerciseProgressCallbackHolder(ExerciseTimer.Phase phase) {
            this.phase = phase;
        }
    }
}
