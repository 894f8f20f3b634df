/*
 * Shows the member's training as one bar per month and, for the month picked, a summary plus the
 * courses done on each day. initData asks the presenter for the record, and getTrainRecordSuccess
 * turns each month into a bar and an axis label. It then highlights the last bar, which runs the
 * selection listener. That listener fills the summary views and asks for the month's courses,
 * which arrive in getHasTrainRecordSuccess and feed a two-level list. monthData, values and
 * horizontalAxisData share one index, the bar's x value, so a bar, its label and its month always
 * line up.
 */
package com.app.gl.ui.train;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.gl.R;
import com.app.gl.bean.CalendarTrainBean;
import com.app.gl.bean.CommentBean;
import com.app.gl.bean.TrainBean;
import com.app.gl.bean.TrainDetailBean;
import com.app.gl.bean.TrainRecordBean;
import com.app.gl.databinding.FragmentMonthTrainBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.library.base.base.BaseFragment;
import com.library.base.mvp.inject.InjectPresenter;
import com.library.base.util.MyUtils;
import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements the whole TrainView contract, but only the two train-record callbacks do anything
 * here; the rest are empty.
 */
public class MonthTrainFragment extends BaseFragment<FragmentMonthTrainBinding> implements TrainContract.TrainView {
    @InjectPresenter
    private TrainPresenter presenter;
    private TrainClassAdapter trainClassAdapter;
    /**
     * Month labels in monthData order, read by the axis formatter with the bar's x value as the
     * index.
     */
    private List<String> horizontalAxisData;
    private ArrayList<BarEntry> values;
    /**
     * Kept after the record loads so the selection listener can map a bar's x back to its month.
     */
    private List<TrainRecordBean.MonthData> monthData;

    @Override
    protected FragmentMonthTrainBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMonthTrainBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.barchart.getDescription().setEnabled(false);
        binding.barchart.setPinchZoom(false);
        binding.barchart.setDrawBarShadow(false);
        binding.barchart.setDrawGridBackground(false);

        // Set the desired settings for the chart
        XAxis xAxis = binding.barchart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGridColor(Color.parseColor("#E3E8FE"));
        // Granularity 1 keeps axis labels on whole x values, so the formatter is only asked for
        // real indices into horizontalAxisData.
        xAxis.setGranularity(1f);

        xAxis.setDrawGridLines(true); // Enable vertical grid lines
        xAxis.setDrawAxisLine(false); // Disable x-axis line

        YAxis yAxis = binding.barchart.getAxisLeft();
        yAxis.setDrawGridLines(false); // Disable horizontal grid lines


