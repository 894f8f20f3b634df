/*
 * Holds an article's title and URL with its comment, zan and shoucang counts and the two per-user
 * flags. The zan and shoucang counts and flags have setters, so a screen can update them in place.
 * Title, url and pinglun_num stay as first filled.
 */
package com.app.gl.bean;

public class ArticleBean {
    private String title;
    private String url;
    private int pinglun_num;
    private int zan_num;
    private int shoucang_num;
    private int is_zan;
    private int is_shoucang;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getPinglun_num() {
        return pinglun_num;
    }

    public int getZan_num() {
        return zan_num;
    }

    public void setZan_num(int zan_num) {
        this.zan_num = zan_num;
    }

    public int getShoucang_num() {
        return shoucang_num;
    }

    public void setShoucang_num(int shoucang_num) {
        this.shoucang_num = shoucang_num;
    }

    public int getIs_zan() {
        return is_zan;
    }

    public void setIs_zan(int is_zan) {
        this.is_zan = is_zan;
    }

    public int getIs_shoucang() {
        return is_shoucang;
    }

    public void setIs_shoucang(int is_shoucang) {
        this.is_shoucang = is_shoucang;
    }
}
