/*
 * Data layer for the search presenter. Each method forwards its arguments unchanged to the
 * HomeServiceImp singleton, and the given NoProgressSubscriber receives the result list. The
 * refresh and more variants of each list call the same service method, so they differ only in the
 * index the caller passes. This class keeps no state of its own, so calls may come in any order.
 */
package com.app.gl.ui.home;

import com.app.gl.api.HomeServiceImp;
import com.app.gl.bean.ActionBean;
import com.app.gl.bean.DietBean;
import com.app.gl.bean.GenLianPlanBean;
import com.app.gl.bean.HealthTipBean;
import com.app.gl.bean.NetGenLianBean;
import com.library.base.mvp.BaseModel;
import com.library.net.progress.NoProgressSubscriber;

import java.util.List;

public class SearchModel extends BaseModel implements HomeContract.ISearchModel {
    /**
     * Plan list: both variants call getGenLianPlanList. The limit is passed as a string and the
     * index as an int page number.
     */
    @Override
    public void getGenLianPlanRefreshData(String member_id, String token, String go_to, String key_words, String limit, int index, NoProgressSubscriber<List<GenLianPlanBean>> subscriber) {
        HomeServiceImp.getInstance().getGenLianPlanList(member_id,token,go_to,key_words,limit,index,subscriber);
    }

    @Override
    public void getGenLianPlanMoreData(String member_id, String token, String go_to, String key_words, String limit, int index, NoProgressSubscriber<List<GenLianPlanBean>> subscriber) {
        HomeServiceImp.getInstance().getGenLianPlanList(member_id,token,go_to,key_words,limit,index,subscriber);
    }

    /**
     * The NetGenLian list pair shares getNetGenLianList; paging depends only on the index passed
     * in.
     */
    @Override
    public void getNetGenLianRefreshData(String member_id, String token, String go_to, String key_words, String limit, int index, NoProgressSubscriber<List<NetGenLianBean>> subscriber) {
        HomeServiceImp.getInstance().getNetGenLianList(member_id,token,go_to,key_words,limit,index,subscriber);
    }

    @Override
    public void getNetGenLianMoreData(String member_id, String token, String go_to, String key_words, String limit, int index, NoProgressSubscriber<List<NetGenLianBean>> subscriber) {
        HomeServiceImp.getInstance().getNetGenLianList(member_id,token,go_to,key_words,limit,index,subscriber);
    }

    /**
     * The action list pair forwards to getActionList with identical arguments.
     */
    @Override
    public void getActionRefreshData(String member_id, String token, String go_to, String key_words, String limit, int index, NoProgressSubscriber<List<ActionBean>> subscriber) {
        HomeServiceImp.getInstance().getActionList(member_id,token,go_to,key_words,limit,index,subscriber);
    }

    @Override
    public void getActionMoreData(String member_id, String token, String go_to, String key_words, String limit, int index, NoProgressSubscriber<List<ActionBean>> subscriber) {
        HomeServiceImp.getInstance().getActionList(member_id,token,go_to,key_words,limit,index,subscriber);
    }

    /**
     * The diet list pair shares getDietList. A refresh is simply the call made with the first page
     * index.
     */
    @Override
    public void getDietPlanRefreshData(String member_id, String token, String go_to, String key_words, String limit, int index, NoProgressSubscriber<List<DietBean>> subscriber) {
        HomeServiceImp.getInstance().getDietList(member_id,token,go_to,key_words,limit,index,subscriber);
    }

    @Override
    public void getDietPlanMoreData(String member_id, String token, String go_to, String key_words, String limit, int index, NoProgressSubscriber<List<DietBean>> subscriber) {
        HomeServiceImp.getInstance().getDietList(member_id,token,go_to,key_words,limit,index,subscriber);
    }

    /**
     * The health-tip list pair shares getHealthList; the subscriber decides what happens with the
     * result or an error.
     */
    @Override
    public void getHealthTipsRefreshData(String member_id, String token, String go_to, String key_words, String limit, int index, NoProgressSubscriber<List<HealthTipBean>> subscriber) {
        HomeServiceImp.getInstance().getHealthList(member_id,token,go_to,key_words,limit,index,subscriber);
    }

    @Override
    public void getHealthTipsMoreData(String member_id, String token, String go_to, String key_words, String limit, int index, NoProgressSubscriber<List<HealthTipBean>> subscriber) {
        HomeServiceImp.getInstance().getHealthList(member_id,token,go_to,key_words,limit,index,subscriber);
    }
}
