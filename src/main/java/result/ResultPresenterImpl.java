/*
 * Drives the workout result screen. recordWorkout stores the finished workout and its duration,
 * saves the record, and refreshes progress, BMI and weight on the view. It then updates a
 * consecutive-day counter in preferences, loads trophies in the background, and last pushes the
 * session to Google Fit. Body-measure and manual weight input save weight through the repository
 * and the settings, converting by the unit's factor. syncGoogleFitSession sends nothing while sync
 * is off or while no Google account has signed in.
 */
package result;

import threading.ErrorConsumer;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.zalnotec.dailyyoga.yogaworkout.App;
import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.data.LengthUnit;
import com.zalnotec.dailyyoga.yogaworkout.data.NoOpConsumer;
import com.zalnotec.dailyyoga.yogaworkout.data.WeightUnit;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessActivities;
import com.google.android.gms.fitness.SessionsClient;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.data.Value;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import io.reactivex.Observable;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;

import settings.AppSettings;
import threading.AppSchedulers;

import app.media.playback.FitSyncFailureNotifier;
import app.media.playback.FitSyncSuccessLogListener;
import googlefit.GoogleFitHelper;

import util.TextHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import model.Category;
import model.ExerciseData;

import base.AbstractPresenter;



import util.TimeFormatter;

import trophies.TrophyList;
import trophies.TrophyUpdateTask;
import trophy.TrophyItem;



public class ResultPresenterImpl extends AbstractPresenter<ResultView> implements ResultPresenter {
    /**
     * Both fields are written only by recordWorkout. duration counts seconds, since
     * syncGoogleFitSession multiplies it by SECOND_IN_MILLIS.
     */
    public ExerciseData workout;
    public long duration = 0L;

    public ResultPresenterImpl(Context context, ResultView view){
        super(context, view);
    }

    @Override
    public Category getCategory() {
        return workout.getCategory();
    }

    @Override
    public void saveBodyMeasures(float height, float weight, LengthUnit lengthUnit, WeightUnit weightUnit) {
        // Settings keep the value in the chosen unit, while the repository gets the weight divided
        // by the unit factor. For example, with a factor of 2, an entry of 140 saves 70.
        AppSettings appSettings = AppSettings.getInstance(context);
        appSettings.setHeight(height, lengthUnit);
        appSettings.setWeight(weight, weightUnit);
        appSettings.markProfileUpdated();

        App.repository.saveWeight(weight / weightUnit.factor).subscribe(NoOpConsumer.NOOP_SUCCESS, ErrorConsumer.INSTANCE);
        // This runs after the settings are written, so the view shows the weight just saved.
        showStoredWeight();
        float bmi = TextHelper.calculateBmi(context);
        String bmiText = TextHelper.getBmiText(context, bmi);
        view.showSummary(bmi, bmiText);
        view.showTrophies(TrophyList.load());
    }

    @Override
    public void setManualValue(String number, WeightUnit weightUnit) {
        // Empty text, or a value that TextHelper.isValidWeight rejects for the unit, ends the call
        // with nothing saved.
        if (TextUtils.isEmpty(number) || !TextHelper.isValidWeight(TextHelper.parseFloat(number), weightUnit))
            return;

        // The repository and Google Fit get the value divided by the unit factor, while the
        // settings get the entered value together with its unit.
        float weight = Float.parseFloat(number) / weightUnit.factor;
        App.repository.saveWeight(weight)
                .subscribe(NoOpConsumer.NOOP_SUCCESS, ErrorConsumer.INSTANCE);

        AppSettings.getInstance(context).setWeight(TextHelper.parseFloat(number), weightUnit);

        // Weight reaches Google Fit only while sync is switched on.
        if (settings.isGoogleFitSyncEnabled())
            GoogleFitHelper.syncWeight(context, weight, false);
    }

    @Override
    public void recordWorkout(ExerciseData workout, int exerciseCount, long duration) {
        // These are stored first because getCategory, getShareMessage, the trophy task and
        // syncGoogleFitSession all read them.
        this.workout = workout;
        this.duration = duration;

        //insert result
        App.repository.saveWorkoutRecord(context, workout, exerciseCount, 0f, duration);
        //refresh ui
        view.showProgress(exerciseCount, 0f, TimeFormatter.formatDuration(this.duration));
        float bmi = TextHelper.calculateBmi(context);
        String bmiText = TextHelper.getBmiText(context, bmi);
        view.showSummary(bmi, bmiText);
        showStoredWeight();

        // Count of consecutive days with a finished workout
        AppSettings appSettings = AppSettings.getInstance(context);
        // The "self" count grows when the last finish was the calendar day before today, for
        // example 31/12/2025 then 01/01/2026. With no stored date it also grows. A finish earlier
        // today leaves it as it is; any other gap starts it again at 1.
        boolean increase = false;
        String lastDateFinish = appSettings.prefs.getString("self_date", "");
        try {
            if (!TextUtils.isEmpty(lastDateFinish)) {
                // The stored string is parsed as dd/MM/yyyy and one day is added. The match then
                // depends on TimeFormatter.formatDate and currentDateString producing the same
                // text for the same day.
                SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                Calendar lastCal = Calendar.getInstance();
                lastCal.setTime(format.parse(lastDateFinish));

                lastCal.add(Calendar.DAY_OF_YEAR, 1);
                if (TimeFormatter.formatDate(lastCal).equals(TimeFormatter.currentDateString())){
                    increase = true;
                }
            }else{
                increase = true;
            }
        }catch (Exception e){
            e.printStackTrace();
            increase = true;
        }
        if (increase){
            appSettings.prefs.edit()
                    .putInt("self",
                            appSettings.prefs.getInt("self", 0) + 1)
                    .apply();
        }else if (!lastDateFinish.equals(TimeFormatter.currentDateString())) {
            appSettings.prefs.edit()
                    .putInt("self", 1)
                    .apply();
        }
        // The date is written on every call, after the count, so a second workout today compares
        // against today and leaves the count unchanged.
        appSettings.prefs.edit()
                .putString("self_date", TimeFormatter.currentDateString())
                .apply();

        // The task takes the workout's own count, not the exerciseCount argument.
        TrophyUpdateTask trophyTask = new TrophyUpdateTask(this.workout.getCount(), this.duration);
        // The trophy update runs on the io scheduler and reports on main. Its subscription is added
        // to disposables.
        Observable<List<TrophyItem>> observable = Observable.fromCallable(trophyTask)
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main);

