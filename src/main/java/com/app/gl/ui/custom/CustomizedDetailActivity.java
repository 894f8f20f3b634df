/*
 * Shows a customized plan's detail page with its comment feed, and lets the user like, reply to,
 * report or post comments, share the plan, or pay to unlock it. Each resume asks the presenter for
 * the plan detail. Its success callback fills the header, shows either the training button or the
 * pay bar, and starts a comment refresh whose result gets two placeholder rows in front before
 * reaching the adapter. The fields page and clsss are shared by refresh, load-more and failure
 * callbacks, while commentBean and commentPosition are set on a child click and consumed by
 * zanSuccess. The tab bar and the list's scroll position drive each other.
 */
package com.app.gl.ui.custom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.gl.GLApp;
import com.app.gl.R;
import com.app.gl.adapter.CustomizedDetailAdapter;
import com.app.gl.bean.CommentBean;
import com.app.gl.bean.CustomizedBean;
import com.app.gl.bean.CustomizedClassBean;
import com.app.gl.databinding.ActivityCustomizedDetailBinding;
import com.app.gl.dialog.CommentDialog;
import com.app.gl.dialog.ResponseDialog;
import com.app.gl.dialog.ShareDialog;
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
 * Serves as the presenter's view and as the adapter's load-more listener; every presenter call
 * passes the member_id and token read from MMKV, each defaulting to an empty string.
 */
public class CustomizedDetailActivity extends BaseActivity<ActivityCustomizedDetailBinding> implements CustomContract.ICustomizedView, OnLoadMoreListener {
    @InjectPresenter
    private CustomizedPresenter presenter;
    private CustomizedDetailAdapter customizedDetailAdapter;
    /**
     * Plan id read from the intent (0 when the extra is absent), later replaced by the id in the
     * detail response, and sent as a string in every comment request.
     */
    private int id;
    /**
     * Ordering value sent with comment requests: "1" after rb_hot is clicked and "2" after
     * rb_time. It is kept so later refreshes and load-more pages use the same ordering.
     */
    private String clsss="1";
    private String type="16";
    /**
     * Number of the comment page last requested; reset to 1 on each refresh, increased before
     * load-more and decreased again when that request fails.
     */
    private int page;
    private View headView2;
    private CustomizedBean customizedBean;
    /**
     * Together with commentPosition, holds the bean and adapter position from the last child
     * click; zanSuccess reads both to update that row and then resets them to null and -1.
     */
    private CommentBean commentBean;
    private int commentPosition;

