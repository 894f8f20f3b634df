/*
 * Lets the user pick training dates on a multi-select calendar for a plan passed in the intent,
 * then submits them. The size of the plan's course_data caps how many dates can be chosen and is
 * shown as the maximum. The selection listener keeps the current-count label in step. save joins
 * the selected dates' millisecond timestamps into a comma list and posts them with one of two
 * service calls chosen by the "src" extra. On success it opens PlanClassActivity with the plan's
 * courses.
 */
package com.app.gl.frank;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.gl.api.PlanServiceImp;
import com.app.gl.bean.PlanDetailBean;
import com.app.gl.databinding.ActivityChooseTimeBinding;
import com.app.gl.ui.plan.PlanClassActivity;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberOnNextListener;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class ChooseTimeActivity extends MyBaseActivity<ActivityChooseTimeBinding> {

    public static void start(Context context, PlanDetailBean bean, int src) {
        Intent intent = new Intent(context, ChooseTimeActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("src", src);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Set in initData from the "bean" extra, and read again by save for the plan id and courses.
     */
    PlanDetailBean mPlanDetailBean;
    /**
     * A value of 1 selects chooseMBTrainTime, which sends no login data. Any other value selects
     * chooseTrainTime with the stored member id and token.
     */
    int src = 0;

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();

        mPlanDetailBean = (PlanDetailBean) intent.getExtras().getSerializable("bean");
        src = intent.getIntExtra("src", 0);

        if (mPlanDetailBean != null) {
            List<?> courseData = mPlanDetailBean.getCourse_data();
            if (courseData != null) {
                // With null or empty course data no maximum is set, so the calendar's own limit
                // and the max label stay as they were.
                if (courseData.size() > 0) {
                    mBinding.calendarView.setMaxMultiSelectSize(courseData.size());
                    mBinding.maxNum.setText("" + courseData.size());
                }
            }
        }

        mBinding.calendarView.setOnCalendarMultiSelectListener(new CalendarView.OnCalendarMultiSelectListener() {
            @Override
            public void onCalendarMultiSelect(Calendar calendar, int curSize, int maxSize) {
                // Counts from the calendar's own selection list, the same list save reads, rather
                // than from curSize.
                List<Calendar> calendarList = mBinding.calendarView.getMultiSelectCalendars();
                mBinding.currentNum.setText("" + calendarList.size());
            }

            // Picks beyond the maximum or outside the range get no feedback.
            @Override
            public void onMultiSelectOutOfSize(Calendar calendar, int maxSize) {
            }

            @Override
            public void onCalendarMultiSelectOutOfRange(Calendar calendar) {
            }
        });

    }

    public void save(View view) {
        List<Calendar> calendarList = mBinding.calendarView.getMultiSelectCalendars();
        // With nothing selected, save does nothing.
        if (calendarList != null && !calendarList.isEmpty()) {
            String selectTimeString = "";
            for (Calendar calendar : calendarList) {
                // Each timestamp gets a leading comma, and substring(1) then drops the first one.
                // Example: dates 1000 and 2000 give ",1000,2000", which becomes "1000,2000".
                selectTimeString += "," + calendar.getTimeInMillis();
            }
            selectTimeString = selectTimeString.substring(1);
            if (src == 1) {
                PlanServiceImp.getInstance().chooseMBTrainTime("" + mPlanDetailBean.getId(),
                        selectTimeString,
                        new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                            @Override
                            public void onNext(Object o) {
                                // Reads src from the intent again, which matches the src field set
                                // in initData.
                                PlanClassActivity.jump2PlanClassActivity(mActivity, mPlanDetailBean.getCourse_data(), mPlanDetailBean.getId(), getIntent().getIntExtra("src", 0));
                            }
                        }, mActivity));
            } else {
                String memberId = MMKV.defaultMMKV().getString("member_id", "");
                String token = MMKV.defaultMMKV().getString("token", "");
                PlanServiceImp.getInstance().chooseTrainTime(memberId, token, "" + mPlanDetailBean.getId(),
                        selectTimeString,
                        new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                            @Override
                            public void onNext(Object o) {
                                PlanClassActivity.jump2PlanClassActivity(mActivity, mPlanDetailBean.getCourse_data(), mPlanDetailBean.getId(), getIntent().getIntExtra("src", 0));
                            }
                        }, mActivity));
            }


        }
    }
}
