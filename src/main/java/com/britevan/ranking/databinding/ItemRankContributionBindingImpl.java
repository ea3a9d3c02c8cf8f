/*
 * Concrete binding for the rank contribution row. The constructor has mapBindings fill a 9-slot
 * array. Slot 0 is the root and slots 1 to 8 are id-only views from the static table, passed to
 * the parent constructor in its parameter order. One long of dirty flags records a new view model
 * as 1 and a full invalidate as 2. setViewModel and invalidateAll set these flags and request a
 * rebind, and executeBindings clears them under the lock. executeBindings sets no view content, so
 * the stored RanksDto reaches the views only through code outside this class.
 */
package com.britevan.ranking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.libuser.model.RanksDto;
import com.britevan.ranking.BR;
import com.britevan.ranking.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemRankContributionBindingImpl extends ItemRankContributionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    /**
     * Bit 1 means a new view model and bit 2 means a full invalidate; guarded by
     * synchronized(this).
     */
    private long mDirtyFlags;

    static {
        // Views with only an id take slots 1 to 8; slot 0 is the root, so mapBindings is given 9.
        sViewsWithIds.put(R.id.layoutListItemBg, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.layoutSex, 4);
        sViewsWithIds.put(R.id.ivWealthGradeImg, 5);
        sViewsWithIds.put(R.id.ivNobleGrade, 6);
        sViewsWithIds.put(R.id.ivCoin, 7);
        sViewsWithIds.put(R.id.votes, 8);
    }

    public ItemRankContributionBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 9 slots: the root at 0 and the eight id-only views at 1 to 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private ItemRankContributionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts follow the static table: avatar is slot 2, ivCoin 7, ivNobleGrade 6,
        // ivWealthGradeImg 5, layoutListItemBg 1, layoutSex 4, name 3 and votes 8. The table and
        // this order must change together.
        super(bindingComponent, view, 0, (RoundedImageView) bindings[2], (ImageView) bindings[7], (ImageView) bindings[6], (ImageView) bindings[5], (LinearLayout) bindings[1], (LinearLayout) bindings[4], (TextView) bindings[3], (TextView) bindings[8]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // -1 sets every bit, but invalidateAll below replaces it with 2.
        this.mDirtyFlags = -1;
        // Layout and binding tags only serve the lookup in mapBindings; they are cleared here.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view reuses it.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: earlier pending bits are replaced by the full-invalidate bit.
            this.mDirtyFlags = 2;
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
        // Accepts only the viewModel id; a value of another type throws ClassCastException.
        if (BR.viewModel == i) {
            setViewModel((RanksDto) obj);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(RanksDto viewModel) {
        this.mViewModel = viewModel;
        // Only the flag update is locked; the field write above is not.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear in one locked step, so a set during this pass stays pending for the
            // next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i1) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }
}
