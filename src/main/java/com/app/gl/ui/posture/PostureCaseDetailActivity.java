/*
 * Shows one posture case, with its author, text, pictures and linked plan in a header above a
 * paged list of comments, and offers like, collect, share, report and reply actions. initData adds
 * the header to the comment adapter and requests the case and the first comment page. Results come
 * back through the PostureView callbacks below, which fill the header, the bottom like and collect
 * toggles, and the list. Every request reads the member id and token from the default MMKV store.
 * The field page tracks the last comment page requested, and commentPosition with commentBean
 * carry the comment being liked from the click to zanSuccess.
 */
package com.app.gl.ui.posture;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cc.shinichi.library.ImagePreview;

import com.app.gl.GLApp;
import com.app.gl.R;
import com.app.gl.adapter.CommentAdapter;
import com.app.gl.adapter.ImageAdapter;
import com.app.gl.bean.CommentBean;
import com.app.gl.bean.MyPostureDataBean;
import com.app.gl.bean.PostureCaseBean;
import com.app.gl.bean.PostureDataBean;
import com.app.gl.bean.PostureDetailBean;
import com.app.gl.databinding.ActivityPostureCaseDetailBinding;
import com.app.gl.dialog.CommentDialog;
import com.app.gl.dialog.ResponseDialog;
import com.app.gl.dialog.ShareDialog;
import com.app.gl.frank.OtherInfoActivity;
import com.app.gl.ui.custom.CustomizedDetailActivity;
import com.app.gl.ui.home.ReportActivity;
import com.app.gl.ui.home.ResponseActivity;
import com.app.gl.ui.home.ZanListActivity;
import com.app.gl.ui.plan.PlanDetailActivity;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.frank.flib.util.DateUtil;
import com.library.base.base.BaseActivity;
import com.library.base.glide.GlideUtils;
import com.library.base.mvp.inject.InjectPresenter;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

/**
 * The activity is also the load-more and swipe-refresh listener, so both paths share the same page
 * and clsss fields.
 */
