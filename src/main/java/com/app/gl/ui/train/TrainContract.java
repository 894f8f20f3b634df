/*
 * Declares the MVP contract for the training screens as three interfaces: view callbacks,
 * presenter requests and model requests. The presenter and model list the same thirteen operations
 * with the same parameters in the same order. Each model method adds one trailing subscriber whose
 * type parameter is the result it delivers. Every model method takes a ProgressSubscriber except
 * the two comment-list loads, which take a NoProgressSubscriber.
 */
package com.app.gl.ui.train;

import com.app.gl.bean.CalendarTrainBean;
import com.app.gl.bean.CommentBean;
import com.app.gl.bean.TrainBean;
import com.app.gl.bean.TrainDetailBean;
import com.app.gl.bean.TrainRecordBean;
import com.library.base.mvp.IBaseModel;
import com.library.base.mvp.IBaseView;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.ProgressSubscriber;

import java.util.List;

public interface TrainContract {
    /**
     * Each request in ITrainPresenter has one matching callback here, plus a fail one for the
     * comment load-more. Screens implement the whole interface and leave unused callbacks empty.
     */
    interface TrainView extends IBaseView {
        void getTrainSuccess(TrainBean bean);
        void getTrainDetailSuccess(TrainDetailBean bean);
        void getTrainRecordSuccess(TrainRecordBean bean);
        void getTrainCalenderSuccess(CalendarTrainBean bean);
        /**
         * Receives a plain list of CourseData, the same element type that TrainRecordBean uses for
         * its course_data.
         */
        void getHasTrainRecordSuccess(List<TrainRecordBean.CourseData> bean);
        void createNewsSuccess();
        void editNewsSuccess();
        void completeTrainSuccess();
        void getCommentMoreData(List<CommentBean> list);
        void getCommentMoreDataFail();
        void getCommentRefreshData(List<CommentBean> list);
        void postCommentSuccess();
        /**
         * zanSuccess and collectSuccess get an id and a name as strings, while the matching model
         * calls deliver only an Object.
         */
        void zanSuccess(String id,String name);
        void collectSuccess(String id,String name);
    }

    /**
     * Every request starts with member_id and token. The remaining parameters match ITrainModel
     * one for one, minus the subscriber.
     */
    interface ITrainPresenter {

        void createNews(String member_id, String token, String qu_id, String title, String img, String type);
        void editNews(String member_id, String token, String gl_id, String title,String content_str, String img);
        void getTrainRecord(String member_id, String token);
        void getTrain(String member_id, String token);
        void getTrainDetail(String member_id, String token, String gl_id);
        void getTrainCalender(String member_id, String token);
        void getHasTrainRecord(String member_id, String token, String month_str, String month);
        void completeTrain(String member_id, String token, String gl_id_str);


        /**
         * The load-more and refresh comment requests take identical parameters, including the int
         * audit. The view has a separate success callback for each, and a failure callback only
         * for load-more.
         */
        void getCommentMoreDate(String member_id, String token, String type, String gl_id, String page, String user_id,int audit);
        void getCommentRefreshData(String member_id, String token, String type, String gl_id, String page, String user_id,int audit);
        void postComment(String member_id, String token, String id, String type, String comment,String reply_id,String img_str,String comment_id,String comment_type);
        void zan(String member_id, String token, String id, String type,String model_type);
        void collect(String member_id, String token, String id, String type,String model_type);

    }

    /**
     * The subscriber's type parameter sets the result type. Object is used for create, edit,
     * complete, comment post, zan and collect, whose TrainView callbacks carry no bean.
     */
    interface ITrainModel extends IBaseModel {

        void createNews(String member_id, String token, String qu_id, String title, String img, String type,
                        ProgressSubscriber<Object> subscriber);
        void editNews(String member_id, String token, String gl_id, String title,String content_str, String img,
                        ProgressSubscriber<Object> subscriber);
        void getTrainRecord(String member_id, String token,
                            ProgressSubscriber<TrainRecordBean> subscriber);
        void getTrain(String member_id, String token,
                            ProgressSubscriber<TrainBean> subscriber);
        void getTrainDetail(String member_id, String token, String gl_id,
                            ProgressSubscriber<TrainDetailBean> subscriber);
        void getTrainCalender(String member_id, String token,
                              ProgressSubscriber<CalendarTrainBean> subscriber);
        void getHasTrainRecord(String member_id, String token, String month_str, String month,
                              ProgressSubscriber<List<TrainRecordBean.CourseData>> subscriber);
        void completeTrain(String member_id, String token, String gl_id_str,
                              ProgressSubscriber<Object> subscriber);


        /**
         * The two comment-list methods are the only ones here that take a NoProgressSubscriber.
         */
        void getCommentMoreDate(String member_id, String token, String type, String gl_id, String page, String user_id,int audit,
                      NoProgressSubscriber<List<CommentBean>> subscriber);
        void getCommentRefreshData(String member_id, String token, String type, String gl_id, String page, String user_id,int audit,
                      NoProgressSubscriber<List<CommentBean>> subscriber);
        void postComment(String member_id, String token, String id, String type, String comment,String reply_id,String img_str,String comment_id,String comment_type,
                      ProgressSubscriber<Object> subscriber);
        void zan(String member_id, String token, String id, String type,String model_type,
                      ProgressSubscriber<Object> subscriber);
        void collect(String member_id, String token, String id, String type,String model_type,
                      ProgressSubscriber<Object> subscriber);


    }
}
