/*
 * Model layer of the home detail screens: each method passes its arguments unchanged to the
 * HomeServiceImp singleton along with the caller's subscriber, and that subscriber receives the
 * result or the failure. It keeps no state of its own. The presenter chooses the page, ids and
 * flags, and every outcome comes back only through the subscriber.
 */
package com.app.gl.ui.home;

import com.app.gl.api.HomeServiceImp;
import com.app.gl.bean.ArticleBean;
import com.app.gl.bean.CommentBean;
import com.app.gl.bean.NewsBean;
import com.library.base.mvp.BaseModel;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.ProgressSubscriber;

import java.util.List;

public class NewsDetailModel extends BaseModel implements HomeContract.NewsDetailModel {

    @Override
    public void getNewsDetail(String memberId, String token, String newsId, ProgressSubscriber<NewsBean> subscriber) {
        HomeServiceImp.getInstance().getNewsDetail(memberId,token,newsId,subscriber);
    }

    @Override
    public void getArticleDetail(String memberId, String token, String articleId, ProgressSubscriber<ArticleBean> subscriber) {
        HomeServiceImp.getInstance().getArticleDetail(memberId,token,articleId,subscriber);
    }

    @Override
    public void getCommentRefreshData(String memberId, String token, String type, String classType, String targetId, String id, int page, NoProgressSubscriber<List<CommentBean>> subscriber) {
        HomeServiceImp.getInstance().getCommentList(memberId,token,type,classType,targetId,id,page,subscriber);
    }

    @Override
    public void getCommentMoreDate(String memberId, String token, String type, String classType, String targetId, String id, int page, NoProgressSubscriber<List<CommentBean>> subscriber) {
        HomeServiceImp.getInstance().getCommentList(memberId,token,type,classType,targetId,id,page,subscriber);
    }

    @Override
    public void zan(String memberId, String token, String commentId, String classType, String type, ProgressSubscriber<Object> subscriber) {
        HomeServiceImp.getInstance().zan(memberId,token,commentId,classType,type,subscriber);
    }

    @Override
    public void collect(String memberId, String token, String id, String classType, String type, ProgressSubscriber<Object> subscriber) {
        HomeServiceImp.getInstance().collect(memberId,token,id,classType,type,subscriber);
    }

    @Override
    public void postComment(String memberId, String token, String type, String targetId, String responseId, String commentId, String refId, String designateMemberId, String pinglun_content, ProgressSubscriber<Object> subscriber) {
        HomeServiceImp.getInstance().postComment(memberId,token,type,targetId,responseId,commentId,refId,designateMemberId,pinglun_content,subscriber);
    }

    @Override
    public void getResponseRefreshData(String memberId, String token, String type, String classType, String targetId, String id, String pageSize, int page, NoProgressSubscriber<List<CommentBean>> subscriber) {
        HomeServiceImp.getInstance().getResponseList(memberId,token,type,classType,targetId,id,pageSize,page,subscriber);
    }

    @Override
    public void getResponseMoreData(String memberId, String token, String type, String classType, String targetId, String id, String pageSize, int page, NoProgressSubscriber<List<CommentBean>> subscriber) {
        HomeServiceImp.getInstance().getResponseList(memberId,token,type,classType,targetId,id,pageSize,page,subscriber);
    }
}
