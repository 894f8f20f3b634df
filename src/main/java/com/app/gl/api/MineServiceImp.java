/*
 * Wraps each MineApiService endpoint in a method that takes the request values plus a
 * ProgressSubscriber. Every method follows the same path. It calls the shared Retrofit proxy, maps
 * the BaseHttpResult Observable through BaseRetrofit.HttpResultFunc, and passes the mapped stream
 * and the subscriber to toSubscribe, which is inherited from BaseRetrofit. Most methods take
 * member_id and token from the caller, but getOtherUserInfo and delMyAlbum read them from the
 * default MMKV store. Callers reach the wrapper through getInstance, which returns one lazily
 * created instance.
 */
package com.app.gl.api;

import com.app.gl.GLApp;
import com.app.gl.bean.DayBodyBean;
import com.app.gl.bean.DayFeedbackBean;
import com.app.gl.bean.GenLianTypeBean;
import com.app.gl.bean.MsgBean;
import com.app.gl.bean.MyAlbumBean;
import com.app.gl.bean.MyBodyBean;
import com.app.gl.bean.MyCollectionBean;
import com.app.gl.bean.MyNewBean;
import com.app.gl.bean.MyPlanBean;
import com.app.gl.bean.ReceivedCommentBean;
import com.app.gl.bean.ReceivedSystemMsgBean;
import com.app.gl.bean.ReceivedTrainBean;
import com.app.gl.bean.ReceivedZanBean;
import com.app.gl.bean.UserBean;
import com.app.gl.bean.VipBean;
import com.app.gl.frank.bean.OtherInfoBean;
import com.library.net.BaseRetrofit;
import com.library.net.progress.ProgressSubscriber;
import com.tencent.mmkv.MMKV;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * Subclassing BaseRetrofit gives access to getRetrofit, toSubscribe and HttpResultFunc.
 * HttpResultFunc is an inner class (PayServiceImp builds it with this.new), so each new
 * HttpResultFunc here is bound to the current instance.
 */
public class MineServiceImp extends BaseRetrofit
{
    /**
     * Built once when the class is initialized, so GLApp.getContext() is read at that moment and
     * must already return a usable context. Because the field is static, every instance shares
     * this single proxy.
     */
    private static MineApiService mineApiService = getRetrofit(GLApp.getContext()).create(MineApiService.class);

    //使用单例模式
    public static MineServiceImp getInstance()
    {
        // The holder class loads on the first call here, so INSTANCE is created then. JVM class
        // initialization ensures only one is created, even when threads race.
        return MineServiceImp.SingletonHolder.INSTANCE;
    }

    public void getUserInfo(String member_id, String token, ProgressSubscriber<UserBean> subscriber)
    {
        // Returns nothing. The outcome reaches the caller only through the subscriber, after
        // HttpResultFunc has mapped the wrapped result to a UserBean.
        toSubscribe(mineApiService.getUserInfo(member_id, token).map(new BaseRetrofit.HttpResultFunc<UserBean>()), subscriber);
    }

    public void getOtherUserInfo(String user_id, ProgressSubscriber<OtherInfoBean> subscriber)
    {
        // If no member_id or token has been stored yet, MMKV returns the empty-string default
        // given here. The request then goes out with empty identity fields rather than failing
        // locally.
        String member_id = MMKV.defaultMMKV().getString("member_id", "");
        String token = MMKV.defaultMMKV().getString("token", "");
        // user_id is the only field the caller supplies; the identity is whatever is stored at
        // call time.
        toSubscribe(mineApiService.getOtherUserInfo(member_id, token, user_id).map(new BaseRetrofit.HttpResultFunc<OtherInfoBean>()), subscriber);
    }

    public void modifyUserInfo(String member_id, String token, String base64, String nick_name, String sex, String qianming, ProgressSubscriber<UserBean> subscriber)
    {
        // base64 and the other values are passed through as given; no encoding or checking happens
        // here.
        toSubscribe(mineApiService.modifyUserInfo(member_id, token, base64, nick_name, sex, qianming).map(new BaseRetrofit.HttpResultFunc<UserBean>()), subscriber);
    }

