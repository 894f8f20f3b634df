/*
 * Shows a paged list of customized plans under a banner header, and opens the matching screen when
 * a banner, the header or a list item is tapped. initViews builds the adapter and header, initData
 * asks for page 1 with size "20", and initListener ties pull-to-refresh and load-more to the
 * presenter. The presenter answers through the ICustomizedView callbacks: a refresh replaces the
 * list, a load-more appends to it, and a failed load-more rolls the shared page counter back.
 * Member id and token are read from the default MMKV store on every request.
 */
package com.app.gl.ui.custom;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.gl.GLApp;
import com.app.gl.R;
import com.app.gl.adapter.CustomizedAdapter;
import com.app.gl.adapter.PlanBannerAdapter;
import com.app.gl.bean.BannerBean;
import com.app.gl.bean.CommentBean;
import com.app.gl.bean.ConfigBean;
import com.app.gl.bean.CustomizedBean;
import com.app.gl.bean.CustomizedClassBean;
import com.app.gl.databinding.FragmentCustomizedBinding;
import com.app.gl.ui.WebViewActivity;
import com.app.gl.ui.home.NetGenLianDetailActivity;
import com.app.gl.ui.login.LoginActivity;
import com.app.gl.ui.plan.PlanDetailActivity;
import com.app.gl.ui.posture.PostureAssessmentActivity;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.library.base.base.BaseFragment;
import com.library.base.mvp.inject.InjectPresenter;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class CustomizedFragment extends BaseFragment<FragmentCustomizedBinding> implements SwipeRefreshLayout.OnRefreshListener,
        OnLoadMoreListener, CustomContract.ICustomizedView {

    /**
     * Created in initViews with no data; initListener and the data callbacks all use it, so
     * initViews has to run before them.
     */
    private CustomizedAdapter customizedAdapter;
    private View inflate;
    @InjectPresenter
    private CustomizedPresenter presenter;
    /**
     * Page last requested, starting at 1; onRefresh resets it, onLoadMore raises it and
     * getCustomizedMoreDataFail lowers it again.
     */
    int page;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        BarUtils.setStatusBarColor(binding.statusBar, Color.WHITE);
        customizedAdapter = new CustomizedAdapter(R.layout.item_recycler_customized, null);
        binding.recycler.setAdapter(customizedAdapter);
        // Inflated without a parent so the adapter can attach it as its header further down.
        inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_customized_head, null, false);

        Banner bannerView = inflate.findViewById(R.id.banner);
        // Banner items come from the ConfigBean JSON saved in MMKV under "configBean", and the
        // click handler routes by each BannerBean's type.
        bannerView.setAdapter(new PlanBannerAdapter(getActivity(), new Gson().fromJson(MMKV.defaultMMKV().getString("configBean", ""), ConfigBean.class).getDzh_ad()))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        BannerBean dataBean = (BannerBean) data;
                        // Types not listed here fall through, and the tap does nothing. For
                        // "dzjh", "qwgl" and "gljh", getOther must hold a decimal integer id,
                        // because Integer.parseInt throws on anything else.
                        switch (dataBean.getType()) {
                            case "dzjh":
                                CustomizedDetailActivity.jump2CustomizedDetailActivity(getActivity(), Integer.parseInt(dataBean.getOther()));
                                break;
                            case "qwgl":
                                NetGenLianDetailActivity.jump2NetGenLianDetailActivity(getActivity(), Integer.parseInt(dataBean.getOther()));
                                break;
                            case "gljh":
                                PlanDetailActivity.jump2PlanDetailActivity(getActivity(), Integer.parseInt(dataBean.getOther()));
                                break;
                            case "pg":
                                // Posture assessment needs a login, so a logged-out user is sent
                                // to the login screen instead.
                                if (GLApp.getInstance().login) {
                                    PostureAssessmentActivity.jump2PostureAssessmentActivity(getActivity());
                                } else {
                                    LoginActivity.jump2LoginActivity(getActivity());
                                }
                                break;
                            case "web":
                                WebViewActivity.Jump2WebViewActivity(getContext(), dataBean.getAd_url(), dataBean.getAd_name());
                                break;
                        }
                    }
                }).addBannerLifecycleObserver(getActivity()).setIndicator(new CircleIndicator(getContext()));
        customizedAdapter.addHeaderView(inflate);
        // With this false, the header is not shown while the adapter displays its empty view.
        customizedAdapter.setHeaderWithEmptyEnable(false);
        // Tapping the header layout leads to posture assessment, with the same login check as the
        // banner's "pg" case.
        customizedAdapter.getHeaderLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GLApp.getInstance().login) {
                    PostureAssessmentActivity.jump2PostureAssessmentActivity(getActivity());
                } else {
                    LoginActivity.jump2LoginActivity(getActivity());
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Colours the host activity's status bar as well as the statusBar view coloured in
        // initViews.
        BarUtils.setStatusBarColor(getActivity(), Color.WHITE);
    }

    @Override
    protected void initData() {
        // The first load always starts from page 1, and the "20" page size must match the 20
        // checked in getCustomizedMoreDataSuccess.
        page = 1;
        presenter.getCustomizedRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), "20", page);

    }

    @Override
    protected void initListener() {
        binding.swipe.setOnRefreshListener(this);
        customizedAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        customizedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped row's plan id is what the detail screen is opened with.
                int id = customizedAdapter.getData().get(position).getId();
                CustomizedDetailActivity.jump2CustomizedDetailActivity(getContext(), id);
            }
        });
    }

    @Override
    protected FragmentCustomizedBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentCustomizedBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onRefresh() {
        // Pulling to refresh restarts paging at 1, so the next load-more asks for page 2.
        page = 1;
        presenter.getCustomizedRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), "20", page);
    }

    @Override
    public void onLoadMore() {
        // Raised before the request so the presenter asks for the next page; after a refresh, for
        // example, page goes from 1 to 2.
        page++;
        presenter.getCustomizedMoreData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), "20", page);
    }

    /**
     * This and the other empty callbacks are required by the view contract, but this screen sends
     * no request that calls back into them, so they do nothing.
     */
    @Override
    public void completeCustomizedClassSuccess() {

    }

    @Override
    public void getCustomizedClassListSuccess(CustomizedClassBean bean) {

    }

    @Override
    public void getCustomizedPlanDetailSuccess(CustomizedBean bean) {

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
    public void postCommentSuccess() {

    }

    @Override
    public void getCustomizedRefreshDataSuccess(List<CustomizedBean> data) {
        // Replaces the whole list with the fresh page and stops the refresh spinner.
        customizedAdapter.setNewInstance(data);
        binding.swipe.setRefreshing(false);
    }

    @Override
    public void getCustomizedMoreDataSuccess(List<CustomizedBean> data) {
        // A page shorter than the requested 20 marks the end of the data. A page of 7 items ends
        // load-more, while exactly 20 leaves it on for another page.
        if (data.size() < 20) {
            customizedAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            customizedAdapter.getLoadMoreModule().loadMoreComplete();
        }
        customizedAdapter.addData(data);
    }

    @Override
    public void getCustomizedMoreDataFail() {
        // Undoes the increment from onLoadMore so a retry asks for the same page: if page 3 fails,
        // page goes back to 2 and the next onLoadMore requests 3 again.
        page--;
        customizedAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void zanSuccess(String classs, String type) {

    }

    @Override
    public void collectSuccess(String classs, String type) {

    }
}
