/*
 * Forwards each message-list request to MineServiceImp. Each of the four message kinds has two
 * methods that call the same service method with identical arguments; they differ only in the
 * subscriber type, a ProgressSubscriber for refresh and a NoProgressSubscriber for loading more
 * pages, which the caller builds. No parameters are checked or changed here, so page size and page
 * number reach the service exactly as passed.
 */
package com.app.gl.ui.mine;

import com.app.gl.api.MineServiceImp;
import com.app.gl.bean.ReceivedCommentBean;
import com.app.gl.bean.ReceivedSystemMsgBean;
import com.app.gl.bean.ReceivedTrainBean;
import com.app.gl.bean.ReceivedZanBean;
import com.library.base.mvp.BaseModel;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.ProgressSubscriber;

import java.util.List;

public class MsgListModel extends BaseModel implements MineContract.IMsgListModel {
    @Override
    public void getCommentRefreshData(String memberID, String token, String pageSize, int pageNum, ProgressSubscriber<List<ReceivedCommentBean>> subscriber) {
        // Refresh and more for comments both end in getCommentMsgList; which page comes back
        // depends only on pageNum.
        MineServiceImp.getInstance().getCommentMsgList(memberID,token,pageSize,pageNum,subscriber);
    }

    @Override
    public void getCommentMoreData(String memberID, String token, String pageSize, int pageNum, NoProgressSubscriber<List<ReceivedCommentBean>> subscriber) {
        MineServiceImp.getInstance().getCommentMsgList(memberID,token,pageSize,pageNum,subscriber);
    }

    @Override
    public void getZanRefreshData(String memberID, String token, String pageSize, int pageNum, ProgressSubscriber<List<ReceivedZanBean>> subscriber) {
        MineServiceImp.getInstance().getZanMsgList(memberID,token,pageSize,pageNum,subscriber);
    }

    @Override
    public void getZanMoreData(String memberID, String token, String pageSize, int pageNum, NoProgressSubscriber<List<ReceivedZanBean>> subscriber) {
        MineServiceImp.getInstance().getZanMsgList(memberID,token,pageSize,pageNum,subscriber);
    }

    @Override
    public void getTargetRefreshData(String memberID, String token, String pageSize, int pageNum, ProgressSubscriber<List<ReceivedTrainBean>> subscriber) {
        // The target methods map to getTrainMsgList; the request is the same for refresh and more,
        // only the subscriber differs.
        MineServiceImp.getInstance().getTrainMsgList(memberID,token,pageSize,pageNum,subscriber);
    }

    @Override
    public void getTargetMoreData(String memberID, String token, String pageSize, int pageNum, NoProgressSubscriber<List<ReceivedTrainBean>> subscriber) {
        MineServiceImp.getInstance().getTrainMsgList(memberID,token,pageSize,pageNum,subscriber);
    }

    @Override
    public void getSystemRefreshData(String memberID, String token, String pageSize, int pageNum, ProgressSubscriber<List<ReceivedSystemMsgBean>> subscriber) {
        // System list requests use getSystemMsgList; callers choose progress or no-progress only
        // by the subscriber they pass.
        MineServiceImp.getInstance().getSystemMsgList(memberID,token,pageSize,pageNum,subscriber);
    }

    @Override
    public void getSystemMoreData(String memberID, String token, String pageSize, int pageNum, NoProgressSubscriber<List<ReceivedSystemMsgBean>> subscriber) {
        MineServiceImp.getInstance().getSystemMsgList(memberID,token,pageSize,pageNum,subscriber);
    }
}
