/*
 * Lists plan sections, each showing a title and a nested list of child courses. Every bind creates
 * a fresh child adapter over that section's children. It also attaches a click handler that
 * converts the tapped child into a VideoBean.Data through Gson and opens the training screen with
 * both objects.
 */
package com.app.gl.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.gl.R;
import com.app.gl.bean.CourseData;
import com.app.gl.frank.bean.VideoBean;
import com.app.gl.ui.TrainActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.library.base.glide.GlideUtils;

import java.util.List;

public class ImprovePlanAdapter extends BaseQuickAdapter<CourseData, BaseViewHolder> {
    /**
     * Starts without a data list; items are supplied after construction.
     */
    public ImprovePlanAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseData item) {
        helper.setText(R.id.tv_no, item.getTitle()).setText(R.id.tv_no, item.getTitle());

        RecyclerView recyclerView = helper.getView(R.id.recycler);
        // A new adapter is built on every bind, so the click listener always reads the children of
        // the item currently shown in that row.
        PlanAdapter planAdapter = new PlanAdapter(R.layout.item_recycler_improve_plan_child, item.getChildren());
        recyclerView.setAdapter(planAdapter);
        planAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Gson gson = new Gson();
                CourseData.Children data = (CourseData.Children) planAdapter.getData().get(position);

                // convert the child course into the video bean the trainer screen expects
                VideoBean.Data dataBean = gson.fromJson(gson.toJson(data), VideoBean.Data.class);
                // getContext() here resolves to the outer adapter's context.
                TrainActivity.start(getContext(), dataBean, data, 1, 2);
            }
        });

    }

    static class PlanAdapter extends BaseQuickAdapter<CourseData.Children, BaseViewHolder> {
        public PlanAdapter(int layoutResId, List<CourseData.Children> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CourseData.Children item) {
            GlideUtils.loadRoundImg(getContext(), item.getImg_url(), helper.getView(R.id.iv_plan), R.drawable.picc, 8);
            helper.setText(R.id.tv_title, item.getTitle());
        }
    }
}
