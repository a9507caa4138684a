/*
 * Two length units with factors relative to CM, whose factor is 1.
 */
package com.zalnotec.dailyyoga.yogaworkout.data;

/**
 * Unit of length values.
 */
public enum LengthUnit {
    CM(1.0f), IN (0.3937007874015748f);

    public float factor;

    LengthUnit(float factor) {
        this.factor = factor;
    }
}
