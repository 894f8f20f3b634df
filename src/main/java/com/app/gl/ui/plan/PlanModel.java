/*
 * Forwards each request to a singleton network service and passes the presenter's subscriber
 * through unchanged, so results reach the presenter asynchronously. Plan requests go to
 * PlanServiceImp; comment, zan and collect requests go to HomeServiceImp. The model keeps no state
 * and adds no logic of its own.
 */
package com.app.gl.ui.plan;

import com.app.gl.api.HomeServiceImp;
import com.app.gl.api.PlanServiceImp;
import com.app.gl.bean.CommentBean;
import com.app.gl.bean.PlanClassifyBean;
import com.app.gl.bean.PlanDetailBean;
import com.library.base.mvp.BaseModel;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.ProgressSubscriber;

import java.util.List;

public class PlanModel extends BaseModel implements PlanContract.IPlanModel {
    @Override
    public void getPlanData(String memberId, String token, ProgressSubscriber<List<PlanClassifyBean>> subscriber) {
        PlanServiceImp.getInstance().getPlanData(memberId, token, subscriber);
    }

    @Override
    public void getPlanDetail(String memberId, String token, String id, ProgressSubscriber<PlanDetailBean> subscriber) {
        PlanServiceImp.getInstance().getPlanDetail(memberId, token, id, subscriber);
    }

    /**
     * Calls a separate service endpoint from getPlanDetail but shares its PlanDetailBean result
     * type.
     */
    @Override
    public void getFaceGLDetail(String memberId, String token, String id, ProgressSubscriber<PlanDetailBean> subscriber) {
        PlanServiceImp.getInstance().getFaceGLDetail(memberId, token, id, subscriber);
    }

    /**
     * Maps to the service's chooseTrainTime; trainTime is passed exactly as given, with no format
     * check here.
     */
    @Override
    public void choosePlanTrainTime(String memberId, String token, String id, String trainTime, ProgressSubscriber<Object> subscriber) {
        PlanServiceImp.getInstance().chooseTrainTime(memberId, token, id, trainTime, subscriber);
    }

    /**
     * Maps to the service's completePlanTrain; duration is passed on as a long, and the model does
     * not convert it.
     */
    @Override
    public void completePlan(String memberId, String token, String id, String fileUrl, long duration, ProgressSubscriber<Object> subscriber) {
        PlanServiceImp.getInstance().completePlanTrain(memberId, token, id, fileUrl, duration, subscriber);
    }

    /**
     * Refresh and load-more both call getCommentList with the same arguments. They differ only in
     * the subscriber the presenter supplies, and currentPage decides which page is fetched.
     */
    @Override
    public void getCommentRefreshData(String memberId, String token, String id, String pageCount, String currentPage, String commentType, int isDrama, NoProgressSubscriber<List<CommentBean>> subscriber) {
        HomeServiceImp.getInstance().getCommentList(memberId, token, id, pageCount, currentPage, commentType, isDrama, subscriber);
    }

    @Override
    public void getCommentMoreDate(String memberId, String token, String id, String pageCount, String currentPage, String commentType, int isDrama, NoProgressSubscriber<List<CommentBean>> subscriber) {
        HomeServiceImp.getInstance().getCommentList(memberId, token, id, pageCount, currentPage, commentType, isDrama, subscriber);
    }

    @Override
    public void zan(String memberId, String token, String id, String commentType, String type, ProgressSubscriber<Object> subscriber) {
        HomeServiceImp.getInstance().zan(memberId, token, id, commentType, type, subscriber);
    }

    @Override
    public void collect(String memberId, String token, String id, String commentType, String type, ProgressSubscriber<Object> subscriber) {
        HomeServiceImp.getInstance().collect(memberId, token, id, commentType, type, subscriber);
    }

    /**
     * Arguments are forwarded in the same order, so if a caller swaps two of the many String
     * parameters, the compiler will not catch it.
     */
    @Override
    public void postComment(String memberId, String token, String id, String userPid, String commentType, String userName, String userHead, String userContent, String isDrama, ProgressSubscriber<Object> subscriber) {
        HomeServiceImp.getInstance().postComment(memberId, token, id, userPid, commentType, userName, userHead, userContent, isDrama, subscriber);
    }
}
