/*
 * Holds one set of profile, site, text and count values together with three lists of GenlianData
 * items. Every ClockInBean field is private, so values go in and out only through the paired
 * getters and setters. Most scalar values, including ci_num, are Strings; day_num is the one int
 * at this level. Nothing is computed or checked here and no defaults are set, so unset Strings and
 * lists stay null and day_num stays 0 until a setter runs.
 */
package com.app.gl.bean;

import java.util.List;

public class ClockInBean {
    /**
     * today_time and time are both kept as Strings with no parsing here, so any date handling is
     * left to the code that reads them.
     */
    private String today_time;
    private String time;
    private String nick_name;
    private String head_pic;
    /**
     * ci_num is a String while day_num below is an int, so code that compares or adds them must
     * convert ci_num first. An unset ci_num reads null and an unset day_num reads 0.
     */
    private String ci_num;
    private int day_num;
    private String site_name;
    /**
     * download_pic is stored exactly as given, and nothing here checks that it points to anything
     * usable.
     */
    private String download_pic;
    private String desc;
    private String text;
    /**
     * None of these three String fields is split or parsed in this class, so any structure inside
     * them is for the reading code to handle.
     */
    private String gl_wcids;
    private String gljh_wcids;
    private String dzjh_wcids;

    /**
     * All three lists share the GenlianData element type. Each getter hands back the stored list
     * object itself rather than a copy, so edits made through a getter change this bean.
     */
    private List<GenlianData> genlian_data;
    private List<GenlianData> gljh_data;
    private List<GenlianData> dzjh_data;

    /**
     * None of the accessors checks for null, trims or substitutes defaults, so a setter called
     * with null makes the matching getter return null.
     */
    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getToday_time() {
        return today_time;
    }

