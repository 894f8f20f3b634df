/*
 * Lists a plan's course entries, numbering them from 1 and marking access by the bought flag. The
 * first row is a free preview: it hides the clock and, when the plan is not bought, shows the free
 * marker. It also makes the marker's parent open VideoPlayActivity when a url exists. Later rows
 * show the clock only while the flag is not 1.
 */
package com.app.gl.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.app.gl.R;
import com.app.gl.frank.VideoPlayActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class PlanPreviewClassAdapter extends BaseQuickAdapter<PlanPreviewClassAdapter.Data, BaseViewHolder> {
    /**
     * 1 means bought; any other value counts as not bought.
     */
    private int is_buy;

    public PlanPreviewClassAdapter(int layoutResId, @Nullable List<Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Data data) {
        baseViewHolder.setText(R.id.tv_title, data.title)
                .setText(R.id.tv_no, (baseViewHolder.getLayoutPosition() + 1) + "")
                .setText(R.id.tv_times, data.desc);

        // Resets marker visibility and the parent's click handling first, so a recycled row never
        // keeps the first row's preview behaviour.
        baseViewHolder.setVisible(R.id.free, false);
        ((View) baseViewHolder.getView(R.id.free).getParent()).setOnClickListener(null);
        ((View) baseViewHolder.getView(R.id.free).getParent()).setClickable(false);

        // Row 0 is the free preview, regardless of the bought flag.
        if (baseViewHolder.getLayoutPosition() == 0) {
            baseViewHolder.setVisible(R.id.iv_clock, false);
            if (is_buy != 1) {
                baseViewHolder.setVisible(R.id.free, true);
            }
            // No click handler is set for an empty or null url, and the parent stays non-clickable
            // from the reset above.
            if (!TextUtils.isEmpty(data.url)) {

                ((View) baseViewHolder.getView(R.id.free).getParent()).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VideoPlayActivity.start(PlanPreviewClassAdapter.this.getContext(), data.title, data.url);
                    }
                });
            }

        } else {
            // The clock marks rows that need a purchase.
            if (is_buy == 1) {
                baseViewHolder.setVisible(R.id.iv_clock, false);
            } else {
                baseViewHolder.setVisible(R.id.iv_clock, true);
            }

        }

    }

    /**
     * Read during convert, so it must be set before the rows are bound.
     */
    public void setIsBuy(int i) {
        this.is_buy = i;
    }

    /**
     * Plain row data: title, a description line and an optional video url.
     */
    public static class Data {
        String title;
        String desc;
        String url;
    }
}
