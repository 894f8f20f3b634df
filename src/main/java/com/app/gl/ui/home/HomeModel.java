/*
 * Forwards each home-screen request from the presenter to the shared HomeServiceImp instance. The
 * caller's subscriber is passed through unchanged, so results reach the presenter's callbacks and
 * not this class. The model keeps no state of its own; member id and token arrive with each call.
 */
package com.app.gl.ui.home;

import com.app.gl.api.HomeServiceImp;
import com.app.gl.bean.ConfigBean;
import com.app.gl.bean.HomeBean;
import com.app.gl.bean.NewsBean;
import com.library.base.mvp.BaseModel;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.ProgressSubscriber;

import java.util.List;

public class HomeModel extends BaseModel implements HomeContract.IHomeModel {

    @Override
    public void getConfig(ProgressSubscriber<ConfigBean> subscriber) {
        HomeServiceImp.getInstance().getHomeConfig(subscriber);
    }

    @Override
    public  void getHomeHot(String member_id, String token, ProgressSubscriber<HomeBean> subscriber){
        HomeServiceImp.getInstance().getHomeHot(member_id,token,subscriber);
    }

    @Override
    public void getNewsRefreshData(String member_id, String token, String type, String keyword, String pageSize, int page, NoProgressSubscriber<List<NewsBean>> subscriber) {
        // Refresh and load-more both go through the same getNewsList call, so only the page number
        // the caller passes separates a first page from a later one.
        HomeServiceImp.getInstance().getNewsList(member_id,token,type,keyword,pageSize,page,subscriber);
    }

    @Override
    public void getNewsMoreDate(String member_id, String token, String type, String keyword, String pageSize, int page, NoProgressSubscriber<List<NewsBean>> subscriber) {
        HomeServiceImp.getInstance().getNewsList(member_id,token,type,keyword,pageSize,page,subscriber);
    }

    @Override
    public void getHuiFuRefreshData(String member_id, String token, String type, String keyword, String pageSize, int page, NoProgressSubscriber<List<NewsBean>> subscriber) {

    }

    @Override
    public void zan(String member_id, String token, String dynamic_id, String rec_member_id, String type, ProgressSubscriber<Object> subscriber) {
        // dynamic_id and rec_member_id go to the service in the same order for zan and collect, so
        // both actions share one argument layout.
        HomeServiceImp.getInstance().zan(member_id,token,dynamic_id,rec_member_id,type,subscriber);
    }

    @Override
    public void collect(String member_id, String token, String dynamic_id, String rec_member_id, String type, ProgressSubscriber<Object> subscriber) {
        HomeServiceImp.getInstance().collect(member_id,token,dynamic_id,rec_member_id,type,subscriber);
    }
}
