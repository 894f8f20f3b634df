/*
 * Shows one article as a WebView header above a paged comment list, with like, collect, share,
 * reply and report actions. initData builds the adapter and header, reads the article id, and asks
 * the presenter for the article and the first comment page. The presenter answers through the
 * HomeContract.NewsDetailView callbacks. The click handlers and those callbacks share the page
 * counter, the sort order in clsss, and the last tapped comment in commentBean and
 * commentPosition. Every request sends the member_id and token from the default MMKV store, each
 * defaulting to an empty string when absent.
 */
package com.app.gl.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.gl.R;
import com.app.gl.adapter.CommentAdapter;
import com.app.gl.bean.ArticleBean;
import com.app.gl.bean.CommentBean;
import com.app.gl.bean.NewsBean;
import com.app.gl.databinding.ActivityArticlDetailBinding;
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
import com.library.base.base.BaseActivity;
import com.library.base.mvp.inject.InjectPresenter;
import com.library.net.BaseRetrofit;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

/**
 * Binds to ActivityArticlDetailBinding through BaseActivity, receives presenter results as the
 * contract view, and handles the comment list's load-more and swipe-refresh gestures.
 */
public class ArticleDetailActivity extends BaseActivity<ActivityArticlDetailBinding> implements HomeContract.NewsDetailView, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @InjectPresenter
    private NewsDetailPresenter presenter;
    /**
     * Article id taken from the launching intent; it is 0 when the extra is missing, and it is
     * sent as a string with every article and comment request.
     */
    private int id;
    private CommentAdapter commentAdapter;
    /**
     * Comment page last requested: onRefresh, sort changes and a posted comment set it to 1,
     * onLoadMore adds one, and a failed load-more takes that step back.
     */
    private int page;
    private View headView;
    private WebView webView;
    /**
     * Sort order sent with each comment request: "1" after rb_hot is checked and "2" after
     * rb_time, starting at "1".
     */
    private String clsss = "1";
    private RadioGroup rgComment;
    private TextView tvCommentNum;
    /**
     * Article returned by the presenter; it stays null until getArticleDetail runs, and updateZan
     * and updateCollect read it directly.
     */
    private ArticleBean bean;
    private String type;
    /**
     * Comment whose child view was tapped last, kept so zanSuccess can update its like state;
     * zanSuccess clears it after a comment like result.
     */
    private CommentBean commentBean;
    /**
     * Data index of that comment, with -1 meaning none is pending; zanSuccess adds one to it when
     * refreshing the row, because the header view takes adapter position 0.
     */
    private int commentPosition = -1;

    /**
     * Opens the article page without a src extra, so the title later comes from the article
     * itself.
     */
    public static void jump2ArticleDetailActivity(Context context, int id, String type) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Same as the other launcher but adds src; a src of 1 gives the fixed title set in initData
     * instead of the article title.
     */
    public static void jump2ArticleDetailActivity(Context context, int id, String type, int src) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("src", src);
        context.startActivity(intent);
    }

    @Override
    protected ActivityArticlDetailBinding getViewBinding() {
        return ActivityArticlDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        commentAdapter = new CommentAdapter(R.layout.item_news_comment, null);
        binding.recycler.setAdapter(commentAdapter);
        // The header inflates against the RecyclerView without attaching, because the adapter adds
        // it through addHeaderView.
        headView = LayoutInflater.from(this).inflate(R.layout.item_article_head, binding.recycler, false);
        webView = headView.findViewById(R.id.wv_webview);
        initWebView();
        tvCommentNum = headView.findViewById(R.id.tv_comment_num);
        rgComment = headView.findViewById(R.id.rg_comment);
        commentAdapter.addHeaderView(headView);
        // Keeps the header, and so the article WebView, visible even when the comment list is
        // empty.
        commentAdapter.setHeaderWithEmptyEnable(true);
        id = getIntent().getIntExtra("id", 0);
        type = getIntent().getStringExtra("type");
        type = "8";
        if (getIntent().getIntExtra("src", 0) == 1) {
            binding.customTitle.setTitle("文章详情");
        }
        // Loads the article first; the comment counter, title, like and collect controls are
        // filled in getArticleDetail.
        presenter.getArticleDetail(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), id + "");
        // Requests comment page 1 with a page size of 20, the same size getCommentMoreData uses to
        // detect the last page.
        presenter.getCommentRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type, clsss, id + "", "20", 1);
        page = 1;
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
        // The share dialog gets the article id and a type of 3 as arguments.
        binding.customTitle.setMoreListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShareDialog shareDialog = new ShareDialog();
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", id);
                        bundle.putInt("type", 3);
                        shareDialog.setArguments(bundle);
                        shareDialog.show(getSupportFragmentManager(), "");
                    }
                });
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        binding.swipe.setOnRefreshListener(this);
        binding.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showComment();
            }
        });
        commentAdapter.addChildClickViewIds(R.id.tv_comment_num, R.id.tv_all_comment, R.id.tv_zan_num, R.id.iv_head);
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position here indexes getData() directly, so it excludes the header row.
                commentBean = (CommentBean) commentAdapter.getData().get(position);
                commentPosition = position;
                switch (view.getId()) {
                    case R.id.tv_zan_num:
                        // An is_zan of 1 sends action "2" and anything else sends "1"; the
                        // comment's own type goes along, and zanSuccess acts on it only when it
                        // comes back as "7" or "8".
                        if (commentBean.getIs_zan() == 1) {
                            presenter.zan(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), commentBean.getId() + "", "2", commentBean.getType() + "");
                        } else {
                            presenter.zan(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), commentBean.getId() + "", "1", commentBean.getType() + "");
                        }
                        break;
                    case R.id.tv_comment_num: {
                        showComment(commentBean);
                    }
                    break;
                    case R.id.tv_all_comment: {
                        ResponseActivity.jump2ResponseActivity(ArticleDetailActivity.this, commentBean);
                    }
                    break;
                    case R.id.iv_head: {
                        OtherInfoActivity.start(ArticleDetailActivity.this, commentBean.getMember_id());
                    }
                    break;
                }
            }
        });
        // Tapping a whole row opens ResponseDialog. Its first entry opens a reply to that comment
        // and its second opens the report page, with a type of 2.
        commentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ResponseDialog responseDialog = new ResponseDialog();
                responseDialog.show(getSupportFragmentManager(), null);
                responseDialog.setListviewClickListener(new ResponseDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position2, long id) {
                        // Reads the row through the outer position captured from onItemClick, not
                        // the dialog's own position2.
                        CommentBean bean = (CommentBean) commentAdapter.getData().get(position);
                        switch (position2) {
                            case 0: {
                                showComment(bean);
                            }
                            break;
                            case 1: {
                                ReportActivity.jump2ReportActivity(ArticleDetailActivity.this, bean.getId(), 2);
                            }
                            break;
                        }
                    }
                });
            }
        });
    }

    /**
     * Opens the comment dialog as a reply to the given comment. The comment's type, member id and
     * id are sent, and the id fills both id slots of postComment.
     */
    private void showComment(CommentBean commentBean) {
        CommentDialog commentDialog = new CommentDialog();
        commentDialog.show(getSupportFragmentManager(), null);
        commentDialog.setOnSendClickListener(new CommentDialog.OnSendClickListener() {
            @Override
            public void onSend(String content) {
                presenter.postComment(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), commentBean.getType() + "", id + "", commentBean.getMember_id() + "", commentBean.getId() + "", commentBean.getId() + "", "", content);
            }
        });

        // The dialog is shown through a fragment transaction that runs later, so its input field
        // is only reached after a 300 ms delay. That is when the hint is set to the replied-to
        // nickname and the keyboard is shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                commentDialog.getEtComment().setHint("回复" + commentBean.getNick_name());
                KeyboardUtils.showSoftInput(commentDialog.getEtComment());
            }
        }, 300);
    }

    /**
     * Opens the comment dialog for a top-level comment on the article: type "8", an empty member
     * id and "0" in both id slots.
     */
    private void showComment() {
        CommentDialog commentDialog = new CommentDialog();
        commentDialog.show(getSupportFragmentManager(), null);
        commentDialog.setOnSendClickListener(new CommentDialog.OnSendClickListener() {
            @Override
            public void onSend(String content) {
                presenter.postComment(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), "8", id + "", "", "0", "0", "", content);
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
    public void getArticleDetail(ArticleBean bean) {
        this.bean = bean;
        // With 0 comments the label is just "评论"; with 5 it becomes "评论(5条)".
        tvCommentNum.setText("评论" + (bean.getPinglun_num() == 0 ? "" : "(" + bean.getPinglun_num() + "条)"));
        // The article address is the Retrofit base URL joined directly with the article's url,
        // with no separator added.
        webView.loadUrl(BaseRetrofit.baseUrl(this) + bean.getUrl());
        if (getIntent().getIntExtra("src", 0) != 1) {
            binding.customTitle.setTitle(bean.getTitle());
        }
        // The checkboxes are set before their listeners are attached, so showing the stored state
        // sends no like or collect request.
        updateCollect();
        updateZan();
        binding.cbZanNum.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // A check sends action "1" and an uncheck sends "2", both with type "7", which
                    // zanSuccess maps back onto the article.
                    presenter.zan(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), id + "", "1", "7");
                } else {
                    presenter.zan(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), id + "", "2", "7");
                }
            }
        });
        binding.cbCollectNum.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    presenter.collect(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), id + "", "1", "7");
                } else {
                    presenter.collect(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), id + "", "2", "7");
                }
            }
        });
        // Switching between hot and time sort resets to page 1 and replaces the list with a fresh
        // first page.
        rgComment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_hot: {
                        clsss = "1";
                    }
                    break;
                    case R.id.rb_time: {
                        clsss = "2";
                    }
                    break;
                }
                page = 1;
                presenter.getCommentRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type, clsss, id + "", "20", page);
            }
        });
    }

    @Override
    public void zanSuccess(String status, String type) {
        switch (type) {
            case "7":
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
                        bean.setZan_num(bean.getZan_num() > 0 ? bean.getZan_num() - 1 : 0);
                    }
                }
                // The checkbox already shows the state the user chose, and setChecked with an
                // unchanged value fires no listener, so this refresh sends no second request.
                updateZan();
                break;
            case "8":
                if (status.equals("1")) {
                    ToastUtils.showShort("点赞成功");
                    if (commentPosition != -1) {
                        commentAdapter.getData().get(commentPosition).setIs_zan(1);
                        commentAdapter.getData().get(commentPosition).setZan_num(commentAdapter.getData().get(commentPosition).getZan_num() + 1);
                        // Adds one for the header row, so the comment at data index 2 is redrawn
                        // at adapter position 3.
                        commentAdapter.notifyItemChanged(commentPosition + 1);
                    }
                } else {
                    ToastUtils.showShort("取消点赞成功");
                    if (commentPosition != -1 && commentBean != null) {
                        commentBean.setIs_zan(2);
                        commentBean.setZan_num(commentBean.getZan_num() > 0 ? commentBean.getZan_num() - 1 : 0);
                        commentAdapter.notifyItemChanged(commentPosition + 1);
                    }
                }
                // Clears the pending comment so a later result cannot update a stale row.
                commentPosition = -1;
                commentBean = null;
                break;
        }
    }

    @Override
    public void collectSuccess(String status, String type) {
        switch (type) {
            case "7":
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

    /**
     * Part of the view contract that this page does not use; left empty.
     */
    @Override
    public void getNewsDetail(NewsBean newsBean) {
    }

    @Override
    public void getCommentRefreshData(List<CommentBean> list) {
        commentAdapter.setNewInstance(list);
        binding.swipe.setRefreshing(false);
    }

    @Override
    public void getCommentMoreData(List<CommentBean> list) {
        // A page shorter than the 20 requested marks the end. For example, 13 items ends loading,
        // while exactly 20 allows another load-more.
        if (list.size() < 20) {
            commentAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            commentAdapter.getLoadMoreModule().loadMoreComplete();
        }
        commentAdapter.addData(list);
    }

    @Override
    public void getCommentMoreFail() {
        // Steps the counter back so the next load-more asks for the same page again. For example,
        // a failed page 3 leaves page at 2, and the retry requests 3.
        page--;
        commentAdapter.getLoadMoreModule().loadMoreFail();
    }

    /**
     * Reply-list callbacks belong to the shared contract and are not used on this page.
     */
    @Override
    public void getResponseRefreshData(List<CommentBean> list) {

    }

    @Override
    public void getResponseMoreData(List<CommentBean> list) {

    }

    @Override
    public void getResponseMoreFail() {

    }

    @Override
    public void postCommentSuccess() {
        ToastUtils.showShort("评论成功");
        page = 1;
        presenter.getCommentRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type, clsss, id + "", "20", page);
    }

    @Override
    public void onLoadMore() {
        page++;
        presenter.getCommentMoreDate(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type, clsss, id + "", "20", page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        presenter.getCommentRefreshData(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), type, clsss, id + "", "20", page);
    }


    /**
     * Copies the article's like count and state into the bottom checkbox; it needs bean to be
     * loaded.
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
     * Copies the article's collect count and state into the bottom checkbox; the text is set both
     * before and after the check state.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    public void initWebView() {
        WebSettings webSettings = webView.getSettings();
        //设置WebView属性，能够执行Javascript脚本
        webSettings.setAppCacheEnabled(true);//设置缓存
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);// 支持自动加载图片
        webSettings.setBlockNetworkImage(false);

        // Mixed content mode only exists from API 21, so older devices keep the WebView default.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        try {
            webSettings.setDomStorageEnabled(true);// 开启DOM storage API 功能
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        } catch (Exception e) {
            e.printStackTrace();
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //屏蔽app scheme打开第三方应用, 当url 非http时, 不处理
                return !(url.startsWith("http:") || url.startsWith("https:"));
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
