/*
 * Robolectric tests for custom routines: creating one through the add screen, editing and deleting
 * it from its detail screen, and keeping each routine's poses apart after deletes. They reuse
 * RoutinesJobsTest's static helpers to open the Routines tab with a subscription and reach its
 * rows and tiles. With a subscription, row 3 of the routines list is the custom group. Results
 * between activities are passed back by hand with the shadow's receiveResult, since the caller is
 * not resumed on its own.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties;

import static org.junit.Assert.assertEquals;
import static com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties.RoutinesJobsTest.fragment;
import static com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties.RoutinesJobsTest.holder;
import static com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties.RoutinesJobsTest.routines;
import static com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties.RoutinesJobsTest.row;
import static com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties.RoutinesJobsTest.tile;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.zalnotec.dailyyoga.yogaworkout.App;
import com.zalnotec.dailyyoga.yogaworkout.AppFlow;
import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.data.AppRepository;
import com.zalnotec.dailyyoga.yogaworkout.data.CreateCustomTraining;
import com.zalnotec.dailyyoga.yogaworkout.data.LoadCustomCategory;
import com.zalnotec.dailyyoga.yogaworkout.ui.detail.exercise.DetailExerciseActivity;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.TrophiesDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.MainActivity;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties.add.AddRountineActivity;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties.add.list.ListStepActivity;

import common.FacebookLinkUtil;
import dragswipe.DragSwipeCallback;
import java.util.List;
import model.Category;
import model.CategoryGroup;
import model.ExerciseStep;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import settings.AppSettings;
import trophy.TrophyItem;

@RunWith(RobolectricTestRunner.class)
public class CustomRoutineJobsTest {
    @Before
    public void setUp() throws Exception {
        AppFlow.startHost();
    }

    /**
     * The test runs as a premium user so locked workouts and routine creation are allowed.
     */
    @Test
    public void premiumUserCreatesARoutineThatShowsInTheCustomGroupAndEarnsScout() {
        MainActivity main = routines(true);
        // Tile 1 of the first group is locked for free users, but with the subscription it opens
        // straight into the exercise detail.
        tile(main, 0, 1).performClick();
        assertEquals(DetailExerciseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tile(main, 3, 0).performClick();
        AddRountineActivity add = AppFlow.next(main, AddRountineActivity.class);

        // Creating with no steps must fail with a toast and stay on the screen.
        add.findViewById(R.id.buttonCreate).performClick();
        assertEquals(add.getString(R.string.error_empty_exercise), ShadowToast.getTextOfLatestToast());
        AppFlow.settle();
        add.findViewById(R.id.buttonEditTitle).performClick();
        AppFlow.settle();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edtTitle)).setText("My flow");
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonOK).performClick();
        AppFlow.settle();
        assertEquals("My flow", add.tvTitle.getText().toString());

        add.findViewById(R.id.buttonAdd).performClick();
        ListStepActivity list = AppFlow.next(add, ListStepActivity.class);
        // Checks the first three poses in the step picker; the returned result must add all three
        // as steps.
        for (int i = 0; i < 3; i++) ((android.widget.CheckBox) row(list.recyclerView, i).findViewById(R.id.chk)).setChecked(true);
        list.findViewById(R.id.buttonStart).performClick();
        AppFlow.settle();
        // The picker's result intent is delivered to the add screen by hand against the request it
        // started.
        shadowOf(add).receiveResult(shadowOf(add).peekNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        AppFlow.settle();
        assertEquals(3, add.stepAdapter.getItemCount());
        // Drag the first step below the second, then swipe the (new) first away.
        DragSwipeCallback gestures = new DragSwipeCallback(add.stepAdapter);
        ExerciseStep first = (ExerciseStep) add.stepAdapter.getItem(0);
        // onMove swaps positions 0 and 1, so the former first step must now be at index 1.
        gestures.onMove(add.recyclerView, holder(add.recyclerView, 0), holder(add.recyclerView, 1));
        assertEquals(first, add.stepAdapter.getItem(1));
        // Swiping removes the step at position 0, leaving 2 of the 3.
        gestures.onSwiped(holder(add.recyclerView, 0), ItemTouchHelper.LEFT);
        assertEquals(2, add.stepAdapter.getItemCount());

        // With the storage permission, the menu opens the gallery; the picked image is the background.
        shadowOf(add.getApplication()).grantPermissions(FacebookLinkUtil.storagePermission);
        shadowOf(add).clickMenuItem(R.id.menu_pick_gallery);
        Intent pick = shadowOf(add).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked content URI is expected later as the new routine's image.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));

        // A successful create shows its toast, finishes the screen and unlocks the SCOUT trophy,
        // which is shown in a trophies dialog.
        add.findViewById(R.id.buttonCreate).performClick();
        AppFlow.settle();
        assertEquals(add.getString(R.string.create_success), ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        assertEquals(List.of(TrophyItem.SCOUT), ((TrophiesDialog) ShadowDialog.getLatestDialog()).trophies);
        assertTrue(AppSettings.getInstance(main).isUnlocked(TrophyItem.SCOUT));
        // The new routine must be first in the custom group, with the title, the 2 remaining steps
        // and the picked image.
        List<Category> custom = ((CategoryGroup) fragment(main).routinesAdapter.getItems().get(3)).getCategories();
        assertEquals("My flow", custom.get(0).getName());
        assertEquals(2, custom.get(0).getCount());
        assertEquals("content://media/1", custom.get(0).getImage());
    }

    @Test
    public void aCustomRoutineIsEditedAndDeletedFromItsDetail() throws Exception {
        // The routine is created directly through the repository task so the test starts at its
        // detail screen.
        new CreateCustomTraining(App.repository, "Evening", java.util.Arrays.asList(step("Tree")), null).call();
        MainActivity main = routines(true);
        tile(main, 3, 0).performClick();
        DetailExerciseActivity detail = AppFlow.next(main, DetailExerciseActivity.class);
        detail.findViewById(R.id.buttonMore).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonEdit).performClick();
        AppFlow.settle();
        AddRountineActivity edit = AppFlow.next(detail, AddRountineActivity.class);
        // In edit mode the add screen's main button reads save instead of create.
        assertEquals(edit.getString(R.string.save), edit.tvButtonCreate.getText().toString());
        edit.tvTitle.setText("Evening calm");
        edit.findViewById(R.id.buttonCreate).performClick();
        AppFlow.settle();
        // Renaming and saving must change the stored routine's name, not add another routine.
        assertEquals("Evening calm", stored().get(0).getName());

        tile(main, 3, 0).performClick();
        detail = AppFlow.next(main, DetailExerciseActivity.class);
        detail.findViewById(R.id.buttonMore).performClick();
        AppFlow.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonDelete).performClick();
        AppFlow.settle();
        // After the delete, the stored list and the shown custom group each hold one entry, and
        // the shown entry is null.
        assertTrue(stored().size() == 1);
        List<Category> shown = ((CategoryGroup) fragment(main).routinesAdapter.getItems().get(3)).getCategories();
        assertEquals(1, shown.size());
        assertEquals(null, shown.get(0));
    }

    @Test
    public void routinesMadeAfterDeletesShowOnlyTheirOwnPoses() throws Exception {
        AppRepository repo = App.repository;
        // The routines are created and deleted in an interleaved order, so the two left, C and D,
        // were both made after a delete.
        int first = create("A", "Tree");
        int second = create("B", "Child");
        repo.deleteCategory(first);
        create("C", "Warrior");
        repo.deleteCategory(second);
        create("D", "Cobra");
        MainActivity main = routines(true);
        String[] names = {"Warrior", "Cobra"};
        for (int i = 0; i < names.length; i++) {
            tile(main, 3, i).performClick();
            DetailExerciseActivity detail = AppFlow.next(main, DetailExerciseActivity.class);
            // Each remaining routine's detail must list exactly its own single pose.
            assertEquals(1, detail.exerciseData.getExercises().size());
            assertEquals(names[i], detail.exerciseData.getExercises().get(0).getName());
        }
    }

    private static int create(String name, String pose) {
        // Runs the create task synchronously on the test thread and returns the new routine's id
        // for later deletes.
        return new CreateCustomTraining(App.repository, name, java.util.Arrays.asList(step(pose)), null).call().getId();
    }

    private static ExerciseStep step(String name) {
        // Only the name differs between steps; image and description are the same for every pose.
        ExerciseStep step = new ExerciseStep();
        step.setName(name);
        step.setImage("tree");
        step.setDescription("Stand on one leg.");
        return step;
    }

    private static List<Category> stored() {
        // Reads the custom routines straight from the repository, independent of what the list
        // shows.
        return new LoadCustomCategory(App.repository).call().getCategories();
    }

}
