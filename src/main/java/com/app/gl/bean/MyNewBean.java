/*
 * Holds a list of posts (DtData) together with one record summary (JiluData). Each DtData is a
 * MultiItemEntity that takes its item type from its picture count, so a multi-type list adapter
 * can choose a layout per post. Only the zan count and flag can change once a post is filled.
 */
package com.app.gl.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class MyNewBean {
    private List<DtData> dt_data;
    private JiluData jilu_data;

    public List<DtData> getDt_data() {
        return dt_data;
    }

    public JiluData getJilu_data() {
        return jilu_data;
    }

    /**
     * Serializable, so a single post can be passed whole apart from its parent MyNewBean.
     */
    public static class DtData implements MultiItemEntity, Serializable {
        private int id;
        private int member_id;
        private int target_id;
        private String nick_name;
        private String head_pic;
        private String content;
        private List<String> pic;
        /**
         * A String here, while CommentBean and PostureCaseBean keep add_time as a long.
         */
        private String add_time;
        private int status;
        private int pinglun_num;
        private int zan_num;
        private int is_zan;

        public int getId() {
            return id;
        }

        public int getMember_id() {
            return member_id;
        }

        public int getTarget_id() {
            return target_id;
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

        public String getAdd_time() {
            return add_time;
        }

        public int getStatus() {
            return status;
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

        @Override
        public int getItemType() {
            // A null list or fewer than two pictures gives type 1; for example, 0 or 1 picture
            // gives 1.
            if (pic == null || pic.size() < 2) {
                return 1;
            }
            // Exactly two pictures gives 2, and three or more give 3, so a post with 9 pictures
            // still gets 3.
            return pic.size() == 2 ? 2 : 3;
        }
    }

    /**
     * Three read-only strings, none of which is parsed in this class.
     */
    public static class JiluData {
        private String day_num;
        private String ci_num;
        private String time;

        public String getDay_num() {
            return day_num;
        }

        public String getCi_num() {
            return ci_num;
        }

        public String getTime() {
            return time;
        }
    }
}
