/*
 * Holds app configuration: three banner lists and three nested groups of strings. The nested
 * classes are static, so they exist without a ConfigBean instance. Each class offers only getters,
 * so a filled ConfigBean is read-only to other code.
 */
package com.app.gl.bean;

import java.util.List;

public class ConfigBean {
    /**
     * Nothing in the class initialises these lists, so each is null until set; check before
     * indexing.
     */
    private List<BannerBean> index_ad;
    private List<BannerBean> gl_ad;
    private List<BannerBean> dzh_ad;
    private KefuBean kefu;
    private MbbjBean mbbj;
    private PingguConfigBean pinggu_config;

    public List<BannerBean> getIndex_ad() {
        return index_ad;
    }

    public List<BannerBean> getGl_ad() {
        return gl_ad;
    }

    public List<BannerBean> getDzh_ad() {
        return dzh_ad;
    }

    public KefuBean getKefu() {
        return kefu;
    }

    public MbbjBean getMbbj() {
        return mbbj;
    }

    public PingguConfigBean getPinggu_config() {
        return pinggu_config;
    }

    /**
     * Three strings, each read-only and null until filled.
     */
    public static class KefuBean {
        private String kf_img;
        private String kf_text;
        private String kf_number;

        public String getKf_img() {
            return kf_img;
        }

        public String getKf_text() {
            return kf_text;
        }

        public String getKf_number() {
            return kf_number;
        }
    }

    public static class MbbjBean {
        private String mbbj_img;

        public String getMbbj_img() {
            return mbbj_img;
        }
    }

    /**
     * Groups one text and three image links under the pinggu_config field.
     */
    public static class PingguConfigBean {
        private String text1;
        private String just_img;
        private String back_img;
        private String side_img;

        public String getText1() {
            return text1;
        }

        public String getJust_img() {
            return just_img;
        }

        public String getBack_img() {
            return back_img;
        }

        public String getSide_img() {
            return side_img;
        }
    }
}
