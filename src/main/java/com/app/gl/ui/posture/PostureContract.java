/*
 * Defines the MVP contract for the posture screens. The model starts each request and hands its
 * result to a subscriber, the presenter offers the same requests without the subscriber, and the
 * view receives the results. Every request takes member_id and a sign argument, and the activity
 * above passes its stored token as sign. List requests come in refresh and load-more forms with
 * the same page-size and page-number parameters, so a view can replace its list on refresh and
 * append on load-more.
 */
package com.app.gl.ui.posture;

import com.app.gl.bean.CommentBean;
import com.app.gl.bean.MyPostureDataBean;
import com.app.gl.bean.PostureCaseBean;
import com.app.gl.bean.PostureDataBean;
import com.app.gl.bean.PostureDetailBean;
import com.library.base.mvp.IBaseModel;
import com.library.base.mvp.IBaseView;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.ProgressSubscriber;

import java.util.List;

public interface PostureContract {
    /**
     * Each method starts one request and gives its result to the subscriber passed in instead of
     * returning it. Most take a ProgressSubscriber, and only the two comment-list calls take a
     * NoProgressSubscriber.
     */
    interface IPostureModel extends IBaseModel {

        /**
         * 获取列表刷新数据
         */
        void getPostureCaseListRefreshData(String member_id, String sign, String perpage, int page, ProgressSubscriber<List<PostureCaseBean>> subscriber);

        /**
         * 获取列表加载更多数据
         */
        void getPostureCaseListMoreData(String member_id, String sign, String perpage, int page, ProgressSubscriber<List<PostureCaseBean>> subscriber);

        /**
         * 获取案例详情数据
         */
        void getPostureCaseDetailData(String member_id, String sign, String id, ProgressSubscriber<PostureCaseBean> subscriber);

        /**
         * 获取详情数据
         */
        void getPostureDetailData(String member_id, String sign, String id, ProgressSubscriber<PostureDetailBean> subscriber);


        /**
         * 获取体态评估列表
         */
        void getPostureData(String member_id, String sign, ProgressSubscriber<PostureDataBean> subscriber);

        /**
         * 报名体态评估
         */
        void createPostureData(String member_id, String sign, String id, String gender, String type, ProgressSubscriber<Object> subscriber);

        /**
         * 获取我的体态评估数据
         */
        void getMyPostureData(String member_id, String sign, ProgressSubscriber<MyPostureDataBean> subscriber, String id);

        /**
         * 提交我的体态评估数据
         */
        void addPostureAssessmentData(String member_id, String sign, String question1, String question2, String question3, String question4, String file,
                                      String frontImg, String backImg, String leftImg, String rightImg, String id, String race, String extra, ProgressSubscriber<Object> subscriber);

        /**
         * 收藏
         */
        void collect(String member_id, String sign, String id, String type, String collect, ProgressSubscriber<Object> subscriber);

        /**
         * 点赞
         */
        void zan(String member_id, String sign, String id, String type, String collect, ProgressSubscriber<Object> subscriber);

        /**
         * 获取评论列表刷新数据
         */
        void getCommentRefreshData(String member_id, String sign, String type, String id, String id_field, String id_value, int page, NoProgressSubscriber<List<CommentBean>> subscriber);

        /**
         * 获取评论列表加载更多数据
         */
        void getCommentMoreDate(String member_id, String sign, String type, String id, String id_field, String id_value, int page, NoProgressSubscriber<List<CommentBean>> subscriber);

        /**
         * 发布评论
         */
        void postComment(String member_id, String sign, String id, String type, String forum_id, String to_forum, String content, String images, String parent_id, ProgressSubscriber<Object> subscriber);

    }

    /**
     * Each method matches a model method with the subscriber parameter dropped.
     */
    interface IPosturePresenter {
        /**
         * perpage is the page size as a string and page is the page number; the activity sends
         * "20" and starts page at 1.
         */
        void getPostureCaseListRefreshData(String member_id, String sign, String perpage, int page);

        void getPostureCaseListMoreData(String member_id, String sign, String perpage, int page);

        void getPostureCaseDetailData(String member_id, String sign, String id);

        void getPostureDetailData(String member_id, String sign, String id);

        void getPostureData(String member_id, String sign);

        void createPostureData(String member_id, String sign, String id, String gender, String type);

        /**
         * In the model this method takes id after the subscriber; here id comes last among the
         * strings.
         */
        void getMyPostureData(String member_id, String sign, String id);

        /**
         * Carries four answers, a file, four photos (front, back, left, right), the entry id, race
         * and an extra field, all as strings.
         */
        void addPostureAssessmentData(String member_id, String sign, String question1, String question2, String question3, String question4, String file, String
                frontImg, String backImg, String leftImg, String rightImg, String id, String race, String extra);

        void collect(String member_id, String sign, String id, String type, String collect);

        void zan(String member_id, String sign, String id, String type, String collect);

        /**
         * Refresh and the load-more form take the same arguments, so only the method called tells
         * them apart.
         */
        void getCommentRefreshData(String member_id, String sign, String type, String id, String id_field, String id_value, int page);

        void getCommentMoreDate(String member_id, String sign, String type, String id, String id_field, String id_value, int page);

        void postComment(String member_id, String sign, String id, String type, String forum_id, String to_forum, String content, String images, String parent_id);

    }

    /**
     * Success callbacks, one per request, plus a fail callback for each load-more. List callbacks
     * receive the rows of a single page.
     */
    interface PostureView extends IBaseView {
        void getPostureCaseListRefreshDataSuccess(List<PostureCaseBean> data);

        void getPostureCaseListMoreDataSuccess(List<PostureCaseBean> data);

        /**
         * Lets the view take back its page count, as the activity does by lowering page.
         */
        void getPostureCaseListMoreDataFail();

        void getPostureCaseDetailDataSuccess(PostureCaseBean data);

        void getPostureDetailDataSuccess(PostureDetailBean data);

        void getPostureDataSuccess(PostureDataBean data);

        void createPostureDataSuccess();

        void getMyPostureDataSuccess(MyPostureDataBean data);

        void addPostureAssessmentDataSuccess();

        /**
         * The activity names these parameters isCollect and isCollectNumber, so only their order
         * ties the two together; zanSuccess is the same.
         */
        void collectSuccess(String id, String type);

        void zanSuccess(String id, String type);

        void getCommentRefreshData(List<CommentBean> data);

        void getCommentMoreData(List<CommentBean> data);

        /**
         * Matches getCaseListMoreDataFail so a view can roll back its comment page after a failed
         * load-more.
         */
        void getCommentMoreDataFail();

        void postCommentSuccess();
    }
}
