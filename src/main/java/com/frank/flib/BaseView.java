/*
 * FrameLayout base that inflates the data binding class named by its subclass's type argument
 * directly into itself, from every constructor. Constructors without style values pass -1 for
 * them. The binding is stored in mBinding for subclasses.
 */
package com.frank.flib;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class BaseView<E extends ViewDataBinding> extends FrameLayout {

    protected E mBinding;

    public BaseView(@NonNull Context context) {
        super(context);
        init(context, null, -1, -1);
    }

    public BaseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, -1, -1);
    }

    public BaseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, -1);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BaseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Called from the superclass constructors, so an override runs before any field initialisers
     * of the subclass; this body reads none of its parameters.
     */
    protected void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        try {
            Type genericSuperclass = getClass().getGenericSuperclass();
            if (genericSuperclass instanceof ParameterizedType) {
                Class<E> cls = (Class<E>) ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
                Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);

                // Passing this with attachToParent true adds the layout's root as a child of this
                // view.
                E dataBinding = (E) inflate.invoke(null, LayoutInflater.from(getContext()), this, true);
                mBinding = dataBinding;
            }
        } catch (NoSuchMethodException e) {
            // On a missing or inaccessible inflate method the error is only printed and mBinding
            // stays null.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            // Errors thrown inside inflate itself are rethrown unchecked, unwrapped to their
            // cause.
            throw new RuntimeException(e.getCause());
        }
    }
}
