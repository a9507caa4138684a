// Stand-in for Google Fit's Value: one field's value in a data point.
package com.google.android.gms.fitness.data;

public final class Value {
    private final int format;
    private float floatValue;
    private String activity;

    Value(int format) { this.format = format; }

    public void setFloat(float value) { check(Field.FORMAT_FLOAT); floatValue = value; }

    public void setActivity(String activity) {
        check(Field.FORMAT_INT32);
        // Kept as the name; the real Value stores an int code for the activity.
        this.activity = activity;
    }

    public float asFloat() { return floatValue; }

    public String asActivity() { return activity; }

    private void check(int wanted) {
        if (format != wanted) throw new IllegalStateException("Value format is " + format + ", not " + wanted);
    }
}