        disposables.add(observable.subscribe(view::showTrophies, ErrorConsumer.INSTANCE));

        syncGoogleFitSession();
    }

    public final void showStoredWeight() {
        AppSettings appSettings = AppSettings.getInstance(context);
        WeightUnit weightUnit = appSettings.getWeightUnit();
        // Settings hold weight in the base unit, and multiplying by the factor gives the display
        // unit. A weight of zero or less shows an empty field.
        float weight = appSettings.getWeight() * weightUnit.factor;
        view.showManualValue(weight <= 0 ? "" : String.valueOf(weight), weightUnit);
    }

    @Override
    public String getShareMessage() {
        // The message fills in the workout title and a store link built from the package name.
        return context.getString(R.string.message_share_result, workout.getTitle(), "http://play.google.com/store/apps/details?id="  + context.getPackageName());
    }

    @Override
    public void setGoogleFitEnabled(boolean enabled) {
        // The flag is saved before syncing, so turning sync on sends a session at once, using the
        // stored duration, which is 0 if recordWorkout has not run.
        settings.prefs.edit()
                .putBoolean("syncGGFit", enabled)
                .apply();

        syncGoogleFitSession();
    }

    public final void syncGoogleFitSession() {
        if (settings.isGoogleFitSyncEnabled()) {
            String name = context.getString(R.string.title_sync_workout);
            // For example, 300 seconds gives 300000 ms.
            long durationMillis = duration * DateUtils.SECOND_IN_MILLIS;

            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
            //Process flow when google account logged in before
            if (account != null){
                // Session ends now and starts the workout duration earlier
                Calendar calendar = Calendar.getInstance();
                long endTime = calendar.getTimeInMillis();
                calendar.add(Calendar.MILLISECOND, (int) -durationMillis);
                // For a 300-second workout that ends at T, the start is T minus 300000 ms.
                long startTime = calendar.getTimeInMillis();

                String packageName = context.getPackageName();

                // The data set is one raw activity-segment point tagged calisthenics, covering the
                // same interval and activity as the session.
                DataType dataType = DataType.TYPE_ACTIVITY_SEGMENT;
                DataSource dataSource = new DataSource.Builder().setDataType(dataType)
                        .setType(DataSource.TYPE_RAW).setAppPackageName(packageName).build();
                DataPoint point = DataPoint.create(dataSource);

                TimeUnit unit = TimeUnit.MILLISECONDS;
                point.setTimeInterval(startTime, endTime, unit);
                Value value = point.getValue(Field.FIELD_ACTIVITY);
                value.setActivity(FitnessActivities.CALISTHENICS);

                //Mapping to dataType
                DataSet.Builder dataSetBuilder = DataSet.builder(dataSource);
                dataSetBuilder.add(point);
                DataSet dataSet = dataSetBuilder.build();

                // The identifier is built from the package name only, so every session this code
                // inserts carries the same identifier.
                String identifier = "Workout session - " + context.getPackageName();

                Session session = new Session.Builder().setName(name).setIdentifier(identifier)
                        .setActivity(FitnessActivities.CALISTHENICS)
                        .setStartTime(startTime, unit).setEndTime(endTime, unit).build();

                SessionInsertRequest.Builder builder = new SessionInsertRequest.Builder();
                builder.setSession(session);
                builder.addDataSet(dataSet);

                SessionInsertRequest request = builder.build();
                SessionsClient client = Fitness.getSessionsClient(context,
                        account);
                // The insert runs asynchronously. Success is logged and failure is notified on
                // the main thread.
                Task<Void> task = client.insertSession(request);

                //Listener task
                FitSyncSuccessLogListener syncSuccessLogListener =
                        new FitSyncSuccessLogListener(true, context);

                Objects.requireNonNull(task);
                Executor executor = TaskExecutors.MAIN_THREAD;

                task.addOnSuccessListener(executor, syncSuccessLogListener);
                task.addOnFailureListener(executor, new FitSyncFailureNotifier(true, context));
            }
        }
    }

    @Override
    public void saveWorkoutResultPlaceholderGuard() {}
}
