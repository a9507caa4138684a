/*
 * Immutable weight history with its summary figures. They are primitive floats, so unlike
 * ReportData none of them can be null; the list is kept by reference.
 */
package model;

import java.util.List;

/**
 * The weight history with its maximum, minimum and average, in kg.
 */
public class WeightStats {
    private final List<Weight> weights;
    private final float maxWeight;
    private final float minWeight;
    private final float avgWeight;

    public WeightStats(List<Weight> weights, float maxWeight, float minWeight, float avgWeight) {
        this.weights = weights;
        this.maxWeight = maxWeight;
        this.minWeight = minWeight;
        this.avgWeight = avgWeight;
    }

    public List<Weight> getWeights() {
        return this.weights;
    }

    public float getMaxWeight() {
        return this.maxWeight;
    }

    public float getMinWeight() {
        return this.minWeight;
    }

    public float getAvgWeight() {
        return this.avgWeight;
    }
}
