/*
 * Holds one like record as nick_name, head_pic, the int is_vip and add_time, each null or 0 until
 * set from outside.
 */
package com.app.gl.bean;

public class ZanBean {
    private String nick_name;
    private String head_pic;
    private int is_vip;
    private String add_time;

    public String getNick_name() {
        return nick_name;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public String getAdd_time() {
        return add_time;
    }
}
