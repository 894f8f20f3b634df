/*
 * Passes list requests from the presenter to the shared HomeServiceImp instance unchanged, and the
 * presenter's subscriber receives the result. Refresh and load-more use the same service call and
 * differ only in the page number the caller supplies.
 */
package com.app.gl.ui.home;

import com.app.gl.api.HomeServiceImp;
import com.app.gl.bean.GenLianTypeBean;
import com.app.gl.bean.NetGenLianBean;
import com.library.base.mvp.BaseModel;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.ProgressSubscriber;

import java.util.List;

public class GenLianModel extends BaseModel implements HomeContract.IGenLianModel{
    @Override
    public void getGenLianType(String user_id, String token, ProgressSubscriber<List<GenLianTypeBean>> subscriber) {
        // The category list goes through a ProgressSubscriber, unlike the two list loads.
        HomeServiceImp.getInstance().getGenLianTypeList(user_id, token, subscriber);
    }

    @Override
    public void getNetGenLianRefreshData(String user_id, String token, String label_id, String keyword, String limit, int page, NoProgressSubscriber<List<NetGenLianBean>> subscriber) {
        HomeServiceImp.getInstance().getNetGenLianList(user_id, token, label_id, keyword, limit, page, subscriber);
    }

    @Override
    public void getNetGenLianMoreData(String user_id, String token, String label_id, String keyword, String limit, int page, NoProgressSubscriber<List<NetGenLianBean>> subscriber) {
        HomeServiceImp.getInstance().getNetGenLianList(user_id, token, label_id, keyword, limit, page, subscriber);
    }
}
