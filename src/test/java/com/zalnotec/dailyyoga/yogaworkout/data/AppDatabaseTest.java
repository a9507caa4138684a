/*
 * Exercises the Room database that the app builds over a prepackaged SQLite asset, using
 * Robolectric's application context. open() repeats the repository's startup steps. On the first
 * run, marked by the "instantiated" default preference, SQLiteAssetHelper copies the shipped file
 * into the databases folder, and then Room is built on that same file name. setUp opens one
 * database per test and tearDown closes it, so a test that reopens must close the old handle
 * first. The tests check the shipped rows, the links between routines, poses, exercises and
 * language keys, the packaged media, and each DAO's write and aggregate paths.
 */
package com.zalnotec.dailyyoga.yogaworkout.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;
import com.zalnotec.dailyyoga.yogaworkout.R;

import java.util.ArrayList;
import java.util.List;

import model.Alarm;
import model.Category;
import model.ExerciseStep;
import model.Pose;
import model.Weight;
import model.WorkoutRecord;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private AppDatabase db;

    /** The steps of AppRepository's constructor. */
    private AppDatabase open() {
        // The flag limits the asset copy to the first start, so a later open reuses the existing
        // file with the user's writes. It is set only after the helper has opened and closed the
        // database.
        if (!PreferenceManager.getDefaultSharedPreferences(context).getBoolean("instantiated", false)) {
            // Opening a writable database through the helper and closing it at once puts the file
            // on disk before Room sees it. Version 1 matches the start of the migration below.
            new SQLiteAssetHelper(context, "fiveYoga.db", null, null, 1).getWritableDatabase().close();
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("instantiated", true).apply();
        }
        // Room opens the same file name. The no-op 1-to-2 migration moves the copied file to
        // version 2 without schema changes, and allowMainThreadQueries lets the tests call DAOs
        // synchronously on the test thread.
        return Room.databaseBuilder(context, AppDatabase.class, "fiveYoga.db")
                .addMigrations(new Migration(1, 2) {
                    @Override
                    public void migrate(@NonNull SupportSQLiteDatabase database) {
                    }
                })
                .fallbackToDestructiveMigration(false)
                .allowMainThreadQueries()
                .build();
    }

    @Before
    public void setUp() {
        db = open();
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void secondStartKeepsShippedRowsAndWrites() {
        // The open in setUp must already have left the database file in place.
        assertTrue(context.getDatabasePath("fiveYoga.db").exists());
        db.workoutRecordDao().insert(new WorkoutRecord("01/02/2026", 0, 90, 3));
        // Closing before reopening makes open() run again with the flag set, so it takes the
        // no-copy path. The inserted record surviving shows that the file was not replaced.
        db.close();

        db = open();
        assertEquals(90, db.workoutRecordDao().getByDate("01/02/2026").getTime());
        // The two shipped beginner routines must still be there alongside the user's write.
        assertEquals(2, db.categoryDao().getByType("beginner").size());
    }

    @Test
    public void everyTrainingGroupHasFreeAndLockedRoutinesWithTheirPoses() {
        // R.array.training lists the group types and traning_title their titles; the two are read
        // in parallel, so their lengths must match.
        String[] types = context.getResources().getStringArray(R.array.training);
        assertEquals(context.getResources().getStringArray(R.array.traning_title).length, types.length);
        for (String type : types) {
            // The custom group ships empty because user routines are only added at runtime.
            if (type.equals("custom")) {
                assertTrue(db.categoryDao().getByType(type).isEmpty());
                continue;
            }
            List<Category> categories = db.categoryDao().getByType(type);
            boolean free = false, locked = false;
            for (Category category : categories) {
                // free and locked accumulate over all routines of the group, with lock 0 meaning
                // free; every group needs at least one of each.
                free |= category.getLock() == 0;
                locked |= category.getLock() != 0;
                assertNotNull(db.languageDao().getByKey(category.getLangKey()));
                List<Pose> poses = db.poseDao().getByNamefit(category.getNamefit());
                // A routine's count must equal the number of poses sharing its namefit, and the
                // first emission of the observable query must agree with the plain query.
                assertEquals(category.getCount(), poses.size());
                assertEquals(poses.size(), db.poseDao().observeByNamefit(category.getNamefit()).blockingFirst().size());
                for (Pose pose : poses) {
                    // A pose's image is the key of its exercise row, and the names of the two must
                    // match.
                    assertEquals(pose.getName(), db.exerciseDao().getByImage(pose.getImage()).getName());
                    assertNotNull(db.languageDao().getByKey(pose.getLangKey()));
                }
            }
            assertTrue(type, free && locked);
        }
    }

    @Test
    public void customRoutinesAreCountedReplacedAndDeleted() {
        // Six is the highest shipped id, so the inserted routine becomes the new max, and after
        // the delete the max falls back to 6.
        assertEquals(6, db.categoryDao().getMaxId()); // the shipped routines' highest id
        Category category = new Category();
        category.setType("custom");
        category.setNamefit("training_01");
        // insert returns the row id as a long; storing it on the object makes the later update and
        // delete hit the same row.
        category.setId((int) db.categoryDao().insert(category));
        List<Pose> poses = new ArrayList<>();
        poses.add(new Pose("Tree", "tree", "text", "training_01"));
        db.poseDao().insertAll(poses);
        assertEquals("text", db.poseDao().getByNamefit("training_01").get(0).description);
        assertEquals(category.getId(), db.categoryDao().getMaxId());

        category.setName("Mine");
        db.categoryDao().update(category);
        assertEquals("Mine", db.categoryDao().getByType("custom").get(0).getName());
        // Poses are removed by namefit before the routine itself, since the namefit string is the
        // only link between them.
        db.poseDao().deleteByNamefit("training_01");
        db.categoryDao().delete(category.getId());
        assertTrue(db.poseDao().getByNamefit("training_01").isEmpty());
        assertEquals(6, db.categoryDao().getMaxId());
    }

    @Test
    public void mediaTheRowsNameIsShipped() throws Exception {
        for (ExerciseStep step : db.exerciseDao().observeAll().blockingFirst()) {
            // Each exercise image must exist both as a raw resource, where getIdentifier returns 0
            // when none is found, and as a PNG under image/ in the assets; open throws when the
            // asset is missing, which fails the test.
            assertTrue(step.getImage(), context.getResources().getIdentifier(step.getImage(), "raw", context.getPackageName()) != 0);
            context.getAssets().open("image/" + step.getImage() + ".png").close();
        }
        for (String type : context.getResources().getStringArray(R.array.training)) {
            for (Category category : db.categoryDao().getByType(type)) {
                // Category image values are used as complete asset file names, extension included.
                context.getAssets().open("image/" + category.getImage()).close();
            }
        }
        // The success sound and at least two background tracks must be packaged.
        context.getAssets().openFd("sound/fs_success.mp3").close();
        assertTrue(context.getAssets().list("sound/background").length >= 2);
    }

    @Test
    public void catalogueListsEveryExercise() {
        // The shipped catalogue holds exactly six exercises.
        assertEquals(6, db.exerciseDao().observeAll().blockingFirst().size());
    }

    @Test
    public void workoutTotalsCountSecondsAndDistinctDays() {
        // Two records share a date. Total seconds sums every row, 100 + 50 + 30 = 180, while total
        // days counts distinct dates, which gives 2.
        db.workoutRecordDao().insert(new WorkoutRecord("01/02/2026", 0, 100, 3));
        db.workoutRecordDao().insert(new WorkoutRecord("01/02/2026", 0, 50, 3));
        db.workoutRecordDao().insert(new WorkoutRecord("02/02/2026", 0, 30, 3));
        assertEquals(180, db.workoutRecordDao().getTotalSeconds());
        assertEquals(2, db.workoutRecordDao().getTotalDays());
        assertEquals(3, db.workoutRecordDao().observeAll().blockingFirst().size());
        // A date with no record returns null, not an empty row.
        assertNull(db.workoutRecordDao().getByDate("03/02/2026"));
    }

    @Test
    public void weightAggregatesAreNullUntilAWeightIsStored() {
        // On an empty table the aggregate is null, so callers must check for null before unboxing
        // it.
        assertNull(db.weightDao().getMaxWeight());
        db.weightDao().insert(new Weight(60f, "01/02/2026"));
        db.weightDao().insert(new Weight(70f, "02/02/2026"));
        Weight weight = db.weightDao().getByDate("02/02/2026");
        // Raising the second row to 80 gives max 80, min 60 and average (60 + 80) / 2 = 70; the
        // original 70 no longer counts.
        weight.setWeight(80f);
        db.weightDao().update(weight);
        assertEquals(80f, db.weightDao().getMaxWeight(), 0f);
        assertEquals(60f, db.weightDao().getMinWeight(), 0f);
        assertEquals(70f, db.weightDao().getAvgWeight(), 0f);
    }

    @Test
    public void remindersAreAddedChangedAndDeleted() {
        // The database ships with one reminder that cannot be deleted.
        List<Alarm> shipped = db.alarmDao().getAll();
        assertEquals(1, shipped.size());
        assertTrue(!shipped.get(0).isEnableDelete());

        Alarm alarm = Alarm.createNewItem();
        // The id returned by insert lets save update this row, which observeAll lists second,
        // after the shipped reminder.
        alarm.setId((int) db.alarmDao().insert(alarm));
        alarm.setHour(9);
        db.alarmDao().save(alarm);
        assertEquals(9, db.alarmDao().observeAll().blockingFirst().get(1).getHour());
        db.alarmDao().delete(alarm);
        assertEquals(1, db.alarmDao().getAll().size());
    }
}
