/*
 * Holds one joined plan: goods id, type, title, image link and wancheng_num, all read-only. The
 * class sets no meaning for the int type.
 */
package com.app.gl.bean;

public class MyPlanBean {
    private int goods_id;
    private int type;
    private String goods_title;
    private String goods_img;
    private int wancheng_num;

    public int getGoods_id() {
        return goods_id;
    }

    public int getType() {
        return type;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public int getWancheng_num() {
        return wancheng_num;
    }
}
