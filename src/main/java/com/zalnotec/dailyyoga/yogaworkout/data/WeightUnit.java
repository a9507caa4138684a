/*
 * Two weight units with factors relative to KG, whose factor is 1.
 */
package com.zalnotec.dailyyoga.yogaworkout.data;

/**
 * Unit of weight values.
 */
public enum  WeightUnit{
    KG (1.0f), LB (2.2046f);

    public float factor;

    WeightUnit(float factor) {
        this.factor = factor;
    }
}
