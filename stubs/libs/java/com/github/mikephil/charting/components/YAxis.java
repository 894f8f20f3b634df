// Stand-in for MPAndroidChart's YAxis (not served here): only its minimum is used.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
