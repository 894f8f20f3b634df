/*
 * Bridges the posture view and PostureModel: each view-facing method hands its arguments to the
 * model together with a new subscriber, and that subscriber's callback calls the matching method
 * on the view. Single-item loads and one-off actions use ProgressSubscriber, while the case and
 * comment list loads use NoProgressSubscriber. The view's context is fetched when the request is
 * made, so the view must be attached before any method here is called. Results reach the view only
 * through those callbacks, never as return values.
 */
package com.app.gl.ui.posture;

import com.app.gl.bean.CommentBean;
import com.app.gl.bean.MyPostureDataBean;
import com.app.gl.bean.PostureCaseBean;
import com.app.gl.bean.PostureDataBean;
import com.app.gl.bean.PostureDetailBean;
import com.blankj.utilcode.util.ToastUtils;
import com.library.base.mvp.BasePresenter;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberNextErrorListener;
import com.library.net.progress.SubscriberOnNextListener;

import java.util.List;

/**
 * Every request builds a subscriber whose onNext forwards the result to the view. Apart from the
 * two load-more calls, only onNext is overridden here, so success is the only path handled.
 */
public class PosturePresenter extends BasePresenter<PostureContract.PostureView, PostureModel> implements PostureContract.IPosturePresenter {
    @Override
    public void getPostureData(String member_id, String token) {
        // getView().getContext() runs now, while the getView() inside onNext runs only when the
        // response arrives, so the view is looked up twice and must still be attached at that
        // later moment.
        getModel().getPostureData(member_id, token, new ProgressSubscriber<>(new SubscriberOnNextListener<PostureDataBean>() {
            @Override
            public void onNext(PostureDataBean postureDataBean) {
                getView().getPostureDataSuccess(postureDataBean);
            }
        }, getView().getContext()));
    }

    @Override
    public void getPostureDetailData(String member_id, String token, String course_res_id) {
        getModel().getPostureDetailData(member_id, token, course_res_id, new ProgressSubscriber<>(new SubscriberOnNextListener<PostureDetailBean>() {
            @Override
            public void onNext(PostureDetailBean postureDetailBean) {
                getView().getPostureDetailDataSuccess(postureDetailBean);
            }
        }, getView().getContext()));
    }

