package app.database;

/**
 * Stands for androidx.sqlite's SupportSQLiteQuery: a query the database handle runs; no member of
 * it is called here.
 */
public interface SqlQuery {
}
