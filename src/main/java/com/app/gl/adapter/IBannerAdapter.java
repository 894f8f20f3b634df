/*
 * Supplies banner pages. Each BannerBean becomes an inflated page whose image view loads the
 * bean's thumbnail with rounded corners. Holders are created in onCreateHolder and filled in
 * onBindView, using the Context kept from the constructor.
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

public class IBannerAdapter extends BannerAdapter<BannerBean, IBannerAdapter.BannerViewHolder> {
    private final Context context;


    public IBannerAdapter(Context context, List<BannerBean> mDatas) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner, parent, false);
        // Replaces whatever size the layout's root declared with match_parent in both directions,
        // so each page fills the banner.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        BannerViewHolder holder = new BannerViewHolder(view);
        return holder;
    }


    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
        // Uses drawable pic as the placeholder and a corner value of 8.
        GlideUtils.loadRoundImg(context, data.getThumb(), holder.imageView, R.drawable.pic, 8);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once in the constructor, so each bind reuses the same reference.
         */
        ImageView imageView;

        public BannerViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_banner);
        }
    }
}
