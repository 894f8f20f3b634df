// Stand-in for MPAndroidChart's LineChart (not served here): a plain polyline with a dot on each entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends Chart<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawDataSet(Canvas c, int index) {
        ILineDataSet set = mData.getDataSetByIndex(index);
        float density = getResources().getDisplayMetrics().density;
        mPaint.setStrokeWidth(set.getLineWidth() * density);
        for (int j = 0; j < set.getEntryCount(); j++) {
            Entry e = set.getEntryForIndex(j);
            float x = toPixelX(e.getX()), y = toPixelY(e.getY());
            if (j > 0) {
                Entry p = set.getEntryForIndex(j - 1);
                mPaint.setColor(set.getColor());
                c.drawLine(toPixelX(p.getX()), toPixelY(p.getY()), x, y, mPaint);
            }
            if (e == mHighlightedEntry) {
                mPaint.setColor(set.getHighLightColor());
                // Only a vertical highlight line is drawn here; MPAndroidChart by default also
                // draws a horizontal one through the value.
                c.drawLine(x, 0, x, mBottom, mPaint);
            }
            mPaint.setColor(set.getCircleColor());
            c.drawCircle(x, y, set.getCircleRadius() * density, mPaint);
        }
        mPaint.setStrokeWidth(0);
    }
}
