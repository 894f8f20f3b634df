/*
 * Shows one comment with its replies: the comment arrives through the intent and stays at position
 * 0 of the list, with replies below it fetched 20 at a time through NewsDetailPresenter.
 * Pull-to-refresh reloads page 1, scrolling loads later pages, and a failed load-more steps the
 * page counter back. Tapping a reply offers to reply to it or report it; the bottom field and the
 * comment-count icon reply to the head comment; like taps toggle the like state in place.
 * commentBean and commentPosition carry the tapped row from the click to zanSuccess, which clears
 * them afterwards.
 */
package com.app.gl.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.gl.GLApp;
import com.app.gl.R;
import com.app.gl.adapter.ResponseAdapter;
import com.app.gl.bean.ArticleBean;
import com.app.gl.bean.CommentBean;
import com.app.gl.bean.NewsBean;
import com.app.gl.databinding.ActivityResponseBinding;
import com.app.gl.dialog.CommentDialog;
import com.app.gl.dialog.ResponseDialog;
import com.app.gl.frank.OtherInfoActivity;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.library.base.base.BaseActivity;
import com.library.base.mvp.inject.InjectPresenter;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * @desc function: 评论回复
 */
public class ResponseActivity extends BaseActivity<ActivityResponseBinding> implements HomeContract.NewsDetailView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * initData already calls this presenter, so injection has to be complete by the time the base
     * activity runs initData.
     */
    @InjectPresenter
    private NewsDetailPresenter presenter;
    private ResponseAdapter responseAdapter;
    /**
     * The head comment from the intent; its type, target id and id are used in every reply request
     * and post.
     */
    private CommentBean bean;
    /**
     * Current reply page, starting at 1: refresh resets it to 1, load-more increments it before
     * asking, and getResponseMoreFail decrements it again.
     */
    private int page;
    /**
     * The row tapped for a like, kept until zanSuccess runs; the reply dialog uses a separate
     * local variable of the same name.
     */
    private CommentBean commentBean;
    /**
     * -1 means no row is waiting for a like result, and zanSuccess updates a row only when this
     * holds a position.
     */
    private int commentPosition = -1;
    /**
     * Sent as classType on every reply list request.
     */
    private String clsss = "1";

    public static void jump2ResponseActivity(Context context, CommentBean commentBean) {
        Intent intent = new Intent(context, ResponseActivity.class);
        intent.putExtra("bean", commentBean);
        context.startActivity(intent);
    }

    @Override
    protected ActivityResponseBinding getViewBinding() {
        return ActivityResponseBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initData() {
        page = 1;
        // The intent must carry a CommentBean under "bean", because the title and the list are
        // built from it right after.
        bean = (CommentBean) getIntent().getSerializableExtra("bean");
        binding.customTitle.setTitle("评论回复（" + bean.getPinglun_num() + "）");

        // The adapter starts empty and the head comment is added first, so it is visible while
        // page 1 loads.
        responseAdapter = new ResponseAdapter(R.layout.item_news_comment, null);
        binding.recycler.setAdapter(responseAdapter);
        responseAdapter.addData(bean);

        // The page size "20" sent here matches the size check in getResponseMoreData.
        presenter.getResponseRefreshData(MMKV.defaultMMKV().getString("member_id", ""),
                MMKV.defaultMMKV().getString("token", ""),
                bean.getType() + "",
                clsss,
                bean.getTarget_id() + "",
                bean.getId() + "",
                "20",
                page);
    }

    @Override
    protected void initListener() {
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        binding.swipe.setOnRefreshListener(this);
        // Load-more is attached to the adapter's load-more module, separately from the swipe
        // refresh.
        responseAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        responseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position 0 is the original comment shown as header
                if (position == 0) {
                    return;
                }

                final ResponseDialog dialog = new ResponseDialog();
                dialog.show(getSupportFragmentManager(), null);
                dialog.setListviewClickListener(new ResponseDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
                        if (!GLApp.getInstance().login) {
                            ToastUtils.showShort("请先登录");
                            return;
                        }

                        // Reads the reply at the tapped position once a dialog option is chosen;
                        // this local shadows the field of the same name.
                        CommentBean commentBean = responseAdapter.getData().get(position);
                        // Index 0 replies to the tapped reply, index 1 reports it, and any other
                        // index does nothing.
                        switch (index) {
                            case 0: {
                                CommentDialog commentDialog = new CommentDialog();
                                commentDialog.show(getSupportFragmentManager(), null);
                                commentDialog.setOnSendClickListener(new CommentDialog.OnSendClickListener() {
                                    @Override
                                    public void onSend(String content) {
                                        // Reply to a reply: type comes from the head comment, the
                                        // tapped reply's member id is sent as responseId, the head
                                        // id as commentId and the reply's id as refId.
                                        presenter.postComment(MMKV.defaultMMKV().getString("member_id", ""),
                                                MMKV.defaultMMKV().getString("token", ""),
                                                bean.getType() + "",
                                                bean.getTarget_id() + "",
                                                commentBean.getMember_id() + "",
                                                bean.getId() + "",
                                                commentBean.getId() + "",
                                                "",
                                                content);
                                    }
                                });
                                // Waits 300 ms after show before touching the input field, so the
                                // dialog has time to appear, then sets a hint naming the member
                                // being replied to and opens the keyboard.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        commentDialog.getEtComment().setHint("回复" + commentBean.getNick_name());
                                        KeyboardUtils.showSoftInput(commentDialog.getEtComment());
                                    }
                                }, 300);
                            }
                            break;
                            case 1: {
                                // The report uses the reply's own id but the head comment's type.
                                ReportActivity.jump2ReportActivity(ResponseActivity.this, commentBean.getId(), bean.getType());
                            }
                            break;
                        }
                    }
                });
            }
        });

        binding.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommentDialog();
            }
        });

        // Only these three child views trigger onItemChildClick.
        responseAdapter.addChildClickViewIds(R.id.tv_zan_num, R.id.tv_comment_num, R.id.iv_head);
        responseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The row and its position are stored before the switch so zanSuccess can find
                // them; this also happens for taps on the comment count and the avatar.
                commentBean = responseAdapter.getData().get(position);
                commentPosition = position;

                switch (view.getId()) {
                    case R.id.tv_zan_num: {
                        // is_zan 1 means the row is already liked, so classType "2" asks to unlike
                        // it; any other value sends "1" to like it.
                        if (commentBean.getIs_zan() == 1) {
                            presenter.zan(MMKV.defaultMMKV().getString("member_id", ""),
                                    MMKV.defaultMMKV().getString("token", ""),
                                    commentBean.getId() + "",
                                    "2",
                                    commentBean.getType() + "");
                        } else {
                            presenter.zan(MMKV.defaultMMKV().getString("member_id", ""),
                                    MMKV.defaultMMKV().getString("token", ""),
                                    commentBean.getId() + "",
                                    "1",
                                    commentBean.getType() + "");
                        }
                    }
                    break;
                    case R.id.tv_comment_num: {
                        showCommentDialog();
                    }
                    break;
                    case R.id.iv_head: {
                        OtherInfoActivity.start(ResponseActivity.this, commentBean.getMember_id());
                    }
                    break;
                }
            }
        });
    }

    private void showCommentDialog() {
        final CommentDialog commentDialog = new CommentDialog();
        commentDialog.show(getSupportFragmentManager(), null);
        commentDialog.setOnSendClickListener(new CommentDialog.OnSendClickListener() {
            @Override
            public void onSend(String content) {
                // Reply to the head comment: type "2", no responseId, and the head id used as both
                // commentId and refId.
                presenter.postComment(MMKV.defaultMMKV().getString("member_id", ""),
                        MMKV.defaultMMKV().getString("token", ""),
                        "2",
                        bean.getTarget_id() + "",
                        "",
                        bean.getId() + "",
                        bean.getId() + "",
                        "",
                        content);
            }
        });
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(commentDialog.getEtComment());
            }
        }, 300);
    }

    @Override
    public void onRefresh() {
        // Resets to page 1, and getResponseRefreshData then replaces the whole list.
        page = 1;
        presenter.getResponseRefreshData(MMKV.defaultMMKV().getString("member_id", ""),
                MMKV.defaultMMKV().getString("token", ""),
                bean.getType() + "",
                clsss,
                bean.getTarget_id() + "",
                bean.getId() + "",
                "20",
                page);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, e.g. from 1 to 2, so it asks for the next page; a
        // failure steps it back.
        page++;
        presenter.getResponseMoreData(MMKV.defaultMMKV().getString("member_id", ""),
                MMKV.defaultMMKV().getString("token", ""),
                bean.getType() + "",
                clsss,
                bean.getTarget_id() + "",
                bean.getId() + "",
                "20",
                page);
    }

    @Override
    public void getNewsDetail(NewsBean bean) {

    }

    @Override
    public void getArticleDetail(ArticleBean bean) {

    }

    @Override
    public void getCommentRefreshData(List<CommentBean> list) {

    }

    @Override
    public void getCommentMoreData(List<CommentBean> list) {

    }

    @Override
    public void getCommentMoreFail() {

    }

    @Override
    public void zanSuccess(String classType, String type) {
        // classType "1" means a like succeeded: the row gets is_zan 1 and one more like, e.g. 4
        // becomes 5.
        if (classType.equals("1")) {
            ToastUtils.showShort("点赞成功");
            if (commentPosition != -1) {
                responseAdapter.getData().get(commentPosition).setIs_zan(1);
                responseAdapter.getData().get(commentPosition).setZan_num(responseAdapter.getData().get(commentPosition).getZan_num() + 1);
                responseAdapter.notifyItemChanged(commentPosition);
            }
        } else {
            ToastUtils.showShort("取消点赞成功");
            // An unlike sets is_zan to 2 and lowers the count without going below 0, so a count of
            // 3 becomes 2 and a count of 0 stays 0.
            if (commentPosition != -1 && commentBean != null) {
                commentBean.setIs_zan(2);
                commentBean.setZan_num(commentBean.getZan_num() > 0 ? commentBean.getZan_num() - 1 : 0);
                responseAdapter.notifyItemChanged(commentPosition);
            }
        }
        // Clearing both values means a later callback with no new tap changes no row.
        commentPosition = -1;
        commentBean = null;
    }

    @Override
    public void collectSuccess(String classType, String type) {

    }

    @Override
    public void postCommentSuccess() {
        ToastUtils.showShort("回复成功");
        // Reloads from page 1 so the new reply appears in the list.
        onRefresh();
    }

    @Override
    public void getResponseRefreshData(List<CommentBean> list) {
        // Replaces all rows with page 1, then puts the head comment back at index 0, since the new
        // list does not contain it.
        responseAdapter.setNewInstance(list);
        responseAdapter.addData(0, bean);
        binding.swipe.setRefreshing(false);
    }

    @Override
    public void getResponseMoreData(List<CommentBean> list) {
        // A page shorter than 20, e.g. 13 items, means there are no more replies, so load-more
        // stops; exactly 20 items keeps it ready for the next page.
        if (list.size() < 20) {
            responseAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            responseAdapter.getLoadMoreModule().loadMoreComplete();
        }
        responseAdapter.addData(list);
    }

    @Override
    public void getResponseMoreFail() {
        // Undoes the increment from onLoadMore, e.g. from 3 back to 2, so the next attempt asks
        // for the same page again.
        page--;
        responseAdapter.getLoadMoreModule().loadMoreFail();
    }
}
