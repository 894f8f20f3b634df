/*
 * Holds one banner entry as five strings that are read-only to other code, since there are only
 * getters. ConfigBean groups lists of it.
 */
package com.app.gl.bean;

public class BannerBean {
    private String type;
    private String thumb;
    private String ad_name;
    private String ad_url;
    private String other;

    public String getType() {
        return type;
    }

    public String getThumb() {
        return thumb;
    }

    public String getAd_name() {
        return ad_name;
    }

    public String getAd_url() {
        return ad_url;
    }

    public String getOther() {
        return other;
    }
}
