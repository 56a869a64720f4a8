// Stand-in for MPAndroidChart's BarDataSet: entries drawn as bars, plain or with a vertical gradient.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    private int[] gradient;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public void setGradientColor(int startColor, int endColor) {
        gradient = new int[]{startColor, endColor};
    }

    /** Start and end colour of the gradient, or null for plain colours. */
    public int[] getGradientColor() {
        return gradient;
    }
}
