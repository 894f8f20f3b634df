/*
 * Binds a user's own posts to a load-more list with one-, two- and three-image layouts, chosen per
 * row from each item's type. convert fills the shared header, text, counters and like icon first.
 * It then loads only as many pictures as the chosen layout holds. Rows here get no click handlers.
 */
package com.app.gl.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.app.gl.R;
import com.app.gl.bean.MyNewBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frank.flib.util.DateUtil;
import com.library.base.glide.GlideUtils;

import java.util.List;

public class MyNewAdapter extends BaseMultiItemQuickAdapter<MyNewBean.DtData, BaseViewHolder> implements
        LoadMoreModule {

    /**
     * The given list becomes the adapter data; types 1 to 3 map to the one-, two- and three-image
     * layouts, and an item of any other type has no registered layout.
     */
    public MyNewAdapter(List<MyNewBean.DtData> list) {
        super(list);
        addItemType(1, R.layout.item_recycler_my_new_one_img);
        addItemType(2, R.layout.item_recycler_my_new_two_img);
        addItemType(3, R.layout.item_recycler_my_new_three_img);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyNewBean.DtData item) {
        // Views common to all three layouts are bound before the switch, so each layout must
        // contain iv_head, tv_type, tv_date, tv_desc, tv_zan_num and tv_comment_num.
        GlideUtils.loadCircleImg(getContext(), item.getHead_pic(), (ImageView) holder
                        .getView(R.id.iv_head),
                R.drawable.e_icon_c);
        holder.setText(R.id.tv_type, item.getNick_name())
                .setText(R.id.tv_date, DateUtil.getDateShow(item.getAdd_time()))
                .setText(R.id.tv_desc, item.getContent())
                .setText(R.id.tv_zan_num, "" + item.getZan_num())
                .setText(R.id.tv_comment_num, "" + item.getPinglun_num());
        // An is_zan of 1 selects the ...aa icon; any other value selects the ...a icon.
        if (item.getIs_zan() == 1) {
            ((TextView) holder.getView(R.id.tv_zan_num)).setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.user_dynamic_icon_aa), null, null, null);
        } else {
            ((TextView) holder.getView(R.id.tv_zan_num)).setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.user_dynamic_icon_a), null, null, null);
        }
        switch (holder.getItemViewType()) {
            case 1:
                // An empty picture list removes the image from layout instead of reading index 0.
                if (item.getPic().size() > 0) {
                    GlideUtils.loadNormalImg(getContext(), item.getPic().get(0),
                            (ImageView) holder.getView(R.id.iv_img), R.drawable.pic);
                    holder.setGone(R.id.iv_img, false);
                } else {
                    holder.setGone(R.id.iv_img, true);
                }
                break;
            case 2:
                // Reads indices 0 and 1, so a type 2 item needs at least two pictures.
                GlideUtils.loadNormalImg(getContext(), item.getPic().get(0),
                        (ImageView) holder.getView(R.id.iv_img_1), R.drawable.pic);
                GlideUtils.loadNormalImg(getContext(), item.getPic().get(1),
                        (ImageView) holder.getView(R.id.iv_img_2), R.drawable.pic);
                break;
            case 3:
                // Reads indices 0 to 2, so a type 3 item needs at least three pictures.
                GlideUtils.loadNormalImg(getContext(), item.getPic().get(0),
                        (ImageView) holder.getView(R.id.iv_img_1), R.drawable.pic);
                GlideUtils.loadNormalImg(getContext(), item.getPic().get(1),
                        (ImageView) holder.getView(R.id.iv_img_2), R.drawable.pic);
                GlideUtils.loadNormalImg(getContext(), item.getPic().get(2),
                        (ImageView) holder.getView(R.id.iv_img_3), R.drawable.pic);
                // Only three thumbnails fit, so a badge shows the total when there are more; e.g.
                // 5 pictures show "5", while 3 hide the badge.
                if (item.getPic().size() > 3) {
                    holder.setVisible(R.id.tv_img_num, true);
                    holder.setText(R.id.tv_img_num, item.getPic().size() + "");
                } else {
                    holder.setVisible(R.id.tv_img_num, false);
                }
                break;
            default:
                break;
        }
    }
}
