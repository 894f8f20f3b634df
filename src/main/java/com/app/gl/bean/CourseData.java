/*
 * Holds a titled list of Children, and each child can itself hold a list of Children, so the data
 * forms a tree of any depth. Both classes are Serializable, so a whole tree can be passed in one
 * piece; Java serialization walks the nested lists recursively.
 */
package com.app.gl.bean;

import java.io.Serializable;
import java.util.List;

public class CourseData implements Serializable {
    private String title;
    private List<Children> children;

    public String getTitle() {
        return title;
    }

    public List<Children> getChildren() {
        return children;
    }

    public static class Children implements Serializable {
        private int id;
        private int video_id;
        private String title;
        private String img_url;
        private String video_url;
        private String video_time;
        private int is_train;
        /**
         * Uses the same type as the enclosing list, so a leaf has a null or empty list, and any
         * walk over the tree must stop there.
         */
        private List<Children> children;

        public int getId() {
            return id;
        }

        public int getVideo_id() {
            return video_id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getVideo_time() {
            return video_time;
        }

        public int getIs_train() {
            return is_train;
        }

        public List<Children> getChildren() {
            return children;
        }
    }
}
