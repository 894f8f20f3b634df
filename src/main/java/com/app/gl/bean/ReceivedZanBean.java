/*
 * Holds one received like entry: praise_id, the liker's nick_name and head_pic, the content, a
 * picture list, dongtai_user and add_time. Nothing here assigns a field, so all values read as
 * null or 0 until set from outside.
 */
package com.app.gl.bean;

import java.util.List;

public class ReceivedZanBean {
    private int praise_id;
    private String nick_name;
    private String head_pic;
    private String content;
    /**
     * Returned as the stored reference; a missing list reads as null, not empty.
     */
    private List<String> pic;
    private String dongtai_user;
    private String add_time;

    public int getPraise_id() {
        return praise_id;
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

    public List<String> getPic() {
        return pic;
    }

    public String getDongtai_user() {
        return dongtai_user;
    }

    public String getAdd_time() {
        return add_time;
    }
}
