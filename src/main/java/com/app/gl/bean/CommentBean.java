/*
 * Holds one comment: its author, text, pictures, time, reply target and zan state, plus optional
 * links to a CustomizedBean, PlanDetailBean or TrainDetailBean. It is a MultiItemEntity that
 * always reports item type 0, so a multi-type list adapter gives every comment the same layout. It
 * is also Serializable so it can be passed whole.
 */
package com.app.gl.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class CommentBean implements MultiItemEntity, Serializable {
    private int id;
    private int type;
    private int target_id;
    private int member_id;
    private String nick_name;
    private String head_pic;
    private int is_vip;
    private String content;
    /**
     * May be null when nothing fills it; the getter returns it unchanged.
     */
    private List<String> pic;
    /**
     * A long here, while NewsBean and MyNewBean.DtData keep add_time as a String; this class sets
     * no unit for it.
     */
    private long add_time;
    private int huifu_user;
    private String huifu_name;
    private int pinglun_num;
    private int zan_num;
    private int is_zan;
    /**
     * These three bean fields are the only ones with both a getter and a setter, so they are
     * attached after the comment is built and stay null until then.
     */
    private CustomizedBean customizedBean;
    private PlanDetailBean planDetailBean;
    private TrainDetailBean trainDetailBean;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getTarget_id() {
        return target_id;
    }

    public int getMember_id() {
        return member_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public String getContent() {
        return content;
    }

    public List<String> getPic() {
        return pic;
    }

    public long getAdd_time() {
        return add_time;
    }

    public int getHuifu_user() {
        return huifu_user;
    }

    public String getHuifu_name() {
        return huifu_name;
    }

    public int getPinglun_num() {
        return pinglun_num;
    }

    public int getZan_num() {
        return zan_num;
    }

    public void setZan_num(int zan_num) {
        this.zan_num = zan_num;
    }

    public int getIs_zan() {
        return is_zan;
    }

    public void setIs_zan(int is_zan) {
        this.is_zan = is_zan;
    }

    public CustomizedBean getCustomizedBean() {
        return customizedBean;
    }

    public void setCustomizedBean(CustomizedBean customizedBean) {
        this.customizedBean = customizedBean;
    }

    public PlanDetailBean getPlanDetailBean() {
        return planDetailBean;
    }

    public void setPlanDetailBean(PlanDetailBean planDetailBean) {
        this.planDetailBean = planDetailBean;
    }

    public TrainDetailBean getTrainDetailBean() {
        return trainDetailBean;
    }

    public void setTrainDetailBean(TrainDetailBean trainDetailBean) {
        this.trainDetailBean = trainDetailBean;
    }

    @Override
    public int getItemType() {
        // Constant 0: every comment gets one view type whatever its picture count, unlike
        // NewsBean, which picks a type from pic.
        return 0;
    }
}
