/*
 * Carries out the posture screen's network requests by handing every argument, plus the caller's
 * subscriber, unchanged to one of two singleton service objects. Posture lookups, assessments and
 * case lists go to PostureServiceImp, while the comment list, zan, collect and comment posting go
 * to HomeServiceImp. The class keeps no state and never inspects a result; whatever arrives is
 * delivered through the subscriber the presenter built. Refresh and load-more pairs reach the same
 * service call, so the page_num argument and the subscriber are all that separate a first page
 * from a later one.
 */
package com.app.gl.ui.posture;

import com.app.gl.api.HomeServiceImp;
import com.app.gl.api.PostureServiceImp;
import com.app.gl.bean.CommentBean;
import com.app.gl.bean.MyPostureDataBean;
import com.app.gl.bean.PostureCaseBean;
import com.app.gl.bean.PostureDataBean;
import com.app.gl.bean.PostureDetailBean;
import com.library.base.mvp.BaseModel;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.ProgressSubscriber;

import java.util.List;

/**
 * @description 姿态馆Model实现
 */
public class PostureModel extends BaseModel implements PostureContract.IPostureModel {
    @Override
    public void getPostureData(String member_id, String token, ProgressSubscriber<PostureDataBean> subscriber) {
        // The subscriber is passed through untouched, so progress handling and the onNext callback
        // are decided by whoever called this method, not here.
        PostureServiceImp.getInstance().getPostureData(member_id, token, subscriber);
    }

    @Override
    public void getPostureDetailData(String member_id, String token, String course_res_id, ProgressSubscriber<PostureDetailBean> subscriber) {
        PostureServiceImp.getInstance().getPostureDetailData(member_id, token, course_res_id, subscriber);
    }

    @Override
    public void addPostureAssessmentData(String member_id, String token, String coach_id, String t_img, String shizong_zero, String shizong_one, String shizong_two,
                                         String shizong_three, String shizong_four, String shizong_five, String img_one, String img_two, String img_time,
                                         String img_type, ProgressSubscriber<Object> subscriber) {
        // All fourteen strings go through in the order they arrive; because every one is a String,
        // swapping any two here would compile and silently send a value under the wrong field.
        PostureServiceImp.getInstance().addPostureAssessmentData(member_id, token, coach_id, t_img, shizong_zero, shizong_one, shizong_two,
                shizong_three, shizong_four, shizong_five, img_one, img_two, img_time, img_type, subscriber);
    }

    @Override
    public void getMyPostureData(String member_id, String token, ProgressSubscriber<MyPostureDataBean> subscriber, String exercise_presc_id) {
        // Unlike the other methods, the subscriber comes before exercise_presc_id here, matching
        // the service method's own parameter order, so callers must keep that order too.
        PostureServiceImp.getInstance().getMyPostureData(member_id, token, subscriber, exercise_presc_id);
    }

    @Override
    public void getPostureCaseListRefreshData(String member_id, String token, String exercise_presc_id, int page_num, ProgressSubscriber<List<PostureCaseBean>> subscriber) {
        // Refresh and load-more share this one service call; the caller alone decides which
        // page_num to ask for.
        PostureServiceImp.getInstance().getPostureCaseListData(member_id, token, exercise_presc_id, page_num, subscriber);
    }

    @Override
    public void getPostureCaseListMoreData(String member_id, String token, String exercise_presc_id, int page_num, ProgressSubscriber<List<PostureCaseBean>> subscriber) {
        // Same request as the refresh variant; the separate method lets the presenter attach a
        // subscriber that also handles errors for later pages.
        PostureServiceImp.getInstance().getPostureCaseListData(member_id, token, exercise_presc_id, page_num, subscriber);
    }

    @Override
    public void getPostureCaseDetailData(String member_id, String token, String pinggu_id, ProgressSubscriber<PostureCaseBean> subscriber) {
        PostureServiceImp.getInstance().getPostureCaseDetailData(member_id, token, pinggu_id, subscriber);
    }

    @Override
    public void createPostureData(String member_id, String token, String title, String img_url, String type, ProgressSubscriber<Object> subscriber) {
        PostureServiceImp.getInstance().createPostureData(member_id, token, title, img_url, type, subscriber);
    }

    @Override
    public void getCommentRefreshData(String member_id, String token, String type, String shop_id, String coach_id, String uz_type, int page_num, NoProgressSubscriber<List<CommentBean>> subscriber) {
        // Comments, likes and collects are served by HomeServiceImp rather than PostureServiceImp,
        // so this model depends on both singletons.
        HomeServiceImp.getInstance().getCommentList(member_id, token, type, shop_id, coach_id, uz_type, page_num, subscriber);
    }

    @Override
    public void getCommentMoreDate(String member_id, String token, String type, String shop_id, String coach_id, String uz_type, int page_num, NoProgressSubscriber<List<CommentBean>> subscriber) {
        // Identical to getCommentRefreshData; only the page_num and subscriber supplied by the
        // caller differ.
        HomeServiceImp.getInstance().getCommentList(member_id, token, type, shop_id, coach_id, uz_type, page_num, subscriber);
    }

    @Override
    public void zan(String member_id, String token, String data_id, String category_id, String type, ProgressSubscriber<Object> subscriber) {
        HomeServiceImp.getInstance().zan(member_id, token, data_id, category_id, type, subscriber);
    }

    @Override
    public void collect(String member_id, String token, String data_id, String category_id, String type, ProgressSubscriber<Object> subscriber) {
        HomeServiceImp.getInstance().collect(member_id, token, data_id, category_id, type, subscriber);
    }

    @Override
    public void postComment(String member_id, String user_name, String type, String category_id, String shop_id, String coach_id, String user_type, String to_user_name, String comment, ProgressSubscriber<Object> subscriber) {
        // Nine strings are forwarded in order with the subscriber last; unlike the other methods,
        // no separate token parameter appears in this signature.
        HomeServiceImp.getInstance().postComment(member_id, user_name, type, category_id, shop_id, coach_id, user_type, to_user_name, comment, subscriber);
    }
}
