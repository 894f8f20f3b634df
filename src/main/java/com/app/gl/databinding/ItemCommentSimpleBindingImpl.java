/*
 * Implements the item_comment_simple binding by wiring five clickable views to one presenter and
 * forwarding each click with the current comment bean. The constructor resolves the views once
 * through mapBindings into an 11-slot array. invalidateAll then sets the bit that makes the first
 * executeBindings pass attach the listeners. mDirtyFlags, guarded by synchronizing on this,
 * records what changed between passes, and executeBindings reads and clears it in one locked step.
 * Each listener carries a source number that _internalCallbackOnClick uses to choose the presenter
 * method.
 */
package com.app.gl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.gl.R;

public class ItemCommentSimpleBindingImpl extends ItemCommentSimpleBinding implements com.app.gl.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 5 to 10 of the bindings array. Slots 0 to 4 are filled without this
     * table and are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.iv_vip, 6);
        sViewsWithIds.put(R.id.tv_date, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.recycler_img, 9);
        sViewsWithIds.put(R.id.view_divider, 10);
    }
    /**
     * Created once per binding and reused on every pass, so rebinding allocates no new listeners;
     * each wraps the number that selects its case in _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public ItemCommentSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size covering slots 0 to 10, which the private constructor casts to view
        // types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCommentSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable objects are watched and onFieldChange has
        // nothing to report. Slot order differs from parameter order; for example, slot 2 is the
        // CheckBox stored as tvZanNum.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[2]
            , (android.view.View) bindings[10]
            );
        // Clears the tags of the five slot 0 to 4 views, all of which later receive click
        // listeners, before setRootTag stores the binding on the root.
        this.item.setTag(null);
        this.ivHead.setTag(null);
        this.tvAllComment.setTag(null);
        this.tvCommentNum.setTag(null);
        this.tvZanNum.setTag(null);
        setRootTag(root);
        mCallback5 = new com.app.gl.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.app.gl.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.app.gl.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.app.gl.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.app.gl.generated.callback.OnClickListener(this, 2);
        // Must come after the five callbacks are assigned, because the rebind it requests is where
        // they get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending flags with the single bit that
                // executeBindings checks for listener setup.
                mDirtyFlags = 0x4L;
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
        // Returns false for an unknown ID so the caller can tell the variable is not in this
        // layout; a value of the wrong type throws ClassCastException from the casts below.
        boolean variableSet = true;
        // 2: presenter, 1: bean
        if (2 == variableId) {
            setPresenter((com.app.gl.frank.VideoSelectActivity.CommentAdapter2) variable);
        }
        else if (1 == variableId) {
            setBean((com.app.gl.bean.CommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.app.gl.frank.VideoSelectActivity.CommentAdapter2 Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding right away, while the view update waits for
        // the rebind scheduled by requestRebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setBean(@Nullable com.app.gl.bean.CommentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock, so a flag set by a later setter call during
        // this pass is kept for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.gl.frank.VideoSelectActivity.CommentAdapter2 presenter = mPresenter;
        com.app.gl.bean.CommentBean bean = mBean;
        // Only the 0x4 bit, set by invalidateAll, attaches listeners. For example, flags of 0x6
        // after construction plus setBean install them, while a later setBean alone leaves 0x2 and
        // skips this block. Variable changes need no view work here because clicks read the fields
        // live.
        if ((dirtyFlags & 0x4L) != 0) {

            this.item.setOnClickListener(mCallback1);
            this.ivHead.setOnClickListener(mCallback2);
            this.tvAllComment.setOnClickListener(mCallback5);
            this.tvCommentNum.setOnClickListener(mCallback4);
            this.tvZanNum.setOnClickListener(mCallback3);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.app.gl.bean.CommentBean bean = mBean;
        com.app.gl.frank.VideoSelectActivity.CommentAdapter2 presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;

        // A null presenter turns every click into a no-op, but a null bean is still passed through
        // to the presenter method.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (!presenterJavaLangObjectNull) {
            return;
        }
        switch(sourceId) {
            case 1: {
                presenter.clickItem(bean);
                break;
            }
            case 2: {
                presenter.clickHead(bean);
                break;
            }
            case 3: {
                presenter.clickZan(bean);
                break;
            }
            case 4: {
                presenter.clickComment(bean);
                break;
            }
            // Source 5 is the only case that also passes the clicked view to the presenter.
            case 5: {
                presenter.clickAllComment(callbackArg_0, bean);
                break;
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