    public void getMyPlan(String member_id, String token, String num, int p, int type, ProgressSubscriber<List<MyPlanBean>> subscriber)
    {
        // p and type are ints and num is a String, matching the interface, and the result is
        // mapped to List<MyPlanBean>.
        toSubscribe(mineApiService.getMyPlan(member_id, token, num, p, type).map(new BaseRetrofit.HttpResultFunc<List<MyPlanBean>>()), subscriber);
    }

    public void getMyCollection(String member_id, String token, String num, int p, String type, ProgressSubscriber<List<MyCollectionBean>> subscriber)
    {
        toSubscribe(mineApiService.getMyCollection(member_id, token, num, p, type).map(new BaseRetrofit.HttpResultFunc<List<MyCollectionBean>>()), subscriber);
    }

    public void deleteMyPlan(String member_id, String token, String id, ProgressSubscriber<Object> subscriber)
    {
        // The subscriber is typed Object, so callers get no bean back, only the success or error
        // outcome.
        toSubscribe(mineApiService.deleteMyPlan(member_id, token, id).map(new BaseRetrofit.HttpResultFunc<Object>()), subscriber);
    }

    public void getMyAlbum(String member_id, String token, ProgressSubscriber<List<MyAlbumBean>> subscriber)
    {
        toSubscribe(mineApiService.getMyAlbum(member_id, token).map(new BaseRetrofit.HttpResultFunc<List<MyAlbumBean>>()), subscriber);
    }

    /**
     * Unlike addAlbum, only the album id comes from the caller; member_id and token are read from
     * MMKV below.
     */
    public void delMyAlbum(String id, ProgressSubscriber<Object> subscriber)
    {
        String member_id = MMKV.defaultMMKV().getString("member_id", "");
        String token = MMKV.defaultMMKV().getString("token", "");
        toSubscribe(mineApiService.delMyAlbum(member_id, token, id).map(new BaseRetrofit.HttpResultFunc<Object>()), subscriber);
    }

    public void addAlbum(String member_id, String token, String img_url, ProgressSubscriber<Object> subscriber)
    {
        // The caller supplies identity here, so adding and deleting album entries take identity
        // from different sources.
        toSubscribe(mineApiService.addAlbum(member_id, token, img_url).map(new BaseRetrofit.HttpResultFunc<Object>()), subscriber);
    }

    public void getMyNews(String member_id, String token, String num, int p, ProgressSubscriber<MyNewBean> subscriber)
    {
        // The result is a single MyNewBean even though the call is paged.
        toSubscribe(mineApiService.getMyNews(member_id, token, num, p).map(new BaseRetrofit.HttpResultFunc<MyNewBean>()), subscriber);
    }

    public void getMyBodyData(String member_id, String token, ProgressSubscriber<MyBodyBean> subscriber)
    {
        toSubscribe(mineApiService.getMyBodyData(member_id, token).map(new BaseRetrofit.HttpResultFunc<MyBodyBean>()), subscriber);
    }

    public void addBodyData(String member_id, String token, String height, String weight, String bmi, String bust, String the_waist, String hipline, String body_fat_ratio, ProgressSubscriber<Object> subscriber)
    {
        // Arguments are forwarded in the order the interface declares them. All seven measurements
        // are Strings, so the compiler cannot catch two of them swapped at a call site.
        toSubscribe(mineApiService.addBodyData(member_id, token, height, weight, bmi, bust, the_waist, hipline, body_fat_ratio).map(new BaseRetrofit.HttpResultFunc<Object>()), subscriber);
    }

    public void getDayBodyData(String member_id, String token, String type, ProgressSubscriber<DayBodyBean> subscriber)
    {
        toSubscribe(mineApiService.getDayBodyData(member_id, token, type).map(new BaseRetrofit.HttpResultFunc<DayBodyBean>()), subscriber);
    }

    public void editBodyData(String member_id, String token, String height, String weight, String bmi, String bust, String the_waist, String hipline, String body_fat_ratio, ProgressSubscriber<Object> subscriber)
    {
        // Takes the same arguments as addBodyData but routes to editBodyData, which posts to a
        // different path.
        toSubscribe(mineApiService.editBodyData(member_id, token, height, weight, bmi, bust, the_waist, hipline, body_fat_ratio).map(new BaseRetrofit.HttpResultFunc<Object>()), subscriber);
    }

