/*
 * Shows one news post with its author, text, images, like and collect counts, and a paged comment
 * list beneath it. initData reads the id extra and asks the presenter for the post; getNewsDetail
 * fills the header view, derives mType and target_id, and requests page 1 of comments, which the
 * list callbacks then show or extend twenty at a time. page, clsss, mType and target_id are shared
 * by refresh, load-more, sort change and comment posting, so each request uses the current sort
 * and the post's target. Like, collect and comment results return through zanSuccess,
 * collectSuccess and postCommentSuccess, which update the held beans and redraw.
 */
package com.app.gl.ui.home;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cc.shinichi.library.ImagePreview;

import com.app.gl.R;
import com.app.gl.adapter.CommentAdapter;
import com.app.gl.adapter.ImageAdapter;
import com.app.gl.bean.ArticleBean;
import com.app.gl.bean.CommentBean;
import com.app.gl.bean.NewsBean;
import com.app.gl.databinding.ActivityNewsDetailBinding;
import com.app.gl.dialog.CommentDialog;
import com.app.gl.dialog.ResponseDialog;
import com.app.gl.dialog.ShareDialog;
import com.app.gl.frank.OtherInfoActivity;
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

import java.util.List;

/**
 * 资讯详情页
 */
public class NewsDetailActivity extends BaseActivity<ActivityNewsDetailBinding> implements HomeContract.NewsDetailView, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Supplies every network call; results come back through the HomeContract.NewsDetailView
     * methods below.
     */
    @InjectPresenter
    private NewsDetailPresenter presenter;

    /**
     * News id from the intent extra, 0 when the extra is missing; sent as a string in most
     * presenter calls.
     */
    private int id;
    private CommentAdapter commentAdapter;
    /**
     * Current comment page, 1-based: reset to 1 on every refresh, raised by onLoadMore and lowered
     * again when a load-more fails.
     */
    private int page;
    private RecyclerView recyclerImg;
    private TextView tvZanNum;
    private TextView tvReport;
    private TextView tvCommentNum;
    private View headView;
    /**
     * Loaded post; null until getNewsDetail runs, which is why the share button and the like and
     * collect result handlers check it first.
     */
    private NewsBean bean;
    /**
     * Sort value sent with comment requests: "1" while rb_hot is checked, which is the default,
     * and "2" for rb_time.
     */
    private String clsss = "1";
    private TextView tvDesc;
    private TextView tvDate;
    private TextView tvName;
    private ImageView ivHead;
    private ImageAdapter imageAdapter;
    private RadioGroup rgComment;
    /**
     * Data index of the comment last clicked through a child view, or -1 when none. Together with
     * commentBean it tells zanSuccess which row to update, and both are cleared after a comment
     * like result.
     */
    private int commentPosition = -1;
    private CommentBean commentBean;

    /**
     * 跳转到新闻详情页
     *
     * @param id 新闻的id
     */
    public static void jump2NewsDetailActivity(Context context, int id) {
        // The id travels as the "id" int extra that initData reads back.
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    @Override
    protected ActivityNewsDetailBinding getViewBinding() {
        return ActivityNewsDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // The adapter starts with no data; the post itself is added as a header view so it scrolls
        // together with the comments.
        commentAdapter = new CommentAdapter(R.layout.item_news_comment, null);
        binding.recycler.setAdapter(commentAdapter);
        // Inflated against the recycler without attaching, so the layout params suit the list
        // while the adapter does the adding.
        headView = LayoutInflater.from(this).inflate(R.layout.item_news_detail_head, binding.recycler, false);
        ivHead = headView.findViewById(R.id.iv_head);
        tvName = headView.findViewById(R.id.tv_type);
        tvDate = headView.findViewById(R.id.tv_date);
        tvDesc = headView.findViewById(R.id.tv_desc);
        recyclerImg = headView.findViewById(R.id.recycler_img);
        tvZanNum = headView.findViewById(R.id.tv_zan_num);
        tvReport = headView.findViewById(R.id.tv_report);
        tvCommentNum = headView.findViewById(R.id.tv_comment_num);
        rgComment = headView.findViewById(R.id.rg_comment);
        commentAdapter.addHeaderView(headView);
        // Keeps the header visible even while the comment list is empty.
        commentAdapter.setHeaderWithEmptyEnable(true);

        id = getIntent().getIntExtra("id", 0);
        // Credentials are read from MMKV on every call, falling back to empty strings when nothing
        // is stored.
        presenter.getNewsDetail(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), id + "");
    }

    @Override
    protected void initListener() {
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.customTitle.setMoreListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing needs the post id, so the button does nothing until the detail has
                // loaded.
                if (null == bean) {
                    return;
                }
                ShareDialog shareDialog = new ShareDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("id", bean.getId());
                bundle.putInt("type", 4);
                shareDialog.setArguments(bundle);
                shareDialog.show(getSupportFragmentManager(), "");
            }
        });
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        binding.swipe.setOnRefreshListener(this);
        binding.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentDialog commentDialog = new CommentDialog();
                commentDialog.show(getSupportFragmentManager(), null);
                commentDialog.setOnSendClickListener(new CommentDialog.OnSendClickListener() {
                    @Override
                    public void onSend(String comment) {
                        // Top-level comment on the post: it uses the mType and target_id derived
                        // in getNewsDetail and passes the news id twice.
                        presenter.postComment(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), mType,
                                target_id, MMKV.defaultMMKV().getString("member_id", ""), id + "", id + "", "", comment);

                    }
                });
                // Waits 300 ms so the dialog, shown through an asynchronous fragment transaction,
                // has built its edit text before the keyboard is requested.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.showSoftInput(commentDialog.getEtComment());
                    }
                }, 300);
            }
        });
        //评论
        commentAdapter.addChildClickViewIds(R.id.tv_all_comment, R.id.tv_zan_num, R.id.tv_comment_num, R.id.iv_head);
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Remembers the clicked comment and its data index for zanSuccess; this position
                // excludes the header row.
                commentBean = (CommentBean) commentAdapter.getData().get(position);
                commentPosition = position;
                switch (view.getId()) {
                    case R.id.tv_all_comment:
                        //跳转到评论列表
                        ResponseActivity.jump2ResponseActivity(NewsDetailActivity.this, commentBean);
                        break;
                    case R.id.iv_head:
                        OtherInfoActivity.start(NewsDetailActivity.this, commentBean.getMember_id());
                        break;
                    case R.id.tv_zan_num:
                        // is_zan 1 means the comment is already liked, so the request sends "2" to
                        // undo; any other value sends "1" to like. The comment's own type goes as
                        // the last argument.
                        if (commentBean.getIs_zan() == 1) {
                            presenter.zan(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), commentBean.getId() + "", "2", commentBean.getType() + "");
                        } else {
                            presenter.zan(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), commentBean.getId() + "", "1", commentBean.getType() + "");
                        }
                        break;
                    case R.id.tv_comment_num:
                        //回复评论
                        showComment(commentBean);
                        break;
                }
            }
        });
        tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the post itself with kind 1; reports of a single comment from the item
                // menu use kind 2.
                ReportActivity.jump2ReportActivity(NewsDetailActivity.this, id, 1);
            }
        });
        tvZanNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZanListActivity.jump2ZanListActivity(NewsDetailActivity.this, id, 1);
            }
        });
        // Tapping a comment row opens a menu in which option 0 replies to that comment and option
        // 1 reports it.
        commentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ResponseDialog responseDialog = new ResponseDialog();
                responseDialog.show(getSupportFragmentManager(), null);
                responseDialog.setListviewClickListener(new ResponseDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                        // The comment is looked up by the outer row position at the moment an
                        // option is picked.
                        CommentBean commentBean = (CommentBean) commentAdapter.getData().get(position);
                        switch (pos) {
                            case 0:
                                showComment(commentBean);
                                break;
                            case 1:
                                ReportActivity.jump2ReportActivity(NewsDetailActivity.this, commentBean.getId(), 2);
                                break;
                        }
                    }
                });
            }
        });
    }

    /**
     * Opens the comment dialog as a reply to commentBean. Its type is mapped to mType the same way
     * as the post's (1 becomes "2", 3 stays "3"), and the comment's target_id and id take the
     * place of the post values.
     */
    private void showComment(CommentBean commentBean) {
        CommentDialog commentDialog = new CommentDialog();
        commentDialog.show(getSupportFragmentManager(), null);
        commentDialog.setOnSendClickListener(new CommentDialog.OnSendClickListener() {
            @Override
            public void onSend(String comment) {
                int type = commentBean.getType();
                String mType;
                if (type == 1) {
                    mType = "2";
                } else {
                    mType = type + "";
                }
                presenter.postComment(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), mType,
                        commentBean.getTarget_id() + "", MMKV.defaultMMKV().getString("member_id", ""), commentBean.getId() + "", commentBean.getId() + "", "", comment);
            }
        });
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Sets the hint to the nickname of the user being replied to, inside the same
                // delayed step, once the edit text exists.
                commentDialog.getEtComment().setHint("回复" + commentBean.getNick_name());
                KeyboardUtils.showSoftInput(commentDialog.getEtComment());
            }
        }, 300);
    }

    /**
     * Runs when the post loads: it stores the post, fixes the mType and target_id used by every
     * later comment request, fires page 1 of comments and then fills the header.
     */
    @Override
    public void getNewsDetail(NewsBean bean) {
        NewsDetailActivity.this.bean = bean;
        page = 1;
        int type = bean.getType();
        // Type 1 maps to "2"; any other type is sent as its own number, so type 5 gives "5".
        if (type == 1) {
            mType = "2";
        } else {
            mType = type + "";
        }
        target_id = String.valueOf(bean.getTarget_id());
        presenter.getResponseRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), mType, clsss, target_id, id + "", "20", page);
        GlideUtils.loadCircleImg(getContext(), bean.getHead_pic(), ivHead, R.drawable.e_icon_c);
        tvName.setText(bean.getNick_name());
        // add_time is in seconds; multiplying by 1000 gives the milliseconds DateUtil expects, so
        // 60 becomes 60000.
        tvDate.setText(DateUtil.getDateShow(Long.parseLong(bean.getAdd_time()) * 1000));
        tvDesc.setText(bean.getContent());
        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherInfoActivity.start(NewsDetailActivity.this, bean.getMember_id());
            }
        });
        tvZanNum.setText(bean.getZan_num() + "人点赞");
        // Shows "评论(12条)" for 12 comments and plain "评论" when the count is zero.
        tvCommentNum.setText("评论" + (bean.getPinglun_num() != 0 ? "(" + bean.getPinglun_num() + "条)" : ""));
        imageAdapter = new ImageAdapter(R.layout.item_img, bean.getPic());
        // When there is no picture list, no layout manager is set here.
        if (null != bean.getPic()) {
            int size = bean.getPic().size();

            // The column count follows the picture count: 1 picture gets one column, 2 pictures
            // get two, and every other size, including 0, gets three.
            switch (size) {
                case 1:
                    recyclerImg.setLayoutManager(new GridLayoutManager(this, 1));
                    break;
                case 2:
                    recyclerImg.setLayoutManager(new GridLayoutManager(this, 2));
                    break;
                default:
                    recyclerImg.setLayoutManager(new GridLayoutManager(this, 3));
                    // Only the three-column branch removes the first item decoration, and only
                    // when one exists.
                    int itemDecorationCount = recyclerImg.getItemDecorationCount();
                    if (itemDecorationCount > 0) {
                        recyclerImg.removeItemDecorationAt(0);
                    }
            }
        }
        recyclerImg.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The preview opens at the tapped picture, with the whole list loaded for swiping.
                ImagePreview.getInstance()
                        .setContext(getContext())
                        .setImageList(bean.getPic())
                        .setIndex(position)
                        .start();
            }
        });
        //更新收藏
        updateCollect();
        //更新点赞
        updateZan();
        // Both check boxes are synced before these listeners are attached, so the first sync sends
        // no request. After that, each user toggle sends "1" to set or "2" to undo, with "1" as
        // the last argument for the post.
        binding.cbZanNum.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    presenter.zan(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), id + "", "1", "1");
                } else {
                    presenter.zan(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), id + "", "2", "1");
                }
            }
        });
        binding.cbCollectNum.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    presenter.collect(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), id + "", "1", "1");
                } else {
                    presenter.collect(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), id + "", "2", "1");
                }
            }
        });
        // Changing the sort resets to page 1 and reloads with the new clsss.
        rgComment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_hot:
                        clsss = "1";
                        break;
                    case R.id.rb_time:
                        clsss = "2";
                        break;
                }
                page = 1;
                presenter.getResponseRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), mType, clsss, target_id, id + "", "20", page);
            }
        });
    }

    @Override
    public void getArticleDetail(ArticleBean bean) {

    }

    /**
     * msg "1" means liked and anything else means unliked. Type "1" updates the post bean and its
     * check box; type "2" updates the clicked comment row. Counts never drop below zero, so
     * unliking at 0 stays at 0.
     */
    @Override
    public void zanSuccess(String msg, String type) {
        switch (type) {
            case "1":
                if (msg.equals("1")) {
                    //点赞
                    ToastUtils.showShort("点赞成功");
                    if (null != bean) {
                        bean.setIs_zan(1);
                        bean.setZan_num(bean.getZan_num() + 1);
                    }
                } else {
                    ToastUtils.showShort("取消点赞成功");
                    if (null != bean) {
                        bean.setIs_zan(2);
                        bean.setZan_num(bean.getZan_num() > 0 ? bean.getZan_num() - 1 : 0);
                    }
                }
                //更新点赞
                updateZan();
                break;
            case "2":
                if (msg.equals("1")) {
                    //点赞
                    ToastUtils.showShort("点赞成功");
                    if (commentPosition != -1 && null != commentBean) {
                        commentAdapter.getData().get(commentPosition).setIs_zan(1);
                        commentAdapter.getData().get(commentPosition).setZan_num(commentAdapter.getData().get(commentPosition).getZan_num() + 1);
                        // Adapter positions are shifted by one for the header, so data index 2 is
                        // row 3.
                        commentAdapter.notifyItemChanged(commentPosition + 1);
                    }
                } else {
                    ToastUtils.showShort("取消点赞成功");
                    if (commentPosition != -1 && null != commentBean) {
                        commentBean.setIs_zan(2);
                        commentBean.setZan_num(commentBean.getZan_num() > 0 ? commentBean.getZan_num() - 1 : 0);
                        commentAdapter.notifyItemChanged(commentPosition + 1);
                    }
                }
                // Clears the click state so a later result without a fresh click changes no row.
                commentPosition = -1;
                commentBean = null;
                break;
        }
    }

    /**
     * Works like the post branch of zanSuccess, but for collecting: msg "1" adds one, anything
     * else subtracts one clamped at zero, and then the collect box is redrawn. Types other than
     * "1" are ignored.
     */
    @Override
    public void collectSuccess(String msg, String type) {
        switch (type) {
            case "1":
                if (msg.equals("1")) {
                    //收藏
                    ToastUtils.showShort("收藏成功");
                    if (null != bean) {
                        bean.setIs_shoucang(1);
                        bean.setShoucang_num(bean.getShoucang_num() + 1);
                    }
                } else {
                    ToastUtils.showShort("取消收藏成功");
                    if (null != bean) {
                        bean.setIs_shoucang(2);
                        bean.setShoucang_num(bean.getShoucang_num() > 0 ? bean.getShoucang_num() - 1 : 0);
                    }
                }
                updateCollect();
                break;
        }
    }

    @Override
    public void postCommentSuccess() {
        ToastUtils.showShort("评论成功");
        // Reloads from page 1 so the new comment shows up in the current sort order.
        page = 1;
        presenter.getResponseRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), mType, clsss, target_id, id + "", "20", page);
    }

    @Override
    public void getCommentRefreshData(List<CommentBean> data) {

    }

    @Override
    public void getCommentMoreData(List<CommentBean> data) {

    }

    @Override
    public void getCommentMoreFail() {

    }

    @Override
    public void getResponseRefreshData(List<CommentBean> data) {
        // Replaces the whole list and stops the swipe spinner.
        commentAdapter.setNewInstance(data);
        binding.swipe.setRefreshing(false);
    }

    @Override
    public void getResponseMoreData(List<CommentBean> data) {
        // A page shorter than the page size of 20 marks the end, so load-more stops; a full page
        // allows another request.
        if (data.size() < 20) {
            commentAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            commentAdapter.getLoadMoreModule().loadMoreComplete();
        }
        commentAdapter.addData(data);
    }

    @Override
    public void getResponseMoreFail() {
        // Steps page back so the next load-more retries the page that failed.
        page--;
        commentAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onLoadMore() {
        // Advances page before requesting; getResponseMoreFail reverses this on failure.
        page++;
        presenter.getResponseMoreData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), mType, clsss, target_id, id + "", "20", page);

    }


    @Override
    public void onRefresh() {
        page = 1;
        // A pull to refresh restarts from page 1 with the current sort and target.
        presenter.getResponseRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), mType, clsss, target_id, id + "", "20", page);
    }

    /**
     * Copies the post's like count and is_zan state onto the check box: is_zan 1 checks it, and
     * any other value unchecks it. setChecked to the current state fires no listener, so redrawing
     * after a result sends no new request.
     */
    private void updateZan() {
        binding.cbZanNum.setText(bean.getZan_num() + "");
        if (bean.getIs_zan() == 1) {
            binding.cbZanNum.setChecked(true);
        } else {
            binding.cbZanNum.setChecked(false);
        }
    }

    /**
     * Same as updateZan for the collect count and the is_shoucang state.
     */
    private void updateCollect() {
        binding.cbCollectNum.setText(bean.getShoucang_num() + "");
        if (bean.getIs_shoucang() == 1) {
            binding.cbCollectNum.setChecked(true);
        } else {
            binding.cbCollectNum.setChecked(false);
        }
        binding.cbCollectNum.setText(bean.getShoucang_num() + "");

    }

    /**
     * Comment request values derived from the post in getNewsDetail; until then they hold these
     * defaults.
     */
    String mType = "2";
    String target_id = "0";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so the share SDK receives the outcome of screens it
        // opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
