/*
 * Holds one GenLian item's details: texts, image and video links, a price string, the is_buy flag,
 * three counts and the shoucang flag. Only shoucang_num and is_shoucang have setters, so a screen
 * can change those two in place; every other field stays as first filled. It is Serializable so it
 * can be passed whole.
 */
package com.app.gl.bean;

import java.io.Serializable;

public class GenLianDetailBean implements Serializable {
    private int id;
    private String title;
    private String index_pic;
    private String label;
    private String mubiao;
    private String video_url;
    /**
     * Kept as a String rather than a number, so it is shown as given or parsed before use.
     */
    private String video_time;
    /**
     * Kept as a String, so it must be parsed before any arithmetic.
     */
    private String pay_amount;
    private int is_buy;
    private int wancheng_num;
    private int pinglun_num;
    private int shoucang_num;
    private int is_shoucang;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIndex_pic() {
        return index_pic;
    }

    public String getLabel() {
        return label;
    }

    public String getMubiao() {
        return mubiao;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getVideo_time() {
        return video_time;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public int getWancheng_num() {
        return wancheng_num;
    }

    public int getPinglun_num() {
        return pinglun_num;
    }

    public int getShoucang_num() {
        return shoucang_num;
    }

    public void setShoucang_num(int shoucang_num) {
        this.shoucang_num = shoucang_num;
    }

    public int getIs_shoucang() {
        return is_shoucang;
    }

    public void setIs_shoucang(int is_shoucang) {
        this.is_shoucang = is_shoucang;
    }
}
