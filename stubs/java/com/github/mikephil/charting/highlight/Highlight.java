// Stand-in for MPAndroidChart's Highlight: which entry (by x; for a pie, the slice index) a tap picked.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;

    public Highlight(float x) {
        this.x = x;
    }

    public float getX() {
        return x;
    }
}
