/*
 * Wraps the PlanService calls. Each method calls the shared proxy, maps the BaseHttpResult stream
 * through HttpResultFunc and passes it to toSubscribe with the caller's ProgressSubscriber.
 * Callers supply member_id and token, except in chooseMBTrainTime, which reads both from the
 * default MMKV store.
 */
package com.app.gl.api;

import com.app.gl.GLApp;
import com.app.gl.bean.PlanClassifyBean;
import com.app.gl.bean.PlanDetailBean;
import com.library.net.BaseRetrofit;
import com.library.net.progress.ProgressSubscriber;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class PlanServiceImp extends BaseRetrofit
{
    /**
     * Static and created at class initialization, so GLApp.getContext() is read then and every
     * instance shares this proxy.
     */
    private static PlanService httpService = getRetrofit(GLApp.getContext()).create(PlanService.class);


    public static PlanServiceImp getInstance()
    {
        return PlanServiceImp.SingletonHolder.INSTANCE;
    }

    public void getPlanData(String member_id, String token, ProgressSubscriber<List<PlanClassifyBean>> subscriber)
    {
        // The wrapper is named getPlanData but calls the interface's getPlanList, which posts to
        // genlian_lists.
        toSubscribe(httpService.getPlanList(member_id, token).map(this.new HttpResultFunc<List<PlanClassifyBean>>()), subscriber);
    }

    public void getPlanDetail(String member_id, String token, String id, ProgressSubscriber<PlanDetailBean> subscriber)
    {
        toSubscribe(httpService.getPlanDetail(member_id, token, id).map(this.new HttpResultFunc<PlanDetailBean>()), subscriber);
    }

    public void getFaceGLDetail(String member_id, String token, String id, ProgressSubscriber<PlanDetailBean> subscriber)
    {
        toSubscribe(httpService.getFaceGLDetail(member_id, token, id).map(this.new HttpResultFunc<PlanDetailBean>()), subscriber);
    }

    public void chooseTrainTime(String member_id, String token, String id, String time, ProgressSubscriber<Object> subscriber)
    {
        toSubscribe(httpService.chooseTrainTime(member_id, token, id, time).map(this.new HttpResultFunc<Object>()), subscriber);
    }

    public void chooseMBTrainTime(String id, String time, ProgressSubscriber<Object> subscriber)
    {
        // If these keys were never stored, the empty-string defaults are used and the request goes
        // out with empty identity fields.
        String member_id = MMKV.defaultMMKV().getString("member_id", "");
        String token = MMKV.defaultMMKV().getString("token", "");
        toSubscribe(httpService.chooseMBTrainTime(member_id, token, id, time).map(this.new HttpResultFunc<Object>()), subscriber);
    }

    public void completePlanTrain(String member_id, String token, String id, String video_id, long time, ProgressSubscriber<Object> subscriber)
    {
        // time is a long here, while completeFaceGLTrain takes an int.
        toSubscribe(httpService.completePlanTrain(member_id, token, id, video_id, time).map(this.new HttpResultFunc<Object>()), subscriber);
    }

    public void completeFaceGLTrain(String member_id, String token, String id, String video_id, int time, ProgressSubscriber<Object> subscriber)
    {
        // The wrapper takes video_id before time, but the interface declares time before video_id,
        // so the arguments are reordered here. The form fields are named by annotation, so the
        // request is unaffected.
        toSubscribe(httpService.completeFaceGLTrain(member_id, token, id, time, video_id).map(this.new HttpResultFunc<Object>()), subscriber);
    }

    //单例模式的实现
    private static class SingletonHolder
    {
        /**
         * Created once, on the first getInstance call.
         */
        private static final PlanServiceImp INSTANCE = new PlanServiceImp();
    }


}
