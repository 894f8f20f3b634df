/*
 * Shows the paged comment list for one target and lets the user post, reply to, report and zan
 * comments. The launcher puts type, target_id and pinglun_num into the intent, and initData reads
 * them and asks the presenter for page 1. Results come back through the
 * HomeContract.NewsDetailView callbacks further down. Sorting, pull-to-refresh, load-more and
 * posting all send new requests with the same member id, token, type and target id, so page and
 * clazz are the state each request reads. A zan tap stores its row in commentBean and
 * commentPosition so that zanSuccess can patch that row when the response arrives.
 */
package com.app.gl.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.gl.R;
import com.app.gl.adapter.CommentAdapter;
import com.app.gl.bean.ArticleBean;
import com.app.gl.bean.CommentBean;
import com.app.gl.bean.NewsBean;
import com.app.gl.databinding.ActivityCommentBinding;
import com.app.gl.dialog.CommentDialog;
import com.app.gl.dialog.ResponseDialog;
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
 * desc ： 所有评论界面
 */
public class CommentActivity extends BaseActivity<ActivityCommentBinding> implements HomeContract.NewsDetailView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    @InjectPresenter
    private NewsDetailPresenter presenter;


    private CommentAdapter commentAdapter;

    /**
     * Filled from intent extras in initData. Every request sends type and target_id as strings, so
     * an id of 7 goes out as "7".
     */
    private int type;
    private int target_id;
    private int pinglun_num;
    private String clazz = "1"; //（1热门2最新）
    /**
     * The 1-based page of 20 comments. Refresh and a sort change reset it to 1, load-more adds 1,
     * and a failed load-more takes it back.
     */
    private int page = 1;
    /**
     * The row a zan request was sent for, kept until zanSuccess answers. A second tap before then
     * replaces it, so only the latest row is patched. zanSuccess sets commentPosition to -1 to
     * mark that nothing is pending.
     */
    private CommentBean commentBean;
    private int commentPosition;


    /**
     * These extra keys must match the ones read in initData. An extra that is left out reads as 0
     * there.
     */
    public static void jump2CommentActivity(Context context, int type, int target_id, int pinglun_num) {
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("target_id", target_id);
        intent.putExtra("pinglun_num", pinglun_num);
        context.startActivity(intent);
    }

    @Override
    protected ActivityCommentBinding getViewBinding() {
        return ActivityCommentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Starts with no rows. The first page replaces them through setNewInstance in
        // getCommentRefreshData.
        commentAdapter = new CommentAdapter(R.layout.item_news_comment, null);
        binding.recycler.setAdapter(commentAdapter);

        target_id = getIntent().getIntExtra("target_id", 0);
        type = getIntent().getIntExtra("type", 0);
        pinglun_num = getIntent().getIntExtra("pinglun_num", 0);

        // The count comes from the intent and is written once here, so it does not follow comments
        // posted on this screen.
        binding.tvCommentNum.setText("评论（" + pinglun_num + "条）");


        // First load asks for page 1 with 20 rows, sorted by clazz. member_id and token fall back
        // to "" when MMKV has no stored value.
        presenter.getCommentRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type + "", clazz, target_id + "", "20", page);


    }

    @Override
    protected void initListener() {
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);

        binding.swipe.setOnRefreshListener(this);
        // Load-more is attached to the adapter's module, which calls onLoadMore when the list end
        // is reached. The swipe layout drives onRefresh.
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.rgComment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id matching neither button leaves clazz unchanged but still reloads
                // page 1.
                switch (checkedId) {
                    case R.id.rb_hot:
                        clazz = "1";
                        break;
                    case R.id.rb_time:
                        clazz = "2";
                        break;
                }
                //刷新数据
                page = 1;
                // Restarts at page 1 because the pages already shown were fetched in the old
                // order.
                presenter.getCommentRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type + "", clazz, target_id + "", "20", page);
            }
        });

        binding.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentDialog commentDialog = new CommentDialog();
                commentDialog.show(getSupportFragmentManager(), null);
                commentDialog.setOnSendClickListener(new CommentDialog.OnSendClickListener() {
                    @Override
                    public void onSend(String content) {
                        // A top-level comment fills the reply slots with "" and "0", "0". The
                        // reply path below fills them from the chosen comment instead.
                        presenter.postComment(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type + "", target_id + "", "", "0", "0", "", content);
                    }
                });
                //延迟弹出键盘
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // show() commits the dialog fragment asynchronously, so the edit field is
                        // reached only after the 300 ms delay.
                        KeyboardUtils.showSoftInput(commentDialog.getEtComment());
                    }
                }, 300);
            }
        });

        // Only these two child views reach onItemChildClick. Taps elsewhere on a row go to the
        // item click listener.
        commentAdapter.addChildClickViewIds(R.id.tv_all_comment, R.id.tv_zan_num);
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Saved into fields before the switch so that zanSuccess, which runs later, knows
                // which row to update.
                commentBean = (CommentBean) commentAdapter.getData().get(position);
                commentPosition = position;
                switch (view.getId()) {
                    case R.id.tv_all_comment:
                        ResponseActivity.jump2ResponseActivity(CommentActivity.this, commentBean);
                        break;
                    case R.id.tv_zan_num:
                        // is_zan 1 means the comment is already zanned, so "2" is sent to undo it.
                        // Any other value sends "1". The last argument is the comment's own type,
                        // not the screen's type.
                        if (commentBean.getIs_zan() == 1) {
                            //取消点赞
                            presenter.zan(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), commentBean.getId() + "", "2", commentBean.getType() + "");
                        } else {
                            //点赞
                            presenter.zan(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), commentBean.getId() + "", "1", commentBean.getType() + "");
                        }
                        break;
                }
            }
        });

        commentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A row tap opens a menu dialog. Menu row 0 replies to the tapped comment, row 1
                // reports it, and other rows do nothing.
                ResponseDialog responseDialog = new ResponseDialog();
                responseDialog.show(getSupportFragmentManager(), null);
                responseDialog.setListviewClickListener(new ResponseDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position1, long l) {
                        //当前点击的评论
                        CommentBean commentBean = commentAdapter.getData().get(position);
                        // position is the tapped comment row; position1 is the menu row.
                        switch (position1) {
                            case 0:
                                CommentDialog commentDialog = new CommentDialog();
                                commentDialog.show(getSupportFragmentManager(), null);
                                commentDialog.setOnSendClickListener(new CommentDialog.OnSendClickListener() {
                                    @Override
                                    public void onSend(String content) {
                                        // A reply passes the tapped comment's member_id and then
                                        // its id twice, in the slots a top-level post leaves as ""
                                        // and "0".
                                        presenter.postComment(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type + "", target_id + "", commentBean.getMember_id() + "", commentBean.getId() + "", commentBean.getId() + "", "", content);
                                    }
                                });
                                //延迟弹出键盘
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The hint is set inside the delayed run for the same
                                        // reason as the keyboard: the field may not exist right
                                        // after show().
                                        commentDialog.getEtComment().setHint("回复" + commentBean.getNick_name());
                                        KeyboardUtils.showSoftInput(commentDialog.getEtComment());
                                    }
                                }, 300);
                                break;
                            case 1:
                                // A report sends the comment id together with the screen's type.
                                ReportActivity.jump2ReportActivity(CommentActivity.this, commentBean.getId(), type);
                                break;
                        }
                    }
                });
            }
        });

    }

    @Override
    public void onRefresh() {
        // Goes back to page 1. getCommentRefreshData then replaces the list and stops the spinner.
        // postCommentSuccess also calls this method, so a new comment appears after posting.
        page = 1;
        presenter.getCommentRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type + "", clazz, target_id + "", "20", page);
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request. getCommentMoreFail steps it back, so after a
        // failed page 3 the counter returns to 2 and the next load-more asks for 3 again.
        page++;
        presenter.getCommentMoreDate(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type + "", clazz, target_id + "", "20", page);
    }

    @Override
    public void getArticleDetail(ArticleBean articleBean) {

    }

    @Override
    public void getNewsDetail(NewsBean newsBean) {

    }

    @Override
    public void getCommentRefreshData(List<CommentBean> commentBeans) {
        // Replaces all rows instead of appending them, and ends the swipe spinner whether the
        // request came from a swipe, a sort change or a post.
        commentAdapter.setNewInstance(commentBeans);
        binding.swipe.setRefreshing(false);
    }

    @Override
    public void getCommentMoreData(List<CommentBean> commentBeans) {
        // A short page means the server has no more rows. For example, 12 rows ends paging while
        // exactly 20 keeps it open. The rows are appended after the module state is set.
        if (commentBeans.size() < 20) {
            commentAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            commentAdapter.getLoadMoreModule().loadMoreComplete();
        }
        commentAdapter.addData(commentBeans);
    }

    @Override
    public void getCommentMoreFail() {
        page--;
        commentAdapter.getLoadMoreModule().loadMoreFail();
    }


    @Override
    public void zanSuccess(String status, String msg) {
        // Status "1" marks a new zan, so the row's count goes up by one, for example from 5 to 6.
        // Any other status undoes the zan.
        if (status.equals("1")) {
            ToastUtils.showShort("点赞成功");
            if (commentPosition != -1) {
                commentAdapter.getData().get(commentPosition).setIs_zan(1);
                commentAdapter.getData().get(commentPosition).setZan_num(commentAdapter.getData().get(commentPosition).getZan_num() + 1);
                commentAdapter.notifyItemChanged(commentPosition);
            }
        } else {
            ToastUtils.showShort("取消点赞成功");
            if (commentPosition != -1) {
                if (commentBean != null) {
                    commentBean.setIs_zan(2);
                    // The count drops by one but is clamped at 0, so a count of 0 stays 0.
                    commentBean.setZan_num(commentBean.getZan_num() > 0 ? commentBean.getZan_num() - 1 : 0);
                    commentAdapter.notifyItemChanged(commentPosition);
                }
            }
        }

        // Cleared so that the -1 checks skip any later response that has no stored row.
        commentPosition = -1;
        commentBean = null;
    }

    @Override
    public void collectSuccess(String status, String msg) {

    }

    @Override
    public void postCommentSuccess() {
        ToastUtils.showShort("评论成功");
        //刷新评论
        onRefresh();
    }


    @Override
    public void getResponseRefreshData(List<CommentBean> commentBeans) {

    }

    @Override
    public void getResponseMoreData(List<CommentBean> commentBeans) {

    }

    @Override
    public void getResponseMoreFail() {

    }
}
