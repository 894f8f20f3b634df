/*
 * Holds one record as private fields with getters and setters, and implements the adapter
 * library's MultiItemEntity interface so a multi-type list adapter can ask each item for its view
 * type. getItemType works that type out only from the size of the pic list and maps it to one of
 * the three NEWS codes defined in HomeBean. No method here reads any other field; those values are
 * only carried as set.
 */
package com.app.gl.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MyCollectionBean implements MultiItemEntity  {

    /**
     * id : 94
     * type : 3
     * title : 桩打桩打结
     * img_url :
     * type_id : 0
     * label :
     * jianjie :
     * content :
     * author :
     * index_pic :
     * video_url :
     * video_time :
     * xia : 1
     * delete : 0
     * canyu_num : 0
     * wancheng_num : 0
     * pinglun_num : 0
     * zan_num : 0
     * shoucang_num : 0
     * jubao_num : 0
     * is_pay : 0
     * pay_amount :
     * dongzuo : 动作
     * mb_id : member
     * member_id : 5
     * target_id : 0
     * huifu_user : 0
     * top_id : 0
     * parent_id : 0
     * is_pg : 0
     * is_jx : 0
     * listorder : 0
     * add_time : 1573754001
     * update_time : 0
     * status : 1
     */

    private int id;
    /**
     * type is an int while type_id is a String. getItemType ignores both and looks only at pic.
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
    private String video_time;
    private int xia;
    private int delete;
    private int canyu_num;
    private int wancheng_num;
    private int pinglun_num;
    private int zan_num;
    private int shoucang_num;
    private int jubao_num;
    private int is_pay;
    private String pay_amount;
    private String dongzuo;
    private String mb_id;
    /**
     * member_id, target_id, huifu_user and top_id are ints, but parent_id below is a String, so
     * comparing it with those ids needs a conversion.
     */
    private int member_id;
    private int target_id;
    private int huifu_user;
    private int top_id;
    private String parent_id;
    private int is_pg;
    private int is_jx;
    private int listorder;
    private int add_time;
    /**
     * add_time and update_time are ints, so neither can hold a value above Integer.MAX_VALUE, and
     * an unset one reads 0.
     */
    private int update_time;
    private int status;
    /**
     * is_zan, is_shoucang and is_buy below are ints rather than booleans, so callers test them by
     * value.
     */
    private int is_zan;
    private int is_shoucang;
    private String mubiao;//目标
    /**
     * is_ms is typed Object here, unlike the int used for the same name in
     * ClockInBean.GenlianData. It holds whatever value is set, so callers must check its runtime
     * type before casting, and it is null until set.
     */
    private Object is_ms;//是否秒杀（1-秒杀中,2-秒杀结束）
    private int ms_start_time;
    private int ms_end_time;
    private String ms_ampunt;//秒杀金额
    private String head_pic;
    private String nick_name;//用户名称
    private int is_buy;
    private String url;
    /**
     * pic is the only field getItemType reads: null, empty or one entry gives one code, two
     * entries give another, and three or more give the last.
     */
    private List<String> pic;
    private int see_num;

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
     * The return type is Object, so callers cast the result themselves, and it returns null when
     * is_ms was never set.
     */
    public Object getIs_ms() {
        return is_ms;
    }

    public void setIs_ms(Object is_ms) {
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

    public String getDongzuo() {
        return dongzuo;
    }

    public void setDongzuo(String dongzuo) {
        this.dongzuo = dongzuo;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public int getTarget_id() {
        return target_id;
    }

    public void setTarget_id(int target_id) {
        this.target_id = target_id;
    }

    public int getHuifu_user() {
        return huifu_user;
    }

    public void setHuifu_user(int huifu_user) {
        this.huifu_user = huifu_user;
    }

    public int getTop_id() {
        return top_id;
    }

    public void setTop_id(int top_id) {
        this.top_id = top_id;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public int getIs_pg() {
        return is_pg;
    }

    public void setIs_pg(int is_pg) {
        this.is_pg = is_pg;
    }

    public int getIs_jx() {
        return is_jx;
    }

    public void setIs_jx(int is_jx) {
        this.is_jx = is_jx;
    }

    public int getListorder() {
        return listorder;
    }

    public void setListorder(int listorder) {
        this.listorder = listorder;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * This returns the stored list itself. Adding or removing entries through it changes what
     * getItemType returns next.
     */
    public List<String> getPic() {
        return pic;
    }

    /**
     * getItemType works out the type on every call instead of storing it, so replacing or clearing
     * pic changes its next result.
     */
    public void setPic(List<String> pic) {
        this.pic = pic;
    }

    public int getSee_num() {
        return see_num;
    }

    public void setSee_num(int see_num) {
        this.see_num = see_num;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * For example, pic null returns HomeBean.NEWS_ONE_IMG (3) without calling size. An empty or
     * one-entry list also returns 3, exactly two entries return NEWS_TWO_IMG (4), and any larger
     * size, such as 5 pictures, returns NEWS_THREE_IMG (5). It never returns BANNER or HOT.
     */
    @Override
    public int getItemType() {
        // The null check must come first, because calling size() on a null pic would throw
        // NullPointerException.
        if(getPic()==null) return HomeBean.NEWS_ONE_IMG;
        // getPic() is called again here rather than cached, so the size comes from whatever list
        // pic holds at this moment.
        int size = getPic().size();
        // Size 0 is grouped with 1, so an empty list still gets the single-image code rather than
        // a type of its own.
        if(size==0||size==1){
            return HomeBean.NEWS_ONE_IMG;
        }else if(size==2){
            return HomeBean.NEWS_TWO_IMG;
        }else{
            // Every size of three or more lands here, and no upper limit is checked.
            return HomeBean.NEWS_THREE_IMG;
        }
    }
}
