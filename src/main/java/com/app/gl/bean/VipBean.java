/*
 * Holds a VIP payload: a list of Vip plans, a list of image strings and an explain string. Each
 * Vip carries an id, two titles, and a pay amount and original price both kept as Strings.
 */
package com.app.gl.bean;

import java.util.List;

public class VipBean {
    private List<Vip> vip;
    private List<String> img;
    private String explain;

    public List<Vip> getVip() {
        return vip;
    }

    public List<String> getImg() {
        return img;
    }

    public String getExplain() {
        return explain;
    }

    /**
     * Both prices stay Strings, so comparing or computing with them needs a parse by the caller
     * that handles null or non-numeric text.
     */
    public static class Vip {
        private int id;
        private String title;
        private String alias_title;
        private String pay_amount;
        private String original_price;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAlias_title() {
            return alias_title;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public String getOriginal_price() {
            return original_price;
        }
    }
}