        binding.barchart.animateY(1500);
        binding.barchart.getLegend().setEnabled(false);
        binding.barchart.getAxisRight().setEnabled(false);
        binding.barchart.getAxisLeft().setEnabled(false);
        // The left axis is hidden, but its minimum of 0 still keeps every bar growing from the
        // baseline.
        binding.barchart.getAxisLeft().setAxisMinimum(0f);
        binding.barchart.setScaleEnabled(false);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // member_id and token come from MMKV, defaulting to empty strings; the answer arrives in
        // getTrainRecordSuccess.
        presenter.getTrainRecord(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""));
        // The adapter must exist before getHasTrainRecordSuccess runs, because that callback
        // writes into it.
        trainClassAdapter = new TrainClassAdapter(R.layout.item_recycler_train_class);
        binding.recycler.setAdapter(trainClassAdapter);
        binding.recycler.setNestedScrollingEnabled(false);
    }

    @Override
    public void getTrainRecordSuccess(TrainRecordBean bean) {
        FragmentActivity activity = getActivity();
        // When the host is TrainRecordActivity, the month list is shared through its shareData;
        // instanceof is already false for null.
        if (activity != null && activity instanceof TrainRecordActivity) {
            ((TrainRecordActivity) activity).shareData.month_data = bean.month_data;
        }

        horizontalAxisData = new ArrayList<>();
        values = new ArrayList<>();
        monthData = bean.month_data;
        Date date;
        // Each month becomes bar (i, time); for example, times 1200, 0 and 3600 give bars at x 0,
        // 1 and 2. Its start string, parsed as yyyy-MM-dd, is reformatted as the month number
        // followed by 月.
        for (int i = 0; i < monthData.size(); i++) {
            values.add(new BarEntry(i, monthData.get(i).time));
            try {
                date = new SimpleDateFormat("yyyy-MM-dd").parse(monthData.get(i).start);
            } catch (ParseException e) {
                e.printStackTrace();
                date = null;
            }
            String s = new SimpleDateFormat("M月").format(date);
            horizontalAxisData.add(s);
        }

        binding.barchart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The float x is cast back to the int index of the matching label.
                return horizontalAxisData.get((int) value);
            }
        });

        BarDataSet dataSet = new BarDataSet(values, "Data Set");
        // Set bar colors
        dataSet.setColors(new int[]{Color.parseColor("#BDC9FF")});

        // Hide the bar value text
        dataSet.setDrawValues(false);
        dataSet.setValueTextColor(getResources().getColor(R.color.theme_color));
        dataSet.setValueTextSize(9f); // Adjust the text size

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        dataSet.setHighLightColor(getResources().getColor(R.color.theme_color));

        BarData data = new BarData(dataSets);
        // Each bar is 0.2 of one x unit wide; setFitBars then pads the axis so the first and last
        // bars are not cut off.
        data.setBarWidth(0.2f); // Set the width of bars
        binding.barchart.setData(data);
        binding.barchart.setFitBars(true);

        // Show at most six bars and scroll to the latest ones
        binding.barchart.setVisibleXRangeMaximum(6);
        binding.barchart.moveViewToX(100);

        binding.barchart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                Date date;
                try {
                    // The entry's x is the bar index, which is also the index of its month in
                    // monthData.
                    date = new SimpleDateFormat("yyyy-MM-dd").parse(monthData.get((int) e.getX()).start);
                } catch (ParseException ex) {
                    ex.printStackTrace();
                    date = null;
                }
                String s = new SimpleDateFormat("yyyy.M").format(date);
                binding.tvDate.setText(s);
                // Integer division turns time into whole minutes; for example, 150 gives 2.
                binding.tvMinute.setText((monthData.get((int) e.getX()).time / 60) + "");
                binding.tvTimes.setText(monthData.get((int) e.getX()).ci_num + "");
                binding.tvDays.setText(monthData.get((int) e.getX()).day_num + "");
                // Asks for the courses between this month's start and end; they come back in
                // getHasTrainRecordSuccess.
                presenter.getHasTrainRecord(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), monthData.get((int) e.getX()).start, monthData.get((int) e.getX()).end);
            }

            @Override
            public void onNothingSelected() {

            }
        });

        // Selects the last (latest) month and, because callListener is true, runs onValueSelected
        // as if it had been tapped, which fills the summary and loads that month's courses.
        binding.barchart.highlightValue(new Highlight(monthData.size() - 1, 0, 0), true);
    }

    @Override
    public void getHasTrainRecordSuccess(List<TrainRecordBean.CourseData> list) {
        List<TrainRecordBean.CourseData> courseData = new ArrayList<>();
        Date currentDate = new Date();
        // add_time is compared with today as text, so an entry is skipped as future only when its
        // string sorts after today's zero-padded yyyy.MM.dd.
        String formattedDate = new SimpleDateFormat("yyyy.MM.dd").format(currentDate);
        for (TrainRecordBean.CourseData data : list) {
            if (data.add_time.compareTo(formattedDate) > 0) {
                continue;
            }

            // Days without any course are dropped, so every row shown has at least one child item.
            if (data.course_list != null && !data.course_list.isEmpty()) {
                courseData.add(data);
            }
        }
        // Replaces the whole list, so picking another bar never mixes in the previous month's
        // days.
        trainClassAdapter.setNewInstance(courseData);
    }

    @Override
    public void collectSuccess(String type, String collect) {

    }

    @Override
    public void zanSuccess(String type, String zan) {

    }

    @Override
    public void postCommentSuccess() {

    }

    @Override
    public void getCommentRefreshData(List<CommentBean> list) {

    }

    @Override
    public void getCommentMoreData(List<CommentBean> list) {

    }

    @Override
    public void getCommentMoreDataFail() { }

    @Override
    public void getTrainSuccess(TrainBean trainBean) {

    }

    @Override
    public void getTrainDetailSuccess(TrainDetailBean bean) {

    }

    @Override
    public void completeTrainSuccess() {

    }

    @Override
    public void getTrainCalenderSuccess(CalendarTrainBean bean) {
    }

    @Override
    public void createNewsSuccess() {

    }

    @Override
    public void editNewsSuccess() {

    }

    /**
     * Outer list: one row per day, showing add_time and a nested list of that day's courses.
     */
    class TrainClassAdapter extends BaseQuickAdapter<TrainRecordBean.CourseData, BaseViewHolder> {

        public TrainClassAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, TrainRecordBean.CourseData data) {
            holder.setText(R.id.tv_date, data.add_time);
            RecyclerView recyclerView = holder.getView(R.id.recycler);
                // Each bind creates a new child adapter, and the click listener reads that
                // adapter's own data, so a recycled row never opens another day's course.
                TrainClassChildAdapter classChildAdapter = new TrainClassChildAdapter(R.layout.item_recycler_train_class_child);
                recyclerView.setAdapter(classChildAdapter);
                classChildAdapter.setNewInstance(data.course_list);
                classChildAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        // type 1 opens the detail screen with gl_id and "4", type 2 with jh_id and
                        // "14", and any other type with jh_id and "16".
                        if (classChildAdapter.getData().get(position).type == 1) {
                            HasTrainClassDetailActivity.jump2Activity(getActivity(), classChildAdapter.getData().get(position).gl_id + "", "4");
                        } else if (classChildAdapter.getData().get(position).type == 2) {
                            HasTrainClassDetailActivity.jump2Activity(getActivity(), classChildAdapter.getData().get(position).jh_id + "", "14");
                        } else {
                            HasTrainClassDetailActivity.jump2Activity(getActivity(), classChildAdapter.getData().get(position).jh_id + "", "16");
                        }
                    }
                });
        }
    }

    /**
     * Inner list: one row per course, showing its title and its time formatted by
     * MyUtils.secToTime.
     */
    class TrainClassChildAdapter extends BaseQuickAdapter<TrainRecordBean.CourseData.CourseList, BaseViewHolder> {

        public TrainClassChildAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, TrainRecordBean.CourseData.CourseList data) {
            holder.setText(R.id.tv_title, data.title)
                    .setText(R.id.tv_times, MyUtils.secToTime(data.time));
        }
    }
}
