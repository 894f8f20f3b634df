/*
 * Holds one record as a mutable bean, and each of its 33 private fields has exactly one getter and
 * one setter, with no validation, copying or derived values. The fields keep underscore names, so
 * their accessors carry them too, as in getImg_url and setImg_url. Until a setter runs, int fields
 * read 0 and String fields read null, so a caller cannot tell an absent value from a real zero or
 * an empty one.
 */
package com.app.gl.bean;

public class NetGenLianBean {

    /**
     * id is a primitive int, so an unset id reads 0 rather than null, and code that treats 0 as
     * missing depends on no real record using it.
     */
    private int id;
    private int type;
    private String title;
    private String img_url;
    /**
     * type_id is a String while type above is an int; they are separate values and nothing here
     * keeps them in step.
     */
    private String type_id;
    private String label;
    private String jianjie;
    private String content;
    private String author;
    private String index_pic;
    private String video_url;
    private String video_time;
    /**
     * xia and delete are plain ints with no range check, so the setters store any value, negatives
     * included.
     */
    private int xia;
    private int delete;
    /**
     * The six *_num fields from here to jubao_num are int counts that nothing here increments;
     * each holds whatever the last setter call gave, bounded only by int's limit of 2,147,483,647.
     */
    private int canyu_num;
    private int wancheng_num;
    private int pinglun_num;
    private int zan_num;
    private int shoucang_num;
    private int jubao_num;
    /**
     * is_pay, like the other is_ fields, is an int rather than a boolean, so any int is accepted;
     * it is stored apart from pay_amount and nothing ties the two together.
     */
    private int is_pay;
    /**
     * pay_amount is kept as text and this class does no parsing, so a caller that needs a number
     * must convert it and handle null or malformed strings itself.
     */
    private String pay_amount;
    private String mb_id;
    private String mubiao;
    /**
     * add_time and update_time are ints, so any time written here must fit in 32 bits; a
     * millisecond value such as 1,700,000,000,000 would not.
     */
    private int add_time;
    private int update_time;
    private int is_ms;
    /**
     * ms_start_time and ms_end_time are set independently; nothing checks that the start is not
     * after the end, and neither setter looks at is_ms.
     */
    private int ms_start_time;
    private int ms_end_time;
    /**
     * ms_ampunt is text like pay_amount and must be converted by the caller; its getter and setter
     * use the same spelling, so a rename has to touch all three together.
     */
    private String ms_ampunt;
    /**
     * is_zan, is_shoucang and is_buy are int flags, and nothing here restricts them to 0 and 1.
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
