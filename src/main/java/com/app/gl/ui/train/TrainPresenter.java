/*
 * Connects the training screens' view to TrainModel. Each method passes its arguments to the model
 * method of the same name, together with a subscriber whose callback hands the result, or just a
 * success signal, to the matching view method. Most calls wrap the callback in a
 * ProgressSubscriber. The two comment-list loads use NoProgressSubscriber instead. Only the
 * load-more call supplies an error callback. getView() is dereferenced when a method is called, to
 * obtain the subscriber's context, and again when the result arrives, so a view must be attached
 * at both moments.
 */
package com.app.gl.ui.train;

import com.app.gl.bean.CalendarTrainBean;
import com.app.gl.bean.CommentBean;
import com.app.gl.bean.TrainBean;
import com.app.gl.bean.TrainDetailBean;
import com.app.gl.bean.TrainRecordBean;
import com.blankj.utilcode.util.ToastUtils;
import com.library.base.mvp.BasePresenter;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberNextErrorListener;
import com.library.net.progress.SubscriberOnNextListener;

import java.util.List;

/**
 * Holds no state of its own. Every request reaches the model through getModel(), and every result
 * reaches the screen through getView(), both inherited from BasePresenter.
 */
public class TrainPresenter extends BasePresenter<TrainContract.TrainView, TrainModel> implements TrainContract.ITrainPresenter {

    @Override
    public void createNews(String memberId, String token, String title, String content, String pic, String access) {
        // The server reply is typed as Object and ignored. The view only learns that the post was
        // created.
        getModel().createNews(memberId, token, title, content, pic, access, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object bean) {
                getView().createNewsSuccess();
            }
        }, getView().getContext()));
    }

    @Override
    public void editNews(String memberId, String token, String circleMsgId, String title, String content, String pic) {
        // Uses a lambda in place of an anonymous SubscriberOnNextListener. The effect is the same:
        // the reply is discarded and only the success callback fires.
        getModel().editNews(memberId, token, circleMsgId, title, content, pic, new ProgressSubscriber<>(bean -> {
            getView().editNewsSuccess();
        }, getView().getContext()));
    }

    @Override
    public void getTrain(String memberId, String token) {
        getModel().getTrain(memberId, token, new ProgressSubscriber<>(new SubscriberOnNextListener<TrainBean>() {
            @Override
            public void onNext(TrainBean trainBeans) {
                getView().getTrainSuccess(trainBeans);
            }
        }, getView().getContext()));
    }

    @Override
    public void getTrainDetail(String memberId, String token, String courseId) {
        getModel().getTrainDetail(memberId, token, courseId, new ProgressSubscriber<>(new SubscriberOnNextListener<TrainDetailBean>() {
            @Override
            public void onNext(TrainDetailBean bean) {
                getView().getTrainDetailSuccess(bean);
            }
        }, getView().getContext()));
    }

    @Override
    public void getTrainRecord(String memberId, String token) {
        getModel().getTrainRecord(memberId, token, new ProgressSubscriber<>(new SubscriberOnNextListener<TrainRecordBean>() {
            @Override
            public void onNext(TrainRecordBean bean) {
                getView().getTrainRecordSuccess(bean);
            }
        }, getView().getContext()));
    }

    @Override
    public void getHasTrainRecord(String memberId, String token, String year, String month) {
        // Year and month go to the model as strings, and the reply is the bare list of CourseData
        // entries, not a whole TrainRecordBean.
        getModel().getHasTrainRecord(memberId, token, year, month, new ProgressSubscriber<>(new SubscriberOnNextListener<List<TrainRecordBean.CourseData>>() {
            @Override
            public void onNext(List<TrainRecordBean.CourseData>  bean) {
                getView().getHasTrainRecordSuccess(bean);
            }
        }, getView().getContext()));
    }

    @Override
    public void getTrainCalender(String memberId, String token) {
        getModel().getTrainCalender(memberId,token, new ProgressSubscriber<>(new SubscriberOnNextListener<CalendarTrainBean>() {
            @Override
            public void onNext(CalendarTrainBean bean) {
                getView().getTrainCalenderSuccess(bean);
            }
        }, getView().getContext()));
    }

    @Override
    public void completeTrain(String memberId, String token, String courseId) {
        getModel().completeTrain(memberId, token, courseId, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object bean) {
                getView().completeTrainSuccess();
            }
        }, getView().getContext()));
    }

    @Override
    public void getCommentRefreshData(String memberId, String token, String userId, String dynamicId, String classs, String isDynamic, int page) {
        // The refresh load supplies only onNext. What happens on failure is left to the
        // subscriber's own handling.
        getModel().getCommentRefreshData(memberId, token, userId, dynamicId, classs, isDynamic, page, new NoProgressSubscriber<>(new SubscriberOnNextListener<List<CommentBean>>() {
            @Override
            public void onNext(List<CommentBean> bean) {
                getView().getCommentRefreshData(bean);
            }
        }, getView().getContext()));
    }

    @Override
    public void getCommentMoreDate(String memberId, String token, String userId, String id, String classs, String isDynamic, int page) {
        // Uses the next-and-error listener so a failed page load can be reported back. The view
        // then knows the load-more attempt ended without data.
        getModel().getCommentMoreDate(memberId, token, userId, id, classs, isDynamic, page, new NoProgressSubscriber<>(new SubscriberNextErrorListener<List<CommentBean>>() {
            @Override
            public void onNext(List<CommentBean> bean) {
                getView().getCommentMoreData(bean);
            }

            @Override
            public void onError(String msg) {
                // The server's message is toasted first, then the view is told the load failed.
                ToastUtils.showShort(msg);
                getView().getCommentMoreDataFail();
            }
        }, getView().getContext()));
    }

    @Override
    public void zan(String memberId, String token, String id, String zan_flag, String is_dynamic) {
        getModel().zan(memberId, token, id, zan_flag, is_dynamic, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object object) {
                // The view gets back the zan_flag and is_dynamic values this call sent, not values
                // read from the reply. The view therefore updates to the state that was requested.
                getView().zanSuccess(zan_flag, is_dynamic);
            }
        }, getView().getContext()));
    }

    @Override
    public void collect(String memberId, String token, String id, String collect_flag, String is_dynamic) {
        getModel().collect(memberId, token, id, collect_flag, is_dynamic, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                // As with zan, the flags passed back are the caller's own arguments, captured by
                // the anonymous class.
                getView().collectSuccess(collect_flag, is_dynamic);
            }
        }, getView().getContext()));
    }

    @Override
    public void postComment(String memberId, String token, String mainId, String trainId, String classs, String isMain, String text, String pic1, String pic2) {
        // Both picture arguments are forwarded unchanged with the text. On success the view gets
        // only a signal, with no comment data.
        getModel().postComment(memberId, token, mainId, trainId, classs, isMain, text, pic1, pic2, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                getView().postCommentSuccess();
            }
        }, getView().getContext()));
    }
}
