/*
 * Completion screen shown after face training. Next opens the camera, and close returns to the
 * face screen with clear-top. The background image comes from a config JSON cached in MMKV under
 * "configBean". Each level of the parsed config is null-checked, so missing data leaves the
 * layout's own background in place.
 */
package com.app.gl.frank;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.app.gl.R;
import com.app.gl.bean.ConfigBean;
import com.app.gl.databinding.ActivityFaceTrainDoneBinding;
import com.blankj.utilcode.util.BarUtils;
import com.frank.flib.BaseActivity;
import com.google.gson.Gson;
import com.library.base.glide.GlideUtils;
import com.tencent.mmkv.MMKV;

/**
 * 训练完成
 */
public class FaceTrainDoneActivity extends BaseActivity<ActivityFaceTrainDoneBinding> {

    public static void start(Context context) {
        Intent intent = new Intent(context, FaceTrainDoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.getRoot());
        mBinding.ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CameraActivity.start(FaceTrainDoneActivity.this);
            }
        });
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the face screen is already in the task, clear-top removes the screens above
                // it, this one included.
                FaceGLActivity.startClearTop(FaceTrainDoneActivity.this);
            }
        });

        // When no config has been stored, the default comes back and parsing is skipped.
        String json = MMKV.defaultMMKV().getString("configBean", "");
        if (!TextUtils.isEmpty(json)) {
            // fromJson can return null, so the result is checked before use.
            ConfigBean configBean = new Gson().fromJson(json, ConfigBean.class);
            if (configBean != null) {
                ConfigBean.MbbjBean mbbj = configBean.getMbbj();
                if (mbbj != null) {
                    GlideUtils.loadNormalImg(FaceTrainDoneActivity.this, mbbj.getMbbj_img(), mBinding.bg, R.drawable.pic);
                }
            }
        }


    }
}
