/*
 * The calls the add/edit routine screen makes on its presenter: load an existing routine or start
 * empty, add picked steps, set a background, and save.
 */
package addroutine;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import base.BasePresenter;
import model.Category;
import model.ExerciseStep;

/**
 * What the add/edit routine screen asks of its presenter.
 */
public interface AddRoutineContractPresenter extends BasePresenter<AddRoutineContractView> {
    /**
     * category is the routine to edit, or null for a new one.
     */
    void loadData(Category category);

    /**
     * currentCount is the number of steps shown before these are added; the stats then show the
     * sum of both.
     */
    void addSteps(ArrayList<ExerciseStep> steps, int currentCount);

    void setBackgroundImage(Uri uri);

    void createRoutine(String title, List<ExerciseStep> steps);
}