    public void setToday_time(String today_time) {
        this.today_time = today_time;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCi_num() {
        return ci_num;
    }

    public void setCi_num(String ci_num) {
        this.ci_num = ci_num;
    }

    /**
     * This returns 0 when day_num was never set, because an int field defaults to 0. Callers can't
     * tell that apart from a real 0.
     */
    public int getDay_num() {
        return day_num;
    }

    public void setDay_num(int day_num) {
        this.day_num = day_num;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getDownload_pic() {
        return download_pic;
    }

    public void setDownload_pic(String download_pic) {
        this.download_pic = download_pic;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getGl_wcids() {
        return gl_wcids;
    }

    public void setGl_wcids(String gl_wcids) {
        this.gl_wcids = gl_wcids;
    }

    public String getGljh_wcids() {
        return gljh_wcids;
    }

    public void setGljh_wcids(String gljh_wcids) {
        this.gljh_wcids = gljh_wcids;
    }

    public String getDzjh_wcids() {
        return dzjh_wcids;
    }

    public void setDzjh_wcids(String dzjh_wcids) {
        this.dzjh_wcids = dzjh_wcids;
    }

    public List<GenlianData> getGenlian_data() {
        return genlian_data;
    }

    /**
     * This stores the caller's own list, so later changes the caller makes to that list show up
     * through getGenlian_data. The same holds for the other two list setters.
     */
    public void setGenlian_data(List<GenlianData> genlian_data) {
        this.genlian_data = genlian_data;
    }

    public List<GenlianData> getGljh_data() {
        return gljh_data;
    }

    public void setGljh_data(List<GenlianData> gljh_data) {
        this.gljh_data = gljh_data;
    }

    public List<GenlianData> getDzjh_data() {
        return dzjh_data;
    }

    public void setDzjh_data(List<GenlianData> dzjh_data) {
        this.dzjh_data = dzjh_data;
    }

    /**
     * Declared static, so an instance needs no enclosing ClockInBean and can be built and filled
     * on its own. The same type is used by all three lists above.
     */
    public static class GenlianData {
        /**
         * id : 17
         * title : 标题
         * type_id : 4
         * label : 动作演示,瑜伽
         * jianjie : dgfdg
         * content : 梵蒂冈
         * author : 梵蒂冈
         * video_url : a99c307f2e534851aaee476eaa1419df
         * video_time : 355487
         * type : 1
         * xia : 1
         * delete : 0
         * add_time : 1572938958
         * update_time : 0
         */

        private int id;
        /**
         * type is an int while type_id below is a String, so one must be converted before the two
         * can be compared.
         */
        private int type;
        private String title;
        private String img_url;
        private String type_id;
        private String label;
        private String jianjie;
        private String content;
        private String author;
        private String index_pic;
        private String video_url;
        /**
         * video_time is held as a String, so arithmetic on it needs parsing first. A null or
         * non-numeric value would make Integer.parseInt throw.
         */
        private String video_time;
        private int xia;
        private int delete;
        /**
         * These counters are plain ints with no bounds. Nothing here keeps them non-negative or
         * updates them together.
         */
        private int canyu_num;
        private int wancheng_num;
        private int pinglun_num;
        private int zan_num;
        private int shoucang_num;
        private int jubao_num;
        /**
         * is_pay is an int and pay_amount a String, and nothing here ties the two together. Any
         * math on the amount needs parsing.
         */
        private int is_pay;
        private String pay_amount;
        private String mb_id;
        private String mubiao;//目标
        /**
         * add_time and update_time are ints, so neither can hold a value above Integer.MAX_VALUE,
         * and an unset one reads 0.
         */
        private int add_time;
        private int update_time;
        private int is_ms;//是否秒杀（1-秒杀中,2-秒杀结束）
        /**
         * Unlike every other GenlianData field, time is public and has no getter or setter, so it
         * is read and written directly.
         */
        public int time;//秒杀时间
        /**
         * ms_start_time and ms_end_time are separate ints, and nothing here checks that the start
         * comes before the end.
         */
        private int ms_start_time;
        private int ms_end_time;
        /**
         * Like pay_amount, this amount is a String, so it needs parsing before any arithmetic.
         */
        private String ms_ampunt;//秒杀金额
        /**
         * is_zan, is_shoucang and is_buy are ints rather than booleans, so callers test them by
         * value. Each reads 0 until it is set.
         */
        private int is_zan;
        private int is_shoucang;
        private int is_buy;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getJianjie() {
            return jianjie;
        }

        public void setJianjie(String jianjie) {
            this.jianjie = jianjie;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getIndex_pic() {
            return index_pic;
        }

        public void setIndex_pic(String index_pic) {
            this.index_pic = index_pic;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public String getVideo_time() {
            return video_time;
        }

        public void setVideo_time(String video_time) {
            this.video_time = video_time;
        }

        public int getXia() {
            return xia;
        }

        public void setXia(int xia) {
            this.xia = xia;
        }

        public int getDelete() {
            return delete;
        }

        public void setDelete(int delete) {
            this.delete = delete;
        }

        public int getCanyu_num() {
            return canyu_num;
        }

        public void setCanyu_num(int canyu_num) {
            this.canyu_num = canyu_num;
        }

        public int getWancheng_num() {
            return wancheng_num;
        }

        public void setWancheng_num(int wancheng_num) {
            this.wancheng_num = wancheng_num;
        }

        public int getPinglun_num() {
            return pinglun_num;
        }

        public void setPinglun_num(int pinglun_num) {
            this.pinglun_num = pinglun_num;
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

        public int getJubao_num() {
            return jubao_num;
        }

        public void setJubao_num(int jubao_num) {
            this.jubao_num = jubao_num;
        }

        public int getIs_pay() {
            return is_pay;
        }

        public void setIs_pay(int is_pay) {
            this.is_pay = is_pay;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public void setPay_amount(String pay_amount) {
            this.pay_amount = pay_amount;
        }

        public String getMb_id() {
            return mb_id;
        }

        public void setMb_id(String mb_id) {
            this.mb_id = mb_id;
        }

        public String getMubiao() {
            return mubiao;
        }

        public void setMubiao(String mubiao) {
            this.mubiao = mubiao;
        }

        public int getAdd_time() {
            return add_time;
        }

        public void setAdd_time(int add_time) {
            this.add_time = add_time;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        /**
         * This returns 0 when is_ms was never set, which is neither of the two values listed in
         * the field's comment.
         */
        public int getIs_ms() {
            return is_ms;
        }

        public void setIs_ms(int is_ms) {
            this.is_ms = is_ms;
        }

        public int getMs_start_time() {
            return ms_start_time;
        }

        public void setMs_start_time(int ms_start_time) {
            this.ms_start_time = ms_start_time;
        }

        public int getMs_end_time() {
            return ms_end_time;
        }

        public void setMs_end_time(int ms_end_time) {
            this.ms_end_time = ms_end_time;
        }

        public String getMs_ampunt() {
            return ms_ampunt;
        }

        public void setMs_ampunt(String ms_ampunt) {
            this.ms_ampunt = ms_ampunt;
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

        public int getIs_buy() {
            return is_buy;
        }

        public void setIs_buy(int is_buy) {
            this.is_buy = is_buy;
        }

    }
}
