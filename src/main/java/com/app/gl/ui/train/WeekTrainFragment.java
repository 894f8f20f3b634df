/*
 * Loads the member's weekly training record and draws one bar per week, sized by its time value.
 * Selecting a bar shows that week's totals and its course list. initData asks the presenter for
 * the record. getTrainRecordSuccess builds the chart, then highlights the last bar, which runs the
 * selection listener. The listener fills the summary texts and asks the presenter for that week's
 * courses, which arrive in getHasTrainRecordSuccess and fill the nested adapters. The weekData and
 * horizontalAxisData fields are shared by the chart's label formatter and its listener, so both
 * are set before the chart gets data.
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
import com.app.gl.databinding.FragmentWeekTrainBinding;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WeekTrainFragment extends BaseFragment<FragmentWeekTrainBinding> implements TrainContract.TrainView {
    @InjectPresenter
    private TrainPresenter presenter;
    /**
     * Weeks from the latest record in chart order: a bar's x value is its index in this list.
     */
    private List<TrainRecordBean.WeekData> weekData;
    /**
     * Axis labels built in step with weekData, one per week at the same index.
     */
    private List<String> horizontalAxisData;
    private TrainClassAdapter trainClassAdapter;
    SimpleDateFormat ymdFormat =new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat ymdDotFormat =new SimpleDateFormat("yyyy.M.d");
    SimpleDateFormat mdFormat =new SimpleDateFormat("M.d");

    @Override
    protected FragmentWeekTrainBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentWeekTrainBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.barchart.getDescription().setEnabled(false);
        binding.barchart.setPinchZoom(false);
        binding.barchart.setDrawBarShadow(false);
        binding.barchart.setDrawGridBackground(false);

        XAxis xAxis = binding.barchart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGridColor(Color.parseColor("#E3E8FE"));
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(false);
        // Granularity 1 keeps axis labels on whole x values, which the formatter uses as list
        // indexes.
        xAxis.setGranularity(1f);

        binding.barchart.getAxisLeft().setDrawGridLines(false);

        // add a nice and smooth animation
        binding.barchart.animateY(1500);

        binding.barchart.getLegend().setEnabled(false);
        binding.barchart.getAxisRight().setEnabled(false);
        binding.barchart.getAxisLeft().setEnabled(false);
        // The left axis is hidden but still pins its minimum at zero, so every bar grows from the
        // same baseline.
        binding.barchart.getAxisLeft().setAxisMinimum(0f);
        binding.barchart.setScaleEnabled(false);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Passes an empty string when no member id or token is stored; the presenter reports back
        // through getTrainRecordSuccess.
        presenter.getTrainRecord(MMKV.defaultMMKV().getString("member_id",""), MMKV.defaultMMKV().getString("token",""));

        trainClassAdapter = new TrainClassAdapter(R.layout.item_recycler_train_class);
        binding.recycler.setAdapter(trainClassAdapter);
        // With nested scrolling off, the list moves with its scrolling parent rather than on its
        // own.
        binding.recycler.setNestedScrollingEnabled(false);
    }

    /**
     * This and the other empty callbacks come from the shared train contract; this screen takes no
     * action on them.
     */
    @Override
    public void postCommentSuccess() {

    }

    @Override
    public void getCommentRefreshData(List<CommentBean> data) {

    }

    @Override
    public void getCommentMoreData(List<CommentBean> data) {

    }

    @Override
    public void getCommentMoreDataFail() { }

    @Override
    public void zanSuccess(String type, String id) {

    }

    @Override
    public void collectSuccess(String type, String id) {

    }

    @Override
    public void getTrainSuccess(TrainBean data) {

    }

    @Override
    public void editNewsSuccess() {

    }

    @Override
    public void getTrainDetailSuccess(TrainDetailBean data) {

    }

    @Override
    public void getTrainRecordSuccess(TrainRecordBean data) {
        FragmentActivity activity = getActivity();
        // When the host is a TrainRecordActivity, the weeks are also stored in its shareData.
        if (activity!=null&&activity instanceof TrainRecordActivity){
            ((TrainRecordActivity) activity).shareData.week_data=data.week_data;
        }
        // Fresh lists on every reply, so a second reply replaces the bars and labels instead of
        // adding to them.
        horizontalAxisData = new ArrayList<>();
        ArrayList<BarEntry> entries = new ArrayList<>();
        weekData = data.week_data;
        for (int i = 0; i < weekData.size(); i++) {
            // x is the week index and y its time, so bar i always maps back to weekData.get(i).
            entries.add(new BarEntry(i, weekData.get(i).time));
            String start = weekData.get(i).start;
            String end = weekData.get(i).end;
            horizontalAxisData.add(DateUtil.yyyyMMdd2Md(start)+"-"+DateUtil.yyyyMMdd2Md(end));
        }
        binding.barchart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The chart passes x positions such as 2.0, and casting to int selects the label
                // of the third week.
                return horizontalAxisData.get((int) value);
            }
        });

        BarDataSet barDataSet = new BarDataSet(entries, "Data Set");
        barDataSet.setColors(Color.parseColor("#BDC9FF"));
        barDataSet.setDrawValues(false);
        barDataSet.setValueTextColor(getResources().getColor(R.color.theme_color));
        barDataSet.setValueTextSize(9f);

        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);

        barDataSet.setHighLightColor(getResources().getColor(R.color.theme_color));

        final BarData lineData = new BarData(dataSets);

        // Each week takes one x unit, so a width of 0.2 leaves wide gaps between bars.
        lineData.setBarWidth(0.2f);

        binding.barchart.setData(lineData);
        binding.barchart.setFitBars(true);

        // Shows at most six weeks at once and scrolls for the rest; it follows setData because the
        // range is measured on the loaded data.
        binding.barchart.setVisibleXRangeMaximum(6);
        // Aiming at x = 100, past the last index of any record shorter than 101 weeks, leaves the
        // view at the newest weeks.
        binding.barchart.moveViewToX(100f);

        binding.barchart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                // The highlighted entry's x is its index in weekData, the same mapping used when
                // the entries were built.
                String start = weekData.get((int) e.getX()).start;
                String end = weekData.get((int) e.getX()).end;
                binding.tvDate.setText(DateUtil.yyyyMMdd2yyyyMd(start)+"-"+DateUtil.yyyyMMdd2Md(end));
                // Time is divided by 60 with integer division, so 150 shows as 2.
                binding.tvMinute.setText(weekData.get((int) e.getX()).time/60+"");
                binding.tvTimes.setText(weekData.get((int) e.getX()).ci_num+"");
                binding.tvDays.setText(weekData.get((int) e.getX()).day_num+"");
                // Requests the selected week's courses by its start and end; the answer lands in
                // getHasTrainRecordSuccess.
                presenter.getHasTrainRecord(MMKV.defaultMMKV().getString("member_id",""),
                        MMKV.defaultMMKV().getString("token",""),weekData.get((int) e.getX()).start,
                        weekData.get((int) e.getX()).end);
            }

            @Override
            public void onNothingSelected() {

            }
        });

        // Highlights the last (latest) week of data set 0. Passing true fires onValueSelected,
        // so that week's details load at startup.
        binding.barchart.highlightValue(new Highlight(weekData.size() - 1,0,0),true);
    }

    @Override
    public void getTrainCalenderSuccess(CalendarTrainBean data) {

    }

    @Override
    public void createNewsSuccess() {

    }

    @Override
    public void getHasTrainRecordSuccess(List<TrainRecordBean.CourseData> list) {
        // Keeps only days whose add_time is not after today and that hold at least one course.
        List<TrainRecordBean.CourseData> newList = new ArrayList<>();
        Date curDate = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        String current = format.format(curDate);
        for (TrainRecordBean.CourseData data : list) {
            // Plain string comparison against today stamped as "yyyy.MM.dd". It orders by date
            // only when add_time uses the same zero-padded form. A day equal to today gives 0 and
            // is kept.
            int i = data.add_time.compareTo(current);
            if (i<=0){
                List<TrainRecordBean.CourseData.CourseList> course_list = data.course_list;
                if (course_list!=null&&!course_list.isEmpty())
                    newList.add(data);

            }
        }
        // setNewInstance replaces the whole list, so switching weeks never mixes in the previous
        // week's days.
        trainClassAdapter.setNewInstance(newList);
    }

    @Override
    public void completeTrainSuccess() {

    }

    /**
     * Outer list: one row per day, showing add_time above an inner list of that day's courses.
     */
    class TrainClassAdapter extends BaseQuickAdapter<TrainRecordBean.CourseData,BaseViewHolder>{

        public TrainClassAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, TrainRecordBean.CourseData item) {
            holder.setText(R.id.tv_date,item.add_time);
            RecyclerView recycler = holder.getView(R.id.recycler);
            // A new child adapter is made on every bind, so a recycled row never keeps another
            // day's courses.
            TrainClassChildAdapter classChildAdapter = new TrainClassChildAdapter(R.layout.item_recycler_train_class_child);
            recycler.setAdapter(classChildAdapter);
            classChildAdapter.setNewInstance(item.course_list);
            classChildAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Reads the tapped course from the child adapter's current data. Type 1 opens
                    // the detail with gl_id and "4", type 2 with jh_id and "14", and any other
                    // type with jh_id and "16".
                    if (classChildAdapter.getData().get(position).type==1){
                        HasTrainClassDetailActivity.jump2Activity(getActivity(), ""+
                                classChildAdapter.getData().get(position).gl_id,"4");
                    }else if (classChildAdapter.getData().get(position).type==2){
                        HasTrainClassDetailActivity.jump2Activity(getActivity(), ""+
                                classChildAdapter.getData().get(position).jh_id,"14");
                    }else {
                        HasTrainClassDetailActivity.jump2Activity(getActivity(), ""+
                                classChildAdapter.getData().get(position).jh_id,"16");

                    }
                }
            });
        }
    }

    /**
     * Inner list row: the course title and its time as formatted by MyUtils.secToTime.
     */
    class TrainClassChildAdapter extends BaseQuickAdapter<TrainRecordBean.CourseData.CourseList,BaseViewHolder>{
        public TrainClassChildAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, TrainRecordBean.CourseData.CourseList item) {
            holder.setText(R.id.tv_title,item.title)
                    .setText(R.id.tv_times, MyUtils.secToTime(item.time));
        }
    }
}
