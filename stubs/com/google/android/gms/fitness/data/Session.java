// Stand-in for Google Fit's Session: a named workout with an activity and a time span.
package com.google.android.gms.fitness.data;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.TimeUnit;

public final class Session {
    private final String name;
    private final String identifier;
    private final String activity;
    private final long startMillis;
    private final long endMillis;

    private Session(Builder builder) {
        name = builder.name;
        identifier = builder.identifier;
        activity = builder.activity;
        startMillis = builder.startMillis;
        endMillis = builder.endMillis;
    }

    public String getName() { return name; }

    public String getIdentifier() { return identifier; }

    public String getActivity() { return activity; }

    public long getStartTime(TimeUnit unit) { return unit.convert(startMillis, TimeUnit.MILLISECONDS); }

    public long getEndTime(TimeUnit unit) { return unit.convert(endMillis, TimeUnit.MILLISECONDS); }

    public static final class Builder {
        private String name;
        private String identifier;
        private String activity;
        private long startMillis;
        private long endMillis;

        public Builder setName(String name) {
            Preconditions.checkArgument(name.length() <= 100, "Session name cannot exceed %d characters", 100);
            this.name = name;
            return this;
        }

        public Builder setIdentifier(String identifier) {
            Preconditions.checkArgument(identifier != null && TextUtils.getTrimmedLength(identifier) > 0);
            this.identifier = identifier;
            return this;
        }

        /**
         * The description is discarded; the real Session keeps it for getDescription.
         */
        public Builder setDescription(String description) { return this; }

        public Builder setActivity(String activity) { this.activity = activity; return this; }

        public Builder setStartTime(long time, TimeUnit unit) {
            Preconditions.checkState(time > 0L, "Start time should be positive.");
            startMillis = unit.toMillis(time);
            return this;
        }

        public Builder setEndTime(long time, TimeUnit unit) {
            Preconditions.checkState(time >= 0L, "End time should be positive.");
            endMillis = unit.toMillis(time);
            return this;
        }

        public Session build() {
            Preconditions.checkState(startMillis > 0L, "Start time should be specified.");
            Preconditions.checkState(endMillis == 0L || endMillis > startMillis, "End time should be later than start time.");
            if (identifier == null) identifier = name + startMillis;
            return new Session(this);
        }
    }
}
