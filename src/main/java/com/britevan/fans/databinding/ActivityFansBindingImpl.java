/*
 * Concrete binding for activity_fans. The constructor maps the layout into a two-slot array, keeps
 * the root LinearLayout, passes the FrameLayout to the base class and then schedules a first
 * rebind. mDirtyFlags holds pending work under the object's lock: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero. setViewModel
 * only stores the model, and no view reads from it.
 */
package com.britevan.fans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.fans.BR;
import com.britevan.fans.R;
import com.britevan.fans.viewmodel.FansViewModel;

public class ActivityFansBindingImpl extends ActivityFansBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * layoutContent is found by its id and lands in slot 1, while slot 0 holds the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.layoutContent, 1);
    }

    public ActivityFansBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ActivityFansBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FrameLayout) bindings[1]);
        // Starts with every bit set; invalidateAll below then narrows it to 2.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // setViewModel raises no bit, so this value is the only one that makes
            // hasPendingBindings return true.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only BR.viewModel is accepted, and other ids return false. obj must be a FansViewModel
        // or null, otherwise the cast throws ClassCastException.
        if (BR.viewModel != i) {
            return false;
        }
        setViewModel((FansViewModel) obj);
        return true;
    }

    @Override // com.britevan.fans.databinding.ActivityFansBinding
    public void setViewModel(FansViewModel fansViewModel) {
        this.mViewModel = fansViewModel;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // No view reads bound data, so a binding pass only clears the pending state.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }
}
