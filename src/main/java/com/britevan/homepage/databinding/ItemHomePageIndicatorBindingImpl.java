/*
 * Concrete tab-indicator binding. mapBindings fills three slots (the root LinearLayout at 0, the
 * title TextView at 1 found by its binding tag, the id'd indicator view at 2), and the private
 * constructor spreads them over the base fields and mboundView1. mDirtyFlags holds two bits, 1 for
 * a changed bean and 2 for invalidate-all: setBean and invalidateAll set them and request a
 * rebind, and executeBindings takes and clears them under the lock, then copies mBean into the
 * title view when either bit is set.
 */
package com.britevan.homepage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.britevan.homepage.BR;
import com.britevan.homepage.R;

public class ItemHomePageIndicatorBindingImpl extends ItemHomePageIndicatorBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The view at slot 1; it is not in sViewsWithIds because mapBindings finds it by its binding
     * tag, and it receives the bean text.
     */
    private final TextView mboundView1;
    /**
     * Read and written only under the lock on this.
     */
    private long mDirtyFlags;

    static {
        // Views with only an id take slots 2 to 2; slot 0 is the root, so mapBindings is given 3.
        sViewsWithIds.put(R.id.viewIndicator, 2);
    }

    public ItemHomePageIndicatorBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 3 is the array size: slots 0 to 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ItemHomePageIndicatorBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root from slot 0 doubles as layoutIndicator.
        super(bindingComponent, view, 0, (LinearLayout) bindings[0], (View) bindings[2]);
        this.mboundView1 = (TextView) bindings[1];
        // -1 sets every bit until invalidateAll below narrows the flags to 2.
        this.mDirtyFlags = -1;
        // Layout and binding tags only serve the lookup in mapBindings; they are cleared here.
        this.layoutIndicator.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a full rebind; bit 1 stays for setBean.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, or after any setBean, until the next executeBindings pass.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (BR.bean == i) {
            // A value that is not a String throws ClassCastException here rather than returning
            // false.
            setBean((String) obj);
            return true;
        }
        // False tells the caller this layout has no variable with that id.
        return false;
    }

    @Override
    public void setBean(String bean) {
        // Written before the flag so the rebind that follows reads the new value.
        this.mBean = bean;
        synchronized (this) {
            // OR keeps a pending bit 2 from invalidateAll rather than overwriting it.
            this.mDirtyFlags |= 1;
        }
        // Tells property-change listeners registered on the binding that bean changed.
        notifyPropertyChanged(BR.bean);
        // requestRebind schedules executeBindings rather than running it, so several setBean calls
        // before the next frame lead to one text update.
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Mask 3 covers both bits: after construction the flags are 2, after setBean alone they
        // are 1, and 2 & 3 or 1 & 3 is nonzero, so the text is set; with flags 0 nothing runs.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, this.mBean);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i1) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }
}
