/*
 * Immutable bundle of the report tab's lists and weight figures, stored exactly as passed in.
 */
package model;

import java.util.List;

/**
 * Everything the report tab shows: all workout records, the weight history, this month's
 * records, and the maximum, minimum and average weight in kg.
 */
public class ReportData {
    private final List<WorkoutRecord> records;
    private final List<Weight> weights;
    private final List<WorkoutRecord> monthRecords;
    /**
     * Boxed Float, so each figure may be null and must be checked before it is unboxed to a float.
     */
    private final Float maxWeight;
    private final Float minWeight;
    private final Float avgWeight;

    /**
     * The lists are raw types, so element types are not checked here. A list holding anything
     * other than WorkoutRecord or Weight fails only when a caller reads an element.
     */
    public ReportData(List records, List weights, List monthRecords, Float maxWeight, Float minWeight, Float avgWeight) {
        this.records = records;
        this.weights = weights;
        this.monthRecords = monthRecords;
        this.maxWeight = maxWeight;
        this.minWeight = minWeight;
        this.avgWeight = avgWeight;
    }

    public List<WorkoutRecord> getRecords() {
        return this.records;
    }

    public List<Weight> getWeights() {
        return this.weights;
    }

    public List<WorkoutRecord> getMonthRecords() {
        return this.monthRecords;
    }

    public Float getMaxWeight() {
        return this.maxWeight;
    }

    public Float getMinWeight() {
        return this.minWeight;
    }

    public Float getAvgWeight() {
        return this.avgWeight;
    }
}
