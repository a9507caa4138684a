package result;

import ac.r_2;

import android.content.Context;
import android.text.TextUtils;

import com.zalnotec.dailyyoga.yogaworkout.App;
import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.data.AppRepository;
import com.zalnotec.dailyyoga.yogaworkout.data.LengthUnit;
import com.zalnotec.dailyyoga.yogaworkout.data.NoOpConsumer;
import com.zalnotec.dailyyoga.yogaworkout.data.WeightUnit;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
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
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import model.Category;
import model.ExerciseData;

import base.BasePresenter2;

import n7.a0_2;
import n7.n0_2;
import n7.o0_2;

import t6.n_2;
import t6.o;

import util.TimeFormatter;

import trophies.TrophyList;
import trophies.TrophyUpdateTask;

import z7.i_2;
import z7.k_2;
import z7.y_2;

import zd.l_2;

public class ResultPresenterImpl extends BasePresenter2<ResultView> implements ResultPresenter {
    public ExerciseData workout;
    /**
     * Seconds; the Fit session multiplies it by 1000.
     */
    public long duration = 0L;

    public ResultPresenterImpl(Context context, ResultView view){
        super(context, view);
    }

    @Override
    public Category getData() {
        return workout.getCategory();
    }

    /**
     * Settings are written before the weight field, BMI summary and trophy list are refreshed.
     */
    @Override
    public void saveWorkoutResult(float height, float weight, LengthUnit lengthUnit, WeightUnit weightUnit) {
        AppSettings appSettings = AppSettings.getInstance(context);
        appSettings.setHeight(height, lengthUnit);
        appSettings.setWeight(weight, weightUnit);
        appSettings.markProfileUpdated();

        ((AppRepository) App.repository).saveWeight(weight);
        refreshTotals();
        float currentProgress = TextHelper.calculateBmi(context);
        String currentProgressText = TextHelper.getBmiText(context, currentProgress);
        view.showSummary(currentProgress, currentProgressText);
        view.showWorkoutList(TrophyList.load());
    }

    @Override
    public void setManualValue(String number, WeightUnit weightUnit) {
        // Empty input, or a weight out of range for the unit, is ignored and nothing is saved.
        if (TextUtils.isEmpty(number) || !TextHelper.isValidWeight(TextHelper.parseNumber(number), weightUnit))
            return;

        // The repository and Fit get the typed number divided by factor; with a factor of 2, a
        // typed 140 becomes 70. Settings get the typed number with its unit.
        float weight = Float.parseFloat(number) / weightUnit.factor;
        ((AppRepository) App.repository).saveWeight(weight)
                .j(NoOpConsumer.NOOP_SUCCESS, r_2.x);

        AppSettings.getInstance(context).setWeight(TextHelper.parseNumber(number), weightUnit);

        if (settings.isGoogleFitSyncEnabled())
            GoogleFitHelper.syncWeight(context, weight, false);
    }

