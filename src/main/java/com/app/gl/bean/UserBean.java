/*
 * Holds one user record: int id, a token string, profile strings nick_name, head_pic and qianming,
 * and the int flags sex, is_vip and is_pg. Nothing here assigns a field, so each value stays null
 * or 0 until set from outside.
 */
package com.app.gl.bean;

public class UserBean {
    private int id;
    private String token;
    private String nick_name;
    private String head_pic;
    private String qianming;
    private int sex;
    private int is_vip;
    /**
     * The only long field here; any narrowing of it to int by a caller can overflow.
     */
    private long vip_time;
    private int is_pg;

    public int getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public String getQianming() {
        return qianming;
    }

    public int getSex() {
        return sex;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public long getVip_time() {
        return vip_time;
    }

    public int getIs_pg() {
        return is_pg;
    }
}
