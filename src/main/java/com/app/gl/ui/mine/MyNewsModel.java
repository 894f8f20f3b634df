/*
 * Forwards each of the four requests to the API singletons, MineServiceImp for the feed and the
 * profile edit and HomeServiceImp for delete and like. The caller's subscriber is passed through
 * unchanged, so results go straight back to the presenter.
 */
package com.app.gl.ui.mine;

import com.app.gl.api.HomeServiceImp;
import com.app.gl.api.MineServiceImp;
import com.app.gl.bean.MyNewBean;
import com.app.gl.bean.UserBean;
import com.library.base.mvp.BaseModel;
import com.library.net.progress.ProgressSubscriber;

public class MyNewsModel extends BaseModel implements MineContract.IMyNewsModel {

    @Override
    public void getMyNews(String memberId, String token, String pageSize, int page, ProgressSubscriber<MyNewBean> subscriber) {
        MineServiceImp.getInstance().getMyNews(memberId, token, pageSize, page, subscriber);
    }

    @Override
    public void deleteNews(String memberId, String token, String newId, ProgressSubscriber<Object> subscriber) {
        HomeServiceImp.getInstance().getNewDelete(memberId, token, newId, subscriber);
    }

    @Override
    public void modifySign(String memberId, String token, String sign, ProgressSubscriber<UserBean> subscriber) {
        // Only the signature is supplied; the three arguments before it are sent as empty strings.
        MineServiceImp.getInstance().modifyUserInfo(memberId, token, "", "", "", sign, subscriber);
    }

    @Override
    public void zan(String memberId, String token, String id, String type, String targetType, ProgressSubscriber<Object> subscriber) {
        HomeServiceImp.getInstance().zan(memberId, token, id, type, targetType, subscriber);
    }
}
