/*
 * Declares the MVP contracts for the user's own area. For each screen, a view interface receives
 * results, and a presenter interface takes user actions with memberId and token. A model interface
 * takes the same arguments plus a subscriber that delivers the network result. MinePresenter shows
 * the intended flow for the profile: it calls its model and forwards onNext data to the matching
 * view callback. List screens split loading into a refresh call and a more call, and each takes a
 * page number.
 */
package com.app.gl.ui.mine;

import com.app.gl.bean.DayBodyBean;
import com.app.gl.bean.GenLianTypeBean;
import com.app.gl.bean.HealthTipBean;
import com.app.gl.bean.MyBodyBean;
import com.app.gl.bean.MyCollectionBean;
import com.app.gl.bean.MyNewBean;
import com.app.gl.bean.MyPlanBean;
import com.app.gl.bean.ReceivedCommentBean;
import com.app.gl.bean.ReceivedSystemMsgBean;
import com.app.gl.bean.ReceivedTrainBean;
import com.app.gl.bean.ReceivedZanBean;
import com.app.gl.bean.UserBean;
import com.library.base.mvp.IBaseModel;
import com.library.base.mvp.IBaseView;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.ProgressSubscriber;

import java.util.List;

/**
 * Only groups interfaces and has no members of its own, so implementors name nested types such as
 * MineContract.MineView.
 */
public interface MineContract {
    /**
     * Receives profile results; MineFragment implements it and also calls getInfoSuccess itself
     * with GLApp's cached user.
     */
    interface MineView extends IBaseView {

        void getInfoSuccess(UserBean userBean);

        void modifyUserInfoSuccess(UserBean userBean);
    }

    interface IMinePresenter {

        void getUserInfo(String memberId, String token);

        void modifyUserInfo(String memberId, String token, String nikeName, String head, String sex,
                String sign);
    }

    interface IMineModel extends IBaseModel {

        /**
         * Both profile calls declare ProgressSubscriber, yet MinePresenter passes a
         * NoProgressSubscriber for getUserInfo, which the compiler accepts only because that class
         * is a ProgressSubscriber subtype.
         */
        void getUserInfo(String memberId, String token, ProgressSubscriber<UserBean> subscriber);

        void modifyUserInfo(String memberId, String token, String nikeName, String head, String sex,
                String sign, ProgressSubscriber<UserBean> subscriber);
    }

    /**
     * Refresh and more results arrive through separate callbacks so the view can tell a first page
     * from a following one; only the more request has a fail callback.
     */
    interface MyCollectionView extends IBaseView {

        void getRefreshDataSuccess(List<MyCollectionBean> list);

        void getMoreDataSuccess(List<MyCollectionBean> list);

        void getMoreDataFail();

        void cancelCollectionSuccess();
    }

    interface IMyCollectionPresenter {

        /**
         * The interface keeps no state, so the caller has to track page itself between refresh and
         * more calls.
         */
        void getRefreshData(String memberId, String token, String type, int page, String name);

        void getMoreData(String memberId, String token, String type, int page, String name);

        /**
         * cancelCollection takes both cId and goodsId plus type, and its success callback carries
         * no data, so the view must itself remember which entry was removed.
         */
        void cancelCollection(String memberId, String token, String cId, String goodsId,
                String type);
    }

    interface IMyCollectionModel extends IBaseModel {

        /**
         * Both collection list loads use NoProgressSubscriber, while cancelCollection uses
         * ProgressSubscriber typed Object because the view callback only needs to know it
         * succeeded.
         */
        void getRefreshData(String memberId, String token, String type, int page, String name,
                NoProgressSubscriber<List<MyCollectionBean>> subscriber);

        void getMoreData(String memberId, String token, String type, int page, String name,
                NoProgressSubscriber<List<MyCollectionBean>> subscriber);

        void cancelCollection(String memberId, String token, String cId, String goodsId,
                String type, ProgressSubscriber<Object> subscriber);
    }

    interface MyPlanView extends IBaseView {

        void getMyPlanRefreshSuccess(List<MyPlanBean> list);

        void getMyPlanMoreSuccess(List<MyPlanBean> list);

        void getMyPlanMoreFail();

        void deleteMyPlanSuccess();
    }

