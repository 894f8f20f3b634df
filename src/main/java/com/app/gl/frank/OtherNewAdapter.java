/*
 * Shows news feed rows in a RecyclerView, using one of three layouts chosen by each item's type:
 * 1, 2 or 3. The constructor registers those layouts. convert first fills the parts every row
 * shares: avatar, nickname, date, text, like and comment counts, and like icon. It then fills only
 * the image views that the chosen layout contains. Implementing LoadMoreModule gives the adapter
 * the paging support that the fragment drives through getLoadMoreModule.
 */
package com.app.gl.frank;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.gl.R;
import com.app.gl.bean.NewsBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frank.flib.util.DateUtil;
import com.library.base.glide.GlideUtils;

import java.util.List;

public class OtherNewAdapter extends BaseMultiItemQuickAdapter<NewsBean, BaseViewHolder> implements LoadMoreModule {

    public OtherNewAdapter(List<NewsBean> data) {
        super(data);
        // These keys are the same values getItemViewType returns in convert, so the switch cases
        // there must stay in step with this list.
        addItemType(1, R.layout.item_recycler_other_new_one_img);
        addItemType(2, R.layout.item_recycler_other_new_two_img);
        addItemType(3, R.layout.item_recycler_other_new_three_img);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsBean newsbean) {
        //头像
        GlideUtils.loadCircleImg(getContext(),newsbean.getHead_pic(),(ImageView) holder.getView(R.id.iv_head),R.drawable.e_icon_c);
        //动态文字
        holder.setText(R.id.tv_type, newsbean.getNick_name())
        .setText(R.id.tv_date, DateUtil.getDateShow(newsbean.getAdd_time()))
        .setText(R.id.tv_desc, newsbean.getContent())
        .setText(R.id.tv_zan_num, newsbean.getZan_num() + "")
        .setText(R.id.tv_comment_num, newsbean.getPinglun_num() + "");
        // An is_zan of 1 gets the filled icon, and any other value (the fragment sets 2 on unlike)
        // gets the plain one. Both branches set a drawable because rows are recycled; setting it
        // in only one branch would leave a reused row showing the previous item's icon.
        if (newsbean.getIs_zan() == 1) {
            TextView tv = holder.getView(R.id.tv_zan_num);
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.user_dynamic_icon_aa);
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        }else {
            TextView tv = holder.getView(R.id.tv_zan_num);
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.user_dynamic_icon_a);
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        }
        //根据条目类型显示图片
        int tag = holder.getItemViewType();
        switch (tag) {
            case 1:
                // Only the one-image layout copes with a null or empty picture list, hiding iv_img
                // instead of loading it. The view is shown again explicitly when a picture exists,
                // because a recycled row may have hidden it.
                if (newsbean.getPic() != null) {
                    if (newsbean.getPic().size() > 0) {
                        GlideUtils.loadNormalImg(getContext(), newsbean.getPic().get(0), (ImageView) holder.getView(R.id.iv_img), R.drawable.pic);
                        holder.setGone(R.id.iv_img, false);
                    }else {
                        holder.setGone(R.id.iv_img, true);
                    }
                }else {
                    holder.setGone(R.id.iv_img, true);
                }
                break;
            case 2:
                // Precondition: a type 2 item holds at least two picture URLs, since indexes 0 and
                // 1 are read without a size check.
                GlideUtils.loadNormalImg(getContext(), newsbean.getPic().get(0), (ImageView) holder.getView(R.id.iv_img_1), R.drawable.pic);
                GlideUtils.loadNormalImg(getContext(), newsbean.getPic().get(1), (ImageView) holder.getView(R.id.iv_img_2), R.drawable.pic);
                break;
            case 3:
                // Precondition: a type 3 item holds at least three URLs. Only the first three are
                // drawn, and the counter below reports the rest.
                GlideUtils.loadNormalImg(getContext(), newsbean.getPic().get(0), (ImageView) holder.getView(R.id.iv_img_1), R.drawable.pic);
                GlideUtils.loadNormalImg(getContext(), newsbean.getPic().get(1), (ImageView) holder.getView(R.id.iv_img_2), R.drawable.pic);
                GlideUtils.loadNormalImg(getContext(), newsbean.getPic().get(2), (ImageView) holder.getView(R.id.iv_img_3), R.drawable.pic);
                // The counter shows the total number of pictures, but only when there are more
                // than three. For example, 5 pictures shows "5" and 3 pictures hides it. Both
                // branches run so recycled rows don't keep a stale count.
                if (newsbean.getPic().size() > 3) {
                    holder.setVisible(R.id.tv_img_num, true);
                    holder.setText(R.id.tv_img_num, newsbean.getPic().size() + "");
                }else {
                    holder.setVisible(R.id.tv_img_num, false);
                }
                break;

        }
    }
}
