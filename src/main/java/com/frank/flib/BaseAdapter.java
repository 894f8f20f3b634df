/*
 * RecyclerView adapter base that inflates one data binding class, taken from the subclass's first
 * type argument, for every row. It hands each bound row to onBindData with its item and position.
 * Items live in a private list that setDataList replaces wholesale.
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

public abstract class BaseAdapter<V extends ViewDataBinding, M> extends RecyclerView.Adapter<BaseAdapter.MyViewHolder<V>> {

    private final List<M> mDataList = new ArrayList<>();

    @NonNull
    @Override
    public MyViewHolder<V> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            Type genericSuperclass = getClass().getGenericSuperclass();
            if (genericSuperclass instanceof ParameterizedType) {
                Class<V> cls = (Class<V>) ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
                // The three-argument inflate is used with attachToParent false, since RecyclerView
                // attaches each row itself.
                Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                V dataBinding = (V) inflate.invoke(null, LayoutInflater.from(parent.getContext()), parent, false);
                return new MyViewHolder<V>(dataBinding);
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        // Reached after any caught reflection error or when the subclass gives no type arguments.
        throw new IllegalStateException("Cannot inflate view binding for " + getClass().getName());
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder<V> holder, int position) {
        onBindData(holder.getDataBinding(), mDataList.get(position), position);
    }

    /**
     * 绑定数据
     *
     * @param dataBinding
     * @param data
     */
    protected void onBindData(V dataBinding, M data, int position) {
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Keeps the binding alongside its root, which serves as the row's itemView.
     */
    static class MyViewHolder<V extends ViewDataBinding> extends RecyclerView.ViewHolder {
        private final V dataBinding;

        public MyViewHolder(V dataBinding) {
            super(dataBinding.getRoot());
            this.dataBinding = dataBinding;
        }

        public V getDataBinding() {
            return dataBinding;
        }
    }

    public void setDataList(List<M> dataList) {
        // The caller's list is copied, so later changes to it do not reach the adapter until
        // setDataList runs again; a null list just empties the adapter.
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    public BaseAdapter() {
    }

    /**
     * Fills the list at construction; for a null list the adapter starts empty.
     */
    public BaseAdapter(List<M> dataList) {
        setDataList(dataList);
    }
}
