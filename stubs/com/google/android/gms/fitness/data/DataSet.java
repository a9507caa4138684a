// Stand-in for Google Fit's DataSet: the data points of one data source.
package com.google.android.gms.fitness.data;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DataSet {
    private final DataSource dataSource;
    private final List<DataPoint> points = new ArrayList<>();

    private DataSet(DataSource dataSource) { this.dataSource = dataSource; }

    public static Builder builder(DataSource dataSource) {
        return new Builder(new DataSet(dataSource));
    }

    public DataSource getDataSource() { return dataSource; }

    public DataType getDataType() { return dataSource.getDataType(); }

    public List<DataPoint> getDataPoints() { return Collections.unmodifiableList(points); }

    public boolean isEmpty() { return points.isEmpty(); }

    public static final class Builder {
        private final DataSet dataSet;
        private boolean built;

        private Builder(DataSet dataSet) { this.dataSet = dataSet; }

        public Builder add(DataPoint point) {
            Preconditions.checkState(!built, "Builder should not be mutated after calling #build.");
            // Only the data source is checked here, while Google Fit's builder also rejects a data
            // point that is not valid for its data type, such as one with no timestamp.
            Preconditions.checkArgument(point.getDataSource() == dataSet.dataSource,
                    "Conflicting data sources found %s vs %s", point.getDataSource(), dataSet.dataSource);
            dataSet.points.add(point);
            return this;
        }

        public DataSet build() {
            Preconditions.checkState(!built, "DataSet#build() should only be called once.");
            built = true;
            return dataSet;
        }
    }
}
