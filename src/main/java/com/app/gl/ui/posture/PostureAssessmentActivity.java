/*
 * Drives the posture-assessment screen: a banner of linked items, a list of the member's
 * assessment entries drawn by status, and a paged list of case entries. Each onResume asks the
 * injected presenter for the banner and entry data and reloads case page 1, using member_id and
 * token read from MMKV. Results come back through the PostureView callbacks below. The page field
 * is shared by refresh, load-more and the load-more failure callback, so it names the last case
 * page requested. initListener relies on the case adapter created in initData.
 */
package com.app.gl.ui.posture;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.gl.GLApp;
import com.app.gl.R;
import com.app.gl.adapter.PostureBannerAdapter;
import com.app.gl.adapter.PostureCaseAdapter;
import com.app.gl.bean.CommentBean;
import com.app.gl.bean.MyPostureDataBean;
import com.app.gl.bean.PostureCaseBean;
import com.app.gl.bean.PostureDataBean;
import com.app.gl.bean.PostureDetailBean;
import com.app.gl.databinding.ActivityPostureAssessmentBinding;
import com.app.gl.databinding.ItemPostureReportBinding;
import com.app.gl.ui.WebViewActivity;
import com.app.gl.ui.custom.CustomizedDetailActivity;
import com.app.gl.ui.home.NetGenLianDetailActivity;
import com.app.gl.ui.plan.PlanDetailActivity;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.frank.flib.BaseAdapter;
import com.library.base.base.BaseActivity;
import com.library.base.glide.GlideUtils;
import com.library.base.mvp.inject.InjectPresenter;
import com.tencent.mmkv.MMKV;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class PostureAssessmentActivity extends BaseActivity<ActivityPostureAssessmentBinding> implements PostureContract.PostureView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    @InjectPresenter
    private PosturePresenter presenter;

    /**
     * Starts the screen with no extras; all its data comes from MMKV and the presenter.
     */
    public static void jump2PostureAssessmentActivity(Context context) {
        Intent intent = new Intent(context, PostureAssessmentActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected ActivityPostureAssessmentBinding getViewBinding() {
        return ActivityPostureAssessmentBinding.inflate(getLayoutInflater());
    }

    /**
     * Runs on every return to the screen, so the banner, the entries and the first case page are
     * fetched again each time. page goes back to 1 so the next load-more asks for page 2; a
     * missing member_id or token is sent as an empty string.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.getPostureData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""));
        page = 1;
        presenter.getPostureCaseListRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), "20", page);
    }

    @Override
    protected void initData() {
        // Created empty; rows arrive through setNewInstance and addData in the case-list
        // callbacks.
        postureCaseAdapter = new PostureCaseAdapter(R.layout.item_recycler_posture_case, null);
        binding.recycler.setAdapter(postureCaseAdapter);
        binding.recycler.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initListener() {

        BarUtils.setStatusBarColor(this, Color.WHITE);
        // Moves the title bar down by the status bar height.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        // Load-more requests come back to onLoadMore below.
        postureCaseAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        binding.swipe.setOnRefreshListener(this);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        postureCaseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // position indexes the adapter's current data, which a refresh replaces and a
                // load-more extends.
                PostureCaseDetailActivity.jump2PostureCaseDetailActivity(PostureAssessmentActivity.this, postureCaseAdapter.getData().get(position).getId());
            }
        });
    }

    private PostureCaseAdapter postureCaseAdapter;

    /**
     * Rebuilds both the banner and the report list from scratch on each call, which happens once
     * per onResume.
     */
    @Override
    public void getPostureDataSuccess(PostureDataBean data) {
        PostureBannerAdapter postureBannerAdapter = new PostureBannerAdapter(this, data.getAb_data());
        binding.postureBanner.setAdapter(postureBannerAdapter).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                PostureDataBean.AbData abData = (PostureDataBean.AbData) data;

                // Each known type opens a different screen and an unknown type does nothing. For
                // "web" the ad URL and name go to the web view, while "dzjh", "gljh" and "qwgl"
                // parse other as an int id, so "42" opens item 42.
                switch (abData.getType()) {
                    case "web":
                        WebViewActivity.Jump2WebViewActivity(getContext(), abData.getAd_url(), abData.getAd_name());
                        break;
                    case "dzjh":
                        CustomizedDetailActivity.jump2CustomizedDetailActivity(PostureAssessmentActivity.this, Integer.parseInt(abData.getOther()));
                        break;
                    case "gljh":
                        PlanDetailActivity.jump2PlanDetailActivity(PostureAssessmentActivity.this, Integer.parseInt(abData.getOther()));
                        break;
                    // Unlike the other id cases, an empty or non-numeric other is skipped here:
                    // the tap does nothing and the parse error is only printed. Only this case
                    // passes the extra argument 1 to the plan screen.
                    case "mbgl":
                        String s = abData.getOther();
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                int id = Integer.parseInt(s);
                                PlanDetailActivity.jump2PlanDetailActivity(getContext(), id, 1);
                            } catch (NumberFormatException numberFormatException) {
                                numberFormatException.printStackTrace();
                            }
                        }
                        break;
                    case "qwgl":
                        NetGenLianDetailActivity.jump2NetGenLianDetailActivity(PostureAssessmentActivity.this, Integer.parseInt(abData.getOther()));
                        break;
                    // other is passed on as a string, without parsing.
                    case "pg":
                        //体态评估
                        PostureDetailActivity.jump2PostureDetailActivity(getContext(),
                                abData.getOther());
                        break;
                }

            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(getContext()));

        List<PostureDataBean.UserData> user_datas = data.getUser_datas();
        // The report block is hidden when there are no entries, whether the list is null or empty.
        if (user_datas == null || user_datas.isEmpty()) {
            binding.clReport.setVisibility(View.GONE);
        } else {
            binding.clReport.setVisibility(View.VISIBLE);
        }
        // Rows are bound by entry type: 0 not signed up, 1 signed up and waiting for data, 2 under
        // assessment, 3 finished. Views are recycled, so every branch sets both the row click
        // listener and the button visibility, and nothing carries over from an earlier row. A type
        // outside 0 to 3 leaves the row as last bound.
        BaseAdapter<ItemPostureReportBinding, PostureDataBean.UserData> postureUserDataAdapter = new BaseAdapter<ItemPostureReportBinding, PostureDataBean.UserData>() {
            @Override
            protected void onBindData(ItemPostureReportBinding binding, PostureDataBean.UserData bean, int position) {
                switch (bean.getType()) {
                    case 0:
                        binding.tvStatus.setText("您还未报名体态评估");
                        binding.tvCommit.setText("立即报名");
                        binding.tvNo.setText("还未报名");
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The login flag is read when the tap happens, not at bind time;
                                // when logged out the tap only shows a toast.
                                if (!GLApp.getInstance().login) {
                                    ToastUtils.showShort("请先登录");
                                    return;
                                }
                                PostureDetailActivity.jump2PostureDetailActivity(PostureAssessmentActivity.this,
                                        bean.getUser_info().getId() + "");
                            }
                        });
                        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!GLApp.getInstance().login) {
                                    ToastUtils.showShort("请先登录");
                                    return;
                                }
                                PostureDetailActivity.jump2PostureDetailActivity(PostureAssessmentActivity.this,
                                        bean.getUser_info().getId() + "");
                            }
                        });
                        // In this state the row and the button lead to the same detail screen.
                        binding.tvCommit.setVisibility(View.VISIBLE);
                        break;
                    case 1:

                        binding.tvStatus.setText("报名成功，请尽快提交评估资料！");
                        binding.tvCommit.setText("提交资料");
                        // Shows the entry id, so id 7 gives "NO.7".
                        binding.tvNo.setText("NO." + bean.getUser_info().getId());
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!GLApp.getInstance().login) {
                                    ToastUtils.showShort("请先登录");
                                    return;
                                }
                                FillPostureInfoActivity.jump2FillPostureInfoActivity(PostureAssessmentActivity.this,
                                        bean.getUser_info().getId() + "");
                            }
                        });
                        // The button passes its taps on to the row, as it does when not recycled.
                        binding.tvCommit.setOnClickListener(null);
                        binding.tvCommit.setClickable(false);
                        binding.tvCommit.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        GlideUtils.loadRoundImg(PostureAssessmentActivity.this.getContext(), bean.getUser_info().getFront_img(), binding.ivPic, R.drawable.pic, 5);
                        binding.tvStatus.setText("评估中");
                        // No tap action while the assessment is in progress.
                        binding.getRoot().setOnClickListener(null);
                        binding.tvNo.setText("NO." + bean.getUser_info().getId());
                        binding.tvCommit.setVisibility(View.GONE);
                        break;
                    case 3:
                        GlideUtils.loadRoundImg(PostureAssessmentActivity.this.getContext(), bean.getUser_info().getFront_img(), binding.ivPic, R.drawable.pic, 5);
                        binding.tvStatus.setText("评估已完成，请查看报告！");
                        binding.tvNo.setText("NO." + bean.getUser_info().getId());
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!GLApp.getInstance().login) {
                                    ToastUtils.showShort("请先登录");
                                    return;
                                }
                                // The result screen gets both the label and the raw id, for
                                // example "NO.7" and "7".
                                PostureResultActivity.jump2PostureResultActivity(PostureAssessmentActivity.this,
                                        "NO." + bean.getUser_info().getId(), bean.getUser_info().getId() + "");
                            }
                        });
                        binding.tvCommit.setVisibility(View.GONE);
                        break;
                }
            }
        };
        binding.reportList.setAdapter(postureUserDataAdapter);
        // The list is set after the adapter is attached. When there are no entries it is passed on
        // as received, null included.
        postureUserDataAdapter.setDataList(user_datas);
    }

    /**
     * Case detail is not shown on this screen, so this callback and the other empty ones below
     * ignore their data.
     */
    @Override
    public void getPostureCaseDetailDataSuccess(PostureCaseBean data) {

    }

    @Override
    public void getPostureCaseListRefreshDataSuccess(List<PostureCaseBean> data) {
        // Replaces the whole list with page 1 and stops the swipe spinner.
        postureCaseAdapter.setNewInstance(data);
        binding.swipe.setRefreshing(false);
    }

    @Override
    public void getPostureCaseListMoreDataSuccess(List<PostureCaseBean> data) {
        // A page shorter than the 20 requested means no more pages: 13 rows end loading, while
        // exactly 20 leave load-more on, even if the next page turns out empty.
        if (data.size() < 20) {
            postureCaseAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            postureCaseAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // Rows are appended after the load-more state is set.
        postureCaseAdapter.addData(data);
    }

    @Override
    public void getPostureCaseListMoreDataFail() {
        // Undoes the increment from onLoadMore so a retry asks for the same page: if page 3 fails,
        // page drops back to 2 and the next load-more asks for 3 again.
        page--;
        postureCaseAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void collectSuccess(String isCollect, String isCollectNumber) {

    }

    @Override
    public void zanSuccess(String isZan, String isZanNumber) {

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
    public void createPostureDataSuccess() {

    }

    @Override
    public void getMyPostureDataSuccess(MyPostureDataBean data) {

    }

    @Override
    public void addPostureAssessmentDataSuccess() {

    }


    /**
     * Sets the status bar to transparent, applies the status-bar margin to the title again and
     * registers the back action again.
     */
    @Override
    public void getPostureDetailDataSuccess(PostureDetailBean data) {
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Last case page requested. It is 1 after onResume or refresh, raised by onLoadMore and
     * lowered again when a load-more fails.
     */
    private int page;

    /**
     * Pull-to-refresh reloads page 1 with the same page size of 20; the spinner stops in
     * getPostureCaseListRefreshDataSuccess.
     */
    @Override
    public void onRefresh() {
        page = 1;
        presenter.getPostureCaseListRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), "20", page);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so page holds the last page asked for until a failure
        // hands it back.
        page++;
        // The page size is sent as the string "20", which matches the threshold in
        // getPostureCaseListMoreDataSuccess.
        presenter.getPostureCaseListMoreData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), "20", page);

    }
}
