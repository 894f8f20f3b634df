/*
 * Base activity that inflates the view binding named by its subclass's type argument and fails
 * fast when it cannot, then runs initView and initData. Subclasses register view id to key
 * mappings through addMapper, optionally with a converter. setData later walks those mappings,
 * reads each key's value from a given object with ReflectUtil.getValue, passes it through the
 * converter and writes it into the view with ViewUtil.setValue.
 */
package com.frank.flib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.BarUtils;
import com.frank.flib.util.ReflectUtil;
import com.frank.flib.util.ViewUtil;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class BaseActivity3<V extends ViewBinding> extends AppCompatActivity {
    protected V mBinding;
    protected Activity mActivity;
    /**
     * Keyed by view id, so adding the same id twice keeps only the last key.
     */
    Map<Integer, String> mMapperMap = new HashMap<>();
    Map<Integer, Converter> mConverterMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        try {
            Type genericSuperclass = getClass().getGenericSuperclass();
            if (genericSuperclass instanceof ParameterizedType) {
                Class<V> cls = (Class<V>) ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
                Method inflate = cls.getMethod("inflate", LayoutInflater.class);
                mBinding = (V) inflate.invoke(null, getLayoutInflater());
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot inflate view binding for " + getClass().getName(), e);
        }
        // Reached when the superclass carries no type argument, since the try block then leaves
        // mBinding unset.
        if (mBinding == null) {
            throw new IllegalStateException("No view binding type argument on " + getClass().getName());
        }
        setContentView(mBinding.getRoot());

        initView();
        initData();
    }

    protected void addMapper(int viewId, String key) {
        addMapper(viewId, key, null);
    }

    protected void addMapper(int viewId, String key, Converter converter) {
        // A null converter leaves in place any converter already stored for this id.
        if (converter != null) {
            mConverterMap.put(viewId, converter);
        }
        mMapperMap.put(viewId, key);
    }

    protected void initView() {
        // Makes the status bar light on white and pushes the root down by the status bar height;
        // overrides should call super to keep this.
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.getRoot());
    }

    protected void setData(Object object) {
        // Views are filled in HashMap order, and ids absent from the current layout are skipped.
        for (Map.Entry<Integer, String> integerStringEntry : mMapperMap.entrySet()) {
            int id = integerStringEntry.getKey();
            View view = findViewById(id);
            if (view == null) {
                continue;
            }
            String key = integerStringEntry.getValue();
            Object value = ReflectUtil.getValue(object, key);

            Converter converter = mConverterMap.get(id);
            if (converter != null) {
                value = converter.convert(value);
            }

            ViewUtil.setValue(view, value);
        }
    }

    protected void initData() {

    }

    public interface Converter {
        Object convert(Object value);
    }
}
