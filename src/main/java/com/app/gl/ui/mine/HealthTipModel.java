/*
 * Fetches the data behind the health tips screen by passing each request straight to a service
 * singleton. The type list goes to MineServiceImp, and both the refresh and the load-more requests
 * go to the same HomeServiceImp.getHealthList call.
 */
package com.app.gl.ui.mine;

import com.app.gl.api.HomeServiceImp;
import com.app.gl.api.MineServiceImp;
import com.app.gl.bean.GenLianTypeBean;
import com.app.gl.bean.HealthTipBean;
import com.library.base.mvp.BaseModel;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.ProgressSubscriber;

import java.util.List;

public class HealthTipModel extends BaseModel implements MineContract.IHealthTipModel {
    @Override
    public void getHealthTipType(String member_id, String token, ProgressSubscriber<List<GenLianTypeBean>> progressSubscriber) {
        MineServiceImp.getInstance().getHealthTipTypeList(member_id, token, progressSubscriber);
    }

    @Override
    public void getHealthTipsRefreshData(String member_id, String token, String type_id, String title, String rows, int page, NoProgressSubscriber<List<HealthTipBean>> progressSubscriber) {
        // Refresh and load-more send the same parameters. Which page arrives depends only on page,
        // and how the result is handled depends on the subscriber the presenter passes in.
        HomeServiceImp.getInstance().getHealthList(member_id, token, type_id, title, rows, page, progressSubscriber);
    }

    @Override
    public void getHealthTipsMoreData(String member_id, String token, String type_id, String title, String rows, int page, NoProgressSubscriber<List<HealthTipBean>> progressSubscriber) {
        HomeServiceImp.getInstance().getHealthList(member_id, token, type_id, title, rows, page, progressSubscriber);
    }
}
