/*
 * Holds three lists of banner, news and hot items behind getters and setters, and defines five
 * distinct int type codes. MyCollectionBean.getItemType returns the three NEWS codes based on its
 * picture count. Unset lists stay null, and each getter returns its stored list itself.
 */
package com.app.gl.bean;

import java.util.List;

public class HomeBean {
    public static final int BANNER = 1;
    public static final int HOT = 2;
    public static final int NEWS_ONE_IMG = 3;
    public static final int NEWS_TWO_IMG = 4;
    public static final int NEWS_THREE_IMG = 5;
    private List<BannerBean> banner_data;
    private List<NewsBean> news_data;
    private List<GenLianPlanBean> hot_data;

    public List<GenLianPlanBean> getHot_data() {
        return hot_data;
    }

    public void setHot_data(List<GenLianPlanBean> hot_data) {
        this.hot_data = hot_data;
    }


    public List<BannerBean> getBanner_data() {
        return banner_data;
    }

    public void setBanner_data(List<BannerBean> banner_data) {
        this.banner_data = banner_data;
    }

    public List<NewsBean> getNews_data() {
        return news_data;
    }

    public void setNews_data(List<NewsBean> news_data) {
        this.news_data = news_data;
    }


}
