/*
 * Concrete binding for the family contribution row. The constructor has mapBindings walk the
 * inflated tree and fill a 7-slot array from the id table built in the static block, then passes
 * slots 1 to 6 to the parent constructor in the order that constructor expects. All pending work
 * is kept in one long of dirty flags: value 1 marks a new view model and value 2 marks a full
 * invalidation. setViewModel and invalidateAll set bits and request a rebind, and executeBindings
 * later reads and clears them under the lock. This layout's views receive no values from the view
 * model in executeBindings.
 */
package com.britevan.ranking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.buschatroom.modelvo.AppFamilyUserRankVO;
import com.britevan.ranking.BR;
import com.britevan.ranking.R;

public class ItemFamilyContributionBindingImpl extends ItemFamilyContributionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    /**
     * Guarded by synchronized(this) in every read and write, because setters and executeBindings
     * can run on different threads.
     */
    private long mDirtyFlags;

    static {
        // Views with only an id take slots 1 to 6; slot 0 is the root, so mapBindings is given 7.
        sViewsWithIds.put(R.id.layoutListItemBg, 1);
        sViewsWithIds.put(R.id.layoutSex, 2);
        sViewsWithIds.put(R.id.ivWealthGradeImg, 3);
        sViewsWithIds.put(R.id.ivNobleGrade, 4);
        sViewsWithIds.put(R.id.ivCoin, 5);
        sViewsWithIds.put(R.id.tvVotes, 6);
    }

    public ItemFamilyContributionBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 7 slots: the root at 0 plus the six id-only views at 1 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ItemFamilyContributionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts follow the static table: ivCoin is slot 5, ivNobleGrade 4, ivWealthGradeImg 3,
        // layoutListItemBg 1, layoutSex 2 and tvVotes 6. Changing either the table or this order
        // without the other mismatches views or throws ClassCastException.
        super(bindingComponent, view, 0, (ImageView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[3], (LinearLayout) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // -1 sets every bit, but invalidateAll below replaces it with 2.
        this.mDirtyFlags = -1;
        // Layout and binding tags only serve the lookup in mapBindings; they are cleared here.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: any earlier pending bits are replaced by the full-invalidate
            // bit.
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
        // Returns true only for the viewModel id; a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.viewModel == i) {
            setViewModel((AppFamilyUserRankVO) obj);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AppFamilyUserRankVO viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Only the flag update is locked; the field write above is not.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copies and clears in one locked step, so a setter running during binding sets bits
            // for the next pass instead of being lost.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i1) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
}
