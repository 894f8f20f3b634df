// Stand-in for MPAndroidChart's BarChart (not served here): plain bars, the highlighted one in the highlight colour.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends Chart<BarData> {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Bar shadows are never drawn here, unlike MPAndroidChart, which draws one behind each bar
     * when enabled.
     */
    public void setDrawBarShadow(boolean enabled) {
    }

    public void setFitBars(boolean enabled) {
    }

    @Override
    protected void drawDataSet(Canvas c, int index) {
        IBarDataSet set = mData.getDataSetByIndex(index);
        float half = mData.getBarWidth() / 2;
        for (int j = 0; j < set.getEntryCount(); j++) {
            BarEntry e = set.getEntryForIndex(j);
            mPaint.setColor(e == mHighlightedEntry ? set.getHighLightColor() : set.getColor());
            c.drawRect(toPixelX(e.getX() - half), toPixelY(e.getY()), toPixelX(e.getX() + half), mBottom, mPaint);
        }
    }
}
