/*
 * Training tab that shows the member's total training time and count, plus one list that mixes
 * four kinds of training items. It also links to posting, clock-in, the training record and
 * another main tab. Each time the fragment becomes visible while GLApp reports a login, it
 * requests train data through the presenter. getTrainSuccess merges genlian_data, gljh_data,
 * dzjh_data and mb_data into one list, tagging each item's type as 1, 2, 3 or 5, and the click
 * listeners read that tag to decide where a tap goes. Deleting a row calls TrainServiceImp
 * directly and removes the row only after the call succeeds. The other TrainView callbacks are
 * left empty.
 */
package com.app.gl.ui.train;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.gl.GLApp;
import com.app.gl.R;
import com.app.gl.adapter.TrainClassAdapter;
import com.app.gl.api.TrainServiceImp;
import com.app.gl.bean.CalendarTrainBean;
import com.app.gl.bean.CommentBean;
import com.app.gl.bean.TrainBean;
import com.app.gl.bean.TrainDetailBean;
import com.app.gl.bean.TrainRecordBean;
import com.app.gl.databinding.FragmentTrainBinding;
import com.app.gl.frank.Const;
import com.app.gl.ui.MainActivity;
import com.app.gl.ui.custom.CustomizedDetailActivity;
import com.app.gl.ui.home.NetGenLianDetailActivity;
import com.app.gl.ui.plan.PlanDetailActivity;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.library.base.base.BaseFragment;
import com.library.base.mvp.inject.InjectPresenter;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberOnNextListener;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class TrainFragment extends BaseFragment<FragmentTrainBinding> implements TrainContract.TrainView {
    @InjectPresenter
    private TrainPresenter presenter;
    /**
     * This is com.app.gl.adapter.TrainClassAdapter, not the nested class of the same name in
     * TotalTrainFragment. It is created empty in initViews and filled by getTrainSuccess.
     */
    private TrainClassAdapter trainClassAdapter;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        BarUtils.setStatusBarColor(binding.statusBar, Color.WHITE);
        trainClassAdapter = new TrainClassAdapter(R.layout.item_recycler_class, null);
        binding.recyclerClass.setAdapter(trainClassAdapter);
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        // Runs on every visibility change, so the list reloads each time the tab comes back into
        // view. While logged out, nothing is requested and the previous contents stay on screen.
        if (isVisibleToUser && GLApp.getInstance().login) {
            presenter.getTrain(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""));
        }
    }

    @Override
    protected void initListener() {
        binding.tvAddVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Under any host other than MainActivity the tap does nothing; inside MainActivity
                // it switches to tab 2.
                if (getActivity() instanceof MainActivity){
                    ((MainActivity)getActivity()).setCurrentTab(2);
                }
            }
        });

        binding.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GLApp.getInstance().login) {
                    // Passes the photo view's tag, cast to String, to the posting screen; this
                    // throws if the tag is set to a non-String value.
                    PostNewsActivity.jump2PostNewsActivity(getActivity(), (String) v.getTag());
                } else {
                    ToastUtils.showShort("请先登录");
                }
            }
        });

        binding.customTitle.setMoreListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clock-in and the training record both open only when GLApp reports a login;
                // otherwise a short toast is shown.
                if (GLApp.getInstance().login) {
                    ClockInActivity.jump2ClockInActivity(getActivity());
                } else {
                    ToastUtils.showShort("请先登录");
                }
            }
        });
        binding.tvTrainRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GLApp.getInstance().login) {
                    TrainRecordActivity.jump2TrainRecordActivity(getActivity());
                } else {
                    ToastUtils.showShort("请先登录");
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected FragmentTrainBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentTrainBinding.inflate(inflater, container, false);
    }

    @Override
    public void getTrainSuccess(TrainBean bean) {
        // Integer division truncates, so a time of 150 shows as "2".
        binding.tvMinute.setText(bean.time / 60 + "");
        binding.tvTimes.setText(bean.ci_num + "");
        // Rebuilt from scratch on every result. Sources are appended in the order genlian, gljh,
        // dzjh, mb, each keeping its own order, and a null or empty source adds nothing.
        ArrayList<TrainBean.DzjhData> temp = new ArrayList<>();
        if (bean.genlian_data != null && bean.genlian_data.size() > 0) {
            for (TrainBean.DzjhData dzjhData : bean.genlian_data) {
                // Writes the tag onto the bean items themselves. The type field is the only way
                // the click handlers below tell the four sources apart.
                dzjhData.type = 1;
                temp.add(dzjhData);
            }
        }

        if (bean.gljh_data != null && bean.gljh_data.size() > 0) {
            for (TrainBean.DzjhData dzjhData : bean.gljh_data) {
                dzjhData.type = 2;
                temp.add(dzjhData);
            }
        }

        if (bean.dzjh_data != null && bean.dzjh_data.size() > 0) {
            for (TrainBean.DzjhData dzjhData : bean.dzjh_data) {
                dzjhData.type = 3;
                temp.add(dzjhData);
            }
        }

        if (bean.mb_data != null && bean.mb_data.size() > 0) {
            for (TrainBean.DzjhData dzjhData : bean.mb_data) {
                dzjhData.type = 5;
                temp.add(dzjhData);
            }
        }

        trainClassAdapter.setNewInstance(temp);

        // These registrations and both listeners are set again on every getTrainSuccess call.
        // Setting a listener again replaces the previous one.
        trainClassAdapter.addChildClickViewIds(R.id.tv_delete, R.id.layout);
        trainClassAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                int id = trainClassAdapter.getData().get(position).id;
                int type = trainClassAdapter.getData().get(position).type;
                // Only types 1 to 3 open a screen here, so a type 5 row does nothing on a plain
                // item tap. Type 2 opens PlanDetailActivity with "16".
                switch (type) {
                    case 1:
                        NetGenLianDetailActivity.jump2NetGenLianDetailActivity(getActivity(), id);
                        break;
                    case 2:
                        PlanDetailActivity.start(getActivity(), id, "16");
                        break;
                    case 3:
                        CustomizedDetailActivity.jump2CustomizedDetailActivity(getActivity(), id);
                        break;
                }
            }
        });

        trainClassAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_delete){
                    TrainBean.DzjhData dzjhData = (TrainBean.DzjhData) trainClassAdapter.getData().get(position);
                    // Sends the id and the type tag as strings. The row is removed only in onNext,
                    // at wherever the tapped item sits in the list at that time.
                    TrainServiceImp.getInstance().deleteTrainClass("" + dzjhData.id, "" + dzjhData.type, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                        @Override
                        public void onNext(Object o) {
                            // If the item is no longer in the list, indexOf returns -1 and nothing
                            // is removed.
                            int index = trainClassAdapter.getData().indexOf(dzjhData);
                            if (index >= 0) {
                                trainClassAdapter.remove(index);
                            }
                        }
                    }, getContext()));
                }else if (view.getId() == R.id.layout){
                    // A tap on the row's layout child opens HasTrainClassDetailActivity for every
                    // type, including type 5, which the plain item tap ignores.
                    List<TrainBean.DzjhData> data = trainClassAdapter.getData();
                    int type_id = data.get(position).id;
                    int type = data.get(position).type;
                    // "14" is the default for any type not listed below, and type 2 also maps to
                    // it. For example, a type 3 row with id 42 opens with ("42", "16"), and type 5
                    // uses Const.CommentType.Face.
                    String type_str = "14";
                    switch (type){
                        case 1:
                            type_str = "4";
                            break;
                        case 2:
                            type_str = "14";
                            break;
                        case 3:
                            type_str = "16";
                            break;
                        case 5:
                            type_str = Const.CommentType.Face;
                            break;
                    }
                    HasTrainClassDetailActivity.jump2Activity(getActivity(), type_id + "", type_str);
                }
            }
        });
    }

    @Override
    public void getTrainDetailSuccess(TrainDetailBean bean) {

    }

    @Override
    public void getTrainRecordSuccess(TrainRecordBean bean) {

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
}
