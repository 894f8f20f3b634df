/*
 * Describes a class's videos: a VideoBean holds ids, title, jh_img_url, pinglun_num and a list of
 * Data versions, each with its own video URL and optional Children videos. All three levels are
 * Serializable; TrainActivity relies on this to pass a Data through an Intent extra, and Children
 * must be serializable too because a Data carries its children list.
 */
package com.app.gl.frank.bean;

import java.io.Serializable;
import java.util.List;

public class VideoBean implements Serializable {
    private int id;
    private int jh_id;
    private String title;
    private String jh_img_url;
    private int pinglun_num;
    private List<Data> data;

    public int getId() {
        return id;
    }

    public int getJh_id() {
        return jh_id;
    }

    public String getTitle() {
        return title;
    }

    public String getJh_img_url() {
        return jh_img_url;
    }

    public int getPinglun_num() {
        return pinglun_num;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {
        private String title;
        private String video_url;
        private String video_time;
        /**
         * When this is null or empty, TrainActivity plays the Data's own video_url; otherwise it
         * plays the children's URLs in order.
         */
        private List<Children> children;

        public String getTitle() {
            return title;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getVideo_time() {
            return video_time;
        }

        public List<Children> getChildren() {
            return children;
        }

        public static class Children implements Serializable {
            private String img_url;
            private String video_url;
            private String video_time2;

            public String getImg_url() {
                return img_url;
            }

            public String getVideo_url() {
                return video_url;
            }

            public String getVideo_time2() {
                return video_time2;
            }
        }
    }
}
