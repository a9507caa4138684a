/*
 * Declares a closeable database handle: it runs SQL with or without bind arguments, compiles
 * statements, returns cursors from queries (one form is cancellable), and controls transactions,
 * with checks for the lock, the open state and the path.
 */
package app.database;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;

public interface SqlDatabase extends Closeable {
    void execSQL(String sql, Object[] bindArgs);
    SqlStatement compileStatement(String sql);
    List<Pair<String, String>> getAttachedDbs();
    void disableWriteAheadLogging();
    void endTransaction();
    void beginTransaction();
    void setTransactionSuccessful();
    void execNoResult(String sql);
    boolean inTransaction();
    boolean isDbLockedByCurrentThread();
    Cursor query(SqlQuery query);
    Cursor queryWithCancellation(SqlQuery query, CancellationSignal cancellationSignal);
    Cursor rawQuery(String sql);
    boolean isOpen();
    String getPath();
}
