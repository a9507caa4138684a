// Stand-in for Google Fit's SessionInsertRequest: a finished session and its data sets.
package com.google.android.gms.fitness.request;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SessionInsertRequest {
    private final Session session;
    private final List<DataSet> dataSets;

    private SessionInsertRequest(Session session, List<DataSet> dataSets) {
        this.session = session;
        this.dataSets = Collections.unmodifiableList(dataSets);
    }

    public Session getSession() { return session; }

    public List<DataSet> getDataSets() { return dataSets; }

    public static final class Builder {
        private Session session;
        private final List<DataSet> dataSets = new ArrayList<>();

        public Builder setSession(Session session) { this.session = session; return this; }

        public Builder addDataSet(DataSet dataSet) {
            Preconditions.checkArgument(dataSet != null, "Must specify a valid data set.");
            for (DataSet added : dataSets) {
                Preconditions.checkState(added.getDataSource() != dataSet.getDataSource(),
                        "Data set for this data source %s is already added.", dataSet.getDataSource());
            }
            Preconditions.checkArgument(!dataSet.isEmpty(), "No data points specified in the input data set.");
            dataSets.add(dataSet);
            return this;
        }

        /**
         * Data point times are not compared with the session span here; the real builder rejects
         * points outside it.
         */
        public SessionInsertRequest build() {
            Preconditions.checkState(session != null, "Must specify a valid session.");
            Preconditions.checkState(session.getEndTime(TimeUnit.MILLISECONDS) != 0L,
                    "Must specify a valid end time, cannot insert a continuing session.");
            return new SessionInsertRequest(session, dataSets);
        }
    }
}
