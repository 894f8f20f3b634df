/*
 * Presenter between the detail views and NewsDetailModel: each method wraps a listener in a
 * subscriber and hands it to the model with the caller's arguments, and the listener later
 * forwards the result to the matching view callback. Single-item loads and actions such as like,
 * collect and post use ProgressSubscriber, while list loads use NoProgressSubscriber. Only the two
 * load-more calls register an error handler, which shows the message and tells the view so it can
 * undo its paging step. The view and its context are read through getView() when each request
 * starts, so the view must be attached before any of these methods run.
 */
package com.app.gl.ui.home;

import com.app.gl.bean.ArticleBean;
import com.app.gl.bean.CommentBean;
import com.app.gl.bean.NewsBean;
import com.blankj.utilcode.util.ToastUtils;
import com.library.base.mvp.BasePresenter;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberNextErrorListener;
import com.library.net.progress.SubscriberOnNextListener;

import java.util.List;

public class NewsDetailPresenter extends BasePresenter<HomeContract.NewsDetailView, NewsDetailModel> implements HomeContract.NewsDetailPresenter {
    @Override
    public void getNewsDetail(String memberId, String token, String newsId) {
        getModel().getNewsDetail(memberId, token, newsId, new ProgressSubscriber<NewsBean>(new SubscriberOnNextListener<NewsBean>() {
            @Override
            public void onNext(NewsBean bean) {
                getView().getNewsDetail(bean);
            }
        }, getView().getContext()));
    }

    @Override
    public void getArticleDetail(String memberId, String token, String articleId) {
        getModel().getArticleDetail(memberId, token, articleId, new ProgressSubscriber<ArticleBean>(new SubscriberOnNextListener<ArticleBean>() {
            @Override
            public void onNext(ArticleBean bean) {
                getView().getArticleDetail(bean);
            }
        }, getView().getContext()));
    }

    @Override
    public void getCommentRefreshData(String memberId, String token, String type, String classType, String targetId, String id, int page) {
        // Refresh registers only onNext, so a failed first page is left to the subscriber's own
        // handling and the view gets no callback.
        getModel().getCommentRefreshData(memberId, token, type, classType, targetId, id, page, new NoProgressSubscriber<List<CommentBean>>(new SubscriberOnNextListener<List<CommentBean>>() {
            @Override
            public void onNext(List<CommentBean> list) {
                getView().getCommentRefreshData(list);
            }
        }, getView().getContext()));
    }

    @Override
    public void getCommentMoreDate(String memberId, String token, String type, String classType, String targetId, String id, int page) {
        // SubscriberNextErrorListener is used here so that a failure shows the message as a toast
        // and then calls getCommentMoreFail, giving the view a chance to reset its paging.
        getModel().getCommentMoreDate(memberId, token, type, classType, targetId, id, page, new NoProgressSubscriber<List<CommentBean>>(new SubscriberNextErrorListener<List<CommentBean>>() {
            @Override
            public void onNext(List<CommentBean> list) {
                getView().getCommentMoreData(list);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                getView().getCommentMoreFail();
            }
        }, getView().getContext()));
    }

    @Override
    public void zan(String memberId, String token, String commentId, String classType, String type) {
        // The listener captures classType and type and hands them back in zanSuccess, so the view
        // knows whether a like or an unlike succeeded; ResponseActivity sends "1" to like and "2"
        // to unlike.
        getModel().zan(memberId, token, commentId, classType, type, new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                getView().zanSuccess(classType, type);
            }
        }, getView().getContext()));
    }

    @Override
    public void collect(String memberId, String token, String id, String classType, String type) {
        getModel().collect(memberId, token, id, classType, type, new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                // classType and type are passed back to collectSuccess the same way as in zan, so
                // the view can tell which collect action finished.
                getView().collectSuccess(classType, type);
            }
        }, getView().getContext()));
    }

    @Override
    public void postComment(String memberId, String token, String type, String targetId, String responseId, String commentId, String refId, String designateMemberId, String pinglun_content) {
        getModel().postComment(memberId, token, type, targetId, responseId, commentId, refId, designateMemberId, pinglun_content, new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                // No data comes back on success, so the view has to reload on its own, as
                // ResponseActivity does by refreshing page 1.
                getView().postCommentSuccess();
            }
        }, getView().getContext()));
    }

    @Override
    public void getResponseRefreshData(String memberId, String token, String type, String classType, String targetId, String id, String pageSize, int page) {
        getModel().getResponseRefreshData(memberId, token, type, classType, targetId, id, pageSize, page, new NoProgressSubscriber<List<CommentBean>>(new SubscriberOnNextListener<List<CommentBean>>() {
            @Override
            public void onNext(List<CommentBean> list) {
                getView().getResponseRefreshData(list);
            }
        }, getView().getContext()));
    }

    @Override
    public void getResponseMoreData(String memberId, String token, String type, String classType, String targetId, String id, String pageSize, int page) {
        // Works like getCommentMoreDate but for replies: onError toasts the message and calls
        // getResponseMoreFail, which in ResponseActivity decrements page so the next attempt asks
        // for the same page again.
        getModel().getResponseMoreData(memberId, token, type, classType, targetId, id, pageSize, page, new NoProgressSubscriber<List<CommentBean>>(new SubscriberNextErrorListener<List<CommentBean>>() {
            @Override
            public void onNext(List<CommentBean> list) {
                getView().getResponseMoreData(list);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                getView().getResponseMoreFail();
            }
        }, getView().getContext()));
    }
}