    interface IMyPlanPresenter {

        void getMyPlanRefreshData(String memberId, String token, int plan_type, String type, int page);

        void getMyPlanMoreData(String memberId, String token, int plan_type, String type, int page);

        void deleteMyPlan(String memberId, String token, String id);
    }

    interface IMyPlanModel extends IBaseModel {

        void getMyPlanRefreshData(String memberId, String token, int plan_type, String type, int page,
                NoProgressSubscriber<List<MyPlanBean>> subscriber);

        void getMyPlanMoreData(String memberId, String token, int plan_type, String type, int page,
                NoProgressSubscriber<List<MyPlanBean>> subscriber);

        void deleteMyPlan(String memberId, String token, String id,
                ProgressSubscriber<Object> subscriber);
    }

    /**
     * The two reads return different beans, while add and edit-target report only success with no
     * data.
     */
    interface BodyDataView extends IBaseView {

        void getMyBodyDataSuccess(MyBodyBean bodyBean);

        void getDayBodyDataSuccess(DayBodyBean bodyBean);

        void addBodyDataSuccess();

        void editBodyTargetDataSuccess();
    }

    interface IBodyDataPresenter {

        void getMyBodyData(String memberId, String token);

        void getDayBodyData(String memberId, String token, String day);

        /**
         * addBodyData and editBodyTargetData take the same nine strings in the same order, so
         * callers switching between them must keep that order.
         */
        void addBodyData(String memberId, String token, String height, String weight, String xiong,
                String yao, String tun, String xwidth, String tuiwidth);

        void editBodyTargetData(String memberId, String token, String height, String weight,
                String xiong, String yao, String tun, String xwidth, String tuiwidth);
    }

    interface IBodyDataModel extends IBaseModel {

        /**
         * Every body-data call takes a ProgressSubscriber, unlike the list models, which use
         * NoProgressSubscriber for paging.
         */
        void getDayBodyData(String memberId, String token, String day,
                ProgressSubscriber<DayBodyBean> subscriber);

        void getMyBodyData(String memberId, String token, ProgressSubscriber<MyBodyBean> mbListener);

        void addBodyData(String memberId, String token, String height, String weight, String xiong,
                String yao, String tun, String xwidth, String tuiwidth,
                ProgressSubscriber<Object> subscriber);

        void editBodyTargetData(String memberId, String token, String height, String weight,
                String xiong, String yao, String tun, String xwidth, String tuiwidth,
                ProgressSubscriber<Object> subscriber);
    }

    /**
     * The type list arrives through its own callback, separate from the paged tip list and its
     * more-fail signal.
     */
    interface HealthTipView extends IBaseView {

        void getHealthTipTypeSuccess(List<GenLianTypeBean> list);

        void getHealthTipRefreshSuccess(List<HealthTipBean> list);

        void getHealthTipMoreSuccess(List<HealthTipBean> list);

        void getHealthTipMoreFail();
    }

    interface IHealthTipPresenter {

        void getHealthTipType(String memberId, String token);

        /**
         * Refresh and more take identical filter arguments (type, year, keyword) and differ only
         * in which view callback receives the page.
         */
        void getHealthTipsRefreshData(String memberId, String token, String type, String year,
                String keyword, int page);

        void getHealthTipsMoreData(String memberId, String token, String type, String year,
                String keyword, int page);
    }

    interface IHealthTipModel extends IBaseModel {

        void getHealthTipType(String memberId, String token,
                ProgressSubscriber<List<GenLianTypeBean>> subscriber);

        void getHealthTipsRefreshData(String memberId, String token, String type, String year,
                String keyword, int page, NoProgressSubscriber<List<HealthTipBean>> subscriber);

        void getHealthTipsMoreData(String memberId, String token, String type, String year,
                String keyword, int page, NoProgressSubscriber<List<HealthTipBean>> subscriber);
    }

    /**
     * One view serves four message lists, each with its own refresh, more and more-fail callback,
     * so an implementation must provide all twelve methods even if it shows one list.
     */
    interface MsgListView extends IBaseView {

        void getZanRefreshDataSuccess(List<ReceivedZanBean> list);

        void getZanMoreDataSuccess(List<ReceivedZanBean> list);

        void getZanMoreDataFail();

