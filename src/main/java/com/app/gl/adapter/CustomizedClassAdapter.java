/*
 * Shows a three-level course outline. Each top-level CourseData row shows its title and builds an
 * inner list of its children, and each of those builds an inner list of its own children showing
 * title and duration. Only taps on the innermost rows are reported, through one static listener
 * shared by every instance.
 */
package com.app.gl.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.gl.R;
import com.app.gl.bean.CourseData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frank.flib.util.TimeUtil;

import java.util.List;

public class CustomizedClassAdapter extends BaseQuickAdapter<CourseData, BaseViewHolder> {
    /**
     * Static, so setting it through any CustomizedClassAdapter replaces it for all instances and
     * all nested lists.
     */
    private static InnerItemClickListener listener;

    public CustomizedClassAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CourseData courseData) {
        baseViewHolder.setText(R.id.tv_level, courseData.getTitle());
        RecyclerView recyclerView = baseViewHolder.getView(R.id.recycler);
        // A new inner adapter is made on each bind, so the nested list always shows the bound
        // item's children.
        CustomizedSecondClassAdapter secondClassAdapter = new CustomizedSecondClassAdapter(R.layout.item_recycler_customized_class_second, courseData.getChildren());
        recyclerView.setAdapter(secondClassAdapter);
    }

    public void setOnInnerItemClickListener(InnerItemClickListener listener) {
        CustomizedClassAdapter.listener = listener;
    }

    public interface InnerItemClickListener {
        void onItemClick(CourseData.Children data, View view, int position);
    }


    /**
     * Innermost level: rows show a title and a duration and have no nested list of their own.
     */
    static class CustomizedThirdClassAdapter extends BaseQuickAdapter<CourseData.Children, BaseViewHolder> {

        public CustomizedThirdClassAdapter(int layoutResId, @Nullable List<CourseData.Children> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, CourseData.Children children) {
            baseViewHolder.setText(R.id.tv_title, children.getTitle())
                    .setText(R.id.tv_times, TimeUtil.getMinute(children.getVideo_time()) + "分钟");
        }
    }

    static class CustomizedSecondClassAdapter extends BaseQuickAdapter<CourseData.Children, BaseViewHolder> {

        public CustomizedSecondClassAdapter(int layoutResId, @Nullable List<CourseData.Children> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, CourseData.Children children) {
            baseViewHolder.setText(R.id.tv_level, children.getTitle());
            RecyclerView recyclerView = baseViewHolder.getView(R.id.recycler);
            // Leaf rows come from children.getChildren(); the click handler below looks up the
            // tapped leaf in this adapter's own data.
            CustomizedThirdClassAdapter customizedThirdClassAdapter = new CustomizedThirdClassAdapter(R.layout.item_recycler_customized_class_third, children.getChildren());
            recyclerView.setAdapter(customizedThirdClassAdapter);
            customizedThirdClassAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Ignored until setOnInnerItemClickListener has been called. The listener gets
                    // the leaf item, the tapped view and its position within its own inner list,
                    // not within the outer list.
                    if (listener != null) {
                        listener.onItemClick(customizedThirdClassAdapter.getData().get(position), view, position);
                    }
                }
            });
        }
    }
}