public class PostureCaseDetailActivity extends BaseActivity<ActivityPostureCaseDetailBinding> implements PostureContract.PostureView, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    private CommentAdapter commentAdapter;
    /**
     * Number of the last comment page requested. Every refresh path resets it to 1, onLoadMore
     * raises it, and getCommentMoreDataFail lowers it again.
     */
    private int page;
    @InjectPresenter
    private PosturePresenter presenter;
    /**
     * Case id from the launching intent, 0 if the extra is absent; it is the target of every
     * request.
     */
    private int id;
    /**
     * Content type sent with comment list, comment post, comment like, report and liker-list
     * requests; case-level like and collect send "9" instead.
     */
    private String type = "10";
    /**
     * Order value for the comment list: "1" while rb_hot is checked, "2" for rb_time. It is resent
     * on each refresh and load-more.
     */
    private String clsss = "1";
    private View headView;
    private ImageView ivHead;
    private TextView tvName;
    private TextView tvDate;
    private TextView tvDesc;
    private RecyclerView recyclerImg;
    private ImageAdapter imageAdapter;
    private ImageView ivPlan;
    private TextView tvPlan;
    /**
     * Loaded case; null until getPostureCaseDetailDataSuccess, so share and the like and collect
     * callbacks check it first.
     */
    private PostureCaseBean bean;
    private TextView tvZanNum;
    private TextView tvCommentNum;
    /**
     * Position within the comment data, not the adapter, of the comment last clicked through a
     * child view; zanSuccess reads it and then sets it to -1.
     */
    private int commentPosition;
    /**
     * Comment matching commentPosition, cleared together with it once a like response arrives.
     */
    private CommentBean commentBean;
    private TextView tvReport;
    private RadioGroup rgComment;

    /**
     * Starts this screen for a case id, which travels under the "id" extra that initData reads.
     */
    public static void jump2PostureCaseDetailActivity(Context context, int id) {
        Intent intent = new Intent(context, PostureCaseDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected ActivityPostureCaseDetailBinding getViewBinding() {
        return ActivityPostureCaseDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // The data starts null; the first refresh callback supplies the list.
        commentAdapter = new CommentAdapter(R.layout.item_news_comment, null);
        binding.recycler.setAdapter(commentAdapter);
        // Inflated with the list as parent but not attached, so its layout params suit the list
        // while the adapter owns it as a header.
        headView = LayoutInflater.from(this).inflate(R.layout.item_case_detail_head, binding.recycler, false);
        ivHead = headView.findViewById(R.id.iv_head);
        tvName = headView.findViewById(R.id.tv_name);
        tvDate = headView.findViewById(R.id.tv_date);
        tvDesc = headView.findViewById(R.id.tv_desc);
        recyclerImg = headView.findViewById(R.id.recycler_img);
        ivPlan = headView.findViewById(R.id.iv_plan);
        tvPlan = headView.findViewById(R.id.tv_plan);
        tvZanNum = headView.findViewById(R.id.tv_zan_num);
        tvReport = headView.findViewById(R.id.tv_report);
        tvCommentNum = headView.findViewById(R.id.tv_comment_num);
        rgComment = headView.findViewById(R.id.rg_comment);
        commentAdapter.addHeaderView(headView);
        // Keeps the header visible when the comment list is empty, so the case itself still shows
        // with no comments.
        commentAdapter.setHeaderWithEmptyEnable(true);
        id = getIntent().getIntExtra("id", 0);
        // The case details and the first comment page are requested back to back, without waiting
        // on each other.
        presenter.getPostureCaseDetailData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), id + "");
        page = 1;
        presenter.getCommentRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type, clsss, id + "", "20", page);

    }

    @Override
    protected void initListener() {
        BarUtils.setStatusBarColor(this, Color.WHITE);
        // With a white status bar, the title is pushed down by the status bar height so it is not
        // drawn under it.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
                binding.customTitle.setMoreListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Share does nothing until the case has loaded, because the dialog needs
                        // its id; the id goes with type 5.
                        if (bean == null) {
                            return;
                        }
                        ShareDialog shareDialog = new ShareDialog();
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bean.getId());
                        bundle.putInt("type", 5);
                        shareDialog.setArguments(bundle);
                        shareDialog.show(getSupportFragmentManager(), "");
                    }
                });
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        binding.swipe.setOnRefreshListener(this);
        binding.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!GLApp.getInstance().login) {
                    ToastUtils.showShort("请先登录");
                    return;
                }
                CommentDialog commentDialog = new CommentDialog();
                commentDialog.show(getSupportFragmentManager(), null);
                commentDialog.setOnSendClickListener(new CommentDialog.OnSendClickListener() {
                    @Override
                    public void onSend(String content) {
                        // Posts a top-level comment on the case: the reply-target member is empty
                        // and both parent comment ids are "0".
                        presenter.postComment(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type, id + "", "", "0", "0", "", content);
                    }
                });
                // DialogFragment.show only commits a transaction, so the input field is not ready
                // at once; the 300 ms delay lets the dialog build it before the keyboard is
                // raised.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        KeyboardUtils.showSoftInput(commentDialog.getEtComment());
                    }

                }, 300);

            }
        });
        commentAdapter.addChildClickViewIds(R.id.tv_all_comment, R.id.tv_zan_num, R.id.tv_comment_num, R.id.iv_head);
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Position here excludes the header. Recording it and the comment before branching
                // lets zanSuccess find the row when the like reply arrives.
                commentBean = (CommentBean) commentAdapter.getData().get(position);
                commentPosition = position;
                switch (view.getId()) {
                    case R.id.tv_all_comment:
                        ResponseActivity.jump2ResponseActivity(PostureCaseDetailActivity.this, commentBean);
                        break;
                    case R.id.tv_zan_num:
                        // A current like (is_zan 1) sends action "2" to remove it, and anything
                        // else sends "1". The server reply, not this click, updates the row.
                        if (commentBean.getIs_zan() == 1) {
                            presenter.zan(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), commentBean.getId() + "", "2", type);
                        } else {
                            presenter.zan(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), commentBean.getId() + "", "1", type);
                        }
                        break;
                    case R.id.tv_comment_num:
                        if (!GLApp.getInstance().login) {
                            ToastUtils.showShort("请先登录");
                            return;
                        }
                        CommentDialog commentDialog = new CommentDialog();
                        // Captured in a final local because the commentBean field can be replaced
                        // by another click, or cleared by zanSuccess, before the user sends.
                        final CommentBean replyBean = commentBean;
                        commentDialog.show(getSupportFragmentManager(), null);
                        commentDialog.setOnSendClickListener(new CommentDialog.OnSendClickListener() {
                            @Override
                            public void onSend(String content) {
                                // A reply passes the replied member's id and that comment's id in
                                // both parent slots.
                                presenter.postComment(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type, id + "", replyBean.getMember_id() + "", replyBean.getId() + "", replyBean.getId() + "", "", content);
                            }
                        });
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                commentDialog.getEtComment().setHint("回复" + replyBean.getNick_name());
                                KeyboardUtils.showSoftInput(commentDialog.getEtComment());
                            }

                        }, 300);
                        break;
                    case R.id.iv_head:
                        OtherInfoActivity.start(PostureCaseDetailActivity.this, commentBean.getMember_id());
                        break;
                }
            }
        });
        tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!GLApp.getInstance().login) {
                    ToastUtils.showShort("请先登录");
                    return;
                }
                // Reports the case itself, using its id and the numeric form of type.
                ReportActivity.jump2ReportActivity(PostureCaseDetailActivity.this, id, Integer.parseInt(type));
            }
        });
        tvZanNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the list of members who liked the case; no login is needed.
                ZanListActivity.jump2ZanListActivity(PostureCaseDetailActivity.this, id, Integer.parseInt(type));
            }
        });
        // Tapping a comment row body, not a child view, offers a menu. Choice 0 replies to the
        // comment, choice 1 reports it, and other choices do nothing.
        commentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ResponseDialog responseDialog = new ResponseDialog();
                responseDialog.show(getSupportFragmentManager(), null);
                responseDialog.setListviewClickListener(new ResponseDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int which, long rowId) {
                        // The comment is read when a choice is made, from the row position of the
                        // tap; commentPosition and commentBean are left untouched.
                        CommentBean commentBean = (CommentBean) commentAdapter.getData().get(position);
                        switch (which) {
                            case 0:
                                if (!GLApp.getInstance().login) {
                                    ToastUtils.showShort("请先登录");
                                    return;
                                }
                                CommentDialog commentDialog = new CommentDialog();
                                commentDialog.show(getSupportFragmentManager(), null);
                                commentDialog.setOnSendClickListener(new CommentDialog.OnSendClickListener() {
                                    @Override
                                    public void onSend(String content) {
                                        presenter.postComment(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type, id + "", commentBean.getMember_id() + "", commentBean.getId() + "", commentBean.getId() + "", "", content);
                                    }
                                });
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        commentDialog.getEtComment().setHint("回复" + commentBean.getNick_name());
                                        KeyboardUtils.showSoftInput(commentDialog.getEtComment());
                                    }

                                }, 300);
                                break;
                            case 1:
                                if (!GLApp.getInstance().login) {
                                    ToastUtils.showShort("请先登录");
                                    return;
                                }
                                ReportActivity.jump2ReportActivity(PostureCaseDetailActivity.this, commentBean.getId(), Integer.parseInt(type));
                                break;
                        }

                    }
                });
            }
        });
    }


    @Override
    public void getPostureCaseDetailDataSuccess(PostureCaseBean bean) {
        // Stored first, because updateZan, updateCollect and the toggle listeners all read the
        // field.
        this.bean = bean;
        GlideUtils.loadCircleImg(getContext(), bean.getHead_pic(), ivHead, R.drawable.e_icon_c);
        tvName.setText(bean.getNick_name());
        // add_time is in seconds. Multiplying by 1000L uses long arithmetic, so large values do
        // not overflow int before the formatter gets milliseconds.
        tvDate.setText(DateUtil.getDateShow(bean.getAdd_time() * 1000L));
        tvDesc.setText(bean.getContent());
        tvZanNum.setText(bean.getZan_num() + "人点赞");
        // Zero comments leaves only the label; 7 comments add "(7条)" after it.
        tvCommentNum.setText("评论" + (bean.getPinglun_num() == 0 ? "" : ("(" + bean.getPinglun_num() + "条)")));
        tvPlan.setText(bean.getPg_title());
        headView.findViewById(R.id.rl_plan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sort decides where the plan card leads: 12 opens the posture detail, 14 the plan
                // detail, 16 the customised detail, and 18 the plan detail with an extra argument
                // 1. Any other value makes the tap do nothing.
                if (bean.getSort() == 12) {
                    PostureDetailActivity.jump2PostureDetailActivity(PostureCaseDetailActivity.this, bean.getTarget_id() + "");
                } else if (bean.getSort() == 14) {
                    PlanDetailActivity.jump2PlanDetailActivity(PostureCaseDetailActivity.this, bean.getTarget_id());
                } else if (bean.getSort() == 16) {
                    CustomizedDetailActivity.jump2CustomizedDetailActivity(PostureCaseDetailActivity.this, bean.getTarget_id());
                } else if (bean.getSort() == 18) {
                    PlanDetailActivity.jump2PlanDetailActivity(PostureCaseDetailActivity.this, bean.getTarget_id(), 1);
                }
            }
        });

        GlideUtils.loadRoundImg(getContext(), bean.getPg_img_url(), ivPlan, R.drawable.picc, 5);
        imageAdapter = new ImageAdapter(R.layout.item_img, bean.getPic());
        // Column count follows the picture count. One picture gives one column and two give two.
        // Every other count, including 0, uses three, so 5 pictures fill a row of three and a row
        // of two.
        switch (bean.getPic().size()) {
            case 1:
                recyclerImg.setLayoutManager(new GridLayoutManager(this, 1));
                break;
            case 2:
                recyclerImg.setLayoutManager(new GridLayoutManager(this, 2));
                break;
            default:
                recyclerImg.setLayoutManager(new GridLayoutManager(this, 3));

        }
        recyclerImg.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The preview opens on the tapped picture within the full list.
                ImagePreview.getInstance()
                        .setContext(getContext())
                        .setImageList(bean.getPic())
                        .setIndex(position)
                        .start();
            }
        });
        // The toggles are synced before their listeners are set, so the programmatic setChecked
        // here cannot trigger a like or collect request.
        updateCollect();
        updateZan();
        binding.cbZanNum.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!GLApp.getInstance().login) {
                    ToastUtils.showShort("请先登录");
                    // Without login, the toggle is put back to the stored state. That revert fires
                    // this listener once more, which sets the same state again, so it stops.
                    updateZan();
                    return;
                }
                if (isChecked) {
                    // Case-level like uses type "9": "1" adds and "2" removes. zanSuccess adjusts
                    // the count only after the server answers.
                    presenter.zan(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), id + "", "1", "9");
                } else {
                    presenter.zan(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), id + "", "2", "9");

                }
            }
        });
        binding.cbCollectNum.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!GLApp.getInstance().login) {
                    ToastUtils.showShort("请先登录");
                    updateCollect();
                    return;
                }
                if (isChecked) {
                    // Collect follows the same scheme as like, with "1" to add and "2" to remove
                    // under type "9".
                    presenter.collect(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), id + "", "1", "9");
                } else {
                    presenter.collect(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), id + "", "2", "9");

                }
            }
        });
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
                // Changing the order restarts the list at page 1 with the new clsss.
                page = 1;
                presenter.getCommentRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type, clsss, id + "", "20", page);

            }
        });
    }

    /**
     * This screen uses none of the remaining PostureView callbacks, so they are left empty.
     */
    @Override
    public void addPostureAssessmentDataSuccess() {

    }

    @Override
    public void createPostureDataSuccess() {

    }

    @Override
    public void getMyPostureDataSuccess(MyPostureDataBean bean) {

    }

    @Override
    public void getPostureCaseListRefreshDataSuccess(List<PostureCaseBean> data) {

    }

    @Override
    public void getPostureCaseListMoreDataSuccess(List<PostureCaseBean> data) {

    }

    @Override
    public void getPostureCaseListMoreDataFail() { }

    @Override
    public void getPostureDataSuccess(PostureDataBean bean) {

    }

    @Override
    public void getPostureDetailDataSuccess(PostureDetailBean bean) {

    }

    @Override
    public void zanSuccess(String status, String type) {
        // Dispatches on the type returned with the reply: "9" updates the case and its toggle,
        // "10" updates the remembered comment row, and other types are ignored. Status "1" means a
        // like was added; any other status means a removal.
        switch (type) {
            case "9":
                if (status.equals("1")) {
                    ToastUtils.showShort("点赞成功");
                    if (bean != null) {
                        bean.setIs_zan(1);
                        bean.setZan_num(bean.getZan_num() + 1);
                    }
                } else {
                    ToastUtils.showShort("取消点赞成功");
                    if (bean != null) {
                        bean.setIs_zan(2);
                        // Counts are kept locally: liking at 12 gives 13, and unliking is clamped
                        // so a count of 0 stays 0.
                        bean.setZan_num(bean.getZan_num() > 0 ? bean.getZan_num() - 1 : 0);
                    }

                }
                updateZan();
                break;
            case "10":
                if (status.equals("1")) {
                    ToastUtils.showShort("点赞成功");
                    // Skips the row update when no comment is remembered, for example after an
                    // earlier reply has already cleared the selection.
                    if (commentPosition != -1 && commentBean != null) {
                        commentAdapter.getData().get(commentPosition).setIs_zan(1);
                        commentAdapter.getData().get(commentPosition).setZan_num(commentAdapter.getData().get(commentPosition).getZan_num() + 1);
                        // commentPosition counts data items, so 1 is added for the header at
                        // adapter position 0; data item 2 is redrawn at adapter position 3.
                        commentAdapter.notifyItemChanged(commentPosition + 1);
                    }
                } else {
                    ToastUtils.showShort("取消点赞成功");
                    if (commentPosition != -1 && commentBean != null) {
                        // commentBean is the same object as the data item at commentPosition, so
                        // changing it updates the list directly.
                        commentBean.setIs_zan(2);
                        commentBean.setZan_num(commentBean.getZan_num() > 0 ? commentBean.getZan_num() - 1 : 0);
                        commentAdapter.notifyItemChanged(commentPosition + 1);
                    }
                }
                // Clears the selection whatever the status, so a later reply without a new click
                // leaves the list alone.
                commentPosition = -1;
                commentBean = null;
                break;
        }
    }

    @Override
    public void collectSuccess(String status, String type) {
        // Only case-level collect ("9") is handled. Status "1" adds; anything else removes, with
        // the count clamped at 0.
        switch (type) {
            case "9":
                if (status.equals("1")) {
                    ToastUtils.showShort("收藏成功");
                    if (bean != null) {
                        bean.setIs_shoucang(1);
                        bean.setShoucang_num(bean.getShoucang_num() + 1);
                    }
                } else {
                    ToastUtils.showShort("取消收藏成功");
                    if (bean != null) {
                        bean.setIs_shoucang(2);
                        bean.setShoucang_num(bean.getShoucang_num() > 0 ? bean.getShoucang_num() - 1 : 0);
                    }

                }
                updateCollect();
                break;
        }
    }

    @Override
    public void getCommentRefreshData(List<CommentBean> data) {
        // Replaces the whole list and stops the swipe spinner; it serves the first load,
        // pull-to-refresh, an order change and the reload after posting.
        commentAdapter.setNewInstance(data);
        binding.swipe.setRefreshing(false);
    }

    @Override
    public void getCommentMoreData(List<CommentBean> data) {
        // A page shorter than the requested 20 means there are no more pages: 13 items ends
        // loading, while exactly 20 leaves it open for another request.
        if (data.size() < 20) {
            commentAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            commentAdapter.getLoadMoreModule().loadMoreComplete();
        }
        commentAdapter.addData(data);
    }

    @Override
    public void getCommentMoreDataFail() {
        // Steps page back so a retry asks for the same page: after a failed page 3, page is 2, and
        // the next load-more asks for 3 again.
        page--;
        commentAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void postCommentSuccess() {
        ToastUtils.showShort("评论成功");
        // Reloads from page 1 so the new comment appears in the current order.
        page = 1;
        presenter.getCommentRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type, clsss, id + "", "20", page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        presenter.getCommentRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type, clsss, id + "", "20", page);
    }

    @Override
    public void onLoadMore() {
        // Raised before the request; getCommentMoreDataFail undoes it on failure.
        page++;
        presenter.getCommentMoreDate(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type, clsss, id + "", "20", page);
    }

    /**
     * Shows the case like count and checks the toggle only when is_zan is 1. It dereferences bean,
     * so it may run only after the case has loaded.
     */
    private void updateZan() {
        binding.cbZanNum.setText("" + bean.getZan_num());
        if (bean.getIs_zan() == 1) {
            binding.cbZanNum.setChecked(true);
        } else {
            binding.cbZanNum.setChecked(false);
        }
    }

    /**
     * Same as updateZan for the collect count and toggle, and likewise needs the loaded case.
     */
    private void updateCollect() {
        binding.cbCollectNum.setText("" + bean.getShoucang_num());

        if (bean.getIs_shoucang() == 1) {
            binding.cbCollectNum.setChecked(true);
        } else {
            binding.cbCollectNum.setChecked(false);
        }
        binding.cbCollectNum.setText("" + bean.getShoucang_num());
    }

    /**
     * Toasts the share outcome: start is ignored, and error toasts include the throwable's
     * message.
     */
    UMShareListener umShareListener = new UMShareListener() {

        //分享开始的回调
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        //分享成功的回调
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享成功");
        }

        //分享失败的回调
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShort("分享失败:" + t.getMessage());

        }

        //分享取消的回调
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享取消");

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the Umeng share API, which needs them to finish share
        // flows that return from another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
