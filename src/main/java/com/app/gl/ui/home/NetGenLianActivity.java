/*
 * Builds a tabbed pager of categories. On start it asks GenLianPresenter for the category types,
 * using member id and token from the default MMKV store. When they arrive it puts an extra first
 * entry in front and binds a GenLianVPAdapter to the pager and the tab strip. The pager has no
 * adapter until that response comes back.
 */
package com.app.gl.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.app.gl.adapter.GenLianVPAdapter;
import com.app.gl.bean.GenLianTypeBean;
import com.app.gl.bean.NetGenLianBean;
import com.app.gl.databinding.ActivityNetGenLianBinding;
import com.blankj.utilcode.util.BarUtils;
import com.library.base.base.BaseActivity;
import com.library.base.mvp.inject.InjectPresenter;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class NetGenLianActivity extends BaseActivity<ActivityNetGenLianBinding> implements HomeContract.GenLianView {

    @InjectPresenter
    private GenLianPresenter presenter;

    private GenLianVPAdapter genLianVPAdapter;

    public static void jump2NetGenLianActivity(Context context) {
        context.startActivity(new Intent(context, NetGenLianActivity.class));
    }


    @Override
    protected ActivityNetGenLianBinding getViewBinding() {
        return ActivityNetGenLianBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // The only request made at startup; all tabs depend on its result reaching
        // getGenLianTypeSuccess.
        presenter.getGenLianType(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""));
    }

    @Override
    protected void initListener() {
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);

        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    public void getNetGenLianRefreshDataSuccess(List<NetGenLianBean> list) {

    }

    @Override
    public void getNetGenLianMoreDataSuccess(List<NetGenLianBean> list) {

    }

    @Override
    public void getNetGenLianMoreDataFail() {
    }


    @Override
    public void getGenLianTypeSuccess(List<GenLianTypeBean> list) {
        // A first tab labelled "全部" with type_id 0 is inserted at index 0, so the server's first
        // category becomes the second tab. The list passed in is changed in place.
        GenLianTypeBean bean = new GenLianTypeBean();
        bean.setName("全部");
        bean.setType_id(0);
        list.add(0, bean);
        // A new adapter is built on each successful response and replaces any earlier one on the
        // pager.
        genLianVPAdapter = new GenLianVPAdapter(getSupportFragmentManager(), list);
        binding.searchVp.setAdapter(genLianVPAdapter);
        binding.sliTab.setViewPager(binding.searchVp);
    }
}
