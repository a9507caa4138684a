/*
 * Orders either WeekDay values or Session values, chosen by kind: 0 for days and any other number
 * for sessions.
 */
package model;

import com.zalnotec.dailyyoga.yogaworkout.data.WeekDay;
import progress.Session;

import java.util.Comparator;

public final class ItemComparator implements Comparator {

    public static final ItemComparator BY_DAY = new ItemComparator(0);

    public static final ItemComparator BY_TIME = new ItemComparator(1);

    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        int i = this.kind;
        if (i == 0) {
            return Alarm.compareByDay((WeekDay) first, (WeekDay) second);
        }
        Session session1 = (Session) first;
        Session session2 = (Session) second;
        // Completed sessions come before uncompleted ones. Two sessions in the same state fall
        // through to ascending time value, so completed times 30 and 10 put 10 first.
        if (session1.isCompleted() && !session2.isCompleted()) {
            return -1;
        }
        if (session2.isCompleted() && !session1.isCompleted()) {
            return 1;
        }
        return Integer.compare(session1.getTime().getValue(), session2.getTime().getValue());
    }
}
