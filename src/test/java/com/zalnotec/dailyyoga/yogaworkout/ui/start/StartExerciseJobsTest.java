/*
 * Robolectric tests that drive the exercise player through a three-step routine on a clock they
 * control. setUp sends all Rx computation work to a TestScheduler, wraps every Rx task to count
 * the unfinished ones, and gives every media source a fixed length. It then sets 5-second
 * exercises and 3-second rests, opens the first routine from home and starts it. tick moves the
 * test clock and the main looper forward together one second at a time. After each second, flush
 * keeps pumping until every countdown seen has its interval scheduled and no task is pending. The
 * tests check text, speech and music through each phase, then pause, skip, the info and sound
 * dialogs, and leaving with confirmation.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnotec.dailyyoga.yogaworkout.App;
import com.zalnotec.dailyyoga.yogaworkout.AppFlow;
import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.ui.detail.exercise.DetailExerciseActivity;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.ChangeSoundSettingDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.ConfirmDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.DetailExerciseDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.MainActivity;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties.SubItemAdapter;
import com.zalnotec.dailyyoga.yogaworkout.ui.result.ResultActivity;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import settings.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class StartExerciseJobsTest {
    /** Countdowns started, and the one-second intervals they have put on the test clock so far. */
    private final java.util.Set<Object> countdowns = new java.util.HashSet<>();
    private final AtomicInteger intervals = new AtomicInteger();
    /**
     * Time on this scheduler moves only when tick calls advanceTimeBy, so countdown seconds pass
     * exactly when a test asks.
     */
    private final TestScheduler clock = new TestScheduler();
    /** The test clock, counting the intervals put on it. */
    private final io.reactivex.Scheduler computation = new io.reactivex.Scheduler() {
        @Override
        public Worker createWorker() {
            // Every worker comes from the test clock, so delayed work scheduled through a worker
            // also waits for advanceTimeBy.
            return clock.createWorker();
        }

        @Override
        public io.reactivex.disposables.Disposable schedulePeriodicallyDirect(Runnable run, long delay, long period, TimeUnit unit) {
            // The count goes up before delegating. In RxJava 2, the base Scheduler runs the
            // periodic task on a worker from createWorker, so it still runs on the test clock.
            // flush waits until this count has caught up with the number of countdowns seen.
            intervals.incrementAndGet();
            return super.schedulePeriodicallyDirect(run, delay, period, unit);
        }
    };
    /**
     * Rx tasks scheduled but not yet finished, on any scheduler including io; flush waits for this
     * to reach zero.
     */
    private final AtomicInteger pending = new AtomicInteger();
    private StartExerciseActivity player;

    @Before
    public void setUp() throws Exception {
        AppFlow.startHost();
        // Every lookup of the computation scheduler gets the counting test clock, including
        // lookups made inside the player.
        RxJavaPlugins.setComputationSchedulerHandler(s -> computation);
        // Each task is wrapped when scheduled: the count rises at once and falls in finally, so a
        // task that throws still releases flush.
        RxJavaPlugins.setScheduleHandler(task -> {
            pending.incrementAndGet();
            return () -> {
                try {
                    task.run();
                } finally {
                    pending.decrementAndGet();
                }
            };
        });
        // Every source reports a 60000 ms duration and no preparation delay, so Robolectric's
        // MediaPlayer can prepare and play the music.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // commit writes synchronously, so the player reads these values when it starts.
        AppSettings.getInstance(App.context).prefs.edit().putInt("timeExercise", 5).putInt("timeRest", 3).commit();
        DetailExerciseActivity detail = openFirstRoutine();
        detail.findViewById(R.id.buttonStart).performClick();
        player = AppFlow.next(detail, StartExerciseActivity.class);
    }

    @After
    public void tearDown() {
        // Removes the scheduler hooks, so later test classes get the real Rx schedulers again.
        RxJavaPlugins.reset();
    }

    @Test
    public void playsEachPhaseWithVoiceAndMusicThenOpensTheResult() {
        // A zero-second tick only flushes, so the first phase's start-up work has run before the
        // checks.
        tick(0);
        assertEquals("1/3", text(player.tvCurrentStep));
        assertEquals("Mountain", text(player.tvName));
        assertTrue(String.valueOf(player.videoController.videoUri).startsWith("android.resource://"));
        assertEquals(player.getString(R.string.format_total_time, "00:01"), text(player.tvTotalTime));
        assertEquals(player.getString(R.string.tts_get_ready) + "Mountain", spoken());
        assertTrue(player.audioPlayer.player.isPlaying());
        tick(10);
        assertEquals(player.getString(R.string.tts_begin) + "Mountain", spoken());
        assertEquals(player.getString(R.string.status_exercise), text(player.tvStatus));
        tick(5);
        assertEquals("2/3", text(player.tvCurrentStep));
        assertEquals(player.getString(R.string.tts_rest), spoken());
        tick(2);
        assertEquals(player.getString(R.string.tts_next) + "Tree", spoken());
        // The ticks so far add up to 10 + 5 + 2 + 13 = 30 seconds, and the player is still open.
        tick(13);
        assertFalse(player.isFinishing());
        tick(1);
        // The 31st second ends the routine; that sum is the totalTime the result screen receives,
        // and the three steps are its count.
        ResultActivity result = AppFlow.next(player, ResultActivity.class);
        assertEquals(3, result.getIntent().getIntExtra("count", 0));
        assertEquals(31L, result.getIntent().getLongExtra("totalTime", 0));
    }

    @Test
    public void pauseSkipInfoSoundAndBack() {
        tick(2);
        // Two seconds into the routine, the state button pauses the player and stops the music.
        player.findViewById(R.id.buttonChangeState).performClick();
        assertFalse(player.audioPlayer.player.isPlaying());
        tick(4);
        // Four seconds pass while paused, and the total reads 00:03.
        assertEquals(player.getString(R.string.format_total_time, "00:03"), text(player.tvTotalTime));
        player.findViewById(R.id.container).performClick();
        tick(0);
        // After the container tap and a flush, the total moves on to 00:04.
        assertEquals(player.getString(R.string.format_total_time, "00:04"), text(player.tvTotalTime));

        player.findViewById(R.id.buttonNext).performClick();
        tick(0);
        assertEquals("2/3", text(player.tvCurrentStep));
        player.findViewById(R.id.buttonPrev).performClick();
        tick(0);
        assertEquals("1/3", text(player.tvCurrentStep));

        player.findViewById(R.id.buttonInfo).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info instanceof DetailExerciseDialog);
        // Two seconds pass with the info dialog open; the total read then must differ from the one
        // after it is dismissed.
        tick(2);
        String paused = text(player.tvTotalTime);
        info.dismiss();
        tick(0);
        assertFalse(paused.equals(text(player.tvTotalTime)));

        player.findViewById(R.id.buttonSound).performClick();
        ChangeSoundSettingDialog sound = (ChangeSoundSettingDialog) ShadowDialog.getLatestDialog();
        // Clicking both boxes turns off background music and voice. The assertion below needs both
        // to be on at the start.
        sound.chkBackground.performClick();
        sound.chkVoice.performClick();
        sound.dismiss();
        assertFalse(AppSettings.getInstance(player).isBackgroundMusicEnabled() || AppSettings.getInstance(player).isTtsEnabled());
        // The sound button switches to the muted icon once both are off.
        assertEquals(R.drawable.ic_no_sound, shadowOf(player.buttonSound.getDrawable()).getCreatedFromResId());

        tick(0);
        player.findViewById(R.id.buttonBack).performClick();
        ConfirmDialog confirm = (ConfirmDialog) ShadowDialog.getLatestDialog();
        tick(0);
        confirm.buttonConfirm.performClick();
        // Back alone does not leave; the player finishes only when the confirm dialog's button is
        // clicked.
        assertTrue(player.isFinishing());
    }

    /** Lets the given seconds pass: each second's interval tick, then the main thread's work. */
    private void tick(int seconds) {
        // The loop runs seconds + 1 times, and only the first pass skips advancing. For example,
        // tick(2) flushes, then twice advances both clocks by one second and flushes.
        for (int i = 0; i <= seconds; i++) {
            if (i > 0) {
                clock.advanceTimeBy(1, TimeUnit.SECONDS);
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            }
            flush();
        }
    }

    /** Waits for the work handed to other threads (a countdown subscribes on io) and runs what is due now. */
    private void flush() {
        // Two seconds of wall time cap the loop, so a countdown whose interval never gets
        // scheduled cannot hang the test.
        long end = System.currentTimeMillis() + 2000;
        int passes = 0;
        do {
            // Each pass runs the idle main looper, then the test-clock actions that are due, then
            // sleeps briefly so tasks on io threads can make progress.
            shadowOf(Looper.getMainLooper()).idle();
            clock.triggerActions();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            // countdowns is a set, so the same ticker counts once. A new ticker raises the count,
            // and flush then waits for its interval to be scheduled.
            if (player != null && player.progressTracker.ticker != null) countdowns.add(player.progressTracker.ticker);
        } while ((++passes < 3 || intervals.get() < countdowns.size() || pending.get() > 0
                || !shadowOf(Looper.getMainLooper()).isIdle()) && System.currentTimeMillis() < end);
        // Zeroed in case the loop timed out with a task still unfinished; otherwise every later
        // flush would wait the full two seconds.
        pending.set(0);
    }

    private String spoken() {
        TextToSpeech tts = player.speaker.tts;
        // Robolectric's TextToSpeech shadow keeps the most recent text passed to speak.
        return shadowOf(tts).getLastSpokenText();
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    /** Home: a tap on the first routine opens its detail screen. */
    public static DetailExerciseActivity openFirstRoutine() {
        MainActivity main = AppFlow.startMain();
        // Settles up to 20 times while the home list has not yet built a routine list; if none
        // appears, the next line fails.
        for (int i = 0; i < 20 && firstRoutine(main.findViewById(R.id.container)) == null; i++) AppFlow.settle();
        // The first child of the routine list is the first routine's item.
        firstRoutine(main.findViewById(R.id.container)).getChildAt(0).performClick();
        return AppFlow.next(main, DetailExerciseActivity.class);
    }

    private static RecyclerView firstRoutine(View view) {
        // The list is recognised by its adapter type. The search is depth-first in child order and
        // returns the first match.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof SubItemAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstRoutine(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
