// Stand-in for Google Fit's DataSource: which app wrote a stream of one data type.
package com.google.android.gms.fitness.data;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

public final class DataSource {
    public static final int TYPE_RAW = 0;

    private final DataType dataType;

    private DataSource(Builder builder) { dataType = builder.dataType; }

    public DataType getDataType() { return dataType; }

    public static final class Builder {
        private DataType dataType;
        private int type = -1;

        public Builder setDataType(DataType dataType) { this.dataType = dataType; return this; }

        public Builder setType(int type) { this.type = type; return this; }

        /**
         * Package and stream names are dropped here; the real DataSource keeps both in its stream
         * identifier.
         */
        public Builder setAppPackageName(String packageName) { return this; }

        public Builder setAppPackageName(Context context) {
            return setAppPackageName(context.getPackageName());
        }

        public Builder setStreamName(String streamName) { return this; }

        public DataSource build() {
            Preconditions.checkState(dataType != null, "Must set data type");
            Preconditions.checkState(type >= 0, "Must set data source type");
            return new DataSource(this);
        }
    }
}
