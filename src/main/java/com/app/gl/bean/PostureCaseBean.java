/*
 * Holds one posture case post: author, content, pictures, add_time, a linked pg title and image,
 * comment, zan and shoucang counts, and two per-user flags. Unlike NewsBean it is neither a
 * MultiItemEntity nor Serializable, so it cannot pick a list layout by picture count or be passed
 * whole as a Serializable.
 */
package com.app.gl.bean;

import java.util.List;

public class PostureCaseBean {
    private int id;
    /**
     * Held as given; nothing in this class orders posts by it.
     */
    private int sort;
    private int target_id;
    private String nick_name;
    private String head_pic;
    private String content;
    private List<String> pic;
    private long add_time;
    private String pg_title;
    private String pg_img_url;
    private int pinglun_num;
    private int zan_num;
    private int shoucang_num;
    private int is_zan;
    private int is_shoucang;

    public int getId() {
        return id;
    }

    public int getSort() {
        return sort;
    }

    public int getTarget_id() {
        return target_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public String getContent() {
        return content;
    }

    public List<String> getPic() {
        return pic;
    }

    public long getAdd_time() {
        return add_time;
    }

    public String getPg_title() {
        return pg_title;
    }

    public String getPg_img_url() {
        return pg_img_url;
    }

    public int getPinglun_num() {
        return pinglun_num;
    }

    public int getZan_num() {
        return zan_num;
    }

    /**
     * The count and the flag have separate setters, so a toggle has to call both to keep them in
     * step.
     */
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
