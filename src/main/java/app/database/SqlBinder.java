/*
 * Declares typed setters that bind a value, or null, to a numbered statement parameter; the binder
 * is closeable.
 */
package app.database;

import java.io.Closeable;

public interface SqlBinder extends Closeable {
    void bindBlob(int index, byte[] value);
    void bindDouble(int index, double value);
    void bindLong(int index, long value);
    void bindNull(int index);
    void bindString(int index, String value);
}
