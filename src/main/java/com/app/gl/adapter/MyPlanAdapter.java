/*
 * Binds plan items to a swipeable load-more list whose row layout is passed in at construction.
 * Each row shows an image, a title and a follow count. Its delete button closes the swipe menu and
 * reports the row's current position to the listener set through setOnDelListener. With no
 * listener set, the button does nothing.
 */
package com.app.gl.adapter;

import android.view.View;
import android.widget.ImageView;

import com.app.gl.R;
import com.app.gl.bean.MyPlanBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.base.glide.GlideUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class MyPlanAdapter extends BaseQuickAdapter<MyPlanBean, BaseViewHolder> implements
        LoadMoreModule {
    private onSwipeListener mOnSwipeListener;

    public MyPlanAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyPlanBean bean) {
        GlideUtils.loadRoundImg(getContext(), bean.getGoods_img(), (ImageView) baseViewHolder.getView(R.id
                .iv_order), R.drawable.picc, 8);
        // Follow count line, e.g. 25 gives "25人已跟练".
        baseViewHolder.setText(R.id.tv_order_title, bean.getGoods_title())
                .setText(R.id.tv_num, bean.getWancheng_num() + "人已跟练");
        baseViewHolder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing first keeps the menu from staying open on a row that is then removed or
                // rebound.
                if (null != mOnSwipeListener) {
                    ((SwipeMenuLayout) baseViewHolder.getView(R.id.swipe)).quickClose();
                    mOnSwipeListener.onDel(baseViewHolder.getLayoutPosition());
                }
            }
        });
    }

    public void setOnDelListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    /**
     * pos comes from getLayoutPosition at click time, so it reflects the list as currently laid
     * out.
     */
    public interface onSwipeListener {
        void onDel(int pos);
    }

}
