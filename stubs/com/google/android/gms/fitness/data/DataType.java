// Stand-in for Google Fit's DataType: a kind of fitness data and its fields.
package com.google.android.gms.fitness.data;

import java.util.Arrays;
import java.util.List;

public final class DataType {
    public static final DataType TYPE_ACTIVITY_SEGMENT = new DataType("com.google.activity.segment", Field.FIELD_ACTIVITY);
    public static final DataType TYPE_WEIGHT = new DataType("com.google.weight", Field.FIELD_WEIGHT);

    private final String name;
    private final List<Field> fields;

    private DataType(String name, Field... fields) {
        this.name = name;
        this.fields = Arrays.asList(fields);
    }

    public String getName() { return name; }

    public List<Field> getFields() { return fields; }
}
