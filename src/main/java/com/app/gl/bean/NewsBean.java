/*
 * Holds one news post: author, content, pictures, time, counts, and zan and shoucang state. As a
 * MultiItemEntity it picks its list layout from its picture count, the same way as
 * MyNewBean.DtData. The zan and shoucang counts and flags have setters, so a screen can update
 * them in place.
 */
package com.app.gl.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class NewsBean implements MultiItemEntity {
    private int id;
    /**
     * A stored field kept apart from getItemType, which ignores it.
     */
    private int type;
    private int target_id;
    private int member_id;
    private String nick_name;
    private String head_pic;
    private String content;
    private List<String> pic;
    private String add_time;
    private int pinglun_num;
    private int zan_num;
    private int shoucang_num;
    private int is_zan;
    private int is_shoucang;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getTarget_id() {
        return target_id;
    }

    public int getMember_id() {
        return member_id;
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

    public String getAdd_time() {
        return add_time;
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

    @Override
    public int getItemType() {
        // A null list or fewer than two pictures gives type 1; for example, a post with one image
        // gives 1.
        if (pic == null || pic.size() < 2) {
            return 1;
        }
        // Exactly two pictures gives 2, and three or more give 3; for example, 4 pictures gives 3.
        return pic.size() == 2 ? 2 : 3;
    }
}
