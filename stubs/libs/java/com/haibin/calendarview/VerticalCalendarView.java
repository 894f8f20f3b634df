// Stand-in for haibin CalendarView's VerticalCalendarView (not served here): the same plain month grid.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;

public class VerticalCalendarView extends CalendarView {

    public VerticalCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