        void getTargetRefreshDataSuccess(List<ReceivedTrainBean> list);

        void getTargetMoreDataSuccess(List<ReceivedTrainBean> list);

        void getTargetMoreDataFail();

        void getSystemRefreshDataSuccess(List<ReceivedSystemMsgBean> list);

        void getSystemMoreDataSuccess(List<ReceivedSystemMsgBean> list);

        void getSystemMoreDataFail();

        void getCommentRefreshDataSuccess(List<ReceivedCommentBean> list);

        void getCommentMoreDataSuccess(List<ReceivedCommentBean> list);

        void getCommentMoreDataFail();
    }

    interface IMsgListPresenter {

        /**
         * The presenter names the second string type; the matching model parameter is named id.
         */
        void getZanRefreshData(String memberId, String token, String type, int page);

        void getZanMoreData(String memberId, String token, String type, int page);

        void getTargetRefreshData(String memberId, String token, String type, int page);

        void getTargetMoreData(String memberId, String token, String type, int page);

        void getSystemRefreshData(String memberId, String token, String type, int page);

        void getSystemMoreData(String memberId, String token, String type, int page);

        void getCommentRefreshData(String memberId, String token, String type, int page);

        void getCommentMoreData(String memberId, String token, String type, int page);
    }

    interface IMsgListModel extends IBaseModel {

        /**
         * Here each refresh takes a ProgressSubscriber and each more a NoProgressSubscriber,
         * unlike the collection, plan and tip models where both loads use NoProgressSubscriber.
         */
        void getZanRefreshData(String memberId, String token, String id, int page,
                ProgressSubscriber<List<ReceivedZanBean>> subscriber);

        void getZanMoreData(String memberId, String token, String id, int page,
                NoProgressSubscriber<List<ReceivedZanBean>> subscriber);

        void getTargetRefreshData(String memberId, String token, String id, int page,
                ProgressSubscriber<List<ReceivedTrainBean>> subscriber);

        void getTargetMoreData(String memberId, String token, String id, int page,
                NoProgressSubscriber<List<ReceivedTrainBean>> subscriber);

        void getSystemRefreshData(String memberId, String token, String id, int page,
                ProgressSubscriber<List<ReceivedSystemMsgBean>> subscriber);

        void getSystemMoreData(String memberId, String token, String id, int page,
                NoProgressSubscriber<List<ReceivedSystemMsgBean>> subscriber);

        void getCommentRefreshData(String memberId, String token, String id, int page,
                ProgressSubscriber<List<ReceivedCommentBean>> subscriber);

        void getCommentMoreData(String memberId, String token, String id, int page,
                NoProgressSubscriber<List<ReceivedCommentBean>> subscriber);
    }

    /**
     * deleteNewsSuccess needs a list position and zanSuccess a String id, values the model calls
     * do not return, so the presenter must carry them from its own arguments into the callbacks.
     */
    interface IMyNewsView extends IBaseView {

        void getMyNewsSuccess(MyNewBean bean);

        void getMyNewsFail();

        void modifySignSuccess(UserBean userEntity);

        void deleteNewsSuccess(int position);

        void zanSuccess(String newsId);
    }

    interface IMyNewsPresenter {

        void getMyNews(String memberId, String token, String touid, int page);

        /**
         * The presenter's sign call takes only the new sign, but the model's modifySign also needs
         * memberId and token, so the presenter has to supply those itself.
         */
        void modifySignSuccess(String sign);

        void deleteNews(String memberId, String token, String id, int position);

        void zan(String memberId, String token, String sd_id, String sd_user_id, String isdel);
    }

    interface IMyNewsModel extends IBaseModel {

        void getMyNews(String memberId, String token, String touid, int page,
                ProgressSubscriber<MyNewBean> subscriber);

        /**
         * Returns a UserBean, which matches the UserBean that the view's modifySignSuccess
         * expects.
         */
        void modifySign(String memberId, String token, String sign,
                ProgressSubscriber<UserBean> subscriber);

        void deleteNews(String memberId, String token, String sd_id,
                ProgressSubscriber<Object> subscriber);

        void zan(String memberId, String token, String sd_id, String sd_user_id, String isdel,
                ProgressSubscriber<Object> subscriber);
    }
}
