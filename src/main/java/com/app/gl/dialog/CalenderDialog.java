/*
 * Bottom dialog that shows the user's training days on a vertical calendar. initData requests the
 * dates with the member id and token stored in MMKV. It marks each returned day with a
 * theme-coloured scheme and writes the month's total and the longest streak into the title. Cancel
 * only dismisses.
 */
package com.app.gl.dialog;

import android.view.View;
import android.widget.TextView;

import com.app.gl.R;
import com.app.gl.api.TrainServiceImp;
import com.app.gl.bean.CalendarTrainBean;
import com.flyco.roundview.RoundTextView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.VerticalCalendarView;
import com.library.base.base.BaseBottomDialog;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberOnNextListener;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalenderDialog extends BaseBottomDialog {

    private VerticalCalendarView calendarView;
    private TextView tvCancel;
    private RoundTextView tvTitle;
    /**
     * Keyed by Calendar.toString(), the form setSchemeDate uses to match days; the same date sent
     * twice ends up as a single entry.
     */
    private Map<String, Calendar> map;
    
    public int total_day;
    public int add_days;
    public List<String> data;
    
    @Override
    protected void initListener() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void initData() {
        map = new HashMap<>();
        // Missing member id or token fall back to an empty string; the server result is handled in
        // onNext.
        TrainServiceImp.getInstance().trainCalender(MMKV.defaultMMKV().getString("member_id",""),MMKV.defaultMMKV().getString("token",""),new ProgressSubscriber<>(new SubscriberOnNextListener<CalendarTrainBean>() {
            @Override
            public void onNext(CalendarTrainBean calendarTrainBean) {
                for (String day : calendarTrainBean.data){
                    // Each entry is split on dashes into year, month and day; a non-numeric part
                    // throws NumberFormatException, and fewer than three parts throws
                    // ArrayIndexOutOfBoundsException, ending the loop before the calendar is
                    // updated.
                    String[] split = day.split("-");
                    int year = Integer.parseInt(split[0]);
                    int month = Integer.parseInt(split[1]);
                    int day1 = Integer.parseInt(split[2]);
                    map.put(getSchemeCalendar(year, month, day1).toString(),getSchemeCalendar(year, month, day1));
                }
                calendarView.setSchemeDate(map);
                // The title shows the server's count of training days this month and its longest
                // run of consecutive days.
                tvTitle.setText("当月累计"+calendarTrainBean.total_day+"天,历史最长连续"+calendarTrainBean.add_days+"天");
            }
        },getActivity()));

    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_title);
        calendarView = findViewById(R.id.calendarView);
        tvCancel = findViewById(R.id.tv_cancel);
    }
    
    /**
     * Builds one marked day; the empty Scheme is added so the day counts as having a scheme, and
     * it is drawn in theme_color.
     */
    private Calendar getSchemeCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(getResources().getColor(R.color.theme_color));
        calendar.addScheme(new Calendar.Scheme());
        return calendar;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.dialog_calender;
    }
}
