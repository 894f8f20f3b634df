/*
 * Passes each request straight to the HomeServiceImp singleton, along with the subscriber that
 * handles its result. The refresh and load-more methods make the same getActionList call with
 * identical arguments. They are kept apart so the presenter can attach different callbacks to
 * each. The type-list call takes the token before the member id, while the action-list calls take
 * the member id first.
 */
package com.app.gl.ui.home;

import com.app.gl.api.HomeServiceImp;
import com.app.gl.bean.ActionBean;
import com.app.gl.bean.GenLianTypeBean;
import com.library.base.mvp.BaseModel;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.ProgressSubscriber;

import java.util.List;

public class ActionLibModel extends BaseModel implements HomeContract.IActionLibModel {

    /** 获取 GenLian 分类列表 */
    @Override
    public void getGenLianType(String token, String memberId, ProgressSubscriber<List<GenLianTypeBean>> subscriber) {
        HomeServiceImp.getInstance().getGenLianTypeList(token, memberId, subscriber);
    }

    /** 动作库刷新数据 */
    @Override
    public void getActionLibRefreshData(String memberId, String token, String type, String keyword,
                                        String pageSize, int page, NoProgressSubscriber<List<ActionBean>> subscriber) {
        // 数据拉取
        HomeServiceImp.getInstance().getActionList(memberId, token, type, keyword, pageSize, page, subscriber);
    }

    /** 动作库加载更多数据 */
    @Override
    public void getActionLibMoreData(String memberId, String token, String type, String keyword,
                                     String pageSize, int page, NoProgressSubscriber<List<ActionBean>> subscriber) {
        // 数据拉取
        HomeServiceImp.getInstance().getActionList(memberId, token, type, keyword, pageSize, page, subscriber);
    }

}
