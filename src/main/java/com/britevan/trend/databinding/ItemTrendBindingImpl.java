/*
 * Concrete binding for item_trend. The public constructor has mapBindings fill a 22-slot array
 * from the tree, guided by sViewsWithIds, and the private constructor casts each slot into the
 * parent's parameter order. The root stays in a private field only so its tag can be cleared.
 * Because there are no variables, the dirty flags hold a single bit: invalidateAll sets it and
 * executeBindings clears it without touching any view.
 */
package com.britevan.trend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.trend.R;

public class ItemTrendBindingImpl extends ItemTrendBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view id to slot. Example: R.id.coverIv is 14, so the constructor reads coverIv from
     * bindings[14], which is the second argument after the view and the 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The root LinearLayout from slot 0, which has no public field.
     */
    private final LinearLayout mboundView0;
    /**
     * Bit 0 set means a rebind is pending; the value is guarded by synchronized(this).
     */
    private long mDirtyFlags;

    static {
        // Views with only an id take slots 1 to 21; slot 0 is the root, so mapBindings is given 22.
        sViewsWithIds.put(R.id.layoutDate, 1);
        sViewsWithIds.put(R.id.tvDateDay, 2);
        sViewsWithIds.put(R.id.tvDateMonth, 3);
        sViewsWithIds.put(R.id.avatarIv, 4);
        sViewsWithIds.put(R.id.ivNobleAvatarFrame, 5);
        sViewsWithIds.put(R.id.layoutUserName, 6);
        sViewsWithIds.put(R.id.nameTv, 7);
        sViewsWithIds.put(R.id.layoutSex, 8);
        sViewsWithIds.put(R.id.ivWealthGradeImg, 9);
        sViewsWithIds.put(R.id.ivNobleGrade, 10);
        sViewsWithIds.put(R.id.tvTopic, 11);
        sViewsWithIds.put(R.id.tvContent, 12);
        sViewsWithIds.put(R.id.layoutVideo, 13);
        sViewsWithIds.put(R.id.coverIv, 14);
        sViewsWithIds.put(R.id.rvPictures, 15);
        sViewsWithIds.put(R.id.layoutAddress, 16);
        sViewsWithIds.put(R.id.tvAddress, 17);
        sViewsWithIds.put(R.id.tvAddTime, 18);
        sViewsWithIds.put(R.id.tvLike, 19);
        sViewsWithIds.put(R.id.tvComment, 20);
        sViewsWithIds.put(R.id.tvShare, 21);
    }

    public ItemTrendBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds));
    }

    private ItemTrendBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each index must agree with sViewsWithIds and each cast with the parent's field type. A
        // mismatch either throws ClassCastException or silently hands a field the wrong view.
        super(bindingComponent, view, 0, (ImageView) bindings[4], (ImageView) bindings[14], (ImageView) bindings[5], (ImageView) bindings[10], (ImageView) bindings[9], (LinearLayout) bindings[16], (LinearLayout) bindings[1], (LinearLayout) bindings[8], (LinearLayout) bindings[6], (FrameLayout) bindings[13], (TextView) bindings[7], (RecyclerView) bindings[15], (TextView) bindings[18], (TextView) bindings[17], (TextView) bindings[20], (TextView) bindings[12], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[19], (TextView) bindings[21], (TextView) bindings[11]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // -1 sets all bits until invalidateAll below reduces the flags to 1.
        this.mDirtyFlags = -1;
        // Layout and binding tags only serve the lookup in mapBindings; they are cleared here.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(view);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The rebind is requested outside the lock and runs later, not inside this call.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after construction until executeBindings has run once.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Returns true for any id, so this binding never reports a variable as unknown.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flags under the lock is the only effect, since there is no expression
            // to evaluate.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i1) {
        // Nothing is observed, so there is never a change to report.
        return false;
    }
}
