/*
 * Screen with two lists filled from the home service: plan entries on top and articles below.
 * initView builds both adapters, whose rows open plan detail or article detail when tapped.
 * initData requests both lists and hands each response straight to its adapter, so the adapters
 * must exist before any response arrives.
 */
package com.app.gl.frank;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.app.gl.R;
import com.app.gl.api.HomeServiceImp;
import com.app.gl.databinding.ActivityFaceGlBinding;
import com.app.gl.databinding.ItemFaceGlBottomBinding;
import com.app.gl.databinding.ItemFaceGlTopBinding;
import com.app.gl.frank.bean.FaceGLArticleBean;
import com.app.gl.frank.bean.FaceGLBean;
import com.app.gl.ui.home.ArticleDetailActivity;
import com.app.gl.ui.plan.PlanDetailActivity;
import com.blankj.utilcode.util.BarUtils;
import com.frank.flib.BaseActivity;
import com.frank.flib.BaseAdapter;
import com.library.base.glide.GlideUtils;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberOnNextListener;

import java.util.List;

public class FaceGLActivity extends BaseActivity<ActivityFaceGlBinding> {

    public static void start(Context context) {
        Intent intent = new Intent(context, FaceGLActivity.class);
        context.startActivity(intent);
    }

    /**
     * Used by the training-done screen's close button to return here without stacking a second
     * copy.
     */
    public static void startClearTop(Context context) {
        Intent intent = new Intent(context, FaceGLActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.getRoot());

        super.initView();
        mBinding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FaceGLActivity.this.finish();
            }
        });
        mTopAdapter = new BaseAdapter<ItemFaceGlTopBinding, FaceGLBean>() {
            @Override
            protected void onBindData(ItemFaceGlTopBinding binding, FaceGLBean faceGLBean, int position) {
                // Data binding fills the row's text fields from the bean.
                binding.setBean(faceGLBean);

                GlideUtils.loadRoundImg(FaceGLActivity.this, faceGLBean.getImg_url(),
                        binding.image, 8, 8, 0, 0, R.drawable.pic);
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each row's listener captures its own bean, so a tap opens the entry
                        // bound to that row.
                        PlanDetailActivity.jump2PlanDetailActivity(FaceGLActivity.this, faceGLBean.getId(), 1);
                    }
                });

            }
        };
        mBinding.top.setAdapter(mTopAdapter);

        mBottomAdapter = new BaseAdapter<ItemFaceGlBottomBinding, FaceGLArticleBean>() {
            @Override
            protected void onBindData(ItemFaceGlBottomBinding binding, FaceGLArticleBean articleBean, int position) {
                GlideUtils.loadRoundImg(FaceGLActivity.this, articleBean.getImg_url(), binding.image, R.drawable.pic, 8);
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens article detail for the tapped article with the fixed type "8" and
                        // a flag of 1.
                        ArticleDetailActivity.jump2ArticleDetailActivity(FaceGLActivity.this, articleBean.getId(), "8", 1);
                    }
                });
            }
        };
        mBinding.bottom.setAdapter(mBottomAdapter);


    }

    private BaseAdapter<ItemFaceGlTopBinding, FaceGLBean> mTopAdapter;
    private BaseAdapter<ItemFaceGlBottomBinding, FaceGLArticleBean> mBottomAdapter;

    @Override
    protected void initData() {
        super.initData();
        // Each response replaces the top list in full.
        HomeServiceImp.getInstance().getFaceGenLianList("", new ProgressSubscriber<>(new SubscriberOnNextListener<List<FaceGLBean>>() {
            @Override
            public void onNext(List<FaceGLBean> faceGLBeans) {
                mTopAdapter.setDataList(faceGLBeans);
            }
        }, FaceGLActivity.this));

        // Only page 1 with 30 items is requested; nothing here loads more, so articles past the
        // first 30 are not shown.
        HomeServiceImp.getInstance().getFaceGenLianArticleList("", 30, 1,
                new ProgressSubscriber<>(new SubscriberOnNextListener<List<FaceGLArticleBean>>() {
                    @Override
                    public void onNext(List<FaceGLArticleBean> faceGLArticleBeans) {
                        mBottomAdapter.setDataList(faceGLArticleBeans);
                    }
                }, FaceGLActivity.this));

    }
}
