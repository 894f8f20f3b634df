/*
 * Lazily created singleton that runs each CustomizedService call. It maps the result with
 * HttpResultFunc and hands it to toSubscribe with the caller's subscriber. The list call uses
 * NoProgressSubscriber, and the other three use ProgressSubscriber.
 */
package com.app.gl.api;

import com.app.gl.GLApp;
import com.app.gl.bean.CustomizedBean;
import com.app.gl.bean.CustomizedClassBean;
import com.library.net.BaseRetrofit;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.ProgressSubscriber;

import java.util.List;

public class CustomizedServiceImp extends BaseRetrofit {
    /**
     * Built once when the class initializes, so GLApp.getContext() must already return a context
     * by the first use of this class.
     */
    private static CustomizedService httpService =
        getRetrofit(GLApp.getContext()).create(CustomizedService.class);

    /**
     * Holder-class idiom: INSTANCE is created on the first getInstance call, and the JVM's class
     * initialization makes that creation happen once across threads.
     */
    private static class SingletonHolder {
        private static final CustomizedServiceImp INSTANCE = new CustomizedServiceImp();
    }

    public static CustomizedServiceImp getInstance() {
        return CustomizedServiceImp.SingletonHolder.INSTANCE;
    }

    /**
     * The HttpResultFunc map turns each BaseHttpResult into the payload type that the subscriber's
     * type parameter expects, here a list of plans.
     */
    public void getCustomizedList(String member_id, String token, String num, int page,NoProgressSubscriber<List<CustomizedBean>> noProgressSubscriber) {
        toSubscribe(
            httpService.getCustomizedList(member_id, token, num, page)
                .map(new HttpResultFunc<>()),
            noProgressSubscriber);
    }

    public void getCustomizedDetail(String member_id, String token, String id, ProgressSubscriber<CustomizedBean> subscriber) {
        toSubscribe(httpService.getCustomizedDetail(member_id, token, id).map(new HttpResultFunc<>()), subscriber);
    }

    public void getCustomizedClassList(String member_id, String token, String id, ProgressSubscriber<CustomizedClassBean> subscriber) {
        toSubscribe(httpService.getCustomizedClassList(member_id, token, id).map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * id selects the plan and classId the finished class; the arguments go to the service in the
     * same order.
     */
    public void completeCustomizedClass(String member_id, String token, String id, String classId,long time, ProgressSubscriber<Object> subscriber) {
        toSubscribe(httpService.completeCustomizedClass(member_id, token, id, classId, time).map(new HttpResultFunc<>()), subscriber);
    }

}
