/*
 * Binds a layout whose root LinearLayout, layoutBanner, has no expressions and no variables. The
 * constructor maps the view tree, clears the root's tag and marks the binding dirty.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock,
 * and a rebind only resets it.
 */
package com.britevan.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class LayoutHeadBannerBindingImpl extends LayoutHeadBannerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public LayoutHeadBannerBindingImpl(DataBindingComponent bindingComponent, View view) {
        // No view is listed in sViewsWithIds, so mapBindings is asked for one slot, the root, and
        // slot 0 becomes layoutBanner.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private LayoutHeadBannerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[0]);
        // Every bit is set until invalidateAll below narrows the mask to 1, the only bit this
        // binding uses.
        this.mDirtyFlags = -1;
        this.layoutBanner.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable, so every id is refused and the caller learns it was not
        // bound here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is bound from an expression, so a rebind only clears the pending flags.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
