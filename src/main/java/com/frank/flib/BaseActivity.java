package com.frank.flib;

import androidx.databinding.ViewDataBinding;

/**
 * BaseActivity2 for data binding layouts: mBinding is inflated from the subclass's type argument.
 */
public abstract class BaseActivity<V extends ViewDataBinding> extends BaseActivity2<V> {
}