    @Override
    public void addPostureAssessmentData(String member_id, String token, String coach_id, String t_img, String shizong_zero, String shizong_one,
                                         String shizong_two, String shizong_three, String shizong_four, String shizong_five, String img_one,
                                         String img_two, String img_time, String img_type) {
        // The fourteen fields are forwarded in order; on success the view receives no data, only a
        // no-argument callback.
        getModel().addPostureAssessmentData(member_id, token, coach_id, t_img, shizong_zero, shizong_one, shizong_two, shizong_three,
                shizong_four, shizong_five, img_one, img_two, img_time, img_type,
                new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object o) {
                        getView().addPostureAssessmentDataSuccess();
                    }
                }, getView().getContext()));
    }

    @Override
    public void getMyPostureData(String member_id, String token, String exercise_presc_id) {
        // The subscriber sits before exercise_presc_id here because the model's signature orders
        // them that way.
        getModel().getMyPostureData(member_id, token, new ProgressSubscriber<>(new SubscriberOnNextListener<MyPostureDataBean>() {
            @Override
            public void onNext(MyPostureDataBean myPostureDataBean) {
                getView().getMyPostureDataSuccess(myPostureDataBean);
            }
        }, getView().getContext()), exercise_presc_id);
    }

    @Override
    public void getPostureCaseListRefreshData(String member_id, String token, String exercise_presc_id, int page_num) {
        // The list is handed to the view exactly as received; any joining with earlier pages is
        // left to the view.
        getModel().getPostureCaseListRefreshData(member_id, token, exercise_presc_id, page_num, new NoProgressSubscriber<>(new SubscriberOnNextListener<List<PostureCaseBean>>() {
            @Override
            public void onNext(List<PostureCaseBean> list) {
                getView().getPostureCaseListRefreshDataSuccess(list);
            }
        }, getView().getContext()));
    }

    @Override
    public void getPostureCaseListMoreData(String member_id, String token, String exercise_presc_id, int page_num) {
        // This differs from the refresh variant only in the view callbacks, so the view can tell a
        // first page apart from a following page.
        getModel().getPostureCaseListMoreData(member_id, token, exercise_presc_id, page_num, new NoProgressSubscriber<>(new SubscriberNextErrorListener<List<PostureCaseBean>>() {
            @Override
            public void onNext(List<PostureCaseBean> list) {
                getView().getPostureCaseListMoreDataSuccess(list);
            }

            // Only the two load-more calls use SubscriberNextErrorListener, so only they receive
            // an error message; it is shown as a short toast first, then the view's fail callback
            // runs so it can react to the failed page.
            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                getView().getPostureCaseListMoreDataFail();
            }
        }, getView().getContext()));
    }

    @Override
    public void getPostureCaseDetailData(String member_id, String token, String pinggu_id) {
        // pinggu_id selects the case, and the single PostureCaseBean that comes back goes straight
        // to the view.
        getModel().getPostureCaseDetailData(member_id, token, pinggu_id, new ProgressSubscriber<>(new SubscriberOnNextListener<PostureCaseBean>() {
            @Override
            public void onNext(PostureCaseBean postureCaseBean) {
                getView().getPostureCaseDetailDataSuccess(postureCaseBean);
            }
        }, getView().getContext()));
    }

    @Override
    public void createPostureData(String member_id, String token, String title, String img_url, String type) {
        getModel().createPostureData(member_id, token, title, img_url, type, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                getView().createPostureDataSuccess();
            }
        }, getView().getContext()));
    }

    @Override
    public void getCommentRefreshData(String member_id, String token, String type, String shop_id, String coach_id, String uz_type, int page_num) {
        // Same split as the case list: the refresh request has only onNext, while
        // getCommentMoreDate below also reports failure.
        getModel().getCommentRefreshData(member_id, token, type, shop_id, coach_id, uz_type, page_num, new NoProgressSubscriber<>(new SubscriberOnNextListener<List<CommentBean>>() {
            @Override
            public void onNext(List<CommentBean> list) {
                getView().getCommentRefreshData(list);
            }
        }, getView().getContext()));
    }

    @Override
    public void getCommentMoreDate(String member_id, String token, String type, String shop_id, String coach_id, String uz_type, int page_num) {
        getModel().getCommentMoreDate(member_id, token, type, shop_id, coach_id, uz_type, page_num, new NoProgressSubscriber<>(new SubscriberNextErrorListener<List<CommentBean>>() {
            @Override
            public void onNext(List<CommentBean> list) {
                getView().getCommentMoreData(list);
            }

            @Override
            public void onError(String msg) {
                // The toast is shown before the view callback, so the message still appears when
                // the view's fail handler does nothing, as in PostureResultActivity.
                ToastUtils.showShort(msg);
                getView().getCommentMoreDataFail();
            }
        }, getView().getContext()));
    }

    @Override
    public void zan(String member_id, String token, String data_id, String category_id, String type) {
        // category_id and type are captured from the parameters and echoed to zanSuccess, so the
        // view learns which item the like was for without keeping its own record of the request.
        getModel().zan(member_id, token, data_id, category_id, type, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                getView().zanSuccess(category_id, type);
            }
        }, getView().getContext()));
    }

    @Override
    public void collect(String member_id, String token, String data_id, String category_id, String type) {
        getModel().collect(member_id, token, data_id, category_id, type, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                // As with zan, the request's category_id and type come back with the success
                // callback.
                getView().collectSuccess(category_id, type);
            }
        }, getView().getContext()));
    }

    @Override
    public void postComment(String member_id, String user_name, String type, String category_id, String shop_id, String coach_id, String user_type, String to_user_name, String comment) {
        // The success callback carries no data; PostureResultActivity only shows a toast on it.
        getModel().postComment(member_id, user_name, type, category_id, shop_id, coach_id, user_type, to_user_name, comment, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                getView().postCommentSuccess();
            }
        }, getView().getContext()));
    }
}
