/*
 * Holds one action item: its id, texts, image and video links, a comment count, and the shoucang
 * count and flag. Only shoucang_num and is_shoucang have setters, so they are the only fields
 * other code can change once the object is filled, letting a screen update them in place.
 */
package com.app.gl.bean;

public class ActionBean {
    private int id;
    private String title;
    private String img_url;
    private String jianjie;
    private String content;
    private String dongzuo;
    private String video_url;
    private int pinglun_num;
    private int shoucang_num;
    /**
     * An int flag rather than a boolean, so callers read and write its numeric value.
     */
    private int is_shoucang;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getJianjie() {
        return jianjie;
    }

    public String getContent() {
        return content;
    }

    public String getDongzuo() {
        return dongzuo;
    }

    public String getVideo_url() {
        return video_url;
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
