// Stand-in for MPAndroidChart's BarData: the bar sets of a BarChart, their bar width (in x units)
// and, when grouped, the side-by-side placement of the sets' bars at each x.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    private float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }

    /**
     * Places the i-th entry of every set side by side in group i, which starts at
     * fromX + i * groupWidth; each bar's x becomes its centre.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // MPAndroidChart throws for fewer than two sets; this stub doesn't.
        int sets = getDataSets().size();
        float groupWidth = sets * (barWidth + barSpace) + groupSpace;
        for (int s = 0; s < sets; s++) {
            BarDataSet set = getDataSets().get(s);
            for (int i = 0; i < set.getEntries().size(); i++) {
                float start = fromX + i * groupWidth + groupSpace / 2;
                set.getEntries().get(i).setX(start + s * (barWidth + barSpace) + (barWidth + barSpace) / 2);
            }
        }
    }
}
