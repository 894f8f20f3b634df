/*
 * Lighter adapter for data-binding rows: it inflates each row from the ViewDataBinding class given
 * as its first type argument and leaves all binding to an onBindData override, with no mappers or
 * click wiring. Lists passed to addData or setData are copied into an internal list, and every
 * change refreshes the whole list.
 */
package com.frank.flib;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SimpleAdapter2<V extends ViewDataBinding, M> extends RecyclerView.Adapter<SimpleAdapter2.ViewHolder<V>> {
    private final List<M> mDataList = new ArrayList<>();

    /**
     * A null list adds nothing but still triggers a refresh.
     */
    public void addData(List<M> list) {
        if (list != null) {
            mDataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setData(List<M> list) {
        mDataList.clear();
        if (list != null) {
            mDataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder<V> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 获取Adapter第一个参数，也就是 V
        try {
            // Needs a runtime class that directly extends SimpleAdapter2 with concrete type
            // arguments, whose binding class offers a static inflate(LayoutInflater, ViewGroup,
            // boolean).
            Type superGenericType = getClass().getGenericSuperclass();
            if (superGenericType instanceof ParameterizedType) {
                ParameterizedType p = (ParameterizedType) superGenericType;
                Type[] classes = p.getActualTypeArguments();
                Class<?> clz = (Class<?>) classes[0];
                Method inflate = clz.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                V binding = (V) inflate.invoke(null,
                        LayoutInflater.from(parent.getContext()), parent, false
                );
                return new ViewHolder<V>(binding);
            }
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // Reflection failures surface as an unchecked exception that keeps the original cause.
            throw new RuntimeException(e);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<V> holder, int position) {
        V binding = holder.mBinding;
        // The model is looked up from the internal list on every bind, so rebinding after setData
        // shows the new items.
        onBindData(position, mDataList.get(position), binding);
    }

    protected void onBindData(int position, M m, V binding) {

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public static class ViewHolder<V extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final V mBinding;

        public ViewHolder(V binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
