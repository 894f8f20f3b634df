// Stand-in for haibin CalendarView (not served here): a month grid of day cells; a tap on a day cell selects or unselects it (multi-select), marked days show in their scheme colour.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnCalendarMultiSelectListener {

        void onCalendarMultiSelectOutOfRange(Calendar calendar);

        void onMultiSelectOutOfSize(Calendar calendar, int maxSize);

        void onCalendarMultiSelect(Calendar calendar, int curSize, int maxSize);
    }

    private static final int SELECTED_COLOR = Color.rgb(0x4D, 0x7C, 0xFE);

    private final TextView title;
    private final TextView[] cells = new TextView[42];
    private final Calendar[] days = new Calendar[42];
    private final java.util.Calendar month = java.util.Calendar.getInstance();
    private final List<Calendar> selected = new ArrayList<>();
    private Map<String, Calendar> schemes = new HashMap<>();
    private int maxMultiSelectSize = Integer.MAX_VALUE;
    private OnCalendarMultiSelectListener multiSelectListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        month.set(java.util.Calendar.DAY_OF_MONTH, 1);
        LinearLayout header = row();
        // Months change only through these arrow cells; haibin's view pages months by swiping.
        header.addView(cell("<", v -> move(-1)));
        title = cell("", null);
        header.addView(title);
        header.addView(cell(">", v -> move(1)));
        row();
        for (String w : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            ((LinearLayout) getChildAt(1)).addView(cell(w, null));
        }
        for (int i = 0; i < 42; i++) {
            final int index = i;
            cells[i] = cell("", v -> {
                if (days[index] != null) {
                    onDayClick(days[index]);
                }
            });
            (i % 7 == 0 ? row() : (LinearLayout) getChildAt(getChildCount() - 1)).addView(cells[i]);
        }
        refresh();
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, LayoutParams.MATCH_PARENT, (int) (40 * getResources().getDisplayMetrics().density));
        return row;
    }

    private TextView cell(String text, OnClickListener l) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setOnClickListener(l);
        cell.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return cell;
    }

    private void move(int months) {
        month.add(java.util.Calendar.MONTH, months);
        refresh();
    }

    private void refresh() {
        int y = month.get(java.util.Calendar.YEAR);
        int m = month.get(java.util.Calendar.MONTH) + 1;
        title.setText(y + "年" + m + "月");
        int offset = month.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int count = month.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < 42; i++) {
            int d = i - offset + 1;
            TextView cell = cells[i];
            // Days of the neighbouring months are left blank and cannot be tapped, whereas
            // haibin's month view fills these cells with them by default.
            if (d < 1 || d > count) {
                days[i] = null;
                cell.setText("");
                cell.setTag(null);
                cell.setBackgroundColor(Color.TRANSPARENT);
                continue;
            }
            Calendar day = new Calendar();
            day.setYear(y);
            day.setMonth(m);
            day.setDay(d);
            days[i] = day;
            boolean isSelected = selected.contains(day);
            Calendar scheme = schemes.get(day.toString());
            cell.setText(String.valueOf(d));
            cell.setTag(day.toString());
            cell.setBackgroundColor(isSelected ? SELECTED_COLOR : Color.TRANSPARENT);
            cell.setTextColor(isSelected ? Color.WHITE : scheme != null ? scheme.getSchemeColor() : Color.DKGRAY);
        }
    }

    /**
     * There is no date-range check here, so onCalendarMultiSelectOutOfRange is never called,
     * unlike haibin's view, which reports days outside its min and max range.
     */
    private void onDayClick(Calendar day) {
        if (!selected.remove(day)) {
            if (selected.size() >= maxMultiSelectSize) {
                if (multiSelectListener != null) {
                    multiSelectListener.onMultiSelectOutOfSize(day, maxMultiSelectSize);
                }
                return;
            }
            selected.add(day);
        }
        refresh();
        if (multiSelectListener != null) {
            multiSelectListener.onCalendarMultiSelect(day, selected.size(), maxMultiSelectSize);
        }
    }

    public void setMaxMultiSelectSize(int maxMultiSelectSize) {
        this.maxMultiSelectSize = maxMultiSelectSize;
    }

    public void setOnCalendarMultiSelectListener(OnCalendarMultiSelectListener listener) {
        multiSelectListener = listener;
    }

    public List<Calendar> getMultiSelectCalendars() {
        List<Calendar> list = new ArrayList<>(selected);
        Collections.sort(list, (a, b) -> a.toString().compareTo(b.toString()));
        return list;
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates;
        refresh();
    }
}
