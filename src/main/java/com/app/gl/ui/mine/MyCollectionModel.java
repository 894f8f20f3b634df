/*
 * Forwards the presenter's requests to the service singletons without changing any argument. Both
 * list methods call the same getMyCollection endpoint and differ only in the page the caller
 * passes. cancelCollection goes through HomeServiceImp.collect, the same call the fragment uses to
 * toggle a collection from the row menu.
 */
package com.app.gl.ui.mine;

import com.app.gl.api.HomeServiceImp;
import com.app.gl.api.MineServiceImp;
import com.app.gl.bean.MyCollectionBean;
import com.library.base.mvp.BaseModel;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.ProgressSubscriber;

import java.util.List;

public class MyCollectionModel extends BaseModel implements MineContract.IMyCollectionModel {
    @Override
    public void getRefreshData(String id, String token, String pageSize, int page, String type, NoProgressSubscriber<List<MyCollectionBean>> subscriber) {
        MineServiceImp.getInstance().getMyCollection(id, token, pageSize, page, type, subscriber);
    }

    @Override
    public void getMoreData(String id, String token, String pageSize, int page, String type, NoProgressSubscriber<List<MyCollectionBean>> subscriber) {
        MineServiceImp.getInstance().getMyCollection(id, token, pageSize, page, type, subscriber);
    }

    @Override
    public void cancelCollection(String memberId, String memberToken, String targetId, String type, String stype, ProgressSubscriber<Object> subscriber) {
        // The caller chooses the type and stype codes; for a swipe delete, type is "2".
        HomeServiceImp.getInstance().collect(memberId, memberToken, targetId, type, stype,
                subscriber);
    }
}
