/*
 * A compiled statement that binds parameters, then returns an update/delete count or a single
 * long.
 */
package app.database;

public interface SqlStatement extends SqlBinder {
    int executeUpdateDelete();
    long simpleQueryForLong();
}
