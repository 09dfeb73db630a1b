package com.belbeto.tracker.model.cyrovia.activity;

/**
 * Lowest and highest count of one passenger type.
 */
public class MinAndMax {
    public int min;
    public int max;

    public MinAndMax() {
    }

    public MinAndMax(int min, int max) {
        this.min = min;
        this.max = max;
    }
}
