/*
 * Concrete binding for activity_diet_assess. It collects the root LinearLayout and three ID-tagged
 * views into an array, hands them to the base constructor, and tracks pending work with a
 * dirty-flag word. With no variables or observables declared here, executeBindings only clears the
 * flags and setVariable stores nothing.
 */
package com.app.gl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.gl.R;

public class ActivityDietAssessBindingImpl extends ActivityDietAssessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slot 0 is taken by the root, which
        // is why mapBindings is asked for four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_title, 1);
        sViewsWithIds.put(R.id.sli_tab, 2);
        sViewsWithIds.put(R.id.search_vp, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDietAssessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and fills a four-element array, putting the root at index 0
        // and each listed view at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDietAssessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order differs from argument order: bindings[3] is the search_vp ViewPager and
        // bindings[2] the sli_tab strip, matching the put calls above. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (com.library.base.widget.CustomizeTitleView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (com.library.base.tab_layout.SlidingTabLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so a later bind on
        // the same view can find the existing binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the single binding group dirty; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change notice ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values flow into views, so a rebind only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
