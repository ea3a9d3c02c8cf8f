/*
 * Holds the voice item's view model and rebind state without putting any model value into a view.
 * No view ID is mapped, so mapBindings fills one slot with the root, which becomes rlAll.
 * setViewModel and invalidateAll set dirty bits and request a rebind, and executeBindings only
 * clears those bits.
 */
package com.britevan.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.main.BR;

public class ItemRecommendVoiceBindingImpl extends ItemRecommendVoiceBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view other than the root needs a slot.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public ItemRecommendVoiceBindingImpl(DataBindingComponent bindingComponent, View view) {
        // One slot: index 0, the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private ItemRecommendVoiceBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RelativeLayout) bindings[0]);
        this.mDirtyFlags = -1;
        this.rlAll.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the invalidate marker; setViewModel sets bit 1.
            this.mDirtyFlags = 2;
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
        // Only the viewModel id is accepted; any other id returns false.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((AppHomeHallDTO) variable);
        return true;
    }

    @Override
    public void setViewModel(AppHomeHallDTO viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Listeners on this binding learn of the new model even though no view displays it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
