/*
 * Concrete binding for profitlist_headitme. The public constructor has mapBindings walk the
 * inflated tree and place each view found in sViewsWithIds into a 16-slot array. The private
 * constructor then casts every slot to the type the parent constructor expects and passes them in
 * that parent's argument order. The layout has no variables, so the dirty-flag methods track a
 * single bit: invalidateAll sets it and executeBindings clears it, without updating any view.
 */
package com.britevan.ranking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.ranking.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ProfitlistHeaditmeBindingImpl extends ProfitlistHeaditmeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view id to slot: entry 2's views take slots 1 to 5, entry 1's views 6 to 10 and entry
     * 3's views 11 to 15. The casts in the private constructor index by these numbers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The root LinearLayout from slot 0; it has no public field and is kept only so its tag can be
     * cleared.
     */
    private final LinearLayout mboundView0;
    /**
     * Bit 0 set means a rebind is pending. Reads and writes happen under synchronized(this).
     */
    private long mDirtyFlags;

    static {
        // Views with only an id take slots 1 to 15; slot 0 is the root, so mapBindings is given 16.
        sViewsWithIds.put(R.id.item2, 1);
        sViewsWithIds.put(R.id.avatar2, 2);
        sViewsWithIds.put(R.id.name2, 3);
        sViewsWithIds.put(R.id.ivCoin2, 4);
        sViewsWithIds.put(R.id.votes2, 5);
        sViewsWithIds.put(R.id.item1, 6);
        sViewsWithIds.put(R.id.avatar1, 7);
        sViewsWithIds.put(R.id.name1, 8);
        sViewsWithIds.put(R.id.ivCoin1, 9);
        sViewsWithIds.put(R.id.votes1, 10);
        sViewsWithIds.put(R.id.item3, 11);
        sViewsWithIds.put(R.id.avatar3, 12);
        sViewsWithIds.put(R.id.name3, 13);
        sViewsWithIds.put(R.id.ivCoin3, 14);
        sViewsWithIds.put(R.id.votes3, 15);
    }

    public ProfitlistHeaditmeBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private ProfitlistHeaditmeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Example trace: avatar1 is bindings[7] because R.id.avatar1 was put at 7. Reordering an
        // argument without changing the table hands a field the wrong view, or throws
        // ClassCastException when the types differ.
        super(bindingComponent, view, 0, (RoundedImageView) bindings[7], (RoundedImageView) bindings[2], (RoundedImageView) bindings[12], (LinearLayout) bindings[6], (LinearLayout) bindings[1], (LinearLayout) bindings[11], (ImageView) bindings[9], (ImageView) bindings[4], (ImageView) bindings[14], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[13], (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[15]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // -1 sets every bit, and invalidateAll below narrows the flags to 1.
        this.mDirtyFlags = -1;
        // Layout and binding tags only serve the lookup in mapBindings; they are cleared here.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(view);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The rebind is requested after the lock is released; it is scheduled rather than run
        // inside this method.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags, then false until the
            // next invalidateAll.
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
            // Clearing under the lock is what matters: afterwards hasPendingBindings returns
            // false, and there is no expression to evaluate.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i1) {
        // No observable was registered, because the constructor passed 0 to super, so there is no
        // change to react to.
        return false;
    }
}
