// Stand-in for MPAndroidChart's Chart (not served here): keeps its data, draws it plainly, and reports a tapped or highlighted entry to its listener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T mData;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Entry mHighlightedEntry;
    protected float mBottom;
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private OnChartValueSelectedListener mSelectionListener;
    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    private float mViewX = -Float.MAX_VALUE;
    private float mLeft, mRange, mYMin, mYMax, mTop;
    private float mDownX, mLastX;
    private boolean mDragged;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(10 * getResources().getDisplayMetrics().density);
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /**
     * Scaling is ignored in this stub, whereas MPAndroidChart zooms the chart by pinch and double
     * tap when enabled.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    /**
     * The grid background is never filled here, whereas MPAndroidChart fills the content area when
     * enabled.
     */
    public void setDrawGridBackground(boolean enabled) {
    }

    /**
     * No animation runs in this stub: the chart is redrawn at once, while MPAndroidChart animates
     * the values over durationMillis.
     */
    public void animateX(int durationMillis) {
        invalidate();
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    public void setData(T data) {
        mData = data;
        mHighlightedEntry = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        invalidate();
    }

    public void moveViewToX(float xValue) {
        mViewX = xValue;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    public void highlightValue(Highlight high, boolean callListener) {
        mHighlightedEntry = high == null || mData == null ? null : mData.getEntryForHighlight(high);
        if (callListener && mSelectionListener != null) {
            if (mHighlightedEntry == null) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(mHighlightedEntry, high);
            }
        }
        invalidate();
    }

    protected abstract void drawDataSet(Canvas c, int index);

    protected float toPixelX(float x) {
        return (x - mLeft) / mRange * getWidth();
    }

    protected float toPixelY(float y) {
        return mBottom - (y - mYMin) / (mYMax - mYMin) * (mBottom - mTop);
    }

    private boolean layoutWindow() {
        if (mData == null || mData.getEntryCount() == 0) {
            return false;
        }
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        xMin -= 0.5f;
        xMax += 0.5f;
        mRange = Math.min(mVisibleXRangeMaximum, xMax - xMin);
        mLeft = Math.max(xMin, Math.min(mViewX, xMax - mRange));
        mYMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : yMin;
        mYMax = yMax > mYMin ? yMax : mYMin + 1;
        mTop = mPaint.getTextSize() * 2;
        mBottom = getHeight() - (mXAxis.isEnabled() ? mPaint.getTextSize() * 2 : 0);
        return true;
    }

    private boolean inView(Entry e) {
        return e.getX() >= mLeft && e.getX() <= mLeft + mRange;
    }

    /**
     * Only x labels, grid lines, bars or lines and value texts are drawn; unlike MPAndroidChart,
     * neither y axis, the legend nor the description ever appears, whatever their enabled flags
     * say.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setTextAlign(Paint.Align.CENTER);
        if (!layoutWindow()) {
            mPaint.setColor(Color.rgb(247, 189, 51));
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        IDataSet<? extends Entry> first = mData.getDataSetByIndex(0);
        if (mXAxis.isEnabled()) {
            for (int j = 0; j < first.getEntryCount(); j++) {
                Entry e = first.getEntryForIndex(j);
                if (!inView(e)) {
                    continue;
                }
                float px = toPixelX(e.getX());
                if (mXAxis.isDrawGridLinesEnabled()) {
                    mPaint.setColor(mXAxis.getGridColor());
                    canvas.drawLine(px, mTop, px, mBottom, mPaint);
                }
                mPaint.setColor(Color.DKGRAY);
                canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(e.getX()), px,
                        mBottom + mPaint.getTextSize() * 1.5f, mPaint);
            }
            if (mXAxis.isDrawAxisLineEnabled()) {
                canvas.drawLine(0, mBottom, getWidth(), mBottom, mPaint);
            }
        }
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            drawDataSet(canvas, i);
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            mPaint.setColor(set.getValueTextColor());
            mPaint.setTextSize(set.getValueTextSize() * getResources().getDisplayMetrics().density);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                if (inView(e)) {
                    canvas.drawText(String.valueOf(e.getY()), toPixelX(e.getX()), toPixelY(e.getY()) - mPaint.getTextSize() / 2, mPaint);
                }
            }
            mPaint.setTextSize(10 * getResources().getDisplayMetrics().density);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mTouchEnabled || !layoutWindow() || getWidth() == 0) {
            return false;
        }
        float x = ev.getX();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = x;
                mDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragEnabled && (mDragged || Math.abs(x - mDownX) > ViewConfiguration.get(getContext()).getScaledTouchSlop())) {
                    mDragged = true;
                    mViewX = mLeft - (x - mLastX) / getWidth() * mRange;
                    mLastX = x;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!mDragged) {
                    float value = mLeft + x / getWidth() * mRange;
                    Entry closest = null;
                    int setIndex = 0;
                    for (int i = 0; i < mData.getDataSetCount(); i++) {
                        Entry e = mData.getDataSetByIndex(i).getEntryForXValue(value);
                        if (e != null && (closest == null || Math.abs(e.getX() - value) < Math.abs(closest.getX() - value))) {
                            closest = e;
                            setIndex = i;
                        }
                    }
                    // A second tap on the same value highlights it again here, while
                    // MPAndroidChart clears the highlight and calls onNothingSelected.
                    highlightValue(new Highlight(closest.getX(), setIndex, -1), true);
                    performClick();
                }
                break;
        }
        return true;
    }
}
