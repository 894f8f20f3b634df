/*
 * Shows a list of CourseData items, passed in through the launching Intent, in a RecyclerView
 * under a title bar whose back button closes the screen. The static jump2PlanClassActivity helpers
 * pack the list and an int id into the Intent. initData unpacks the list under the same "dataList"
 * key, so the keys in both places must stay in step. The class implements the customized-course
 * view contract, and its result callbacks take no action here.
 */
package com.app.gl.ui.plan;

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
import com.app.gl.ui.custom.CustomContract;
import com.app.gl.ui.custom.CustomizedPresenter;
import com.blankj.utilcode.util.BarUtils;
import com.library.base.base.BaseActivity;
import com.library.base.mvp.inject.InjectPresenter;

import java.io.Serializable;
import java.util.List;

public class PlanClassActivity extends BaseActivity<ActivityCustomizedClassBinding> implements CustomContract.ICustomizedView {

    @InjectPresenter
    private CustomizedPresenter presenter;
    private CustomizedClassAdapter customizedClassAdapter;
    private String id;

    public static void jump2PlanClassActivity(Context context, List<CourseData> mTestCourse, int id) {
        // The cast means the caller's list must itself be Serializable, such as an ArrayList, or a
        // ClassCastException is thrown here; its CourseData elements must also be serializable for
        // the extra to be written.
        context.startActivity(new Intent(context, PlanClassActivity.class)
                .putExtra("dataList", (Serializable) mTestCourse)
                .putExtra("id", id));
    }

    public static void jump2PlanClassActivity(Context context, List<CourseData> mTestCourse, int id, int src) {
        // Same as the three-argument overload, plus an int "src" extra.
        context.startActivity(new Intent(context, PlanClassActivity.class)
                .putExtra("dataList", (Serializable) mTestCourse)
                .putExtra("id", id)
                .putExtra("src", src));
    }

    @Override
    protected ActivityCustomizedClassBinding getViewBinding() {
        return ActivityCustomizedClassBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

        // Unchecked cast of the list written by jump2PlanClassActivity; the "dataList" key must
        // match the one used there.
        List<CourseData> dataList = (List<CourseData>) getIntent().getSerializableExtra("dataList");
        customizedClassAdapter = new CustomizedClassAdapter(R.layout.item_recycler_customized_class_first);
        binding.recycler.setAdapter(customizedClassAdapter);
        customizedClassAdapter.setNewInstance(dataList);
        customizedClassAdapter.setOnInnerItemClickListener(new CustomizedClassAdapter.InnerItemClickListener() {
            @Override
            public void onItemClick(CourseData.Children children, View view, int position) {
            }
        });
    }


    @Override
    protected void initListener() {

        // Sets a white status bar and pushes the title bar down by the status bar height so it
        // sits below the status bar.
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        // The title bar's return button closes this screen.
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Callbacks required by CustomContract.ICustomizedView; this screen reacts to none of them.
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
    public void getCommentRefreshData(List<CommentBean> commentBeans) {

    }

    @Override
    public void getCommentMoreData(List<CommentBean> commentBeans) {

    }

    @Override
    public void getCommentMoreDataFail() { }

    @Override
    public void postCommentSuccess() {

    }

    @Override
    public void zanSuccess(String targetId, String targetType) {

    }

    @Override
    public void collectSuccess(String targetId, String targetType) {

    }

    @Override
    public void getCustomizedPlanDetailSuccess(CustomizedBean customizedBean) {

    }

    @Override
    public void completeCustomizedClassSuccess() {

    }

    @Override
    public void getCustomizedClassListSuccess(CustomizedClassBean customizedClassBean) {
    }
}
