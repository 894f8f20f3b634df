/*
 * Shows the detail page for one posture program. A collapsing header holds the cover image,
 * participant count and title, and below it a RecyclerView uses two header views for the intro
 * image, the intro texts and the comment toolbar, with paged comments as its rows. Each resume
 * asks the presenter for the detail by the id in the intent, and only that callback stores the
 * numeric id and requests page one of comments, so every comment, like and reply request depends
 * on it having run. The fields page, clsss, commentPosition and commentBean carry state from a
 * user action to its later presenter callback. A two-tab strip and the list's scroll position are
 * kept in step in both directions.
 */
package com.app.gl.ui.posture;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.gl.GLApp;
import com.app.gl.R;
import com.app.gl.adapter.CommentAdapter;
import com.app.gl.bean.CommentBean;
import com.app.gl.bean.MyPostureDataBean;
import com.app.gl.bean.PostureCaseBean;
import com.app.gl.bean.PostureDataBean;
import com.app.gl.bean.PostureDetailBean;
import com.app.gl.databinding.ActivityPostureDetailBinding;
import com.app.gl.dialog.CommentDialog;
import com.app.gl.dialog.ResponseDialog;
import com.app.gl.dialog.ShareDialog;
import com.app.gl.frank.OtherInfoActivity;
import com.app.gl.ui.PostCommentActivity;
import com.app.gl.ui.home.ReportActivity;
import com.app.gl.ui.home.ResponseActivity;
import com.app.gl.ui.pay.PayActivity;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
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
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the posture view callbacks, many left empty here, and the adapter's load-more hook
 * for comment paging.
 */
public class PostureDetailActivity extends BaseActivity<ActivityPostureDetailBinding> implements PostureContract.PostureView, OnLoadMoreListener {

    /**
     * Filled in through the InjectPresenter annotation, not by this class; every network call on
     * this screen goes through it.
     */
    @InjectPresenter
    private PosturePresenter presenter;

    /**
     * Numeric program id taken from the detail response. It stays 0 until
     * getPostureDetailDataSuccess runs, and it is what comment requests and the new-comment screen
     * receive.
     */
    private int id;

    /**
     * Id string from the launching intent's "id" extra, sent with each detail request.
     */
    String requestId;

    /**
     * Content type code sent when loading, posting and writing comments; zanSuccess reacts only
     * when the reported item type equals this same "12".
     */
    private String type = "12";

    private ImageView ivDetail;

    private TextView tvFlow;

    private TextView tvBuyNotice;
    private TextView tvCommentNum;

    private View headView;

    private View headView2;

    private View viewDivider;

    private RadioGroup rgComment;

    private RadioButton rbHot;

    private RadioButton rbTime;

    /**
     * Comment sort code: "1" while the hot button is checked and "2" for the time button. It is
     * kept across paging, so later pages use the same order.
     */
    private String clsss = "1";

    /**
     * Current comment page, starting at 1. It is reset to 1 on each refresh, raised before a
     * load-more request and lowered again if that request fails.
     */
    private int page;

    private CommentAdapter commentAdapter;

    private TextView tvComment;

    private ImageView ivHead;

    /**
     * Filled in initData with one entry per title in mTitles, in the same order.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<CustomTabEntity>();

    /**
     * Tab index 0 (details intro) matches the first header and index 1 (follow-along feedback)
     * matches the comment section.
     */
    private String[] mTitles = {"详情介绍", "跟练反馈"};

    /**
     * Data index of the comment whose like button was tapped, held until zanSuccess reports back
     * and then set to -1.
     */
    private int commentPosition;

    /**
     * Comment behind the last child click, kept for the pending like result and cleared in
     * zanSuccess.
     */
    private CommentBean commentBean;


    /**
     * Latest detail response; the title and share handlers check it for null because it is unset
     * until the first load.
     */
    private PostureDetailBean postureDetailBean;

    /**
     * Starts the page without an id extra, so getStringExtra gives null and the detail request is
     * sent with null.
     */
    public static void jump2PostureDetailActivity(Context context) {
        Intent intent = new Intent(context, PostureDetailActivity.class);
        context.startActivity(intent);
    }

