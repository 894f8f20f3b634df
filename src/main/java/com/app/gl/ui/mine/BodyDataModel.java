/*
 * Passes each body-data request from the presenter to the MineServiceImp singleton unchanged,
 * together with the ProgressSubscriber the presenter built, so results and errors go straight to
 * that subscriber.
 */
package com.app.gl.ui.mine;

import com.app.gl.api.MineServiceImp;
import com.app.gl.bean.DayBodyBean;
import com.app.gl.bean.MyBodyBean;
import com.library.base.mvp.BaseModel;
import com.library.net.progress.ProgressSubscriber;

public class BodyDataModel extends BaseModel implements MineContract.IBodyDataModel {
    @Override
    public void getMyBodyData(String memberId, String token, ProgressSubscriber<MyBodyBean> progressSubscriber) {
        MineServiceImp.getInstance().getMyBodyData(memberId, token, progressSubscriber);
    }

    @Override
    public void addBodyData(String memberId, String token, String height, String weight, String bmi, String bust,
                            String the_waist, String hipline, String bodyFatRatio, ProgressSubscriber<Object> progressSubscriber) {
        MineServiceImp.getInstance().addBodyData(memberId, token, height, weight, bmi, bust, the_waist, hipline, bodyFatRatio, progressSubscriber);
    }

    @Override
    public void getDayBodyData(String memberId, String token, String the_date, ProgressSubscriber<DayBodyBean> progressSubscriber) {
        MineServiceImp.getInstance().getDayBodyData(memberId, token, the_date, progressSubscriber);
    }

    /**
     * Editing target data calls the service's editBodyData with the same argument order as
     * addBodyData.
     */
    @Override
    public void editBodyTargetData(String memberId, String token, String height, String weight, String bmi, String bust,
                                   String the_waist, String hipline, String bodyFatRatio, ProgressSubscriber<Object> progressSubscriber) {
        MineServiceImp.getInstance().editBodyData(memberId, token, height, weight,
                bmi, bust, the_waist, hipline, bodyFatRatio, progressSubscriber);
    }
}
