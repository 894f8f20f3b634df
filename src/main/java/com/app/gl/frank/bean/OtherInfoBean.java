/*
 * Holds nick_name, head_pic, qianming and five int fields, all readable only through getters. With
 * no setters, the values come only from reflective filling; ints left unfilled stay 0 and strings
 * stay null.
 */
package com.app.gl.frank.bean;

public class OtherInfoBean {
    private int id;
    private String nick_name;
    private String head_pic;
    private String qianming;
    private int is_vip;
    private int day_num;
    private int ci_num;
    private int time;

    public int getId() {
        return id;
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

    public int getIs_vip() {
        return is_vip;
    }

    public int getDay_num() {
        return day_num;
    }

    public int getCi_num() {
        return ci_num;
    }

    public int getTime() {
        return time;
    }
}
