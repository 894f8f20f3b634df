/*
 * Holds one training record as public fields with no methods; four lists reuse the nested DzjhData
 * type for their items, so every entry in any of them exposes the same field set.
 */
package com.app.gl.bean;

import java.util.List;

public class TrainBean {

    public int id;
    public int member_id;
    public int ci_num;
    public int time;
    public String add_time;
    /**
     * The three *_wcids fields are single Strings, not lists; any splitting into separate ids
     * happens outside this class.
     */
    public String dzjh_wcids;
    public String gljh_wcids;
    public String gl_wcids;
    public List<DzjhData> dzjh_data;
    public List<DzjhData> mb_data;
    public List<DzjhData> gljh_data;
    public List<DzjhData> genlian_data;


    /**
     * DzjhData is static, so instances can be built without an enclosing TrainBean.
     */
    public static class DzjhData {

        public int id;
        public int type;
        public int add_time;
        public int update_time;
        public String title;
        public String img_url;
        public String jianjie;
        public String scale;
        public int stage_num;
        public String qixie;
        public String day_time;
        public int delete;
        public int is_hot;
        public int is_pay;
        public int train_num;
        public String pay_amount;
        public int see_num;
        public String type_id;
        public int pinglun_num;
        public int shoucang_num;
        public int zan_num;
        public int canyu_num;
        public int wancheng_num;
        public String text1;
        public String text2;
        public String video_time;
        public int is_new;
        /**
         * time is a long while the other time fields here are ints, so only it can hold values
         * beyond 32 bits.
         */
        public long time;

        public int is_buy;


        public int course_id;
    }
}
