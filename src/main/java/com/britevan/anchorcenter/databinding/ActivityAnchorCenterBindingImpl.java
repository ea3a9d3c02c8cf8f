/*
 * Concrete binding built from an inflated anchor centre tree: mapBindings collects the views that
 * have an id into an array by slot, the constructor casts them into the parent's fields, and the
 * dirty-flag methods serve ViewDataBinding's rebind cycle. The layout has no variables or
 * expressions, so a rebind only clears the flag.
 */
package com.britevan.anchorcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.anchorcenter.R;

public class ActivityAnchorCenterBindingImpl extends ActivityAnchorCenterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The root, held so that its tag can be cleared.
     */
    private final ScrollView mboundView0;
    /**
     * Bit 1 marks a pending rebind; reads and writes hold the lock on this.
     */
    private long mDirtyFlags;

    static {
        // Views with only an id take slots 1 to 10; slot 0 is the root, so mapBindings is given 11.
        sViewsWithIds.put(R.id.ivAnchorCenterBack, 1);
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.tvNickname, 3);
        sViewsWithIds.put(R.id.ivGrade, 4);
        sViewsWithIds.put(R.id.tvMoney, 5);
        sViewsWithIds.put(R.id.tvScale, 6);
        sViewsWithIds.put(R.id.layoutAnchorIncomeDetails, 7);
        sViewsWithIds.put(R.id.layoutAnchorWithdrawal, 8);
        sViewsWithIds.put(R.id.layoutAnchorWish, 9);
        sViewsWithIds.put(R.id.recycler, 10);
    }

    public ActivityAnchorCenterBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private ActivityAnchorCenterBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: ivGrade is slot 4 but
        // comes third, and tvNickname is slot 3 but comes ninth.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[4], (TextView) bindings[7], (LinearLayout) bindings[9], (TextView) bindings[8], (RecyclerView) bindings[10], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[6]);
        this.mboundView0 = (ScrollView) bindings[0];
        // All bits are set until invalidateAll narrows the flags to the one bit in use.
        this.mDirtyFlags = -1;
        // Layout and binding tags only serve the lookup in mapBindings; they are cleared here.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be fetched from the view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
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
        // No variable is stored; the call reports success for any id.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // There is nothing to write to the views, so taking and clearing the flags is the
            // whole bind.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i1) {
        // No observable fields exist, so no change ever asks for a rebind.
        return false;
    }
}
