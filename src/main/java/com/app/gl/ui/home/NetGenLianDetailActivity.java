/*
 * Shows one paid training item's detail page: a header with video, labels, purchase state and a
 * favourite toggle, above a paged, sortable comment list. Each onResume asks the presenter for the
 * item, and getNetGenLianDetail fills the header and then requests comment page 1, so the list
 * always follows the detail load. Refresh, sort changes and new comments reset page to 1, and
 * load-more advances it. A comment click stores commentBean and commentPosition so the later
 * zanSuccess callback can patch that row; collectSuccess updates the favourite icon the same way.
 */
package com.app.gl.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.gl.GLApp;
import com.app.gl.R;
import com.app.gl.adapter.CommentAdapter;
import com.app.gl.bean.CommentBean;
import com.app.gl.bean.GenLianDetailBean;
import com.app.gl.databinding.ActivityNetGenLianDetailAcitvityBinding;
import com.app.gl.dialog.CommentDialog;
import com.app.gl.dialog.ResponseDialog;
import com.app.gl.ui.PostCommentActivity;
import com.app.gl.ui.pay.PayActivity;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.library.base.base.BaseActivity;
import com.library.base.glide.GlideUtils;
import com.library.base.mvp.inject.InjectPresenter;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class NetGenLianDetailActivity extends BaseActivity<ActivityNetGenLianDetailAcitvityBinding> implements HomeContract.NetGenLianDetailView, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Injected by the base activity's presenter mechanism; every network request here goes through
     * it, and the results come back through the NetGenLianDetailView callbacks below.
     */
    @InjectPresenter
    private GenLianDetailPresenter presenter;

    /**
     * Starts this screen for item id; initData reads the same "GenLianID" extra back and falls
     * back to 0 when it is absent.
     */
    public static void jump2NetGenLianDetailActivity(Context context, int id) {
        Intent intent = new Intent(context, NetGenLianDetailActivity.class);
        intent.putExtra("GenLianID", id);
        context.startActivity(intent);
    }

    private ImageView ivVideo, ivPlayer, ivHead;
    private TextView tvVideoName, target, duration, tvComment, tvNum, label, tvLabel, tvTarget, tvDuration, tvCommentNum;
    private ConstraintLayout clTarget;
    private View headView, viewDivider;
    private RadioGroup rgComment;
    private RadioButton rbHot, rbTime;
    /**
     * Header views above are built by hand and attached to this adapter, so adapter positions of
     * comments are shifted by one.
     */
    private CommentAdapter commentAdapter;
    private int id;
    /**
     * Sort key sent with every comment request: "1" when the hot button is checked, "2" for time
     * order; it starts as "1".
     */
    private String clsss = "1";
    /**
     * Content type sent when posting and listing comments; zanSuccess also only acts on the tag
     * "4".
     */
    private String type = "4";
    /**
     * Next comment page to request, 1-based; it is reset to 1 on each refresh path and rolled back
     * when a load-more fails.
     */
    private int page;
    /**
     * Latest detail from the server; it stays null until the first load, which is why the
     * favourite click ignores taps before then.
     */
    private GenLianDetailBean bean;
    private CommentBean commentBean;
    /**
     * Row of the comment whose like button was last tapped, kept with commentBean until zanSuccess
     * consumes and clears both.
     */
    private int commentPosition;

    @Override
    protected ActivityNetGenLianDetailAcitvityBinding getViewBinding() {
        return ActivityNetGenLianDetailAcitvityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // The adapter starts with no data; getCommentRefreshData replaces the list once the detail
        // has loaded.
        commentAdapter = new CommentAdapter(R.layout.item_news_comment, null);
        binding.recycler.setAdapter(commentAdapter);
        // Inflated with the recycler as parent but not attached, so it gets the recycler's layout
        // params and is then added as the adapter header.
        headView = LayoutInflater.from(this).inflate(R.layout.item_recycler_genlian_head, binding.recycler, false);
        ivVideo = headView.findViewById(R.id.iv_video);
        ivPlayer = headView.findViewById(R.id.iv_player);
        tvVideoName = headView.findViewById(R.id.tv_video_name);
        tvNum = headView.findViewById(R.id.tv_num);
        clTarget = headView.findViewById(R.id.cl_target);
        tvLabel = headView.findViewById(R.id.tv_label);
        label = headView.findViewById(R.id.label);
        tvTarget = headView.findViewById(R.id.tv_target);
        target = headView.findViewById(R.id.target);
        tvDuration = headView.findViewById(R.id.tv_duration);
        duration = headView.findViewById(R.id.duration);
        viewDivider = findViewById(R.id.view_divider);
        tvCommentNum = headView.findViewById(R.id.tv_comment_num);
        rgComment = headView.findViewById(R.id.rg_comment);
        rbHot = headView.findViewById(R.id.rb_hot);
        rbTime = headView.findViewById(R.id.rb_time);
        ivHead = headView.findViewById(R.id.iv_head);
        tvComment = headView.findViewById(R.id.tv_comment);

        // Adding a header puts it at adapter position 0, which is why notifyItemChanged later uses
        // commentPosition + 1.
        commentAdapter.addHeaderView(headView);
        // Keeps the header visible even when the comment list is empty, so the item details still
        // show with no comments.
        commentAdapter.setHeaderWithEmptyEnable(true);

        id = getIntent().getIntExtra("GenLianID", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume rather than once, so coming back from payment or from posting a
        // comment reloads purchase state, counts and comments.
        presenter.getNetGenLianDetail(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), "" + id);
    }

    @Override
    protected void initListener() {
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        // With a transparent status bar the content draws under it; this pushes the back button
        // down by the bar height.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.ivBack);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Switching sort order restarts paging from page 1 with the new clsss value.
        rgComment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_hot:
                        clsss = "1";
                        break;
                    case R.id.rb_time:
                        clsss = "2";
                        break;
                }

                page = 1;
                presenter.getCommentRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), "4", clsss, "" + id, "20", page);
            }
        });
        // Only these two child views report clicks; taps elsewhere on a row go to the item click
        // listener further down.
        commentAdapter.addChildClickViewIds(R.id.tv_all_comment, R.id.tv_zan_num);
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Stored before dispatch because the like request is asynchronous and zanSuccess
                // needs to know which row to update.
                commentBean = commentAdapter.getData().get(position);
                commentPosition = position;
                switch (view.getId()) {
                    case R.id.tv_all_comment:
                        ResponseActivity.jump2ResponseActivity(NetGenLianDetailActivity.this, commentBean);
                        break;
                    case R.id.tv_zan_num:
                        if (!GLApp.getInstance().login) {
                            ToastUtils.showShort("请先登录");
                            return;
                        }
                        // Toggles the like: an already liked comment (is_zan 1) sends "2",
                        // otherwise "1"; the comment's own type is passed along.
                        if (commentBean.getIs_zan() == 1) {
                            presenter.zan(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), commentBean.getId() + "", "2", commentBean.getType() + "");
                        } else {
                            presenter.zan(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), commentBean.getId() + "", "1", commentBean.getType() + "");
                        }
                        break;
                }
            }
        });

        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        binding.swipe.setOnRefreshListener(this);

        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!GLApp.getInstance().login) {
                    ToastUtils.showShort("请先登录");
                    return;
                }
                // Opens the full comment editor for this item; its result shows up through the
                // onResume reload, not through a callback here.
                PostCommentActivity.jump2Activity(NetGenLianDetailActivity.this, type, id);
            }
        });

        // 点击收藏
        binding.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!GLApp.getInstance().login) {
                    ToastUtils.showShort("请先登录");
                    return;
                }
                if (bean == null) {
                    return;
                }
                // Same toggle rule as likes: is_shoucang 1 sends "2", otherwise "1", with tag "3",
                // which collectSuccess checks.
                if (bean.getIs_shoucang() == 1) {
                    // 取消
                    presenter.collect(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), id + "", "2", "3");
                } else {
                    // 收藏
                    presenter.collect(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), id + "", "1", "3");
                }
            }
        });

        commentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A row tap opens an action list; in the handler, choice 0 replies to the comment
                // and choice 1 reports it.
                ResponseDialog responseDialog = new ResponseDialog();
                responseDialog.show(getSupportFragmentManager(), null);
                responseDialog.setListviewClickListener(new ResponseDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int which, long rowId) {
                        if (!GLApp.getInstance().login) {
                            ToastUtils.showShort("请先登录");
                            return;
                        }
                        // Looked up again from position inside the callback, shadowing the field,
                        // so a reply never touches the state zanSuccess relies on.
                        CommentBean commentBean = commentAdapter.getData().get(position);
                        switch (which) {
                            case 0:
                                final CommentDialog commentDialog = new CommentDialog();
                                commentDialog.show(getSupportFragmentManager(), null);
                                commentDialog.setOnSendClickListener(new CommentDialog.OnSendClickListener() {
                                    @Override
                                    public void onSend(String content) {
                                        // Posts a reply against this item, passing the target
                                        // comment's author and id; postCommentSuccess then reloads
                                        // page 1.
                                        presenter.postComment(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type,
                                                id + "", commentBean.getMember_id() + "", commentBean.getId() + "",
                                                commentBean.getId() + "", "", content);
                                    }
                                });
                                // Waits 300 ms so the dialog has built its input field after
                                // show() before the hint is set and the keyboard is raised.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        commentDialog.getEtComment().setHint("回复" + commentBean.getNick_name());
                                        KeyboardUtils.showSoftInput(commentDialog.getEtComment());
                                    }
                                }, 300);
                                break;
                            case 1:
                                ReportActivity.jump2ReportActivity(NetGenLianDetailActivity.this, commentBean.getId(), 4);
                                break;
                        }
                    }
                });
            }
        });
    }

    @Override
    public void zanSuccess(String isZan, String type) {
        // Only results tagged "4" are handled; any other tag leaves the row and the stored click
        // state as they are.
        switch (type) {
            case "4":
                if (isZan.equals("1")) {
                    ToastUtils.showShort("点赞成功");
                    // Guards against a result arriving with no stored row, for example after the
                    // state was already cleared by an earlier result.
                    if (commentPosition != -1 && commentBean != null) {
                        commentAdapter.getData().get(commentPosition).setIs_zan(1);
                        commentAdapter.getData().get(commentPosition).setZan_num(commentAdapter.getData().get(commentPosition).getZan_num() + 1);
                        // Adds one for the header: a comment at data index 2 is redrawn at adapter
                        // position 3.
                        commentAdapter.notifyItemChanged(commentPosition + 1);
                    }
                } else {
                    ToastUtils.showShort("取消点赞成功");
                    if (commentPosition != -1 && commentBean != null) {
                        commentBean.setIs_zan(2);
                        // The count never goes below zero: 0 stays 0, 5 becomes 4.
                        commentBean.setZan_num(commentBean.getZan_num() > 0 ? commentBean.getZan_num() - 1 : 0);
                        commentAdapter.notifyItemChanged(commentPosition + 1);
                    }
                }
                // Clears the pending like so a stray later result cannot patch a row again.
                commentPosition = -1;
                commentBean = null;
                break;
        }
    }

    @Override
    public void collectSuccess(String isShouCang, String typeX) {
        // Only results tagged "3", the tag sent by the favourite click, change the icon and the
        // cached counts.
        switch (typeX) {
            case "3":
                if (isShouCang.equals("1")) {
                    ToastUtils.showShort("收藏成功");
                    if (bean != null) {
                        bean.setIs_shoucang(1);
                        bean.setShoucang_num(bean.getShoucang_num() + 1);
                    }
                    binding.ivCollect.setImageResource(R.drawable.user_dynamic_icon_ee);
                } else {
                    ToastUtils.showShort("取消收藏成功");
                    if (bean != null) {
                        bean.setIs_shoucang(2);
                        // Like the like count, the favourite count is clamped at zero when it is
                        // lowered.
                        bean.setShoucang_num(bean.getShoucang_num() > 0 ? bean.getShoucang_num() - 1 : 0);
                    }
                    binding.ivCollect.setImageResource(R.drawable.user_dynamic_icon_e);
                }
                break;
        }
    }

    @Override
    public void completeTrainSuccess() {

    }

    @Override
    public void getNetGenLianDetail(GenLianDetailBean bean) {
        this.bean = bean;
        tvVideoName.setText(bean.getTitle());
        tvNum.setText(bean.getWancheng_num() + "人已跟练");
        label.setText(bean.getLabel());
        target.setText(bean.getMubiao());
        duration.setText(bean.getVideo_time());
        GlideUtils.loadNormalImg(this, bean.getIndex_pic(), ivVideo, R.drawable.picc);
        // The user avatar next to the comment box is only loaded when logged in; otherwise the
        // placeholder from the layout stays.
        if (GLApp.getInstance().login) {
            GlideUtils.loadCircleImg(getContext(), GLApp.getInstance().getUserInfo().getHead_pic(), ivHead, R.drawable.e_icon_c);
        }

        // is_buy 1 hides the price and unlock views and routes both the train button and the play
        // icon to the training screen with the loaded bean.
        if (bean.getIs_buy() == 1) {
            binding.tvMoney.setVisibility(View.GONE);
            binding.tvUnlock.setVisibility(View.GONE);
            binding.tvTrain.setVisibility(View.VISIBLE);
            binding.tvTrain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GenLianTrainActivity.jump2GenLianTrainActivity(NetGenLianDetailActivity.this, bean);
                }
            });
            ivPlayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GenLianTrainActivity.jump2GenLianTrainActivity(NetGenLianDetailActivity.this, bean);
                }
            });

        } else {
            binding.rlPay.setVisibility(View.VISIBLE);
            // The prefix is 11 characters and "解锁" is 2, so the red span covers just the amount:
            // for 9.9 the text has length 16 and characters 11 to 14 are coloured.
            SpannableString spannableString = new SpannableString("本服务为付费服务需支付" + bean.getPay_amount() + "解锁");
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0303")), 11, spannableString.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvMoney.setText(spannableString);
            binding.tvUnlock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!GLApp.getInstance().login) {
                        ToastUtils.showShort("请先登录");
                        return;
                    }
                    // Buying needs a login; the pay screen gets the amount as text, the fixed
                    // values 900L and 1, and this item's id.
                    PayActivity.jump2PayActivity(NetGenLianDetailActivity.this, "", bean.getPay_amount() + "", 900L, 1, bean.getId());

                }
            });
            // Without a purchase the play icon only shows a toast saying the course has not been
            // bought.
            ivPlayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.showShort("您还未购买此课程");
                }
            });
        }

        // A count of 0 renders as "跟练反馈(0)", and any other count n as "跟练反馈(n条)".
        tvCommentNum.setText("跟练反馈(" + (bean.getPinglun_num() == 0 ? "0)" : bean.getPinglun_num() + "条)"));
        binding.ivCollect.setImageResource((bean.getIs_shoucang() == 1 ? R.drawable.user_dynamic_icon_ee : R.drawable.user_dynamic_icon_e));
        // Comments are requested only after the detail arrives, so each detail reload also
        // refreshes the list from page 1.
        page = 1;
        presenter.getCommentRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type, clsss, "" + id, "20", page);
    }

    @Override
    public void getCommentRefreshData(List<CommentBean> list) {
        // Replaces the whole list; page 1 results never append, and the swipe spinner is stopped
        // here.
        commentAdapter.setNewInstance(list);
        binding.swipe.setRefreshing(false);
    }

    @Override
    public void getCommentMoreData(List<CommentBean> list) {
        // A page shorter than the requested size of 20 means no more pages, so load-more ends; a
        // full page of 20 keeps it open.
        if (list.size() < 20) {
            commentAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            commentAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // Appended after the load-more state is set; later pages extend the list built by the page
        // 1 refresh.
        commentAdapter.addData(list);
    }

    @Override
    public void getCommentMoreFail() {
        // Rolls back the increment from onLoadMore so the retry asks for the same page again.
        page--;
        commentAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void getResponseRefreshData(List<CommentBean> list) {

    }

    @Override
    public void getResponseMoreData(List<CommentBean> list) {

    }

    @Override
    public void postCommentSuccess() {
        ToastUtils.showShort("评论成功");
        page = 1;
        presenter.getCommentRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type, clsss, "" + id, "20", page);
    }

    @Override
    public void onLoadMore() {
        // Advances before the request; if it fails, getCommentMoreFail undoes this.
        page++;
        presenter.getCommentMoreDate(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type, clsss, "" + id, "20", page);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads only the comments, keeping the current sort; the header detail
        // is not fetched again.
        page = 1;
        presenter.getCommentRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type, clsss, "" + id, "20", page);
    }
}
