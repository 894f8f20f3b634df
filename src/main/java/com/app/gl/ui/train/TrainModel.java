/*
 * Model side of the training contract. Every method forwards its arguments unchanged and in the
 * same order to a singleton service, along with the caller's subscriber, so results are delivered
 * through that subscriber. News creation and editing, train data, details, records, calendar and
 * completion go to TrainServiceImp. Comment lists, comment posting, zan and collect go to
 * HomeServiceImp. The class keeps no state of its own.
 */
package com.app.gl.ui.train;

import com.app.gl.api.HomeServiceImp;
import com.app.gl.api.TrainServiceImp;
import com.app.gl.bean.CalendarTrainBean;
import com.app.gl.bean.CommentBean;
import com.app.gl.bean.TrainBean;
import com.app.gl.bean.TrainDetailBean;
import com.app.gl.bean.TrainRecordBean;
import com.library.base.mvp.BaseModel;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.ProgressSubscriber;

import java.util.List;

public class TrainModel extends BaseModel implements TrainContract.ITrainModel {
    @Override
    public void createNews(String member_id, String token, String qu_id, String title, String img, String type, ProgressSubscriber<Object> subscriber) {
        TrainServiceImp.getInstance().createNews(member_id, token, qu_id, title, img, type, subscriber);
    }

    @Override
    public void editNews(String member_id, String token, String gl_id, String title, String content_str, String img, ProgressSubscriber<Object> subscriber) {
        TrainServiceImp.getInstance().editNews(member_id, token, gl_id, title,content_str, img, subscriber);
    }

    @Override
    public void getTrain(String member_id, String token, ProgressSubscriber<TrainBean> subscriber) {
        TrainServiceImp.getInstance().getTrain(member_id, token, subscriber);
    }

    @Override
    public void getTrainDetail(String member_id, String token, String gl_id, ProgressSubscriber<TrainDetailBean> subscriber) {
        TrainServiceImp.getInstance().getTrainDetail(member_id, token, gl_id, subscriber);
    }

    @Override
    public void getTrainRecord(String member_id, String token, ProgressSubscriber<TrainRecordBean> subscriber) {
        TrainServiceImp.getInstance().getTrainRecord(member_id, token, subscriber);
    }

    @Override
    public void getTrainCalender(String member_id, String token, ProgressSubscriber<CalendarTrainBean> subscriber) {
        // The contract name getTrainCalender maps to the service method trainCalender.
        TrainServiceImp.getInstance().trainCalender(member_id, token, subscriber);
    }

    @Override
    public void getHasTrainRecord(String member_id, String token, String month_str, String month, ProgressSubscriber<List<TrainRecordBean.CourseData>> subscriber) {
        TrainServiceImp.getInstance().getHasTrainRecord(member_id, token, month_str, month, subscriber);
    }

    @Override
    public void completeTrain(String member_id, String token, String gl_id_str, ProgressSubscriber<Object> subscriber) {
        TrainServiceImp.getInstance().completeTrain(member_id, token, gl_id_str, subscriber);
    }

    @Override
    public void getCommentMoreDate(String member_id, String token, String type, String gl_id, String page, String user_id, int audit, NoProgressSubscriber<List<CommentBean>> subscriber) {
        // Load-more and refresh both call getCommentList with the same arguments, so the page
        // fetched depends only on the page value the caller passes.
        HomeServiceImp.getInstance().getCommentList(member_id, token, type, gl_id, page, user_id,audit, subscriber);
    }

    @Override
    public void getCommentRefreshData(String member_id, String token, String type, String gl_id, String page, String user_id, int audit, NoProgressSubscriber<List<CommentBean>> subscriber) {
        HomeServiceImp.getInstance().getCommentList(member_id, token, type, gl_id, page, user_id,audit, subscriber);
    }

    @Override
    public void zan(String member_id, String token, String id, String type,String model_type, ProgressSubscriber<Object> subscriber) {
        // zan and collect take the same five strings and forward them to separate HomeServiceImp
        // methods.
        HomeServiceImp.getInstance().zan(member_id, token, id, type, model_type, subscriber);
    }

    @Override
    public void collect(String member_id, String token, String id, String type,String model_type, ProgressSubscriber<Object> subscriber) {
        HomeServiceImp.getInstance().collect(member_id, token, id, type, model_type, subscriber);
    }


    @Override
    public void postComment(String member_id, String token, String id, String type, String comment,
                            String reply_id,String img_str,String comment_id,String comment_type, ProgressSubscriber<Object> subscriber) {
        // All nine strings are forwarded as given, so an empty or null reply_id, img_str or
        // comment_id reaches the service unchanged.
        HomeServiceImp.getInstance().postComment(member_id, token, id, type, comment, reply_id,img_str,comment_id,comment_type, subscriber);
    }

}
