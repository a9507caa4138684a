package trophy;

import java.util.Arrays;
import java.util.List;

/**
 * The trophy list shown in the trophies dialog.
 */
public final class Trophies {
    private Trophies() {
    }

    public static List<TrophyItem> getAll() {
        return Arrays.asList(TrophyItem.values());
    }
}
