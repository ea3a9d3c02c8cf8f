/*
 * Concrete binding for the privacy settings layout. Its constructor walks the inflated tree once
 * with mapBindings, using sViewsWithIds to put each id'd view into a fixed slot, and hands those
 * slots to the parent's fields. No expressions are bound, so the dirty flags only record whether a
 * rebind is pending. invalidateAll sets the flag and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package com.britevan.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.me.R;

public class ActivityPrivacySettingBindingImpl extends ActivityPrivacySettingBinding {
    /**
     * Null because the layout includes no other binding layouts, so mapBindings has nothing to
     * resolve as an include.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    /**
     * Bit 1 marks a pending rebind; the constructor's -1 sets every bit until invalidateAll
     * narrows it to 1.
     */
    private long mDirtyFlags;

    static {
        // Views with only an id take slots 1 to 3; slot 0 is the root, so mapBindings is given 4.
        sViewsWithIds.put(R.id.layoutPosition, 1);
        sViewsWithIds.put(R.id.ivPosition, 2);
        sViewsWithIds.put(R.id.ivGiftBroadcast, 3);
    }

    public ActivityPrivacySettingBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ActivityPrivacySettingBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 3, 2 and 1 go to ivGiftBroadcast, ivPosition and layoutPosition, matching the
        // numbers put into sViewsWithIds.
        super(bindingComponent, view, 0, (ImageView) bindings[3], (ImageView) bindings[2], (LinearLayout) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mDirtyFlags = -1;
        // Layout and binding tags only serve the lookup in mapBindings; they are cleared here.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so a later lookup of the binding for this view
        // finds it.
        setRootTag(view);
        // Schedules the first executeBindings instead of running it inside the constructor.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // Every access to mDirtyFlags holds this object's lock, so a flag set here cannot be lost
        // against the read-and-clear in executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Stores nothing and reports every variable id as accepted.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step makes hasPendingBindings report
            // false as soon as a pass begins.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i1) {
        // No observable fields are bound, so a change never marks this binding dirty.
        return false;
    }
}
