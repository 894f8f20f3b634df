/*
 * Exposes the posture endpoints to the app through one shared instance whose methods take request
 * arguments plus a ProgressSubscriber. Each method calls the Retrofit proxy and maps the
 * BaseHttpResult<T> to the bare T with HttpResultFunc. It then passes the resulting Observable and
 * the subscriber to the inherited toSubscribe. No method returns anything, so results and errors
 * reach callers only through the subscriber.
 */
package com.app.gl.api;

import com.app.gl.GLApp;
import com.app.gl.bean.MyPostureDataBean;
import com.app.gl.bean.PostureCaseBean;
import com.app.gl.bean.PostureDataBean;
import com.app.gl.bean.PostureDetailBean;
import com.library.net.BaseRetrofit;
import com.library.net.progress.ProgressSubscriber;

import java.util.List;

public class PostureServiceImp extends BaseRetrofit {

    /**
     * Built when this class is first initialised, which happens on the first getInstance call, so
     * GLApp.getContext() must already return a usable context by then. Every method shares this
     * one proxy.
     */
    private static PostureService postureService = getRetrofit(GLApp.getContext()).create(PostureService.class);

    /**
     * The JVM initialises this holder once, on first access to INSTANCE, which gives lazy,
     * thread-safe creation without explicit locking.
     */
    private static class SingletonHolder {
        private static final PostureServiceImp INSTANCE = new PostureServiceImp();
    }

    public static PostureServiceImp getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void getPostureData(String member_id, String token, ProgressSubscriber<PostureDataBean> subscriber) {
        toSubscribe(postureService.getPostureData(member_id, token).map(new HttpResultFunc<>()), subscriber);
    }

    public void getPostureDetailData(String member_id, String token, String id,ProgressSubscriber<PostureDetailBean> subscriber) {
        // The wrapper's order is member_id, token, id, but the interface expects member_id, id,
        // token. Here id and token are therefore passed in swapped positions so each lands in the
        // right form field.
        toSubscribe(postureService.getPostureDetailData(member_id, id, token).map(new HttpResultFunc<>()), subscriber);
    }

    public void addPostureAssessmentData(String member_id,
                                         String token,
                                         String id,
                                         String name,
                                         String occupation,
                                         String age,
                                         String birth,
                                         String height,
                                         String weight,
                                         String front_img,
                                         String after_img,
                                         String side_img,
                                         String bch_desc,
                                         String desc,
                                         ProgressSubscriber<Object> subscriber) {
        toSubscribe(postureService.addPostureAssessmentData(member_id, token, id, name, occupation, age, birth, height, weight, front_img, after_img, side_img, bch_desc, desc).map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * Unlike the other methods, the subscriber comes before id in this signature, so callers pass
     * it third and id last.
     */
    public void getMyPostureData(String member_id,
                                 String token,
                                 ProgressSubscriber<MyPostureDataBean> subscriber,
                                 String id) {
        toSubscribe(postureService.getMyPostureData(member_id, token, id).map(new HttpResultFunc<>()), subscriber);
    }

    public void getPostureCaseListData(String member_id, String token, String num, int p, ProgressSubscriber<List<PostureCaseBean>> subscriber) {
        toSubscribe(postureService.getPostureCaseListData(member_id, token, num, p).map(new HttpResultFunc<>()), subscriber);
    }

    public void getPostureCaseDetailData(String member_id, String token, String id, ProgressSubscriber<PostureCaseBean> subscriber) {
        toSubscribe(postureService.getPostureCaseDetailData(member_id, token, id).map(new HttpResultFunc<>()), subscriber);
    }

    public void createPostureData(String member_id, String token, String status, String content, String pic, ProgressSubscriber<Object> subscriber) {
        toSubscribe(postureService.createPostureData(member_id, token, status, content, pic).map(new HttpResultFunc<>()), subscriber);
    }


}
