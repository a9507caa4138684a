/*
 * Drives the add/edit routine screen. loadData records the routine to edit, or null for a new one,
 * and shows its name, background, stats and steps. addSteps and setBackgroundImage update the
 * screen as the user works, and createRoutine stores the steps on a background thread. The
 * category and image fields carry state between these calls, so loadData must run before
 * createRoutine, which uses category to choose between create and update.
 */
package addroutine;

import android.content.Context;
import android.net.Uri;

import com.zalnotec.dailyyoga.yogaworkout.App;
import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.data.AppRepository;
import com.zalnotec.dailyyoga.yogaworkout.data.CreateCustomTraining;
import com.zalnotec.dailyyoga.yogaworkout.data.UpdateCustomTraining;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import app.progress.DispatchingCallback;
import base.AbstractPresenter;
import events.CheckTrophiesEvent;
import io.reactivex.Observable;
import model.Category;
import model.ExerciseStep;
import org.greenrobot.eventbus.EventBus;
import threading.AppSchedulers;
import trophy.TrophyItem;
import util.TimeFormatter;

/**
 * Builds a custom routine: a new one, or the one given to loadData, which Save then updates.
 */
public class AddRoutinePresenter extends AbstractPresenter<AddRoutineContractView> implements AddRoutineContractPresenter {
    /**
     * Null while creating a routine; set by loadData and read by createRoutine to choose an update
     * over a create.
     */
    public Category category;
    /**
     * The background as a string: the category's stored image when editing, or a picked Uri's
     * string form. It is passed unchanged to the store step.
     */
    public String image;

    public AddRoutinePresenter(Context context, AddRoutineContractView view) {
        super(context, view);
    }

    @Override
    public void loadData(Category category) {
        this.category = category;
        if (category == null) {
            showStats(0);
            return;
        }
        image = category.getImage();
        // A category with an empty image shows no background, so null is passed instead of a path.
        view.showRoutineInfo(category.getName(), category.isEmptyImage() ? null : category.getAbsImage());
        showStats(category.getCount());
        AppRepository repo = App.repository;
        // take(1) uses only the first list, so later database changes do not replace the steps
        // being edited. The subscription is added to disposables, so it ends with the screen.
        disposables.add(repo.getExercisesByCategory(category.getNamefit()).take(1)
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .subscribe(new DispatchingCallback(this, 1)));
    }

    private void showStats(int count) {
        // The same count goes to both the duration text and the exercise-count string.
        view.showExerciseStats(TimeFormatter.formatDuration(context, count, false),
                context.getString(R.string.format_ex_count, count));
    }

    @Override
    public void addSteps(ArrayList<ExerciseStep> steps, int currentCount) {
        view.showSteps(steps);
        // Example: 5 steps already shown plus 3 added gives stats for 8.
        showStats(currentCount + steps.size());
    }

    @Override
    public void setBackgroundImage(Uri uri) {
        image = uri.toString();
        view.showBackground(image);
    }

    @Override
    public void createRoutine(String title, List<ExerciseStep> steps) {
        // An empty step list shows the error and stores nothing, for both new and edited routines.
        if (steps.isEmpty()) {
            view.showEmptyExerciseError();
            return;
        }
        AppRepository repo = App.repository;
        // A category from loadData means an update of that routine; null means a new one.
        Callable<Category> store = category == null
                ? new CreateCustomTraining(repo, title, steps, image)
                : new UpdateCustomTraining(repo, category, steps, title, image);
        disposables.add(Observable.fromCallable(store)
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .subscribe(stored -> {
                    // A created routine earns Scout: the main screen unlocks it and shows it the
                    // first time.
                    if (store instanceof CreateCustomTraining) EventBus.getDefault().post(new CheckTrophiesEvent(Arrays.asList(TrophyItem.SCOUT)));
                    view.onCreateSuccess(true);
                }));
    }
}
