/*
 * Shows the classes of one customized plan. The plan id comes in through an intent extra and is
 * used to request the class list with the stored member_id and token. The returned course data
 * fills a RecyclerView adapter. Tapping an inner item opens CustomizedTrainActivity with that
 * child entry and the whole returned bean. The screen implements the full shared view contract,
 * but only the class-list callback does any work; the others are empty.
 */
package com.app.gl.ui.custom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.app.gl.R;
import com.app.gl.adapter.CustomizedClassAdapter;
import com.app.gl.bean.CommentBean;
import com.app.gl.bean.CourseData;
import com.app.gl.bean.CustomizedBean;
import com.app.gl.bean.CustomizedClassBean;
import com.app.gl.databinding.ActivityCustomizedClassBinding;
import com.blankj.utilcode.util.BarUtils;
import com.library.base.base.BaseActivity;
import com.library.base.mvp.inject.InjectPresenter;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class CustomizedClassActivity extends BaseActivity<ActivityCustomizedClassBinding> implements CustomContract.ICustomizedView {

    @InjectPresenter
    private CustomizedPresenter presenter;
    /**
     * Plan id taken from the "id" extra and sent as plan_id.
     */
    private String id;
    private CustomizedClassAdapter customizedClassAdapter;

    /**
     * Puts the plan id under the "id" key, the same key initData reads back.
     */
    public static void jump2CustomizedClassActivity(Context context, String id) {
        Intent intent = new Intent(context, CustomizedClassActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected ActivityCustomizedClassBinding getViewBinding() {
        return ActivityCustomizedClassBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        // member_id and token come from the default MMKV store and fall back to an empty string
        // when absent.
        presenter.getCustomizedClassList(MMKV.defaultMMKV().getString("member_id", ""), MMKV.defaultMMKV().getString("token", ""), id);
        // getCustomizedClassListSuccess fills this adapter and sets its listener.
        customizedClassAdapter = new CustomizedClassAdapter(R.layout.item_recycler_customized_class_first);
        binding.recycler.setAdapter(customizedClassAdapter);
    }

    @Override
    protected void initListener() {
        BarUtils.setStatusBarColor(this, Color.WHITE);
        // Pushes the title bar down by the status-bar height so the white status bar does not
        // overlap it.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Callbacks from here down to getCustomizedClassListSuccess belong to other operations of the
     * shared contract and are not triggered by this screen, so they stay empty.
     */
    @Override
    public void getCustomizedRefreshDataSuccess(List<CustomizedBean> customizedBeans) {

    }

    @Override
    public void getCustomizedMoreDataSuccess(List<CustomizedBean> customizedBeans) {

    }

    @Override
    public void getCustomizedMoreDataFail() { }

    @Override
    public void getCustomizedPlanDetailSuccess(CustomizedBean customizedBean) {

    }

    @Override
    public void collectSuccess(String url, String module) {

    }

    @Override
    public void getCommentRefreshData(List<CommentBean> commentBeans) {

    }

    @Override
    public void getCommentMoreData(List<CommentBean> commentBeans) {

    }

    @Override
    public void getCommentMoreDataFail() { }

    @Override
    public void zanSuccess(String url, String module) {

    }

    @Override
    public void postCommentSuccess() {

    }

    @Override
    public void getCustomizedClassListSuccess(CustomizedClassBean customizedClassBeans) {
        customizedClassAdapter.setNewInstance(customizedClassBeans.getCourse_data());
        // The listener is set again on each successful load. It passes the tapped child together
        // with the full bean, so the training screen receives the whole class list as well as the
        // chosen entry.
        customizedClassAdapter.setOnInnerItemClickListener(new CustomizedClassAdapter.InnerItemClickListener() {

            @Override
            public void onItemClick(CourseData.Children children, View view, int position) {
                CustomizedTrainActivity.jump2CustomizedTrainActivity(CustomizedClassActivity.this, children, customizedClassBeans);
            }
        });
    }

    /**
     * Empty as well, since this screen never requests chapter completion.
     */
    @Override
    public void completeCustomizedClassSuccess() {

    }
}
