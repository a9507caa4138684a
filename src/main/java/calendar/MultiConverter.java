/*
 * Converts input according to kind: a Calendar becomes epoch milliseconds, an argument array
 * becomes ReportData, and a Cursor's first-column blobs become one joined byte array. apply()
 * routes through convert(), so the same object can serve as an RxJava function.
 */
package calendar;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Build;
import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import model.ReportData;

import io.reactivex.functions.Function;

/**
 * One class serves several converters; kind picks the branch in convert(), while
 * getMinSdkVersion() ignores it. As an RxJava zip combiner (kind 1) it builds the report data.
 */
public final class MultiConverter implements Function<Object[], ReportData> {
    public final int kind;

    public MultiConverter(int kind) {
        this.kind = kind;
    }

    /**
     * Shared instances; kinds 2 and 3 both go to the default branch of convert().
     */
    public static final MultiConverter MILLIS_CONVERTER = new MultiConverter(0);
    public static final MultiConverter REPORT_DATA_CONVERTER = new MultiConverter(1);
    public static final MultiConverter BLOB_CONVERTER = new MultiConverter(2);
    public static final MultiConverter BLOB_CONVERTER_ALT = new MultiConverter(3);

    public String getMinSdkVersion(Object context) {
        ApplicationInfo info = ((Context) context).getApplicationInfo();
        // minSdkVersion is read only on API 24 (N) and later; on earlier versions, or when there
        // is no ApplicationInfo, the result is an empty string.
        return info != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? String.valueOf(info.minSdkVersion) : "";
    }

    @Override
    public ReportData apply(Object[] args) {
        return (ReportData) convert(args);
    }

    public Object convert(Object input) {
        switch (kind) {
            case 0: {
                Calendar cal = (Calendar) input;
                return cal.getTimeInMillis();
            }
            case 1: {
                // Indexes 0 to 2 must hold lists and indexes 3 to 5 must hold Float values, in
                // that order; any other shape throws a ClassCastException or an
                // ArrayIndexOutOfBoundsException.
                Object[] args = (Object[]) input;
                return new ReportData((List) args[0],
                        (List) args[1], (List) args[2],
                        (Float)args[3], (Float)args[4],
                        (Float)args[5]);
            }
            default: {
                Cursor cursor = (Cursor) input;
                List<byte[]> list = new ArrayList<>();
                // The first pass collects each row's blob and sums the lengths so the buffer is
                // allocated once. For blobs of 3 and 5 bytes, the result is 8 bytes and the second
                // blob starts at offset 3. With no rows, the result is an empty array.
                int length = 0;
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    list.add(blob);
                    length += blob.length;
                }
                byte[] buffer = new byte[length];
                int offset = 0;
                for (int i = 0; i < list.size(); i++) {
                    byte[] chunk = list.get(i);
                    System.arraycopy(chunk, 0, buffer, offset, chunk.length);
                    offset += chunk.length;
                }
                return buffer;
            }
        }
    }
}
