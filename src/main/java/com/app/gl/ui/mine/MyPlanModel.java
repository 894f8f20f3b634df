/*
 * Passes plan requests from the presenter straight to the MineServiceImp singleton, which reports
 * results through the given subscriber.
 */
package com.app.gl.ui.mine;

import com.app.gl.api.MineServiceImp;
import com.app.gl.bean.MyPlanBean;
import com.library.base.mvp.BaseModel;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.ProgressSubscriber;

import java.util.List;

public class MyPlanModel extends BaseModel implements MineContract.IMyPlanModel {

    @Override
    public void deleteMyPlan(String uid, String token, String goods_id, ProgressSubscriber<Object> subscriber) {
        MineServiceImp.getInstance().deleteMyPlan(uid, token, goods_id, subscriber);
    }

    @Override
    public void getMyPlanRefreshData(String uid, String token, int type, String page_size, int page, NoProgressSubscriber<List<MyPlanBean>> subscriber) {
        // Refresh and load-more use the same service call and differ only in the page passed; the
        // service takes page_size and page before type, so the arguments are reordered here.
        MineServiceImp.getInstance().getMyPlan(uid, token, page_size, page, type, subscriber);
    }

    @Override
    public void getMyPlanMoreData(String uid, String token, int type, String page_size, int page, NoProgressSubscriber<List<MyPlanBean>> subscriber) {
        MineServiceImp.getInstance().getMyPlan(uid, token, page_size, page, type, subscriber);
    }
}
