/*
 * Binds orders to a load-more list: each row gets order number, time, title, participant count,
 * price and cover image. The status code picks the status label, its background colour and whether
 * the pay and cancel buttons appear.
 */
package com.app.gl.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.app.gl.R;
import com.app.gl.bean.OrderBean;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.library.base.glide.GlideUtils;

public class OrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> implements
        LoadMoreModule {

    public OrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderBean bean) {
        holder.setText(R.id.tv_order_no, "NO." + bean.getOrder_id())
                .setText(R.id.tv_order_date, TimeUtils.millis2String(bean.getAdd_time() * 1000L))
                .setText(R.id.tv_order_title, bean.getGoods_title())
                .setText(R.id.tv_num, bean.getCanyu_num() == 0 ? "" : bean.getCanyu_num() + "人已参与")
                .setText(R.id.tv_price, "￥" + bean.getPay_amount());
        // Code "p" shows 待支付 with both action buttons, while "s" and "c" hide them and share one
        // background colour. Any other code leaves label, buttons and colour as the recycled view
        // last had them.
        switch (bean.getStatus()) {
            case "p":
                holder.setText(R.id.tv_status, "待支付");
                holder.setVisible(R.id.tv_to_pay, true).setVisible(R.id.tv_cancel_order, true);
                ((RoundTextView) holder.getView(R.id.tv_status)).getDelegate().setBackgroundColor(Color.parseColor("#FF8A00"));
                break;
            case "s":
                holder.setText(R.id.tv_status, "已支付");
                holder.setVisible(R.id.tv_to_pay, false).setVisible(R.id.tv_cancel_order, false);
                ((RoundTextView) holder.getView(R.id.tv_status)).getDelegate().setBackgroundColor(Color.parseColor("#B5B5B5"));
                break;
            case "c":
                holder.setText(R.id.tv_status, "已取消");
                holder.setVisible(R.id.tv_to_pay, false).setVisible(R.id.tv_cancel_order, false);
                ((RoundTextView) holder.getView(R.id.tv_status)).getDelegate().setBackgroundColor(Color.parseColor("#B5B5B5"));
                break;
            default:
                break;
        }
        GlideUtils.loadRoundImg(getContext(), bean.getGoods_img(), (ImageView) holder
                .getView(R.id.iv_order), R.drawable.picc, 5);
    }
}
