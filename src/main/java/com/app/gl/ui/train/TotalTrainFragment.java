/*
 * Shows the member's overall training totals and a list of courses grouped by date. initData
 * requests the training record using the member_id and token stored in the default MMKV instance,
 * then creates the outer list adapter. When the result arrives, getTrainRecordSuccess passes
 * zong_data to a hosting TrainRecordActivity, sums the monthly figures into three counters and
 * hands course_data to the outer adapter. Each outer row builds its own child adapter for that
 * date's courses, and tapping a child opens HasTrainClassDetailActivity with an id and a code
 * chosen by the course type. Among the TrainView callbacks, only getTrainRecordSuccess does any
 * work.
 */
package com.app.gl.ui.train;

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
import com.app.gl.databinding.FragmentTotalTrainBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.base.base.BaseFragment;
import com.library.base.mvp.inject.InjectPresenter;
import com.library.base.util.MyUtils;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class TotalTrainFragment extends BaseFragment<FragmentTotalTrainBinding> implements TrainContract.TrainView {

    @InjectPresenter
    private TrainPresenter presenter;
    /**
     * Assigned in initData after the request is fired, and dereferenced in getTrainRecordSuccess,
     * so it has to exist by the time the record result is delivered.
     */
    private TrainClassAdapter trainClassAdapter;

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // If a key is missing, the default MMKV lookup returns an empty string, so the request is
        // sent even when no member is stored.
        presenter.getTrainRecord(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""));

        trainClassAdapter = new TrainClassAdapter(R.layout.item_recycler_train_class);
        binding.recycler.setAdapter(trainClassAdapter);
        binding.recycler.setNestedScrollingEnabled(false);
    }

    @Override
    protected FragmentTotalTrainBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentTotalTrainBinding.inflate(inflater, container, false);
    }

    @Override
    public void getTrainSuccess(TrainBean bean) {

    }

    @Override
    public void getTrainDetailSuccess(TrainDetailBean bean) {

    }

    @Override
    public void getTrainRecordSuccess(TrainRecordBean bean) {
        FragmentActivity activity = getActivity();
        // zong_data is shared only when the host is a TrainRecordActivity; under any other host
        // the value is dropped.
        if (activity!=null && activity instanceof TrainRecordActivity){
            ((TrainRecordActivity)activity).shareData.zong_data = bean.zong_data;
        }
        List<TrainRecordBean.MonthData> month_data = bean.month_data;
        int time = 0;
        int timesFrom = 0;
        int days = 0;
        // Adds up each month's time, ci_num and day_num. With an empty month list, all three
        // totals stay 0.
        for (int i = 0; i < month_data.size(); i++) {
            time += month_data.get(i).time;
            timesFrom += month_data.get(i).ci_num;
            days += month_data.get(i).day_num;
        }
        // Integer division truncates, so months with time 90 and 45 sum to 135 and show as "2".
        binding.tvMinute.setText(time / 60 + "");
        binding.tvTimes.setText(timesFrom + "");
        binding.tvDays.setText(days + "");

        // Replaces the outer list with the date groups; TrainClassAdapter.convert binds each
        // group's courses.
        trainClassAdapter.setNewInstance(bean.course_data);
    }

    @Override
    public void getTrainCalenderSuccess(CalendarTrainBean bean) {

    }

    @Override
    public void getHasTrainRecordSuccess(List<TrainRecordBean.CourseData> bean) {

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
    public void getCommentMoreData(List<CommentBean> list) {

    }

    @Override
    public void getCommentMoreDataFail() { }

    @Override
    public void getCommentRefreshData(List<CommentBean> list) {

    }

    @Override
    public void postCommentSuccess() {

    }

    @Override
    public void zanSuccess(String id, String name) {

    }

    @Override
    public void collectSuccess(String id, String name) {

    }

    /**
     * Binds one date group per row: the add_time text plus a nested list of that group's courses.
     */
    class TrainClassAdapter extends BaseQuickAdapter<TrainRecordBean.CourseData, BaseViewHolder> {

        public TrainClassAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, TrainRecordBean.CourseData dzjhData) {

            holder.setText(R.id.tv_date, dzjhData.add_time);
            RecyclerView recycler = holder.getView(R.id.recycler);
            // A new child adapter and click listener are made on every bind, so a reused row view
            // always shows the group it was last bound to.
            TrainClassChildAdapter classChildAdapter = new TrainClassChildAdapter(R.layout.item_recycler_train_class_child);
            recycler.setAdapter(classChildAdapter);

            classChildAdapter.setNewInstance(dzjhData.course_list);

            classChildAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Type 1 passes gl_id with code "4", type 2 passes jh_id with "14", and every
                    // other type passes jh_id with "16". For example, a type 3 course with jh_id 7
                    // opens with ("7", "16").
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

    class TrainClassChildAdapter extends BaseQuickAdapter<TrainRecordBean.CourseData.CourseList, BaseViewHolder> {

        public TrainClassChildAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, TrainRecordBean.CourseData.CourseList courseList) {
            // The title is shown as is, and day_time is formatted through MyUtils.secToTime2.
            holder.setText(R.id.tv_title, courseList.title)
                    .setText(R.id.tv_times, MyUtils.secToTime2(courseList.day_time));
        }
    }
}
