/*
 * Feeds banner items to the banner view: onCreateHolder inflates one image page, and onBindView
 * loads each item's thumb into it. The context given at construction is used for both inflation
 * and image loading. The position and size arguments are not used.
 */
package com.app.gl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.gl.R;
import com.app.gl.bean.BannerBean;
import com.library.base.glide.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class PlanBannerAdapter extends BannerAdapter<BannerBean, PlanBannerAdapter.BannerViewHolder> {
    private final Context context;

    public PlanBannerAdapter(Context context, List<BannerBean> mDatas) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached; the banner attaches
        // the page itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner, parent, false);
        // Replaces the layout params so each page fills the banner in both directions, whatever
        // sizes the item layout declares.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
        // Only the thumb field is shown; the value 12 is passed to the loader as given.
        GlideUtils.loadRoundImg(context, data.getThumb(), holder.imageView, R.drawable.pic,12);
    }

    /**
     * Looks up iv_banner once at creation, so every bind reuses the same reference.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.iv_banner);
        }
    }
}
