/*
 * Binds news-feed posts into one of three row layouts, chosen by each item's type (1, 2 or 3), and
 * supports the library's load-more footer. convert first fills the header shared by every layout:
 * circular avatar, nickname, shortened time, text, like and comment counts, and the like icon. It
 * then fills the picture slots that the row's layout has. Visible state is set in both branches of
 * each choice because holders are recycled between items.
 */
package com.app.gl.adapter;

import android.widget.TextView;

import com.app.gl.R;
import com.app.gl.bean.NewsBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.base.glide.GlideUtils;

import java.util.List;

public class HomeNewAdapter extends BaseMultiItemQuickAdapter<NewsBean, BaseViewHolder> implements
        LoadMoreModule {


    /**
     * Maps each type value to its layout; the switch in convert handles the same three values.
     */
    public HomeNewAdapter(List<NewsBean> data) {
        super(data);
        addItemType(1, R.layout.item_recycler_new_one_img);
        addItemType(2, R.layout.item_recycler_new_two_img);
        addItemType(3, R.layout.item_recycler_new_three_img);

    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {

        GlideUtils.loadCircleImg(getContext(), item.getHead_pic(), helper.getView(
                R.id.iv_head), R.drawable.e_icon_c);

        // drop the leading year and the trailing seconds of the timestamp
        String replace = item.getAdd_time();
        // Keeps the characters from index 5 up to length − 3, so a 19-character value keeps 11
        // characters; the value must be at least 8 characters long or substring throws.
        replace = replace.substring(5, replace.length() - 3);
        helper.setText(R.id.tv_type, item.getNick_name())
                .setText(R.id.tv_date, replace).setText(R.id.tv_desc,
                        item.getContent())
                .setText(R.id.tv_zan_num, item.getZan_num() + "")
                .setText(R.id.tv_comment_num, item.getPinglun_num() + "");

        // Both branches set the icon, so a recycled row never keeps the previous item's liked
        // state.
        if (item.getIs_zan() == 1) {
            TextView tv_zan = (TextView) helper.getView(R.id.tv_zan_num);
            tv_zan.setCompoundDrawablesRelativeWithIntrinsicBounds(getContext()
                    .getResources()
                    .getDrawable(R.drawable.user_dynamic_icon_aa), null, null,
                    null);
        } else {
            TextView tv_zan = (TextView) helper.getView(R.id.tv_zan_num);
            tv_zan.setCompoundDrawablesRelativeWithIntrinsicBounds(getContext()
                    .getResources()
                    .getDrawable(R.drawable.user_dynamic_icon_a), null, null,
                    null);
        }

        switch (helper.getItemViewType()) {
            case 1:
                // Hides the single image slot when the list is null or empty, and shows it
                // otherwise; showing it explicitly matters because a recycled row may have been
                // hidden.
                if (item.getPic() != null) {
                    if (item.getPic().size() > 0) {
                        GlideUtils.loadNormalImg(getContext(),
                                item.getPic().get(0), helper.getView(R.id.iv_img),
                                R.drawable.pic);
                        helper.setGone(R.id.iv_img, false);

                    } else {
                        helper.setGone(R.id.iv_img, true);
                    }
                } else {
                    helper.setGone(R.id.iv_img, true);
                }
                break;
            case 2:
                // Reads indices 0 and 1 without checks, so type 2 relies on at least two pictures.
                GlideUtils.loadNormalImg(getContext(), item.getPic()
                        .get(0), helper.getView(R.id.iv_img_1), R.drawable.pic);
                GlideUtils.loadNormalImg(getContext(), item.getPic()
                        .get(1), helper.getView(R.id.iv_img_2), R.drawable.pic);
                break;
            case 3:
                // Reads indices 0 to 2, so type 3 relies on at least three pictures; only the
                // first three are displayed.
                GlideUtils.loadNormalImg(getContext(), item.getPic()
                        .get(0), helper.getView(R.id.iv_img_1), R.drawable.pic);
                GlideUtils.loadNormalImg(getContext(), item.getPic()
                        .get(1), helper.getView(R.id.iv_img_2), R.drawable.pic);
                GlideUtils.loadNormalImg(getContext(), item.getPic()
                        .get(2), helper.getView(R.id.iv_img_3), R.drawable.pic);

                // With more than three pictures the badge shows the total count, so five pictures
                // show "5"; otherwise the badge is hidden.
                if (item.getPic().size() > 3) {
                    helper.setVisible(R.id.tv_img_num, true);
                    helper.setText(R.id.tv_img_num, item.getPic().size() + "");
                } else {
                    helper.setVisible(R.id.tv_img_num, false);
                }
                break;
            default:
                break;
        }


    }
}
