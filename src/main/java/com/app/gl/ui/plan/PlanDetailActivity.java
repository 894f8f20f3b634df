/*
 * Shows one training plan's details, with a sortable, paged comment list below them, and lets the
 * user like, reply to, report and post comments, share the plan, and pay for or start it. initData
 * reads the intent extras and requests the plan detail. getPlanDetailSuccess fills the header and
 * then starts the first comment page, so comment loading always follows the detail. Each refreshed
 * comment list gets three placeholder rows at positions 0 to 2, one per tab, and the scroll and
 * tab listeners keep the tab strip and list position in step. The fields page, clsss and type are
 * shared by every comment request; commentBean and commentPosition carry the last tapped row until
 * the like result arrives.
 */
package com.app.gl.ui.plan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.gl.GLApp;
import com.app.gl.R;
import com.app.gl.adapter.PlanDetailAdapter;
import com.app.gl.bean.CommentBean;
import com.app.gl.bean.PlanClassifyBean;
import com.app.gl.bean.PlanDetailBean;
import com.app.gl.databinding.ActivityPlanDetailBinding;
import com.app.gl.dialog.CommentDialog;
import com.app.gl.dialog.ResponseDialog;
import com.app.gl.dialog.ShareDialog;
import com.app.gl.frank.ChooseTimeActivity;
import com.app.gl.frank.Const;
import com.app.gl.frank.OtherInfoActivity;
import com.app.gl.ui.PostCommentActivity;
import com.app.gl.ui.home.ReportActivity;
import com.app.gl.ui.home.ResponseActivity;
import com.app.gl.ui.pay.PayActivity;
import com.app.gl.ui.train.HasTrainClassDetailActivity;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.android.material.appbar.AppBarLayout;
import com.library.base.base.BaseActivity;
import com.library.base.glide.GlideUtils;
import com.library.base.mvp.inject.InjectPresenter;
import com.library.base.tab_layout.CustomTabItem;
import com.library.base.tab_layout.listener.CustomTabEntity;
import com.library.base.tab_layout.listener.OnTabSelectListener;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives presenter callbacks through PlanContract.PlanView and adapter load-more requests
 * through OnLoadMoreListener.
 */
public class PlanDetailActivity extends BaseActivity<ActivityPlanDetailBinding> implements PlanContract.PlanView, OnLoadMoreListener {
    @InjectPresenter
    private PlanPresenter presenter;
    private PlanDetailAdapter planDetailAdapter;
    /**
     * Comment page number: set to 1 on each refresh, raised before each load-more request, and
     * lowered again when a load-more fails.
     */
    private int page;
    /**
     * Adapter index of the row whose child view was last tapped; zanSuccess uses it to update that
     * row and then sets it to -1.
     */
    private int commentPosition;
    private CommentBean commentBean;
    private int id;
    /**
     * Stays null until getPlanDetailSuccess runs; the title, share and placeholder code all read
     * it.
     */
    private PlanDetailBean bean;
    private String clsss = "1";// 1=默认 2 按时间
    /**
     * Comment type sent with every comment request; initData may replace it from the intent
     * extras.
     */
    private String type = "14";
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Tab index i matches adapter position i, which holds the i-th placeholder row.
     */
    private String[] mTitles = {"详情介绍", "计划预览", "跟练反馈"};

