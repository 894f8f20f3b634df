/*
 * Connects the profile view to MineModel: each action calls the model with a subscriber whose
 * onNext forwards the returned user to the matching view callback.
 */
package com.app.gl.ui.mine;

import com.app.gl.bean.UserBean;
import com.library.base.mvp.BasePresenter;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberOnNextListener;

public class MinePresenter extends BasePresenter<MineContract.MineView, MineModel>
        implements MineContract.IMinePresenter {


    @Override
    public void getUserInfo(String memberId, String token) {
        // Uses NoProgressSubscriber for the fetch but ProgressSubscriber for the edit; both read
        // getView().getContext(), so a view must be attached when either is called.
        getModel().getUserInfo(memberId, token, new NoProgressSubscriber<>(new SubscriberOnNextListener<UserBean>() {
            @Override
            public void onNext(UserBean userBean) {
                getView().getInfoSuccess(userBean);
            }
        },getView().getContext()));
    }

    @Override
    public void modifyUserInfo(String memberId, String token, String nikeName, String head, String sex, String sign){
        getModel().modifyUserInfo(memberId,token,nikeName,head,sex,sign,new ProgressSubscriber<UserBean>(new SubscriberOnNextListener<UserBean>() {
            @Override
            public void onNext(UserBean o) {
                getView().modifyUserInfoSuccess(o);
            }
        },getView().getContext()));
    }
}
