/*
 * Passes each customized-plan and comment request straight to a service singleton, and the
 * presenter's subscriber receives the result. Plan data goes to CustomizedServiceImp, and
 * comments, likes and collects go to HomeServiceImp. The class holds no state, so each refresh and
 * load-more pair differs only in the page and subscriber its caller passes.
 */
package com.app.gl.ui.custom;

import com.app.gl.api.CustomizedServiceImp;
import com.app.gl.api.HomeServiceImp;
import com.app.gl.bean.CommentBean;
import com.app.gl.bean.CustomizedBean;
import com.app.gl.bean.CustomizedClassBean;
import com.library.base.mvp.BaseModel;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.ProgressSubscriber;

import java.util.List;

public class CustomizedModel extends BaseModel implements CustomContract.ICustomizeModel {


    @Override
    public void completeCustomizedClass(String memberId, String token, String planId, String dayClass, ProgressSubscriber<Object> subscriber) {
        // The fixed 60L is passed along unchanged with the presenter's arguments.
        CustomizedServiceImp.getInstance().completeCustomizedClass(memberId, token, planId, dayClass, 60L, subscriber);
    }

    @Override
    public void getCustomizedRefreshData(String memberId, String token, String pageSize, int page, NoProgressSubscriber<List<CustomizedBean>> subscriber) {
        // Makes the same service call as getCustomizedMoreData; the caller selects the first page
        // by passing page 1.
        CustomizedServiceImp.getInstance().getCustomizedList(memberId, token, pageSize, page, subscriber);
    }




    @Override
    public void getCustomizedMoreData(String memberId, String token, String pageSize, int page, NoProgressSubscriber<List<CustomizedBean>> subscriber) {
        // Identical to the refresh call; only the page number, which the fragment increments,
        // tells the two apart.
        CustomizedServiceImp.getInstance().getCustomizedList(memberId, token, pageSize, page, subscriber);
    }

    @Override
    public void getCustomizedPlanDetail(String memberId, String token, String planId, ProgressSubscriber<CustomizedBean> subscriber) {
        CustomizedServiceImp.getInstance().getCustomizedDetail(memberId, token, planId, subscriber);
    }

    @Override
    public void getCustomizedClassList(String memberId, String token, String planId, ProgressSubscriber<CustomizedClassBean> subscriber) {
        CustomizedServiceImp.getInstance().getCustomizedClassList(memberId, token, planId, subscriber);
    }

    @Override
    public void getCommentRefreshData(String memberId, String token, String id, String classify, String type, String size, int page, NoProgressSubscriber<List<CommentBean>> subscriber) {
        // Shares getCommentList with getCommentMoreDate, and the page passed in decides which
        // slice comes back.
        HomeServiceImp.getInstance().getCommentList(memberId, token, id, classify, type, size, page, subscriber);
    }

    @Override
    public void getCommentMoreDate(String memberId, String token, String id, String classify, String type, String size, int page, NoProgressSubscriber<List<CommentBean>> subscriber) {
        HomeServiceImp.getInstance().getCommentList(memberId, token, id, classify, type, size, page, subscriber);
    }

    @Override
    public void zan(String memberId, String token, String commentId, String stype, String zanType, ProgressSubscriber<Object> subscriber) {
        // stype and zanType are forwarded as given, and the presenter hands the same two values
        // back to the view on success.
        HomeServiceImp.getInstance().zan(memberId, token, commentId, stype, zanType, subscriber);
    }

    @Override
    public void collect(String memberId, String token, String commentId, String stype, String collectType, ProgressSubscriber<Object> subscriber) {
        // Same shape as zan, with collectType in place of zanType.
        HomeServiceImp.getInstance().collect(memberId, token, commentId, stype, collectType, subscriber);
    }

    @Override
    public void postComment(String memberId, String token, String id, String classify, String type, String content, String reply_comment_id, String reply_member_id, String receiver_name, ProgressSubscriber<Object> subscriber) {
        // The three reply fields are forwarded together with content to
        // HomeServiceImp.postComment.
        HomeServiceImp.getInstance().postComment(memberId, token, id, classify, type, content, reply_comment_id, reply_member_id, receiver_name, subscriber);
    }
}