    public static void jump2CustomizedDetailActivity(Context context,int id){
        Intent intent = new Intent(context,CustomizedDetailActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }
    @Override
    protected ActivityCustomizedDetailBinding getViewBinding() {
        return ActivityCustomizedDetailBinding.inflate(getLayoutInflater());
    }

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private String[] mTitles = {"详情介绍", "跟练反馈"};
    @Override
    protected void initData() {
        id= getIntent().getIntExtra("id",0);
        customizedDetailAdapter = new CustomizedDetailAdapter();
        binding.recycler.setAdapter(customizedDetailAdapter);
        // One tab entity per title, both icon ids 0; the listeners below pair tab index 0 with
        // list row 0 and tab index 1 with list row 1.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new CustomTabItem(mTitles[i],0, 0));
        }
        binding.commonTab.setTabData(mTabEntities);
        binding.commonTab.setCurrentTab(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so coming back from posting, paying or
        // training reloads the plan and, through its success callback, the first comment page.
        presenter.getCustomizedPlanDetail(MMKV.defaultMMKV().getString("member_id",""),MMKV.defaultMMKV().getString("token",""),id+"");

    }

    @Override
    protected void initListener() {
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        /**
         * 改变顶部状态栏颜色
         */
        binding.barLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is expanded and negative while it collapses;
                // the absolute value is compared with the total scroll range, so an offset of -300
                // with a range of 300 counts as fully collapsed.
                int h2 = Math.abs(verticalOffset);
                int scrollRange = appBarLayout.getTotalScrollRange();


                if (h2 >= scrollRange) {
                    binding.customTitle.setBackgroundColor(Color.WHITE);
                    String title = "";
                    // The bar can move before the detail arrives, so the title stays empty until
                    // customizedBean is set.
                    if (customizedBean!=null){
                        title=customizedBean.getTitle();
                    }
                    binding.customTitle.setTitle(title);
                    BarUtils.setStatusBarColor(CustomizedDetailActivity.this, Color.WHITE);
                    binding.topLayout.setVisibility(View.INVISIBLE);
                    binding.barLayout.setElevation(0);
                } else {
                    binding.customTitle.setBackgroundColor(Color.TRANSPARENT);
                    binding.customTitle.setTitle("");
                    BarUtils.setStatusBarColor(CustomizedDetailActivity.this, Color.TRANSPARENT);
                    binding.topLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only the view ids registered here reach the child click listener below; a case for an
        // unregistered id would never run.
        customizedDetailAdapter.addChildClickViewIds(R.id.tv_comment,R.id.tv_all_comment,R.id.tv_zan_num,R.id.rb_hot,R.id.rb_time,R.id.tv_comment_num,R.id.iv_head);
        customizedDetailAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Every child click, including one inside the two leading placeholder rows, first
                // stores the row's bean and position; the like handler, the reply dialog and
                // zanSuccess rely on these fields.
                commentBean = (CommentBean) customizedDetailAdapter.getData().get(position);
                commentPosition=position;
                switch (view.getId()){
                    case R.id.iv_head:
                        // Rows whose view type is below 2 are skipped, so an avatar in the leading
                        // rows opens no profile.
                        if (customizedDetailAdapter.getItemViewType(position)<2){
                            break;
                        }
                        OtherInfoActivity.start(CustomizedDetailActivity.this,commentBean.getMember_id());
                        break;
                    case R.id.rb_hot:
                        // Changing the ordering restarts paging at page 1, and the result replaces
                        // the whole list through getCommentRefreshData.
                        page=1;
                        clsss="1";
                        presenter.getCommentRefreshData(MMKV.defaultMMKV().getString("member_id",""),MMKV.defaultMMKV().getString("token",""),
                                type,clsss,""+id,"20",
                                page);
                        break;
                    case R.id.rb_time:
                        page=1;
                        clsss="2";
                        presenter.getCommentRefreshData(MMKV.defaultMMKV().getString("member_id",""),MMKV.defaultMMKV().getString("token",""),
                                type,clsss,""+id,"20",
                                page);
                        break;
                    case R.id.tv_comment:{
                        if (GLApp.getInstance().login){
                            PostCommentActivity.jump2Activity(CustomizedDetailActivity.this,
                                    type,id);
                        }else {
                            ToastUtils.showShort("请先登录");
                        }
                    }
                    break;
                    case R.id.tv_all_comment:{
                        ResponseActivity.jump2ResponseActivity(CustomizedDetailActivity.this,
                                commentBean);
                        break;
                    }

                    case R.id.tv_comment_num:{
                        if (customizedDetailAdapter.getItemViewType(position)<2){
                            break;
                        }
                        showComment(commentBean);
                        break;
                    }
                    case R.id.tv_zan_num:{
                        if (GLApp.getInstance().login){
                            // The action sent toggles the current state: a liked comment (is_zan
                            // 1) sends "2" and anything else sends "1". zanSuccess then updates
                            // the row from the response.
                            if (commentBean.getIs_zan()==1){
                                presenter.zan(MMKV.defaultMMKV().getString("member_id",""),MMKV.defaultMMKV().getString("token",""),
                                        commentBean.getId()+"","2",commentBean.getType()+"");
                            }else {
                                presenter.zan(MMKV.defaultMMKV().getString("member_id",""),MMKV.defaultMMKV().getString("token",""),
                                        commentBean.getId()+"","1",commentBean.getType()+"");
                            }
                        }else {
                            ToastUtils.showShort("请先登录");
                        }

                    }
                    break;
                }
            }
        });
        // Scrolling to the end of the list calls onLoadMore on this activity.
        customizedDetailAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

        customizedDetailAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only rows with a view type of 2 or more open the action dialog.
                if (customizedDetailAdapter.getItemViewType(position)<2)
                    return;
                ResponseDialog responseDialog = new ResponseDialog();
                responseDialog.show(getSupportFragmentManager(),null);
                responseDialog.setListviewClickListener(new ResponseDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // The bean is fetched when an option is picked, using the position
                        // captured in the outer click, so option 0 replies to it and option 1
                        // reports it.
                        CommentBean bean = (CommentBean) customizedDetailAdapter.getData().get(position);
                        switch (i){
                            case 0:
                                showComment(bean);
                                break;
                            case 1:
                                if(GLApp.getInstance().login) {
                                    ReportActivity.jump2ReportActivity(CustomizedDetailActivity.this, bean.getId(),10);
                                } else {
                                    ToastUtils.showShort("请先登录");
                                }
                                break;
                            default:
                        }
                    }
                });
            }
        });
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager= (LinearLayoutManager) recyclerView.getLayoutManager();
                // The cast requires the recycler to use a LinearLayoutManager, as the tab listener
                // below also does.
                int  firstPosition = layoutManager.findFirstVisibleItemPosition();
                // Row 1 is the feedback header; it and any later first visible row select the
                // feedback tab, and row 0 selects the detail tab.
                if (firstPosition>=1){
                    binding.commonTab.setCurrentTab(1);
                }else {
                    binding.commonTab.setCurrentTab(0);
                }
            }
        });
        binding.commonTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.recycler.getLayoutManager();
                if (position==0){
                    // Tab 0 scrolls back to the first row; tab 1 puts row 1 at the top with no
                    // offset and collapses the app bar. The scroll listener above then keeps the
                    // matching tab selected.
                    linearLayoutManager.scrollToPositionWithOffset(0,0);
                }else {
                    linearLayoutManager.scrollToPositionWithOffset(1,0);
                    binding.barLayout.setExpanded(false);
                }


            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Requires a login; otherwise it only shows a toast. On send, the reply goes through the
     * presenter, and postCommentSuccess reloads the first page.
     */
    private void showComment(CommentBean item){
        if (GLApp.getInstance().login){
            CommentDialog commentDialog = new CommentDialog();
            commentDialog.show(getSupportFragmentManager(),null);
            commentDialog.setOnSendClickListener(new CommentDialog.OnSendClickListener() {
                @Override
                public void onSend(String content) {
                    // Sends the screen type, the plan id, the target comment's member id, and its
                    // id in two positions, plus the typed content.
                    presenter.postComment(MMKV.defaultMMKV().getString("member_id",""),MMKV.defaultMMKV().getString("token",""),
                            type,
                            id+"","" +item.getMember_id(),""+item.getId(),
                            ""+item.getId(),"",content);
                }
            });
            // DialogFragment.show commits its transaction asynchronously, so the hint and soft
            // keyboard are applied after 300 ms, once the dialog's input field can exist.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    commentDialog.getEtComment().setHint("回复"+item.getNick_name());
                    KeyboardUtils.showSoftInput(commentDialog.getEtComment());
                }
            },300);
        }else {
            ToastUtils.showShort("请先登录");
        }
    }
    @Override
    public void getCustomizedRefreshDataSuccess(List<CustomizedBean> bean) {

    }

    @Override
    public void getCustomizedMoreDataSuccess(List<CustomizedBean> bean) {

    }

    @Override
    public void getCustomizedMoreDataFail() { }

    @Override
    public void completeCustomizedClassSuccess() {

    }

    @Override
    public void getCustomizedClassListSuccess(CustomizedClassBean bean) {

    }

    @Override
    public void getCustomizedPlanDetailSuccess(CustomizedBean bean) {
        // Stored so the collapsing title, the share dialog and the placeholder rows built in
        // getCommentRefreshData can read the plan.
        this.customizedBean=bean;
        GlideUtils.loadNormalImg(this,bean.getImg_url(),binding.ivPic);
        binding.tvNum.setText(bean.getCanyu_num()+"人参与");
        binding.tvTitle.setText(bean.getTitle());
        // The server's plan id replaces the intent value before the comment refresh, so comments
        // are requested for the plan that was returned.
        id=bean.getId();
        page=1;
        presenter.getCommentRefreshData(MMKV.defaultMMKV().getString("member_id",""),MMKV.defaultMMKV().getString("token",""),
                type,clsss,""+id,"20",
                page);
        //请购阶段的的
        if (bean.getIs_buy()==1){
            //是购买者
            binding.tvMoney.setVisibility(View.GONE);
            // For buyers the price and unlock views are hidden, and the training button opens
            // HasTrainClassDetailActivity with the plan id and this screen's type.
            binding.tvUnlock.setVisibility(View.GONE);
            binding.tvTrain.setVisibility(View.VISIBLE);
            binding.tvTrain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HasTrainClassDetailActivity.jump2Activity(CustomizedDetailActivity.this,bean.getId()+"",type);
                }
            });

        }else {
            binding.rlPay.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString("本服务为付费服务需支付"+bean.getPay_amount()+"解锁");
            // The prefix is 11 characters and the suffix 2, so only the amount is colored. For
            // example, an amount of 99 gives a 15-character string, and the span covers indices 11
            // to 13.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0303")),11,spannableString.length()-2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvMoney.setText(spannableString);
            binding.tvUnlock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (GLApp.getInstance().login){
                        // Paying needs both a login and is_pg equal to 1 in the user info; each
                        // failed check shows its own toast instead.
                        if (GLApp.getInstance().getUserInfo().getIs_pg()==1){
                            PayActivity.jump2PayActivity(CustomizedDetailActivity.this,"",bean.getPay_amount()+"",
                                    900,4,bean.getId());
                        }else {
                            ToastUtils.showShort("请先完成体态评估");
                        }
                    }else {
                        ToastUtils.showShort("请先登录");
                    }
                }
            });
        }
        binding.customTitle.setMoreListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDialog shareDialog = new ShareDialog();
                Bundle bundle = new Bundle();
                // Reads customizedBean at click time, so the share uses the most recently loaded
                // plan.
                bundle.putInt("id",customizedBean.getId());
                bundle.putInt("type",2);
                shareDialog.setArguments(bundle);
                shareDialog.show(getSupportFragmentManager(),"");
            }
        });
    }

    @Override
    public void collectSuccess(String res, String typeId) {

    }

    @Override
    public void zanSuccess(String res, String typeId) {
        // Only typeId "16", the same value as this screen's type field, updates a row; any other
        // typeId leaves the stored click state untouched.
        switch (typeId){
            case "16":
                switch (res){
                    case "1":
                        ToastUtils.showShort("点赞成功");
                        // For a like, the bean in the adapter data at commentPosition is marked
                        // liked and its count is raised by one, for example 5 to 6, before that
                        // row is redrawn.
                        if (commentPosition!=-1) {
                            ((CommentBean)customizedDetailAdapter.getData().get(commentPosition)).setIs_zan(1);
                            ((CommentBean)customizedDetailAdapter.getData().get(commentPosition)).setZan_num(((CommentBean)customizedDetailAdapter.getData().get(commentPosition)).getZan_num()+1);
                            customizedDetailAdapter.notifyItemChanged(commentPosition);
                        }
                        break;
                    default:
                        ToastUtils.showShort("取消点赞成功");
                        if (commentPosition!=-1&&commentBean!=null) {
                            commentBean.setIs_zan(2);
                            // The count is floored at zero, so 1 becomes 0 and 0 stays 0.
                            commentBean.setZan_num(commentBean.getZan_num()>0?commentBean.getZan_num()-1:0);
                            customizedDetailAdapter.notifyItemChanged(commentPosition);
                        }
                        break;
                }
                // With the position at -1 and the bean null, a later response that follows no new
                // click changes no row.
                commentPosition=-1;
                commentBean=null;
                break;
            default:
                break;

        }
    }

    @Override
    public void getCommentRefreshData(List<CommentBean> bean) {
        // One placeholder bean holding the current plan is inserted at positions 0 and 1 of the
        // received list, so real comments start at position 2. The view-type guards and the
        // tab-to-row pairing depend on this layout.
        CommentBean commentBean = new CommentBean();
        commentBean.setCustomizedBean(customizedBean);
        bean.add(0,commentBean);
        bean.add(1,commentBean);
        // setNewInstance replaces the adapter data entirely, dropping any pages loaded earlier.
        customizedDetailAdapter.setNewInstance(bean);

    }

    @Override
    public void getCommentMoreData(List<CommentBean> bean) {
        // A page shorter than the requested 20 ends paging. For example, 7 items mark the end,
        // while exactly 20 allow another request.
        if (bean.size()<20){
            customizedDetailAdapter.getLoadMoreModule().loadMoreEnd();
        }else {
            customizedDetailAdapter.getLoadMoreModule().loadMoreComplete();
        }
        customizedDetailAdapter.addData(bean);
    }

    @Override
    public void getCommentMoreDataFail() {
        // Undoes the increase made in onLoadMore, so a retry asks for the same page again.
        page--;
        customizedDetailAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void postCommentSuccess() {
        ToastUtils.showShort("评论成功");
        // Reloads from page 1 with the current ordering so the new comment appears;
        // getCommentRefreshData rebuilds the two leading rows.
        page=1;
        presenter.getCommentRefreshData(MMKV.defaultMMKV().getString("member_id",""),MMKV.defaultMMKV().getString("token",""),
                type,clsss,""+id,"20",
                page);
    }

    @Override
    public void onLoadMore() {
        // Increased before the request is sent; the result arrives in getCommentMoreData, or in
        // getCommentMoreDataFail, which decreases it again.
        page++;
        presenter.getCommentMoreDate(MMKV.defaultMMKV().getString("member_id",""),MMKV.defaultMMKV().getString("token",""),
                type,clsss,""+id,"20",
                page);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the Umeng share API so it can finish share flows it started
        // from the share dialog.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
