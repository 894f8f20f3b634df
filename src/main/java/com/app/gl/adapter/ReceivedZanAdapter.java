/*
 * Binds a paged list of received likes: liker avatar, name, time and the fixed line "点赞了这条动态",
 * plus the liked post's first picture, its author after "@", and its text.
 */
package com.app.gl.adapter;

import android.widget.ImageView;

import com.app.gl.R;
import com.app.gl.bean.ReceivedZanBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frank.flib.util.DateUtil;
import com.library.base.glide.GlideUtils;

public class ReceivedZanAdapter extends BaseQuickAdapter<ReceivedZanBean, BaseViewHolder> implements LoadMoreModule {

    public ReceivedZanAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ReceivedZanBean receivedCommentBean) {

        // Clears the preview first so a recycled row without pictures does not keep the previous
        // item's image.
        baseViewHolder.<ImageView>getView(R.id.iv_news).setImageDrawable(null);
        // Null and empty picture lists both leave the preview blank; otherwise only the first
        // picture is loaded.
        if (receivedCommentBean.getPic() != null) {
            if (receivedCommentBean.getPic().size() > 0) {
                GlideUtils.loadRoundImg(getContext(), receivedCommentBean.getPic().get(0),
                        baseViewHolder.getView(R.id.iv_news),
                        R.drawable.pic, 5);
            }
        }
        GlideUtils.loadCircleImg(getContext(), receivedCommentBean.getHead_pic(),
                baseViewHolder.getView(R.id.iv_head), R.drawable.e_icon_c);

        // The comment line is fixed text for every row.
        baseViewHolder.setText(R.id.tv_name, receivedCommentBean.getNick_name())
                .setText(R.id.tv_date, DateUtil.getDateShow(receivedCommentBean.getAdd_time()))
                .setText(R.id.tv_comment, "点赞了这条动态")
                .setText(R.id.tv_news_title, "@" + receivedCommentBean.getDongtai_user())
                .setText(R.id.tv_news_desc, receivedCommentBean.getContent());
    }
}
