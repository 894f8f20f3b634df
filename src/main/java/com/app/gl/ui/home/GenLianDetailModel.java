/*
 * Forwards each HomeContract.NetGenLianDetailModel request unchanged to the HomeServiceImp
 * singleton, together with the subscriber the caller passes in. The class keeps no state of its
 * own. The caller chooses ProgressSubscriber or NoProgressSubscriber for each call. Each refresh
 * and load-more pair makes the same service call and differs only in the page the caller hands in.
 */
package com.app.gl.ui.home;

import com.app.gl.api.HomeServiceImp;
import com.app.gl.bean.CommentBean;
import com.app.gl.bean.GenLianDetailBean;
import com.library.base.mvp.BaseModel;
import com.library.net.progress.NoProgressSubscriber;
import com.library.net.progress.ProgressSubscriber;

import java.util.List;

public class GenLianDetailModel extends BaseModel implements HomeContract.NetGenLianDetailModel{
    @Override
    public void getNetGenLianDetail(String id, String member_id, String member_rc, ProgressSubscriber<GenLianDetailBean> getDetailBeanProgressSubscriber) {
        HomeServiceImp.getInstance().getNetGenLianDetail(id, member_id, member_rc, getDetailBeanProgressSubscriber);
    }

    @Override
    public void getCommentRefreshData(String member_id, String token, String type, String clazz, String target_id, String limit, int page, NoProgressSubscriber<List<CommentBean>> noProgressSubscriber) {
        // Refresh and load-more both call getCommentList. Whether page is reset or advanced is up
        // to the caller.
        HomeServiceImp.getInstance().getCommentList(member_id, token, type, clazz, target_id, limit, page, noProgressSubscriber);
    }

    @Override
    public void getCommentMoreDate(String member_id, String token, String type, String clazz, String target_id, String limit, int page, NoProgressSubscriber<List<CommentBean>> noProgressSubscriber) {
        HomeServiceImp.getInstance().getCommentList(member_id, token, type, clazz, target_id, limit, page, noProgressSubscriber);
    }

    @Override
    public void zan(String member_id, String token, String target_id, String type, String donghua_id, ProgressSubscriber<Object> zanProgressSubscriber) {
        // The second type argument is passed through as received, so the caller decides whether
        // the call adds or undoes the zan.
        HomeServiceImp.getInstance().zan(member_id, token, target_id, type, donghua_id, zanProgressSubscriber);
    }

    @Override
    public void collect(String member_id, String token, String target_id, String type, String donghua_id, ProgressSubscriber<Object> collectProgressSubscriber) {
        HomeServiceImp.getInstance().collect(member_id, token, target_id, type, donghua_id, collectProgressSubscriber);
    }

    @Override
    public void postComment(String member_id, String token, String type, String target_id, String at_id, String commentid, String parentid, String extra, String content, ProgressSubscriber<Object> commentProgressSubscriber) {
        // content goes last. The caller decides whether the at_id, commentid and parentid slots
        // are filled or left empty.
        HomeServiceImp.getInstance().postComment(member_id, token, type, target_id, at_id, commentid, parentid, extra, content, commentProgressSubscriber);
    }

    @Override
    public void getResponseRefreshData(String member_id, String token, String type, String clazz, String page, String limit, String target_id, int commentid, NoProgressSubscriber<List<CommentBean>> noProgressSubscriber) {
        // Here page is a String placed after clazz, and commentid is an int, unlike
        // getCommentList. Arguments are passed in the order received.
        HomeServiceImp.getInstance().getResponseList(member_id, token, type, clazz, page, limit, target_id, commentid, noProgressSubscriber);
    }

    @Override
    public void getResponseMoreData(String member_id, String token, String type, String clazz, String page, String limit, String target_id, int commentid, NoProgressSubscriber<List<CommentBean>> noProgressSubscriber) {
        HomeServiceImp.getInstance().getResponseList(member_id, token, type, clazz, page, limit, target_id, commentid, noProgressSubscriber);
    }

    @Override
    public void completeTrain(String last_seconds, String id, String member_id, String time, ProgressSubscriber<Object> completeProgressSubscriber) {
        // completeTrain maps to getNetGenLianComplete with its arguments in the same order.
        HomeServiceImp.getInstance().getNetGenLianComplete(last_seconds, id, member_id, time, completeProgressSubscriber);
    }
}
