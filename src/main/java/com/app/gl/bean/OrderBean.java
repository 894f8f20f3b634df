/*
 * Holds one order: ids, type, title, image, price and status strings, canyu_num and add_time, all
 * read-only. status is a String, so any comparison against it is a string comparison. add_time is
 * a long with no unit set here.
 */
package com.app.gl.bean;

public class OrderBean {
    private int id;
    private int type;
    private String order_id;
    private String goods_title;
    private String goods_img;
    private String pay_amount;
    private String status;
    private int canyu_num;
    private long add_time;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public String getStatus() {
        return status;
    }

    public int getCanyu_num() {
        return canyu_num;
    }

    public long getAdd_time() {
        return add_time;
    }
}
