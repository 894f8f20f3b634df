/*
 * Shows a two-pane plan screen: a banner of ads built from a cached config, a left list of
 * category names and a right list of the plans in the selected category. initViews sets up the
 * banner and the plan adapter. initData asks the presenter for categories using the member_id and
 * token cached in MMKV. The presenter answers through getPlanDataSuccess, which builds the left
 * list and wires both click handlers. The left list shows categories in the reverse of the order
 * received, and a flag array shared by the left adapter and its click handler marks the selected
 * row.
 */
package com.app.gl.ui.plan;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.app.gl.GLApp;
import com.app.gl.R;
import com.app.gl.adapter.LeftListAdapter;
import com.app.gl.adapter.PlanAdapter;
import com.app.gl.adapter.PlanBannerAdapter;
import com.app.gl.bean.BannerBean;
import com.app.gl.bean.CommentBean;
import com.app.gl.bean.ConfigBean;
import com.app.gl.bean.PlanClassifyBean;
import com.app.gl.bean.PlanDetailBean;
import com.app.gl.databinding.FragmentPlanBinding;
import com.app.gl.ui.WebViewActivity;
import com.app.gl.ui.custom.CustomizedDetailActivity;
import com.app.gl.ui.home.NetGenLianDetailActivity;
import com.app.gl.ui.login.LoginActivity;
import com.app.gl.ui.posture.PostureAssessmentActivity;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.library.base.base.BaseFragment;
import com.library.base.mvp.inject.InjectPresenter;
import com.tencent.mmkv.MMKV;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class PlanFragment extends BaseFragment<FragmentPlanBinding> implements PlanContract.PlanView {
    @InjectPresenter
    PlanPresenter presenter;

    /**
     * Category names in left-list order, which is the received list reversed; LeftListAdapter
     * reads it, and the click handler uses its size to reset the selection flags.
     */
    private final List<String> LeftTitles = new ArrayList<>();

    private LeftListAdapter leftListAdapter;
    private PlanAdapter planAdapter;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        BarUtils.setStatusBarColor(binding.statusBar, Color.WHITE);

        // The right-hand list starts empty and is filled with one category's plans in
        // getPlanDataSuccess.
        planAdapter = new PlanAdapter(R.layout.item_recycler_plan);
        binding.recyclerClassify.setAdapter(planAdapter);

        // Banner items come from the gl_ad list of the ConfigBean stored as JSON under configBean
        // in MMKV, so that key must be written before this fragment's views are built. The banner
        // is tied to the activity's lifecycle and shows a circle indicator.
        binding.banner.setAdapter(new PlanBannerAdapter(getActivity(), new Gson().fromJson(MMKV.defaultMMKV().getString("configBean", ""), ConfigBean.class).getGl_ad()))//添加适配器
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        BannerBean bannerBean = (BannerBean) data;

                        // Routes by the item's type code. For the three detail codes the other
                        // field must hold an integer string, or Integer.parseInt throws. A type
                        // that matches no case makes the tap do nothing.
                        switch (bannerBean.getType()) {
                            case "dzjh":
                                CustomizedDetailActivity.jump2CustomizedDetailActivity(getActivity(), Integer.parseInt(bannerBean.getOther()));
                                break;
                            case "gljh":
                                PlanDetailActivity.jump2PlanDetailActivity(getActivity(), Integer.parseInt(bannerBean.getOther()));
                                break;
                            case "qwgl":
                                NetGenLianDetailActivity.jump2NetGenLianDetailActivity(getActivity(), Integer.parseInt(bannerBean.getOther()));
                                break;
                            case "pg":
                                // The assessment screen needs a signed-in user, so the global
                                // login flag chooses between it and the login screen.
                                if (GLApp.getInstance().login) {
                                    PostureAssessmentActivity.jump2PostureAssessmentActivity(getActivity());
                                } else {
                                    LoginActivity.jump2LoginActivity(getActivity());
                                }
                                break;
                            case "web":
                                // The web case uses ad_url and ad_name instead of the other field.
                                WebViewActivity.Jump2WebViewActivity(getContext(), bannerBean.getAd_url(), bannerBean.getAd_name());
                                break;
                        }
                    }
                })
                .addBannerLifecycleObserver(getActivity()).setIndicator(new CircleIndicator(getContext()));
    }

    @Override
    protected void initData() {
        // Cached values that are missing are sent as empty strings; the result arrives in
        // getPlanDataSuccess.
        presenter.getPlanData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""));
    }

    @Override
    protected void initListener() {
        // getPlanDataSuccess later sets a listener on this same adapter that opens the tapped
        // plan's detail, replacing this one.
        planAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });
    }

    @Override
    protected FragmentPlanBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPlanBinding.inflate(inflater, container, false);
    }

    @Override
    public void getPlanDataSuccess(List<PlanClassifyBean> list) {
        // Builds the left titles by walking the list backwards, so left position p matches list
        // index size-1-p, and only flag 0 is set true. With categories [A, B, C] the titles are
        // [C, B, A], the flags are [true, false, false], and C's plans are shown first.
        boolean[] booleen = new boolean[list.size()];
        for (int i = list.size() - 1; i >= 0; i--) {
            String topName = list.get(i).getName();
            LeftTitles.add(topName);

            if (i == 0) {
                booleen[i] = true;
            } else
                booleen[i] = false;
        }

        leftListAdapter = new LeftListAdapter(getActivity(), LeftTitles, booleen);
        binding.leftListview.setAdapter(leftListAdapter);

        // The guard keeps an empty response from reading index -1; in that case the left list
        // stays empty and the right list is unchanged.
        if (!list.isEmpty()) {
            planAdapter.setNewInstance(list.get(list.size() - 1).getData());
        }

        // Selecting left row p moves the single true flag to p, redraws the left list and shows
        // the plans at list index size-1-p. With three categories, tapping row 2 shows the first
        // category received.
        binding.leftListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < LeftTitles.size(); i++) {
                    booleen[i] = position == i;
                }
                leftListAdapter.notifyDataSetChanged();
                planAdapter.setNewInstance(list.get(list.size() - 1 - position).getData());
            }
        });

        planAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Looks up the tapped plan in the adapter's current data, which is the selected
                // category's plan list.
                PlanDetailActivity.jump2PlanDetailActivity(getActivity(), planAdapter.getData().get(position).getId());
            }
        });
    }

    /**
     * The fragment only ever requests plan data, so it leaves the other contract callbacks empty.
     */
    @Override
    public void getPlanDetailSuccess(PlanDetailBean planDetailBean) {

    }

    @Override
    public void choosePlanTrainTimeSuccess() {

    }

    @Override
    public void completePlanSuccess() {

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
    public void zanSuccess(String id, String commentType) {

    }

    @Override
    public void collectSuccess(String id, String commentType) {

    }

    @Override
    public void postCommentSuccess() {

    }
}
