/*
 * Concrete binding for a single training-record row. setBean stores a CourseList, sets dirty bit
 * 0x1 and requests a rebind. executeBindings later copies the bean's title, description and
 * formatted training time into three text views. The dirty flags, guarded by synchronized(this),
 * link these steps: setters and invalidateAll set bits, and executeBindings snapshots and clears
 * them before reading mBean. The image and time views are only located and handed to the parent;
 * no expression here writes to them.
 */
package com.app.gl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.gl.R;
import com.app.gl.frank.bean.OtherTrainRecord;

public class ItemOtherTrainSingleRecordBindingImpl extends ItemOtherTrainSingleRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // image and time take slots 4 and 5; slots 1 to 3 are not in this map because the
        // expression-bearing text views are found by their binding tags rather than by id.
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.time, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView descView;
    @NonNull
    private final TextView timeView;

    public ItemOtherTrainSingleRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the three expression text views at 1 to 3, image at 4, time at
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOtherTrainSingleRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        // Each mapped view's tag is cleared once the view has been captured in a field.
        this.titleView.setTag(null);
        this.descView = (TextView) bindings[2];
        this.descView.setTag(null);
        this.timeView = (TextView) bindings[3];
        this.timeView.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and requests a rebind so the texts are filled on the first pass even if
        // setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the bean variable; any other id returns false and changes nothing.
        if (1 == variableId) {
            setBean((OtherTrainRecord.CourseList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable OtherTrainRecord.CourseList Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 before scheduling the rebind; the views themselves
        // change later, in executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen inside the lock, so a setBean during this pass sets a
            // fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanTitle = null;
        String beanJianjie = null;
        int beanTime = 0;
        String trainedTimeText = null;
        // Reads the field once so all three texts come from the same bean.
        OtherTrainRecord.CourseList bean = mBean;

        // 0x3 covers both the bean bit and the full-invalidate bit, so either change recomputes
        // every text.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean, title and description stay null and beanTime stays 0, giving a
                // zero-minute text. Integer division truncates: time 150 gives 2 and time 59 gives
                // 0.
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.time
                    beanTime = bean.getTime();
                    // read bean.jianjie
                    beanJianjie = bean.getJianjie();
                }

                // time is in seconds, shown in whole minutes
                trainedTimeText = ("已训练" + String.valueOf(beanTime / 60)) + "分钟";
        }
        // Uses the same mask as above, so the views are written exactly when the texts were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, beanTitle);
            TextViewBindingAdapter.setText(this.descView, beanJianjie);
            TextViewBindingAdapter.setText(this.timeView, trainedTimeText);
        }
    }
    /**
     * All bits are set at construction; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
