/*
 * Implements the profile model by forwarding each call, with its arguments and subscriber
 * unchanged, to the MineServiceImp singleton, which reports the result through the subscriber.
 */
package com.app.gl.ui.mine;

import com.app.gl.api.MineServiceImp;
import com.app.gl.bean.UserBean;
import com.library.base.mvp.BaseModel;
import com.library.net.progress.ProgressSubscriber;

public class MineModel extends BaseModel
        implements MineContract.IMineModel {

    @Override
    public void getUserInfo(String memberId, String token, ProgressSubscriber<UserBean> subscriber) {
        MineServiceImp.getInstance().getUserInfo(memberId,token,subscriber);
    }

    @Override
    public void modifyUserInfo(String memberId, String token, String nikeName, String head, String sex, String sign, ProgressSubscriber<UserBean> subscriber) {
        MineServiceImp.getInstance().modifyUserInfo(memberId,token,nikeName,head,sex,sign,subscriber);
    }
}
