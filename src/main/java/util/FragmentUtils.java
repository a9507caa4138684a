package util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalnotec.dailyyoga.yogaworkout.R;

/**
 * Puts a fragment into the activity's content container (R.id.container).
 */
public final class FragmentUtils {
    private FragmentUtils() {
    }

    public static void addFragment(FragmentActivity activity, Fragment fragment) {
        // add puts the fragment over any fragment already in the container, while replace removes
        // those first; neither adds to the back stack, so Back does not undo them.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
    }

    public static void replaceFragment(FragmentActivity activity, Fragment fragment) {
        // commit() runs the change later on the main thread and throws IllegalStateException if
        // the activity's state is already saved.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