    //跳转
    public static void jump2PostureDetailActivity(Context context, String id) {
        // Passes the program id as the "id" string extra that initData reads.
        Intent intent = new Intent(context, PostureDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);

    }

    @Override
    protected ActivityPostureDetailBinding getViewBinding() {
        return ActivityPostureDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        requestId = getIntent().getStringExtra("id");
        //设置headView

        headView = getLayoutInflater().inflate(R.layout.item_head_posture_detail, null, false);
        // The first header holds the intro image and texts, and the second holds the comment
        // count, the sort buttons and the write-comment entry. Their views are looked up once here
        // and reused by the callbacks.
        headView2 = getLayoutInflater().inflate(R.layout.item_head_posture_detail_2, null, false);
        ivDetail = headView.findViewById(R.id.iv_detail);
        tvFlow = headView.findViewById(R.id.tv_flow);
        tvBuyNotice = headView.findViewById(R.id.tv_buy_notice);
        viewDivider = headView.findViewById(R.id.view_divider);

        tvCommentNum = headView2.findViewById(R.id.tv_comment_num);
        rgComment = headView2.findViewById(R.id.rg_comment);
        rbHot = headView2.findViewById(R.id.rb_hot);
        rbTime = headView2.findViewById(R.id.rb_time);
        ivHead = headView2.findViewById(R.id.iv_head);
        tvComment = headView2.findViewById(R.id.tv_comment);
        // The adapter starts with no data; rows arrive through getCommentRefreshData.
        commentAdapter = new CommentAdapter(R.layout.item_news_comment, null);

        binding.recycler.setAdapter(commentAdapter);
        // Order matters: headView becomes adapter position 0 and headView2 position 1, which the
        // tab handler scrolls to.
        commentAdapter.addHeaderView(headView);
        commentAdapter.addHeaderView(headView2);
        // Keeps both headers visible while the comment list is empty, so the intro shows before
        // any comments load.
        commentAdapter.setHeaderWithEmptyEnable(true);

        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new CustomTabItem(mTitles[i], 0, 0));
        }
        binding.commonTab.setTabData(mTabEntities);
        binding.commonTab.setCurrentTab(0);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from another screen reloads the detail and, through
        // its callback, the first comment page.
        presenter.getPostureDetailData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), requestId);

    }

    /**
     * Running sum of vertical scroll in the list, used to pick the tab in view; the tab handler
     * overwrites it when it jumps.
     */
    private int totalDy = 0;

    @Override
    protected void initListener() {

        // The status bar starts transparent over the header image, and the offset listener below
        // switches it.
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);

        binding.barLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and goes negative as it
                // collapses. With a range of 600, an offset of -600 counts as collapsed and
                // switches to the white title bar showing the program title.
                int abs = Math.abs(verticalOffset);
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                if (abs >= totalScrollRange) {
                    binding.customTitle.setBackgroundColor(Color.WHITE);
                    String title = "";
                    if (postureDetailBean != null) {
                        title = postureDetailBean.getTitle();
                    }
                    binding.customTitle.setTitle(title);
                    BarUtils.setStatusBarColor(PostureDetailActivity.this, Color.WHITE);
                    binding.topLayout.setVisibility(View.INVISIBLE);
                    // Removes the bar's shadow once it is collapsed; the expanded branch leaves
                    // elevation as it is.
                    binding.barLayout.setElevation(0);
                } else {
                    binding.customTitle.setBackgroundColor(Color.TRANSPARENT);
                    binding.customTitle.setTitle("");
                    BarUtils.setStatusBarColor(PostureDetailActivity.this, Color.TRANSPARENT);
                    binding.topLayout.setVisibility(View.VISIBLE);

                }
            }
        });
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PostureDetailActivity.this.finish();
            }
        });
                binding.customTitle.setMoreListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps are ignored until the detail has loaded, because the share
                        // arguments need the program id.
                        if (postureDetailBean == null) {
                            return;
                        }
                        ShareDialog dialog = new ShareDialog();
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", postureDetailBean.getId());
                        // Share type code 8 is passed to ShareDialog along with the program id.
                        bundle.putInt("type", 8);
                        dialog.setArguments(bundle);
                        dialog.show(getSupportFragmentManager(), "");
                    }
                });

        // 对adapter中的子布局id设置点击事件
        commentAdapter.addChildClickViewIds(R.id.tv_comment_num, R.id.tv_all_comment, R.id.tv_zan_num, R.id.iv_head);
        // Each child click records the comment and its index before acting, so a like result can
        // later be applied in zanSuccess.
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                commentBean = (CommentBean) commentAdapter.getData().get(position);
                commentPosition = position;
                switch (view.getId()) {
                    case R.id.iv_head:
                        OtherInfoActivity.start(PostureDetailActivity.this, commentBean.getMember_id());
                        break;
                    case R.id.tv_all_comment: //查看所有评论
                        ResponseActivity.jump2ResponseActivity(PostureDetailActivity.this, commentBean);
                        break;
                    case R.id.tv_comment_num: //回复
                        showComment(commentBean);
                        break;
                    case R.id.tv_zan_num: //点赞
                        if (!GLApp.getInstance().login) {
                            ToastUtils.showShort("请先登录");
                            return;
                        }
                        // is_zan 1 means the comment is already liked, so a tap sends action "2"
                        // to undo; any other value sends "1" to like. The comment id and the
                        // comment's own type are sent with it.
                        if (commentBean.getIs_zan() == 1) {
                            presenter.zan(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""),
                                    commentBean.getId() + "", "2", commentBean.getType() + "");
                        } else {
                            presenter.zan(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""),
                                    commentBean.getId() + "", "1", commentBean.getType() + "");
                        }


                        break;
                    default:
                        break;
                }
            }
        });

        // Next-page requests are handled by this activity's onLoadMore.
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

        commentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // This local commentBean shadows the field, so a row tap leaves the pending like
                // state alone.
                CommentBean commentBean = (CommentBean) commentAdapter.getData().get(position);
                ResponseDialog dialog = new ResponseDialog();
                dialog.show(getSupportFragmentManager(), null);
                //监听dialog点击事件
                dialog.setListviewClickListener(new ResponseDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Menu index 0 opens the reply box and index 1 opens the report screen
                        // with code 10 and the comment id; any other index does nothing.
                        switch (position) {
                            case 0: //回复
                                showComment(commentBean);
                                break;
                            case 1: //举报
                                ReportActivity.jump2ReportActivity(PostureDetailActivity.this, commentBean.getId(), 10);
                                break;

                        }
                    }
                });

            }
        });

        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!GLApp.getInstance().login) {
                    ToastUtils.showShort("请先登录");
                    return;
                }
                // Opens the write-comment screen with type "12" and the numeric id, which is still
                // 0 if the detail has not loaded.
                PostCommentActivity.jump2Activity(PostureDetailActivity.this, type, id);

            }
        });

        rgComment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves clsss unchanged but still reloads page 1.
                switch (checkedId) {
                    case R.id.rb_hot:
                        clsss = "1";
                        break;
                    case R.id.rb_time:
                        clsss = "2";
                        break;
                    default:
                }
                page = 1;
                presenter.getCommentRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type, clsss, id + "", "20", page);

            }
        });
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling down and negative when scrolling up, so the sum
                // tracks the distance from the top until a tab jump resets it.
                totalDy += dy;

                LinearLayoutManager manager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                manager.findFirstVisibleItemPosition();
                // With a headView 800 px tall, the feedback tab is selected once the sum passes
                // 790, and the intro tab is selected again at 790 or less.
                if (totalDy > headView.getHeight() - 10) {
                    binding.commonTab.setCurrentTab(1);
                } else {
                    binding.commonTab.setCurrentTab(0);
                }


            }
        });
        binding.commonTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                LinearLayoutManager manager = ((LinearLayoutManager) binding.recycler.getLayoutManager());
                // Each jump sets totalDy to the matching value, so the scroll listener's next
                // comparison agrees with the chosen tab.
                if (position == 0) {
                    totalDy = 0;
                    manager.scrollToPositionWithOffset(0, 0);
                } else {
                    totalDy = headView.getHeight();
                    // Places adapter position 1 (headView2) at headView2's height below the top,
                    // then collapses the app bar.
                    manager.scrollToPositionWithOffset(1, headView2.getHeight());
                    binding.barLayout.setExpanded(false);

                }

            }

            @Override
            public void onTabReselect(int position) {

            }
        });


    }

    /**
     * Reply flow shared by the reply button and the row menu; when signed out it only shows the
     * login toast.
     */
    private void showComment(CommentBean commentBean) {
        if (!GLApp.getInstance().login) {
            ToastUtils.showShort("请先登录");
            return;
        }
        CommentDialog commentDialog = new CommentDialog();
        commentDialog.show(getSupportFragmentManager(), null);
        commentDialog.setOnSendClickListener(new CommentDialog.OnSendClickListener() {
            @Override
            public void onSend(String etText) {
                // Posts a reply under this program with the target member id, the comment id
                // twice, an empty field and the typed text. On success, postCommentSuccess reloads
                // page 1.
                presenter.postComment(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""),
                        type, id + "", commentBean.getMember_id() + "", commentBean.getId() + "",
                        commentBean.getId() + "", "", etText);

            }
        });
        // show() commits the dialog fragment asynchronously, so the reply hint and keyboard are
        // set 300 ms later, once its edit field can be reached.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                commentDialog.getEtComment().setHint("回复" + commentBean.getNick_name());
                KeyboardUtils.showSoftInput(commentDialog.getEtComment());
            }
        }, 300);
    }

    @Override
    public void getPostureDetailDataSuccess(PostureDetailBean bean) {
        // Stored first so the title and share handlers can use it.
        PostureDetailActivity.this.postureDetailBean = bean;
        GlideUtils.loadNormalImg(PostureDetailActivity.this, bean.getImg_url(), binding.ivPic);
        binding.tvNum.setText(bean.getCanyu_num() + "人参与");

        // Comments are requested only here, with the numeric id from this response, starting from
        // page 1.
        id = bean.getId();
        page = 1;
        presenter.getCommentRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type, clsss, id + "", "20", page);
        // Loads the intro image at its original size and rescales it in code to the screen width.
        Glide.with(getContext()).asBitmap()
                .load(bean.getJianjie())
                .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {


                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        //宽度设为屏幕宽度，高度等比缩放
                        int swidth = ScreenUtils.getScreenWidth();
                        // A 540x960 image on a 1080 px screen gives sheight = 1080*960/540 = 1920
                        // and both scales 2.0, producing a 1080x1920 bitmap. Integer division
                        // truncates sheight, so scaleHeight can differ slightly from scaleWidth.
                        int sheight = swidth * height / width;
                        float scaleWidth = (float) swidth / width;
                        float scaleHeight = (float) sheight / height;
                        //设置图片的缩放比例
                        Matrix matrix = new Matrix();
                        matrix.postScale(scaleWidth, scaleHeight);
                        //生成新的图片
                        Bitmap dstbmp = Bitmap.createBitmap(resource, 0, 0, width, height, matrix, true);
                        ivDetail.setImageBitmap(dstbmp);


                    }
                });
        binding.tvTitle.setText(bean.getTitle());
        tvFlow.setText(bean.getText1());
        tvBuyNotice.setText(bean.getText2());
        // Both branches give the same "(n条)" form; a count of 35 shows 跟练反馈(35条).
        tvCommentNum.setText("跟练反馈" + (bean.getPinglun_num() == 0 ? "(0条)" : "(" + bean.getPinglun_num() + "条)"));

        // is_buy 1 hides the pay bar; any other value shows the price and the unlock button.
        if (bean.getIs_buy() == 1) {
            binding.rlPay.setVisibility(View.GONE);
        } else {
            binding.rlPay.setVisibility(View.VISIBLE);

            SpannableString ss = new SpannableString
                    ("本服务为付费服务需支付" + bean.getPay_amount() + "解锁");
            // The prefix is 11 characters and the suffix 解锁 is 2, so the span from 11 to length-2
            // colours only the amount red. For "9.9" the text is 16 long and the span runs from 11
            // to 14.
            ss.setSpan
                    (new ForegroundColorSpan(Color.parseColor("#FF0303")), 11,
                            ss.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


            binding.tvMoney.setText(ss);
            binding.tvUnlock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens payment with an empty first argument, the price, 900L, 2 and the
                    // program id; the listener is set again on each detail load.
                    PayActivity.jump2PayActivity(PostureDetailActivity.this, "", bean.getPay_amount(), 900L, 2, bean.getId());
                }
            });
        }

        // The avatar beside the write-comment entry is loaded only when logged in; otherwise the
        // layout's own image stays.
        if (GLApp.getInstance().login) {
            GlideUtils.loadCircleImg(getContext(), GLApp.getInstance().getUserInfo().getHead_pic(), ivHead, R.drawable.e_icon_c);
        }
    }

    @Override
    public void collectSuccess(String flag, String itemType) {

    }

    @Override
    public void zanSuccess(String flag, String itemType) {
        // Only itemType "12" is handled; other types leave the list and the pending like state
        // unchanged.
        switch (itemType) {
            case "12":
                if (flag.equals("1")) {
                    ToastUtils.showShort("点赞成功");
                    // Skips the row update when no like is pending, because an earlier result has
                    // already cleared the state.
                    if (commentPosition != -1 && commentBean != null) {
                        commentAdapter.getData().get(commentPosition).setIs_zan(1);
                        // Like: sets is_zan to 1 and adds one to the count in the adapter's data.
                        commentAdapter.getData().get(commentPosition).setZan_num(commentAdapter.getData().get(commentPosition).getZan_num() + 1);
                        commentAdapter.notifyItemChanged(1 + commentPosition);
                    }

                } else {
                    ToastUtils.showShort("取消点赞成功");
                    if (commentPosition != -1 && commentBean != null) {
                        commentBean.setIs_zan(2);
                        // Unlike: sets is_zan to 2 and lowers the count, never below 0.
                        commentBean.setZan_num(commentBean.getZan_num() > 0 ? (commentBean.getZan_num() - 1) : 0);
                        commentAdapter.notifyItemChanged(1 + commentPosition);
                    }

                }
                // Clears the pending like, so a repeated callback fails the guard above and
                // changes no row.
                commentPosition = -1;
                commentBean = null;
                break;
        }
    }

    @Override
    public void addPostureAssessmentDataSuccess() {

    }


    @Override
    public void getPostureDataSuccess(PostureDataBean bean) {

    }

    @Override
    public void createPostureDataSuccess() {

    }

    @Override
    public void getMyPostureDataSuccess(MyPostureDataBean bean) {

    }

    @Override
    public void getCommentRefreshData(List<CommentBean> commentBeans) {
        // Replaces the whole list with the page 1 results.
        commentAdapter.setNewInstance(commentBeans);
    }

    @Override
    public void getCommentMoreData(List<CommentBean> commentBeans) {
        // The page size matches the "20" sent with each request. A page of 13 rows ends paging,
        // while a full 20 allows another load.
        if (commentBeans.size() < 20) {
            commentAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            commentAdapter.getLoadMoreModule().loadMoreComplete();
        }
        commentAdapter.addData(commentBeans);
    }

    @Override
    public void getCommentMoreDataFail() {
        // Steps page back, so the next load-more asks for the same page again.
        page--;
        commentAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void postCommentSuccess() {
        ToastUtils.showShort("评论成功");
        page = 1;
        presenter.getCommentRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type, clsss, id + "", "20", page);
    }

    @Override
    public void getPostureCaseListRefreshDataSuccess(List<PostureCaseBean> list) {

    }

    @Override
    public void getPostureCaseListMoreDataSuccess(List<PostureCaseBean> list) {

    }

    @Override
    public void getPostureCaseListMoreDataFail() { }

    @Override
    public void getPostureCaseDetailDataSuccess(PostureCaseBean postureData) {

    }


    @Override
    public void onLoadMore() {
        // Advances page before the request; the sort order and id are the same as in the refresh.
        page++;
        presenter.getCommentMoreDate(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type, clsss, id + "", "20", page);
    }


    /**
     * Shows a toast for share success, for failure with the error message, and for cancel; onStart
     * does nothing.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.showShort("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.showShort("分享失败:" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.showShort("分享取消");
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so the share SDK can finish and report its outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
