/*
 * Builds a subscriber for each home-screen request, hands it to HomeModel, and sends the server
 * result back to HomeContract.HomeView from the subscriber's onNext. Each subscriber is created
 * with the view's context, and its callback calls getView() again when the response arrives. Most
 * requests react only to success. News load-more also reacts to errors, so the view learns that a
 * page did not arrive.
 */
package com.app.gl.ui.home;

import com.app.gl.bean.ConfigBean;
import com.app.gl.bean.HomeBean;
import com.app.gl.bean.NewsBean;
import com.blankj.utilcode.util.ToastUtils;
import com.library.base.mvp.BasePresenter;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberNextErrorListener;
import com.library.net.progress.SubscriberOnNextListener;

import java.util.List;

public class HomePresenter extends BasePresenter<HomeContract.HomeView, HomeModel> implements HomeContract.IHomePresenter {

    @Override
    public void getConfig() {
        ProgressSubscriber<ConfigBean> subscriber=new ProgressSubscriber<>(new SubscriberOnNextListener<ConfigBean>() {
            @Override
            public void onNext(ConfigBean configBean) {
                getView().getConfig(configBean);
            }
        },getView().getContext());
        getModel().getConfig(subscriber);
    }

    @Override
    public  void getHomeHot(String member_id, String token){
        ProgressSubscriber<HomeBean> subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<HomeBean>() {
            @Override
            public void onNext(HomeBean bean) {
                // Only the hot_data part of the response reaches the view; the rest of HomeBean is
                // not passed on.
                getView().getHomeData(bean.getHot_data());
            }
        }, getView().getContext());
        getModel().getHomeHot(member_id,token,subscriber);
    }

    @Override
    public void getNewsRefreshData(String member_id, String token, String type, String keyword, String pagesize, int page) {
        NoProgressSubscriber<List<NewsBean>> subscriber=new NoProgressSubscriber<>(new SubscriberOnNextListener<List<NewsBean>>() {
            @Override
            public void onNext(List<NewsBean> newsBeans) {
                getView().getNewsRefreshDataSuccess(newsBeans);
            }
        },getView().getContext());
        getModel().getNewsRefreshData(member_id,token,type,keyword,pagesize,page,subscriber);
    }

    @Override
    public void getNewsMoreData(String member_id, String token, String type, String keyword, String pagesize, int page) {
        // SubscriberNextErrorListener adds onError, which a failed page-load needs. The refresh
        // path above uses the success-only listener instead.
        NoProgressSubscriber<List<NewsBean>> subscriber=new NoProgressSubscriber<>(new SubscriberNextErrorListener<List<NewsBean>>() {
            @Override
            public void onNext(List<NewsBean> newsBeans) {
                getView().getNewsMoreDataSuccess(newsBeans);
            }

            @Override
            public void onError(String msg) {
                // The message is shown first, then getNewsMoreDataFail tells the view the
                // requested page failed, so it can undo its paging state.
                ToastUtils.showShort(msg);
                getView().getNewsMoreDataFail();
            }
        },getView().getContext());
        getModel().getNewsMoreDate(member_id,token,type,keyword,pagesize,page,subscriber);
    }

    @Override
    public void zan(String member_id, String token, String dynamic_id, String classs, String type) {
        ProgressSubscriber<Object> subscriber=new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                getView().zanSuccess(classs);
            }
        },getView().getContext());
        getModel().zan(member_id,token,dynamic_id,classs,type,subscriber);
    }

    @Override
    public void collect(String member_id, String token, String dynamic_id, String classs, String type) {
        ProgressSubscriber<Object> subscriber=new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                getView().collectSuccess(classs);
            }
        },getView().getContext());
        getModel().collect(member_id,token,dynamic_id,classs,type,subscriber);
    }
}
