/*
 * Shows per-day training history as a bar chart and lists the courses of the selected day.
 * initData asks the presenter for the record. getTrainRecordSuccess builds one bar per day, its
 * height taken from time, and labels the x axis with formatted start dates. When hosted by
 * TrainRecordActivity, it also stores day_data in that activity's shareData. Selecting a bar fills
 * the date, minutes and count fields and asks the presenter for that day's courses.
 * getHasTrainRecordSuccess passes those courses to TrainClassAdapter, whose nested child items
 * open HasTrainClassDetailActivity. The remaining TrainView callbacks are empty here.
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
import com.app.gl.databinding.FragmentDayTrainBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frank.flib.util.DateUtil;
import com.github.mikephil.charting.components.XAxis;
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

import java.util.ArrayList;
import java.util.List;

public class DayTrainFragment extends BaseFragment<FragmentDayTrainBinding> implements TrainContract.TrainView {

    @InjectPresenter
    private TrainPresenter presenter;

    private TrainClassAdapter trainClassAdapter;

    /**
     * The list the bars were built from; a bar's x value is its index here, which the selection
     * listener relies on.
     */
    private List<TrainRecordBean.DayData> dayData;

    /**
     * Axis labels indexed by bar x value, rebuilt on each getTrainRecordSuccess.
     */
    private List<String> horizontalAxisData;

    @Override
    protected FragmentDayTrainBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentDayTrainBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Turns off the description, zoom, scaling, legend and both y axes. Only the bottom x axis
        // with grid lines remains, and the hidden left axis still starts at 0 so bars rise from
        // zero.
        binding.barchart.getDescription().setEnabled(false);
        binding.barchart.setPinchZoom(false);
        binding.barchart.setDrawBarShadow(false);
        binding.barchart.setDrawGridBackground(false);
        XAxis xAxis = binding.barchart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGridColor(Color.parseColor("#E3E8FE"));
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(false);
        // A granularity of 1 keeps labels on whole x values, so the formatter's int cast maps each
        // label to exactly one day.
        xAxis.setGranularity(1f);
        binding.barchart.getAxisLeft().setDrawGridLines(false);
        // add a nice and smooth animation
        binding.barchart.animateY(1500);
        binding.barchart.getLegend().setEnabled(false);
        binding.barchart.getAxisRight().setEnabled(false);
        binding.barchart.getAxisLeft().setEnabled(false);
        binding.barchart.getAxisLeft().setAxisMinimum(0f);
        binding.barchart.setScaleEnabled(false);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Only the request is made here; the chart and list are filled when getTrainRecordSuccess
        // arrives.
        presenter.getTrainRecord(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token",""));
        trainClassAdapter = new TrainClassAdapter(R.layout.item_recycler_train_class);
        binding.recycler.setAdapter(trainClassAdapter);
        binding.recycler.setNestedScrollingEnabled(false);
    }

    @Override
    public void getTrainRecordSuccess(TrainRecordBean trainRecordBean) {
        FragmentActivity activity = getActivity();
        // The list is copied into the host's shareData only when the host is a
        // TrainRecordActivity.
        if (activity != null && activity instanceof TrainRecordActivity) {
            ((TrainRecordActivity) activity).shareData.day_data = (trainRecordBean.day_data);
        }
        horizontalAxisData = new ArrayList<>();
        ArrayList<BarEntry> values = new ArrayList<>();
        dayData = trainRecordBean.day_data;
        // Bar i takes dayData[i].time as its height. For three days, bars sit at x 0, 1 and 2,
        // labelled with DateUtil.yyyyMMdd2Md of each start.
        for (int i = 0; i < dayData.size(); i++) {
            values.add(new BarEntry(i, dayData.get(i).time));
            String start = dayData.get(i).start;
            horizontalAxisData.add(DateUtil.yyyyMMdd2Md(start));
        }

        binding.barchart.getXAxis().setValueFormatter(new ValueFormatter() {
            public String getFormattedValue(float value) {

                // Casting truncates the axis value to the index of the matching day's label.
                return horizontalAxisData.get((int) value);
            }
        });

        BarDataSet set1;
        set1 = new BarDataSet(values, "Data Set");
        set1.setColors(Color.parseColor("#BDC9FF"));
        set1.setDrawValues(false);
        set1.setValueTextColor(getResources().getColor(R.color.theme_color));
        set1.setValueTextSize(9f);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        set1.setHighLightColor(getResources().getColor(R.color.theme_color));
        BarData data = new BarData(dataSets);
        // Bars take 0.2 of each 1-unit slot. At most 6 bars are visible at once, and
        // moveViewToX(100) shifts the window toward the high-index, later end.
        data.setBarWidth(0.2F);
        binding.barchart.setData(data);
        binding.barchart.setFitBars(true);
        binding.barchart.setVisibleXRangeMaximum(6);
        binding.barchart.moveViewToX(100);
        binding.barchart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // e.getX() is the bar's index into dayData. Minutes are time / 60. The day's start
                // and end are sent to fetch the courses of that day.
                String start = dayData.get((int) e.getX()).start;
                binding.tvDate.setText(DateUtil.yyyyMMdd2yyyyMd(start));
                binding.tvMinute.setText(dayData.get((int) e.getX()).time / 60 + "");
                binding.tvTimes.setText(dayData.get((int) e.getX()).ci_num + "");
                presenter.getHasTrainRecord(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token",""), dayData.get((int) e.getX()).start, dayData.get((int) e.getX()).end);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        // Passing true calls onValueSelected, so the last (latest) entry fills in the date, minutes,
        // count and course list when the chart first appears.
        binding.barchart.highlightValue(new Highlight(dayData.size() - 1, 0, 0), true);
    }

    @Override
    public void getHasTrainRecordSuccess(List<TrainRecordBean.CourseData> courseData) {
        // Replaces the whole course list with the result for the selected day.
        trainClassAdapter.setNewInstance(courseData);
    }

    @Override
    public void getTrainSuccess(TrainBean trainBean) {

    }

    @Override
    public void createNewsSuccess() {

    }

    @Override
    public void editNewsSuccess() {

    }

    @Override
    public void completeTrainSuccess() {

    }

    @Override
    public void getTrainCalenderSuccess(CalendarTrainBean calendarTrainBeans) {

    }

    @Override
    public void getTrainDetailSuccess(TrainDetailBean trainDetailBean) {

    }

    @Override
    public void collectSuccess(String id, String collect) {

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
    public void postCommentSuccess() {

    }

    @Override
    public void zanSuccess(String id, String zan) {

    }

    /**
     * Each group row shows its add_time and builds a fresh child adapter for its nested
     * RecyclerView on every bind.
     */
    class TrainClassAdapter extends BaseQuickAdapter<TrainRecordBean.CourseData, BaseViewHolder> {
        public TrainClassAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, TrainRecordBean.CourseData item) {
            helper.setText(R.id.tv_date, item.add_time);
            RecyclerView recyclerView = helper.getView(R.id.recycler);
            TrainClassChildAdapter trainClassChildAdapter = new TrainClassChildAdapter(R.layout.item_recycler_train_class_child);
            recyclerView.setAdapter(trainClassChildAdapter);
            trainClassChildAdapter.setNewInstance(item.course_list);
            trainClassChildAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                    // Type 1 opens the detail screen with gl_id and "4", type 2 with jh_id and
                    // "14", and any other type with jh_id and "16".
                    if (trainClassChildAdapter.getData().get(i).type == 1) {
                        HasTrainClassDetailActivity.jump2Activity(getActivity(), trainClassChildAdapter.getData().get(i).gl_id + "", "4");
                    } else if (trainClassChildAdapter.getData().get(i).type == 2) {
                        HasTrainClassDetailActivity.jump2Activity(getActivity(), trainClassChildAdapter.getData().get(i).jh_id + "", "14");
                    } else {
                        HasTrainClassDetailActivity.jump2Activity(getActivity(), trainClassChildAdapter.getData().get(i).jh_id + "", "16");
                    }
                }
            });
        }
    }

    class TrainClassChildAdapter extends BaseQuickAdapter<TrainRecordBean.CourseData.CourseList, BaseViewHolder> {
        public TrainClassChildAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, TrainRecordBean.CourseData.CourseList item) {
            // Each child row shows the title and time formatted by MyUtils.secToTime.
            helper.setText(R.id.tv_title, item.title)
                    .setText(R.id.tv_times, MyUtils.secToTime(item.time));
        }
    }
}
