/*
 * Wraps every TrainService endpoint behind a lazily created shared instance. Each method maps the
 * BaseHttpResult<T> to T with HttpResultFunc and hands the Observable and a ProgressSubscriber to
 * the inherited toSubscribe. Most methods take member_id and token from the caller. getVideoList,
 * deleteTrainClass and getOtherTrainRecord instead read them from the default MMKV store under the
 * keys member_id and token, so those three depend on that store having been written earlier.
 */
package com.app.gl.api;

import com.app.gl.GLApp;
import com.app.gl.bean.CalendarTrainBean;
import com.app.gl.bean.ClockInBean;
import com.app.gl.bean.TrainBean;
import com.app.gl.bean.TrainDetailBean;
import com.app.gl.bean.TrainRecordBean;
import com.app.gl.frank.bean.OtherTrainRecord;
import com.app.gl.frank.bean.VideoBean;
import com.library.net.BaseRetrofit;
import com.library.net.progress.ProgressSubscriber;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class TrainServiceImp extends BaseRetrofit {

    /**
     * Created during this class's initialisation on the first getInstance call, so
     * GLApp.getContext() must be ready by then. All methods share this one proxy.
     */
    private static TrainService httpService = BaseRetrofit.getRetrofit(GLApp.getContext()).create(TrainService.class);

    /**
     * Holder idiom: INSTANCE is built once, on first access, with the JVM's class-initialisation
     * guarantee making that creation thread-safe.
     */
    private static class SingletonHolder {
        private static final TrainServiceImp INSTANCE = new TrainServiceImp();
    }

    public static TrainServiceImp getInstance() {
        return TrainServiceImp.SingletonHolder.INSTANCE;
    }

    public void createNews(String member_id, String token, String type, String status, String content, String pic, ProgressSubscriber<Object> subscriber) {
        toSubscribe(httpService.createNews(member_id, token, type, status, content, pic).map(new BaseRetrofit.HttpResultFunc<Object>()), subscriber);
    }

    public void editNews(String member_id, String token, String id, String status, String content, String pic, ProgressSubscriber<Object> subscriber) {
        toSubscribe(httpService.editNews(member_id, token, id, status, content, pic).map(new BaseRetrofit.HttpResultFunc<Object>()), subscriber);
    }


    public void getTrain(String member_id, String token, ProgressSubscriber<TrainBean> subscriber) {
        toSubscribe(httpService.getTrain(member_id, token).map(new BaseRetrofit.HttpResultFunc<TrainBean>()), subscriber);
    }

    public void getTrainDetail(String member_id, String token, String id, ProgressSubscriber<TrainDetailBean> subscriber) {
        toSubscribe(httpService.getTrainDetail(member_id, token, id).map(new BaseRetrofit.HttpResultFunc<TrainDetailBean>()), subscriber);
    }

    /**
     * Forwards to getShiPinList under a different name. When either key is missing, MMKV returns
     * the empty-string default, so the field is still sent rather than omitted as a null would be.
     */
    public void getVideoList(String jh_id,String id , ProgressSubscriber<VideoBean> subscriber){
        String member_id = MMKV.defaultMMKV().getString("member_id", "");
        String token = MMKV.defaultMMKV().getString("token", "");
        toSubscribe(httpService.getShiPinList(member_id, token,jh_id,id).map(new HttpResultFunc<VideoBean>()), subscriber);
    }


    public void getTrainRecord(String member_id, String token, ProgressSubscriber<TrainRecordBean> subscriber) {
        toSubscribe(httpService.getTrainRecord(member_id, token).map(new BaseRetrofit.HttpResultFunc<TrainRecordBean>()), subscriber);
    }


    /**
     * Only id and type come from the caller, and the credentials are read from MMKV at each call.
     * A change to the stored token therefore takes effect on the next request without recreating
     * anything.
     */
    public void deleteTrainClass(String id, String type, ProgressSubscriber<Object> subscriber) {
        String member_id = MMKV.defaultMMKV().getString("member_id", "");
        String token = MMKV.defaultMMKV().getString("token", "");
        toSubscribe(httpService.deleteTrainClass(member_id, token, id, type).map(new BaseRetrofit.HttpResultFunc<Object>()), subscriber);
    }

    /**
     * Same credential lookup as deleteTrainClass. Only user_id comes from the caller, and the list
     * of records reaches the subscriber.
     */
    public void getOtherTrainRecord(String user_id,ProgressSubscriber<List<OtherTrainRecord>> subscriber){
        String member_id = MMKV.defaultMMKV().getString("member_id", "");
        String token = MMKV.defaultMMKV().getString("token", "");
        toSubscribe(httpService.getOtherTrainRecord(member_id, token, user_id).map(new BaseRetrofit.HttpResultFunc<List<OtherTrainRecord>>()), subscriber);
    }


    /**
     * start and end pass through unchanged, with no range or ordering check here.
     */
    public void getHasTrainRecord(String member_id, String token,String start,String end,ProgressSubscriber<List<TrainRecordBean.CourseData>> subscriber) {
        toSubscribe(httpService.getHasTrainRecord(member_id, token,start,end).map(new BaseRetrofit.HttpResultFunc<List<TrainRecordBean.CourseData>>()), subscriber);
    }

    public void trainCalender(String member_id,String token,ProgressSubscriber<CalendarTrainBean>  subscriber){
        toSubscribe(httpService.trainCalender(member_id,token).map(new BaseRetrofit.HttpResultFunc<CalendarTrainBean>()),subscriber);
    }



    public void completeTrain(String member_id,String token,String id,ProgressSubscriber<Object> subscriber){
        toSubscribe(httpService.completeTrain(member_id,token,id).map(new BaseRetrofit.HttpResultFunc<Object>()),subscriber);
    }

    /**
     * Only the credentials are sent, and the ClockInBean from the response is delivered to the
     * subscriber.
     */
    public void ClockIn(String member_id,String token,ProgressSubscriber<ClockInBean> subscriber){
        toSubscribe(httpService.ClockIn(member_id,token).map(new BaseRetrofit.HttpResultFunc<ClockInBean>()),subscriber);
    }
}
