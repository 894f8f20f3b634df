/*
 * Applies the comment item's bindings by mapping the layout's views into slots, recording pending
 * changes in a dirty-flag mask, and wiring the comment text's click to the presenter's
 * postContent. setPresenter and invalidateAll set bits under the object lock and request a rebind.
 * executeBindings then takes and clears the mask. When either bit is set, it reuses one cached
 * listener that holds the current presenter, or removes the click handler if the presenter is
 * null.
 */
package com.app.gl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.gl.R;

public class ItemInputCommentBindingImpl extends ItemInputCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array: iv_head goes to slot 2 and view_divider to
        // slot 3, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.view_divider, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once on the first binding with a presenter and then reused; only the presenter it
     * holds changes between bindings.
     */
    @Nullable
    private OnClickListenerImpl mPresenterPostContentAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemInputCommentBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 is the length of the bindings array: slot 0 is the root LinearLayout, 1 is tvComment,
        // 2 is ivHead, 3 is viewDivider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemInputCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvComment.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings applies the presenter state, even
        // while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the 0x2 bit; executeBindings treats it like the presenter bit and
            // reapplies the click listener.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero mask, from setPresenter or invalidateAll, means a binding pass is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the generated id of the "presenter" variable
        if (2 == variableId) {
            setPresenter((com.app.gl.frank.VideoSelectActivity.CommentAdapter2) variable);
        }
        else {
            // Any id other than the presenter's returns false, telling callers the variable does
            // not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.app.gl.frank.VideoSelectActivity.CommentAdapter2 Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit from invalidateAll; for example, right after
            // construction, setPresenter leaves the mask at 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so nothing reported here ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so changes made during binding set
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.gl.frank.VideoSelectActivity.CommentAdapter2 presenter = mPresenter;
        OnClickListenerImpl presenterPostContentAndroidViewViewOnClickListener = null;

        // 0x3 covers both the presenter bit and the invalidate bit; a mask of 0x2 after
        // construction or 0x3 after setPresenter both pass.
        if ((dirtyFlags & 0x3L) != 0) {
                if (presenter != null) {
                    OnClickListenerImpl listener = mPresenterPostContentAndroidViewViewOnClickListener;
                    if (listener == null) {
                        listener = new OnClickListenerImpl();
                        mPresenterPostContentAndroidViewViewOnClickListener = listener;
                    }
                    // The presenter is non-null here, so setValue returns the cached listener
                    // itself.
                    presenterPostContentAndroidViewViewOnClickListener = listener.setValue(presenter);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null presenter the local is still null, so this call removes any click
            // handler set earlier.
            this.tvComment.setOnClickListener(presenterPostContentAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.gl.frank.VideoSelectActivity.CommentAdapter2 value;
        public OnClickListenerImpl setValue(com.app.gl.frank.VideoSelectActivity.CommentAdapter2 value) {
            this.value = value;
            // Returns null for a null presenter, so no click handler is installed that would have
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the presenter stored at the last binding pass.
            value.postContent(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