    /**
     * Opens the page with only a plan id, so type keeps its default and src reads as 0.
     */
    public static void jump2PlanDetailActivity(Context context, int id) {
        Intent intent = new Intent(context, PlanDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Opens the page with an explicit comment type, which initData prefers over the src rule.
     */
    public static void start(Context context, int id, String type) {
        Intent intent = new Intent(context, PlanDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Opens the page with a src value; src 1 switches the comment type in initData, and the train
     * button later uses it to choose the plan type.
     */
    public static void jump2PlanDetailActivity(Context context, int id, int src) {
        Intent intent = new Intent(context, PlanDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("src", src);
        context.startActivity(intent);
    }

    @Override
    protected ActivityPlanDetailBinding getViewBinding() {
        return ActivityPlanDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // A missing id reads as 0, and the detail request is then sent with "0".
        id = getIntent().getIntExtra("id", 0);
        int src = getIntent().getIntExtra("src", 0);
        // Type is chosen in order: the default "14", then the value for src 1, then any non-empty
        // type extra, which wins over both.
        if (src == 1) {
            type = Const.CommentType.Face;
        }

        String typeExtra = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(typeExtra)) {
            type = typeExtra;
        }

        planDetailAdapter = new PlanDetailAdapter(getSupportFragmentManager());
        binding.recycler.setAdapter(planDetailAdapter);

        // Each title becomes a tab item with 0 for both numeric arguments.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new CustomTabItem(mTitles[i], 0, 0));
        }
        binding.commonTab.setTabData(mTabEntities);
        binding.commonTab.setCurrentTab(0);
        // Missing member_id or token values in MMKV are sent as empty strings. The result arrives
        // in getPlanDetailSuccess, which then loads the comments.
        presenter.getPlanDetail(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), id + "");

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initListener() {
        binding.barLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
                // collapses, so its absolute value is compared with the full scroll range.
                int abs = Math.abs(verticalOffset);
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                // Fully collapsed: white title bar showing the plan title (empty until the detail
                // has loaded) and a white status bar. Any partial offset returns to the
                // transparent look. If the scroll range is 0, this branch runs at once.
                if (abs >= totalScrollRange) {
                    binding.customTitle.setBackgroundColor(Color.WHITE);
                    String title = "";
                    if (bean != null) {
                        title = bean.getTitle();
                    }
                    binding.customTitle.setTitle(title);
                    BarUtils.setStatusBarColor(PlanDetailActivity.this, Color.WHITE);
                    binding.topLayout.setVisibility(View.VISIBLE);
                    binding.barLayout.setElevation(0);
                } else {
                    binding.customTitle.setBackgroundColor(Color.TRANSPARENT);
                    binding.customTitle.setTitle("");
                    BarUtils.setStatusBarColor(PlanDetailActivity.this, Color.TRANSPARENT);
                    binding.topLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // The status bar starts transparent so the header image shows behind it until the bar
        // collapses.
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);

        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.customTitle.setMoreListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs the plan id, so taps before the detail loads do nothing.
                if (bean == null) {
                    return;
                }
                ShareDialog shareDialog = new ShareDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("id", bean.getId());
                bundle.putInt("type", 1);
                shareDialog.setArguments(bundle);
                shareDialog.show(getSupportFragmentManager(), "");
            }
        });

        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // First visible row 0 selects tab 0 and row 1 selects tab 1. Everything else
                // selects tab 2, including comment rows and the NO_POSITION value (-1) an empty
                // list returns.
                int position = layoutManager.findFirstVisibleItemPosition();
                if (position == 0) {
                    binding.commonTab.setCurrentTab(0);
                } else if (position == 1) {
                    binding.commonTab.setCurrentTab(1);
                } else {
                    binding.commonTab.setCurrentTab(2);
                }
            }
        });

        binding.commonTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each tab scrolls its placeholder row to the top. Tabs 1 and 2 also collapse the
                // app bar so the row is not hidden under the expanded header.
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recycler.getLayoutManager();
                if (position == 0) {
                    layoutManager.scrollToPositionWithOffset(0, 0);
                } else if (position == 1) {
                    layoutManager.scrollToPositionWithOffset(1, 0);
                    binding.barLayout.setExpanded(false);
                } else {
                    layoutManager.scrollToPositionWithOffset(2, 0);
                    binding.barLayout.setExpanded(false);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        planDetailAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

        planDetailAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Rows with a view type below 3 open no menu; the comment menu only opens for rows
                // of type 3 or higher.
                if (planDetailAdapter.getItemViewType(position) < 3) {
                    return;
                }
                ResponseDialog responseDialog = new ResponseDialog();
                responseDialog.show(getSupportFragmentManager(), null);
                responseDialog.setListviewClickListener(new ResponseDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                        // position is the tapped list row from the outer listener; position1 is
                        // the menu option, where 0 opens a reply and 1 opens the report page with
                        // code 10.
                        CommentBean item = planDetailAdapter.getData().get(position);
                        switch (position1) {
                            case 0: {
                                showCommentDialog(item);
                                break;
                            }
                            case 1: {
                                ReportActivity.jump2ReportActivity(PlanDetailActivity.this, item.getId(), 10);
                                break;
                            }
                        }
                    }
                });
            }
        });

        planDetailAdapter.addChildClickViewIds(R.id.tv_comment_num, R.id.tv_comment, R.id.tv_all_comment, R.id.tv_zan_num, R.id.rb_hot, R.id.rb_time, R.id.iv_head);
        planDetailAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // These fields are set for every child tap, header rows included, so a later like
                // result updates whichever row was tapped last.
                commentBean = planDetailAdapter.getData().get(position);
                commentPosition = position;
                switch (view.getId()) {
                    case R.id.iv_head: {
                        if (planDetailAdapter.getItemViewType(position) < 3) {
                            break;
                        }
                        OtherInfoActivity.start(PlanDetailActivity.this, commentBean.getMember_id());
                        break;
                    }
                    case R.id.tv_comment_num: {
                        if (planDetailAdapter.getItemViewType(position) < 3) {
                            break;
                        }
                        showCommentDialog(commentBean);
                        break;
                    }
                    case R.id.tv_comment: {
                        // Posting a comment requires a login; otherwise a short toast is shown and
                        // nothing opens.
                        if (!GLApp.getInstance().login) {
                            ToastUtils.showShort("请先登录");
                            return;
                        }
                        PostCommentActivity.jump2Activity(PlanDetailActivity.this, type, id);
                        break;
                    }
                    case R.id.tv_all_comment: {
                        ResponseActivity.jump2ResponseActivity(PlanDetailActivity.this, commentBean);
                        break;
                    }
                    case R.id.tv_zan_num: {
                        if (!GLApp.getInstance().login) {
                            ToastUtils.showShort("请先登录");
                            return;
                        }
                        // An is_zan of 1 means already liked, so action "2" is sent; any other
                        // value sends "1". zanSuccess receives the action back.
                        if (commentBean.getIs_zan() == 1) {//取消点赞
                            presenter.zan(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), commentBean.getId() + "",
                                    "2", commentBean.getType() + "");
                        } else {
                            presenter.zan(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), commentBean.getId() + "",
                                    "1", commentBean.getType() + "");
                        }
                        break;
                    }
                    // Both sort buttons reset to page 1 and reload with clsss "1" or "2", so later
                    // load-more requests keep the chosen order.
                    case R.id.rb_hot: {
                        clsss = "1";
                        page = 1;
                        presenter.getCommentRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type,
                                clsss, id + "", "20", page);
                        break;
                    }
                    case R.id.rb_time: {
                        clsss = "2";
                        page = 1;
                        presenter.getCommentRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type,
                                clsss, id + "", "20", page);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Opens the reply dialog for one comment. Sending posts a comment of the current type on this
     * plan, with the target's member id and its comment id passed twice. postCommentSuccess then
     * reloads the list.
     */
    private void showCommentDialog(CommentBean item) {
        CommentDialog commentDialog = new CommentDialog();
        commentDialog.show(getSupportFragmentManager(), null);
        commentDialog.setOnSendClickListener(new CommentDialog.OnSendClickListener() {
            @Override
            public void onSend(String content) {
                presenter.postComment(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type, id + "",
                        item.getMember_id() + "", item.getId() + "", item.getId() + "", "", content);
            }
        });
        // DialogFragment.show commits asynchronously, so the dialog's views may not exist yet; the
        // 300 ms delay lets them exist before the hint is set and the keyboard opens.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                commentDialog.getEtComment().setHint("回复" + item.getNick_name());
                KeyboardUtils.showSoftInput(commentDialog.getEtComment());
            }
        }, 300);
    }

    @Override
    public void getPlanDataSuccess(List<PlanClassifyBean> planDetailBeans) {

    }

    @Override
    public void getPlanDetailSuccess(PlanDetailBean planDetailBean) {
        // Stored before any comment request, so the placeholder rows and the collapsed title can
        // read it.
        this.bean = planDetailBean;
        GlideUtils.loadNormalImg(this, planDetailBean.getImg_url(), binding.ivPic);
        binding.tvNum.setText(planDetailBean.getWancheng_num() + "人已完成 | " + planDetailBean.getAuthor());
        binding.tvTitle.setText(planDetailBean.getTitle());
        binding.tvTool.setText(planDetailBean.getQixie());
        // Removes the unit text from day_time so the view shows only the number.
        binding.tvMinute.setText(planDetailBean.getDay_time().replace("分钟", ""));
        binding.tvStage.setText(planDetailBean.getStage_num() + "");
        binding.tvTrainNum.setText(planDetailBean.getTrain_num() + "");

        // An is_buy of 1 shows the train button. Any other value shows the pay area.
        if (planDetailBean.getIs_buy() == 1) {
            binding.tvMoney.setVisibility(View.GONE);
            binding.tvUnlock.setVisibility(View.GONE);
            binding.tvTrain.setVisibility(View.VISIBLE);
            binding.tvTrain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<PlanDetailBean.TrainDayData> trainDayData = planDetailBean.getTrain_day_data();
                    // planType comes from src, not from the type field: src 0 gives "14" and any
                    // other src gives "18". Plans that already have training days open their
                    // detail page; plans without any go to the time picker first.
                    int intExtra = getIntent().getIntExtra("src", 0);
                    String planType = intExtra == 0 ? "14" : "18";
                    if (trainDayData != null && trainDayData.size() > 0) {
                        HasTrainClassDetailActivity.jump2Activity(PlanDetailActivity.this, planDetailBean.getId() + "", planType);
                    } else {
                        ChooseTimeActivity.start(PlanDetailActivity.this, planDetailBean, intExtra);
                    }
                }
            });
        } else {
            binding.rlPay.setVisibility(View.VISIBLE);
            String s = "本服务为付费服务需支付" + planDetailBean.getPay_amount() + "解锁";
            SpannableString spannableString = new SpannableString(s);
            // Index 11 is the length of the fixed prefix, and the end excludes the two-character
            // suffix, so only the amount is colored. For example, amount 9.9 gives a 16-character
            // string with red covering indexes 11 to 13.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0303")), 11, spannableString.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvMoney.setText(spannableString);
            binding.tvUnlock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!GLApp.getInstance().login) {
                        ToastUtils.showShort("请先登录");
                        return;
                    }
                    // Paying requires a login; the amount, plan id and the fixed values 900 and 3
                    // go to the pay page.
                    PayActivity.jump2PayActivity(PlanDetailActivity.this,"", planDetailBean.getPay_amount() + "", 900, 3, planDetailBean.getId());
                }
            });
        }
        // The first comment page is requested only after the header is filled, with the current
        // sort and a page size of 20.
        page = 1;
        presenter.getCommentRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type,
                clsss, id + "", "20", page);
    }

    @Override
    public void choosePlanTrainTimeSuccess() {

    }

    @Override
    public void completePlanSuccess() {
    }

    @Override
    public void zanSuccess(String isZan, String type) {
        // The type argument hides the field of the same name. Only results for "14" update the
        // list, and results for any other type are ignored.
        switch (type) {
            case "14": {
                if (isZan.equals("1")) {
                    ToastUtils.showShort("点赞成功");
                    if (commentPosition != -1) {
                        // A like changes the row found by index in the adapter data and adds 1 to
                        // its count.
                        planDetailAdapter.getData().get(commentPosition).setIs_zan(1);
                        planDetailAdapter.getData().get(commentPosition).setZan_num(planDetailAdapter.getData().get(commentPosition).getZan_num() + 1);
                        planDetailAdapter.notifyItemChanged(commentPosition);
                    }
                } else {
                    ToastUtils.showShort("取消点赞成功");
                    if (commentPosition != -1 && commentBean != null) {
                        // An unlike changes the saved commentBean and stops the count at 0, so a
                        // count of 0 stays 0.
                        commentBean.setIs_zan(2);
                        commentBean.setZan_num(commentBean.getZan_num() > 0 ? commentBean.getZan_num() - 1 : 0);
                        planDetailAdapter.notifyItemChanged(commentPosition);
                    }
                }
                // Clearing both fields means a repeated or late result cannot change a row again
                // until another child tap sets them.
                commentPosition = -1;
                commentBean = null;
                break;
            }
        }
    }

    @Override
    public void getCommentRefreshData(List<CommentBean> commentBeans) {
        // The same empty bean, holding the plan detail, is inserted three times so positions 0 to
        // 2 carry the header sections that the tabs scroll to. Real comments start at position 3.
        CommentBean commentBean = new CommentBean();
        commentBean.setPlanDetailBean(bean);
        commentBeans.add(0, commentBean);
        commentBeans.add(1, commentBean);
        commentBeans.add(2, commentBean);
        // Replaces all adapter data, so earlier pages are dropped on every refresh.
        planDetailAdapter.setNewInstance(commentBeans);
    }

    @Override
    public void getCommentMoreData(List<CommentBean> commentBeans) {
        // A page shorter than the requested 20 ends paging. A full page of exactly 20 allows one
        // more request, which ends paging if it comes back empty.
        if (commentBeans.size() < 20) {
            planDetailAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            planDetailAdapter.getLoadMoreModule().loadMoreComplete();
        }
        planDetailAdapter.addData(commentBeans);
    }

    @Override
    public void getCommentMoreDataFail() {
        // Undoing the increment from onLoadMore means a retry asks for the same page. For example,
        // page 2 fails, page returns to 1, and the retry asks for 2 again.
        page--;
        planDetailAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void postCommentSuccess() {
        ToastUtils.showShort("评论成功");
        // After a comment is posted, the first page reloads with the current sort and the
        // placeholders are added again.
        page = 1;
        presenter.getCommentRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type,
                clsss, id + "", "20", page);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results arrive through activity results, so they are forwarded to the share SDK.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void collectSuccess(String isCollecte, String classify) {

    }

    @Override
    public void onLoadMore() {
        // page is raised before the request; getCommentMoreDataFail lowers it again if the request
        // fails.
        page++;
        presenter.getCommentMoreDate(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type,
                clsss, id + "", "20", page);
    }
}
