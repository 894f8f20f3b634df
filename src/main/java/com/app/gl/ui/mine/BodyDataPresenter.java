/*
 * Turns each view request into a model call. Every method wraps a next-only listener in a
 * ProgressSubscriber built with the view's context and passes it down. On success the listener
 * calls the matching view callback. Fetches pass their bean along, while add and edit ignore the
 * returned object and only signal completion. getView() is called both when the request is made
 * and when the response arrives, so the presenter must stay attached to its view for the whole
 * request.
 */
package com.app.gl.ui.mine;

import com.app.gl.bean.DayBodyBean;
import com.app.gl.bean.MyBodyBean;
import com.library.base.mvp.BasePresenter;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberOnNextListener;

public class BodyDataPresenter extends BasePresenter<MineContract.BodyDataView, BodyDataModel>
        implements MineContract.IBodyDataPresenter {


    @Override
    public void getMyBodyData(String memberId, String token) {
        // The subscriber gets the view's context when the request is created; the response is
        // delivered through getMyBodyDataSuccess.
        getModel().getMyBodyData(memberId, token, new ProgressSubscriber<>(new SubscriberOnNextListener<MyBodyBean>() {
            @Override
            public void onNext(MyBodyBean resultBean) {
                getView().getMyBodyDataSuccess(resultBean);
            }
        }, getView().getContext()));
    }

    @Override
    public void addBodyData(String memberId, String token, String height, String weight, String bmi, String bust,
                            String the_waist, String hipline, String bodyFatRatio) {
        // The response body is discarded; the view is only told that the save finished, and must
        // reload if it needs the new values.
        getModel().addBodyData(memberId, token, height, weight, bmi, bust, the_waist, hipline, bodyFatRatio,
                new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object resultBean) {
                        getView().addBodyDataSuccess();
                    }
                }, getView().getContext()));
    }

    @Override
    public void getDayBodyData(String memberId, String token, String the_date) {
        getModel().getDayBodyData(memberId, token, the_date, new ProgressSubscriber<>(new SubscriberOnNextListener<DayBodyBean>() {
            @Override
            public void onNext(DayBodyBean resultBean) {
                getView().getDayBodyDataSuccess(resultBean);
            }
        }, getView().getContext()));
    }

    @Override
    public void editBodyTargetData(String memberId, String token, String height, String weight, String bmi, String bust, String the_waist, String hipline, String bodyFatRatio) {
        getModel().editBodyTargetData(memberId, token, height, weight, bmi, bust, the_waist, hipline, bodyFatRatio,
                new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object resultBean) {
                        getView().editBodyTargetDataSuccess();
                    }
                }, getView().getContext()));
    }
}
