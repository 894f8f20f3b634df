/*
 * Implements the activity_other_info binding. The constructor maps the inflated tree into an array
 * indexed by binding slot, casts each entry into the superclass fields, and schedules a first
 * bind. mDirtyFlags records which inputs changed: bit 0 is the bean and bit 1 is a full refresh.
 * setBean and invalidateAll set bits and request a rebind. executeBindings takes and clears the
 * flags under the lock. It then reads the day count, nickname, count and signature from the bean
 * and writes them into four text views. Every access to mDirtyFlags synchronizes on this object,
 * so flags set from other threads are not lost.
 */
package com.app.gl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.gl.R;

public class ActivityOtherInfoBindingImpl extends ActivityOtherInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view IDs to slots in the bindings array. Slots 0 to 4 are missing here because they
        // hold the root and the four text views that receive bean values, which are found by
        // binding tag rather than by ID.
        sViewsWithIds.put(R.id.barLayout, 5);
        sViewsWithIds.put(R.id.iv_mine_bg, 6);
        sViewsWithIds.put(R.id.iv_head, 7);
        sViewsWithIds.put(R.id.rl_left, 8);
        sViewsWithIds.put(R.id.tv_today_train_duration, 9);
        sViewsWithIds.put(R.id.tv_minute, 10);
        sViewsWithIds.put(R.id.minute, 11);
        sViewsWithIds.put(R.id.rl_center, 12);
        sViewsWithIds.put(R.id.tv_today_train_times, 13);
        sViewsWithIds.put(R.id.times, 14);
        sViewsWithIds.put(R.id.rl_right, 15);
        sViewsWithIds.put(R.id.tv_today_train_days, 16);
        sViewsWithIds.put(R.id.days, 17);
        sViewsWithIds.put(R.id.custom_title, 18);
        sViewsWithIds.put(R.id.sli_tab, 19);
        sViewsWithIds.put(R.id.search_vp, 20);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityOtherInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count, one more than the highest index of 20, so every mapped view fits
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityOtherInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: the bean is picked up only through setBean, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.library.base.widget.CustomizeTitleView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (com.flyco.roundview.RoundRelativeLayout) bindings[12]
            , (com.flyco.roundview.RoundRelativeLayout) bindings[8]
            , (com.flyco.roundview.RoundRelativeLayout) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[20]
            , (com.library.base.tab_layout.SlidingTabLayout) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the layout root, a CoordinatorLayout; the superclass has no public field for
        // it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the binding tags on the root and the four bound text views once they have been
        // located.
        this.mboundView0.setTag(null);
        this.tvDays.setTag(null);
        this.tvName.setTag(null);
        this.tvSign.setTag(null);
        this.tvTimes.setTag(null);
        // Tags the root with this binding so the binding can later be retrieved from the root
        // view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes the bean's values, or the
        // null defaults, into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. executeBindings tests the mask 0x3, so this bit
                // alone triggers every text update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due. The check holds the lock, so it sees flags
            // set on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the "bean" variable
        if (1 == variableId) {
            // A value of any other type makes this cast throw ClassCastException.
            setBean((com.app.gl.frank.bean.OtherInfoBean) variable);
        }
        else {
            // Any other ID is not a variable of this layout, so returning false tells the caller
            // the value was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.app.gl.frank.bean.OtherInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORs in bit 0 without clearing the other bit, so a pending full refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property ID 1, the bean; the views themselves change only when
        // executeBindings runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A change that arrives during binding
            // then sets new bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCiNumJavaLangStringTiTag = null;
        java.lang.String beanDayNumJavaLangStringTiTag = null;
        com.app.gl.frank.bean.OtherInfoBean Bean = mBean;
        // These defaults stay when the bean is null. The two counts then show "0", and the name
        // and signature get null text.
        int beanDayNum = 0;
        java.lang.String beanNickName = null;
        int beanCiNum = 0;
        java.lang.String beanQianming = null;

        // Both bits cover all the bean expressions, so either a bean change (0x1) or a full
        // refresh (0x2) recomputes them all.
        if ((dirtyFlags & 0x3L) != 0) {



                // The getters run only when a bean is set. For example, a bean with day_num 3 and
                // ci_num 5 yields "3" and "5" from String.valueOf below.
                if (Bean != null) {
                    // read Bean.day_num
                    beanDayNum = Bean.getDay_num();
                    // read Bean.nick_name
                    beanNickName = Bean.getNick_name();
                    // read Bean.ci_num
                    beanCiNum = Bean.getCi_num();
                    // read Bean.qianming
                    beanQianming = Bean.getQianming();
                }


                // read String.valueOf(Bean.day_num)
                beanDayNumJavaLangStringTiTag = java.lang.String.valueOf(beanDayNum);
                // read String.valueOf(Bean.ci_num)
                beanCiNumJavaLangStringTiTag = java.lang.String.valueOf(beanCiNum);
        }
        // The same mask guards the writes, so views are touched only after a change;
        // TextViewBindingAdapter.setText also skips text that is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDays, beanDayNumJavaLangStringTiTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSign, beanQianming);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimes, beanCiNumJavaLangStringTiTag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
