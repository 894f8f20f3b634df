/*
 * Shows each IconBean as a name label and a local drawable resource, in the layout given to the
 * constructor, which must contain tv_icon_name and iv_icon.
 */
package com.app.gl.adapter;

import com.app.gl.R;
import com.app.gl.bean.IconBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class IconAdapter extends BaseQuickAdapter<IconBean, BaseViewHolder> {
    public IconAdapter(int layoutResId, List<IconBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IconBean item) {
        helper.setText(R.id.tv_icon_name, item.getName()).setImageResource(R.id.iv_icon, item.getDrawableRes());
    }
}
