/*
 * Binds rows of a like list. init maps the nickname and add_time getters to tv_type and tv_date
 * through the base adapter's mappers. onBindData loads the circular avatar, falling back to
 * R.drawable.pic, and shows the VIP badge only when is_vip equals 1.
 */
package com.app.gl.frank;

import android.view.View;

import com.app.gl.R;
import com.app.gl.bean.ZanBean;
import com.app.gl.databinding.ItemRecyclerZanBinding;
import com.frank.flib.SimpleAdapter;
import com.library.base.glide.GlideUtils;

public class ZanAdapter extends SimpleAdapter<ItemRecyclerZanBinding, ZanBean> {
    @Override
    protected void init() {
        super.init();
        addMapper(R.id.tv_type, "getNick_name");
        addMapper(R.id.tv_date, "getAdd_time");
    }

    @Override
    protected void onBindData(int position, ZanBean data, ItemRecyclerZanBinding binding) {
        super.onBindData(position, data, binding);
        addMapper(R.id.iv_head, "getHead_pic");
        GlideUtils.loadCircleImg(binding.getRoot().getContext(), data.getHead_pic(), binding.ivHead, R.drawable.pic);
        binding.ivVip.setVisibility(data.getIs_vip() == 1 ? View.VISIBLE : View.INVISIBLE);
    }
}
