/*
 * Four public int counters that also have getters and setters, so they can be reached either way.
 * Each starts at 0, and nothing here checks its range.
 */
package com.app.gl.bean;

public class MsgBean {
    public int pl_num;
    public int zan_num;
    public int db_num;
    public int xt_num;

    public int getPl_num() {
        return pl_num;
    }

    public void setPl_num(int pl_num) {
        this.pl_num = pl_num;
    }

    public int getZan_num() {
        return zan_num;
    }

    public void setZan_num(int zan_num) {
        this.zan_num = zan_num;
    }

    public int getDb_num() {
        return db_num;
    }

    public void setDb_num(int db_num) {
        this.db_num = db_num;
    }

    public int getXt_num() {
        return xt_num;
    }

    public void setXt_num(int xt_num) {
        this.xt_num = xt_num;
    }
}
