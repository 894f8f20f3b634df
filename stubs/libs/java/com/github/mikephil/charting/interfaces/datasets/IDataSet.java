// Stand-in for MPAndroidChart's IDataSet (not served here).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/**
 * Declares only part of MPAndroidChart's IDataSet.
 */
public interface IDataSet<T extends Entry> {

    int getEntryCount();

    T getEntryForIndex(int index);

    T getEntryForXValue(float xValue);

    int getColor();

    int getHighLightColor();

    boolean isDrawValuesEnabled();

    int getValueTextColor();

    float getValueTextSize();
}
