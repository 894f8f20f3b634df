/*
 * Generic RecyclerView adapter that inflates each row from the view binding class given as its
 * first type argument and fills the row from a model of type M. Subclasses register, in init(),
 * which view ids show which model getter (optionally through a Converter) and which ids react to
 * clicks. onBindViewHolder then wires click listeners, copies the mapped values through
 * ReflectUtil and ViewUtil, and finally calls onBindData. Data enters through clearData, addData
 * or setData, and each call refreshes the whole list.
 */
package com.frank.flib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.frank.flib.util.ReflectUtil;
import com.frank.flib.util.ViewUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SimpleAdapter<V extends ViewBinding, M> extends RecyclerView.Adapter<SimpleAdapter.ViewHolder<V>> {
    private final List<M> mDataList = new ArrayList<>();
    /**
     * When a subclass sets this to true, binding also puts a listener on each row root that calls
     * onItemClick.
     */
    protected boolean enableItemClick = false;
    /**
     * Maps a view id to the name of a no-argument method declared on the model's runtime class;
     * that method's return value is shown in the view.
     */
    Map<Integer, String> mMapperMap = new HashMap<>();
    Map<Integer, Converter> mConverterMap = new HashMap<>();

    /**
     * init() runs after this class's field initializers but before a subclass's own ones, so an
     * override may register mappers and click ids but cannot rely on its own fields yet.
     */
    public SimpleAdapter() {
        init();
    }

    protected void init() {
    }

    public void clearData() {
        mDataList.clear();
        notifyDataSetChanged();
    }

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

    protected void addMapper(int idRes, String field) {
        addMapper(idRes, field, null);
    }

    /**
     * Registering the same id again replaces its method name, but an earlier converter stays
     * unless a new non-null one is passed.
     */
    protected void addMapper(int idRes, String field, Converter converter) {
        if (converter != null) {
            mConverterMap.put(idRes, converter);
        }
        mMapperMap.put(idRes, field);
    }

    @NonNull
    @Override
    public ViewHolder<V> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 获取Adapter第一个参数，也就是 V
        try {
            // Works only when the runtime class directly extends SimpleAdapter with concrete type
            // arguments, and that first argument must have a static inflate(LayoutInflater,
            // ViewGroup, boolean).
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
            throw new IllegalStateException("Unable to inflate view binding", e);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<V> holder, int position) {
        V binding = holder.mBinding;
        M m = mDataList.get(position);
        View root = binding.getRoot();
        // Each registered id found in this row forwards the id, position, model, binding and
        // tapped view to onViewClick; ids absent from the layout are skipped.
        for (Integer id : mClickIds) {
            View view = root.findViewById(id);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onViewClick(view.getId(), position, m, binding, view);
                    }
                });
            }
        }
        if (enableItemClick) {
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick(position, m, binding);
                }
            });
        }
        // Mapped values are written before onBindData, so a subclass can overwrite whatever a
        // mapping put into a view.
        setData(m, root);
        onBindData(position, m, binding);
    }

    /**
     * 子类重写用来处理需要动态绑定数据的view
     *
     * @param position
     * @param m
     * @param binding
     */
    protected void onBindData(int position, M m, V binding) {

    }

    protected void onItemClick(int position, M m, V binding) {
    }

    private void setData(M m, View root) {
        for (Map.Entry<Integer, String> entry : mMapperMap.entrySet()) {
            Integer idRes = entry.getKey();
            String field = entry.getValue();
            View view = root.findViewById(idRes);
            if (view == null) {
                continue;
            }
            // A missing method yields null here, which a text view then shows as empty text.
            Object value = ReflectUtil.getValue(m, field);
            Converter converter = mConverterMap.get(idRes);
            if (converter != null) {
                value = converter.convert(value);
            }
            ViewUtil.setValue(view, value);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * 数据转换器 data ==> view
     */
    public interface Converter {
        Object convert(Object data);

    }

    private List<Integer> mClickIds = new ArrayList<>();

    protected void addClickIds(int... ids) {
        for (int id : ids) {
            mClickIds.add(id);
        }
    }

    protected void onViewClick(int id,int position, M m, V binding, View view) {

    }

    public static class ViewHolder<V extends ViewBinding> extends RecyclerView.ViewHolder {
        public final V mBinding;

        public ViewHolder(V binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