    public void addFeedback(String member_id, String token, String type, String pic, String content, ProgressSubscriber<Object> subscriber)
    {
        toSubscribe(mineApiService.addFeedback(member_id, token, type, pic, content).map(new BaseRetrofit.HttpResultFunc<Object>()), subscriber);
    }

    public void dayFeedbackList(String member_id, String token, ProgressSubscriber<List<DayFeedbackBean>> subscriber)
    {
        toSubscribe(mineApiService.dayFeedbackList(member_id, token).map(new BaseRetrofit.HttpResultFunc<List<DayFeedbackBean>>()), subscriber);
    }

    public void getVipData(String member_id, String token, ProgressSubscriber<VipBean> subscriber)
    {
        toSubscribe(mineApiService.getVipData(member_id, token).map(new BaseRetrofit.HttpResultFunc<VipBean>()), subscriber);
    }

    public void getMsgNum(String member_id, String token, ProgressSubscriber<MsgBean> subscriber)
    {
        toSubscribe(mineApiService.getMsgNum(member_id, token).map(new BaseRetrofit.HttpResultFunc<MsgBean>()), subscriber);
    }

    public void getCommentMsgList(String member_id, String token, String num, int p, ProgressSubscriber<List<ReceivedCommentBean>> subscriber)
    {
        // The four notice-list wrappers share this shape and differ only in endpoint and bean
        // type.
        toSubscribe(mineApiService.getCommentMsgList(member_id, token, num, p).map(new BaseRetrofit.HttpResultFunc<List<ReceivedCommentBean>>()), subscriber);
    }

    public void getZanMsgList(String member_id, String token, String num, int p, ProgressSubscriber<List<ReceivedZanBean>> subscriber)
    {
        toSubscribe(mineApiService.getZanMsgList(member_id, token, num, p).map(new BaseRetrofit.HttpResultFunc<List<ReceivedZanBean>>()), subscriber);
    }

    public void getTrainMsgList(String member_id, String token, String num, int p, ProgressSubscriber<List<ReceivedTrainBean>> subscriber)
    {
        toSubscribe(mineApiService.getTrainMsgList(member_id, token, num, p).map(new BaseRetrofit.HttpResultFunc<List<ReceivedTrainBean>>()), subscriber);
    }

    public void getSystemMsgList(String member_id, String token, String num, int p, ProgressSubscriber<List<ReceivedSystemMsgBean>> subscriber)
    {
        toSubscribe(mineApiService.getSystemMsgList(member_id, token, num, p).map(new BaseRetrofit.HttpResultFunc<List<ReceivedSystemMsgBean>>()), subscriber);
    }

    //上传图片
    public void uploadImg(List<MultipartBody.Part> parts, ProgressSubscriber<List<String>> subscriber)
    {
        // The unqualified HttpResultFunc is the same inherited inner class written as
        // BaseRetrofit.HttpResultFunc above.
        toSubscribe(mineApiService.uploadImg(parts).map(new HttpResultFunc<List<String>>()), subscriber);
    }

    //上传视频
    public void uploadVideo(List<MultipartBody.Part> parts, ProgressSubscriber<List<String>> subscriber)
    {
        // The caller must build every MultipartBody.Part. This method adds no parts of its own,
        // and no member_id or token is sent.
        toSubscribe(mineApiService.uploadVideo(parts).map(new HttpResultFunc<List<String>>()), subscriber);
    }

    //健康提示分类列表
    public void getHealthTipTypeList(String member_id, String token, ProgressSubscriber<List<GenLianTypeBean>> subscriber)
    {
        toSubscribe(mineApiService.getHealthTipTypeList(member_id, token).map(new HttpResultFunc<List<GenLianTypeBean>>()), subscriber);
    }

    //单例模式的实现
    private static class SingletonHolder
    {
        /**
         * Created with the default constructor. Nothing else runs at construction, since the proxy
         * is static and already set.
         */
        private static final MineServiceImp INSTANCE = new MineServiceImp();
    }

}
