/*
 * Holds one received comment entry: int ids and a type, the commenter's nick_name and head_pic,
 * the comment content, a reply name, and the original content with its picture list. Getters only;
 * nothing here assigns a field, so unset strings and the list read as null and unset ints as 0.
 */
package com.app.gl.bean;

import java.util.List;

public class ReceivedCommentBean {
    private int type;
    private int target_id;
    private int dongtai_id;
    private int top_id;
    private int member_id;
    private String nick_name;
    private String head_pic;
    private String content;
    private String huifu_name;
    private String ori_content;
    /**
     * Returned as the same list reference with no copy; null when absent rather than empty.
     */
    private List<String> ori_pic;
    /**
     * Kept as a raw String; no parsing or format check happens here.
     */
    private String add_time;

    public int getType() {
        return type;
    }

    public int getTarget_id() {
        return target_id;
    }

    public int getDongtai_id() {
        return dongtai_id;
    }

    public int getTop_id() {
        return top_id;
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

    public String getContent() {
        return content;
    }

    public String getHuifu_name() {
        return huifu_name;
    }

    public String getOri_content() {
        return ori_content;
    }

    public List<String> getOri_pic() {
        return ori_pic;
    }

    public String getAdd_time() {
        return add_time;
    }
}
