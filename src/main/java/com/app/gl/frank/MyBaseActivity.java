/*
 * Base activity that, after the parent's setup, gives its subclasses a white status bar in light
 * mode and pushes the root view below the status bar.
 */
package com.app.gl.frank;

import android.graphics.Color;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.BarUtils;
import com.frank.flib.BaseActivity;

public class MyBaseActivity <V extends ViewDataBinding> extends BaseActivity<V>{


    @Override
    protected void initView() {
        super.initView();
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.getRoot());
    }

}