    @Override
    public void startWorkout(ExerciseData workout, int index, long duration) {
        this.workout = workout;
        this.duration = duration;

        //insert result
        ((AppRepository) App.repository).saveWorkoutRecord(context, workout, index, 0f, duration);
        //refresh ui
        view.showProgress(index, 0f, TimeFormatter.formatDuration(this.duration));
        float currentProgress = TextHelper.calculateBmi(context);
        String currentProgressText = TextHelper.getBmiText(context, currentProgress);
        view.showSummary(currentProgress, currentProgressText);
        refreshTotals();

        // Count of consecutive days with a finished workout
        AppSettings appSettings = AppSettings.getInstance(context);
        // The "self" count grows when the last finish was exactly one day-of-year earlier, for
        // example day 120 then day 121. With no stored date it also grows. Any other offset, 0
        // included, resets it to 0.
        boolean increase = false;
        String lastDateFinish = appSettings.prefs.getString("self_date", "");
        try {
            if (!TextUtils.isEmpty(lastDateFinish)) {
                // The stored date is parsed as dd/MM/yyyy in the default locale.
                SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                Calendar lastCal = Calendar.getInstance();
                lastCal.setTime(format.parse(lastDateFinish));

                int lastDay = lastCal.get(Calendar.DAY_OF_YEAR);
                int offsetDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) - lastDay;
                if (offsetDay == 1){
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
        }else {
            appSettings.prefs.edit()
                    .putInt("self", 0)
                    .apply();
        }
        // The new date is written only after the check, which needs the previous one.
        appSettings.prefs.edit()
                .putString("self_date", TimeFormatter.currentDateString())
                .apply();

        int totalCalo = this.workout.getCount();
        TrophyUpdateTask trophyTask = new TrophyUpdateTask(totalCalo, this.duration);
        // The trophy update runs on the io scheduler and reports on main. Its observer is added to
        // disposables.
        ld.m_2 observable = new l_2<>(trophyTask)
                .f(h4.c_2.y, sd.a_2.d, sd.a_2.c, sd.a_2.c)
                .l(AppSchedulers.io)
                .i(AppSchedulers.main);

        ud.f_2 observer = new ud.f_2<>(
                new a4.f_2(this, 2),
                a4.g_2.y,
                sd.a_2.c,
                sd.a_2.d
        );

        observable.e(observer);
        disposables.a(observer);

        syncGoogleFitSession();
    }

    public final void refreshTotals() {
        AppSettings appSettings = AppSettings.getInstance(context);
        WeightUnit wu = appSettings.getWeightUnit();
        // Settings hold the base value, so multiplying by factor gives the shown value: 70 × 2 =
        // 140.
        float weight = appSettings.getWeight() * wu.factor;
        view.showManualValue(weight <= 0 ? "" : String.valueOf(weight), wu);
    }

    @Override
    public String getShareMessage() {
        return context.getString(R.string.message_share_result, workout.getTitle(), "http://play.google.com/store/apps/details?id="  + context.getPackageName());
    }

    @Override
    public void setGoogleFitEnabled(boolean enabled) {
        // The flag is saved first. The sync after it does nothing unless Fit sync is enabled.
        settings.prefs.edit()
                .putBoolean("syncGGFit", enabled)
                .apply();

        syncGoogleFitSession();
    }

    public final void syncGoogleFitSession() {
        // Nothing is sent unless sync is on and a Google account is signed in.
        if (settings.isGoogleFitSyncEnabled()) {
            Context context = this.context;
            String name = context.getString(R.string.title_sync_workout);
            // For example, 600 seconds gives 600000 ms.
            long durationMillis = duration * 1000L;

            GoogleSignInAccount account = w8.e_2.c(context);
            //Process flow when google account logged in before
            if (account != null){
                // Session ends now and starts the workout duration earlier
                Calendar calendar = Calendar.getInstance();
                long endTime = calendar.getTimeInMillis();
                // The int cast limits the span to about 24.8 days of milliseconds. 600000 ms puts
                // the start ten minutes before the end.
                calendar.add(Calendar.MILLISECOND, (int) -durationMillis);
                long startTime = calendar.getTimeInMillis();

                String packageName = context.getPackageName();
                e7.l_2 gmsApplication = e7.l_2.x;
                // Inside Google Play services itself, the shared application object is used
                // instead of one built from the package name.
                e7.l_2 application = "com.google.android.gms".equals(packageName) ?
                        e7.l_2.x : new e7.l_2(packageName);

                DataType dataType = DataType.D;
                o.l(dataType != null, "Must set data type");
                e7.a_2 dataSource = new e7.a_2(dataType, 0, null, application, "");
                DataPoint point = new DataPoint(dataSource);

                // Times on the point are kept in nanoseconds.
                TimeUnit unit = TimeUnit.MILLISECONDS;
                point.x = unit.toNanos(durationMillis);
                point.y = unit.toNanos(startTime);
                point.x = unit.toNanos(endTime);
                e7.g_2 value = point.Y(e7.c_2.z);
                // The activity int is stored by reinterpreting its bits as a float, after the
                // field is checked to be INT32.
                int activityValue = n0_2.a("calisthenics");
                o.l(value.w == 1,
                        "Attempting to set an int value to a field that is not in INT32 format.  Please check the data type definition and use the right format.");
                value.x = true;
                value.y = Float.intBitsToFloat(activityValue);

                //Mapping to dataType
                DataSet.a_2 dataSetBuilder = new DataSet.a_2(dataSource);
                dataSetBuilder.a(point);
                // The data set can be built only once; the flag marks it as built.
                o.l(!dataSetBuilder.b, "DataSet#build() should only be called once.");
                dataSetBuilder.b = true;
                DataSet dataSet = dataSetBuilder.a;

                // Session names longer than 100 characters are rejected.
                o.c(name.length() <= 100, "Session name cannot exceed %d characters", 100);
                String identifier = "Workout session - " + context.getPackageName();
                o.a(identifier != null && TextUtils.getTrimmedLength(identifier) > 0);

                int activityType = n0_2.a("calisthenics");
                o0_2 sessionActivity = o0_2.b(activityType, o0_2.UNKNOWN);
                o.c(!(o0_2.E.contains(sessionActivity.w_3) && !sessionActivity.equals(o0_2.SLEEP)),
                        "Unsupported session activity type %s.", activityType);
                o.l(startTime > 0L, "Start time should be positive.");
                // startTime and endTime are already milliseconds, so these conversions leave them
                // unchanged.
                long startMillis = unit.toMillis(startTime);
                o.l(endTime >= 0L, "End time should be positive.");
                long endMillis = unit.toMillis(endTime);
                o.l(startMillis > 0L, "Start time should be specified.");
                // A zero duration makes end equal to start, and this check rejects that.
                o.l(endMillis == 0L || endMillis > startMillis, "End time should be later than start time.");
                String sessionId = identifier == null ? androidx.modyoIo.activity.b_2.h(name, startMillis) : identifier;
                e7.f_2 session = new e7.f_2(startMillis, endMillis, name, sessionId, "", activityType, null, null);

                f7.a_2.a_3 builder = new f7.a_2.a_3();
                builder.a = session;
                o.b(dataSet != null, "Must specify a valid data set.");
                e7.a_2 setSource = dataSet.x;
                // Each data source goes in only once per request, and its data set needs at least
                // one point.
                o.m(!builder.d.contains(setSource),
                        "Data set for this data source %s is already added.", setSource);
                o.b(!dataSet.k().isEmpty(), "No data points specified in the input data set.");
                builder.d.add(setSource);
                builder.b.add(dataSet);

                o.l(builder.a != null, "Must specify a valid session.");
                // A session without an end time is rejected.
                o.l(builder.a.k(unit) != 0L,
                        "Must specify a valid end time, cannot insert a continuing session.");

                // Every point, from the data sets and then from builder.c, passes through
                // builder.b and builder.a before the request is built.
                Iterator iterator = builder.b.iterator();
                while(iterator.hasNext()){
                    for (DataPoint dataPoint : ((DataSet) iterator.next()).k()) {
                        builder.b(dataPoint);
                        builder.a(dataPoint);
                    }
                }

                for (DataPoint dataPoint : (List<DataPoint>) builder.c) {
                    builder.b(dataPoint);
                    builder.a(dataPoint);
                }
                f7.a_2 request = new f7.a_2(builder.a, builder.b, builder.c, (n7.x) null);
                Scope scope = d7.a_2.a;
                r6.d_2 client = new d7.d_2(context,
                        new d7.f_2(context, account)).h;
                // The insert runs asynchronously. Success is logged and failure is notified on
                // executor k_2.a.
                i_2 task = n_2.a(client.a(new a0_2(client, request)));

                //Listener task
                FitSyncSuccessLogListener syncSuccessLogListener =
                        new FitSyncSuccessLogListener(true, context);

                y_2 taskImpl = (y_2) task;
                Objects.requireNonNull(taskImpl);
                Executor executor = k_2.a;

                taskImpl.e(executor, syncSuccessLogListener);
                taskImpl.c(executor, new FitSyncFailureNotifier(true, context));
            }
        }
    }

    @Override
    public void saveWorkoutResultPlaceholderGuard() {}
}
