/*
 * Holds one posture detail record: an id, a title, an image string, several text fields, a price
 * kept as a String, and the int fields is_buy, canyu_num and pinglun_num. No code here assigns a
 * field, so unset strings read as null and unset ints as 0.
 */
package com.app.gl.bean;

public class PostureDetailBean {
    private int id;
    private String title;
    private String img_url;
    private String jianjie;
    private String text1;
    private String text2;
    /**
     * Stored as a String, so a caller that needs a number must parse it and handle a null or
     * non-numeric value.
     */
    private String pay_amount;
    private int is_buy;
    private int canyu_num;
    private int pinglun_num;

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

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public int getCanyu_num() {
        return canyu_num;
    }

    public int getPinglun_num() {
        return pinglun_num;
    }
}
