/*
 * Binding for R.layout.item_one2one_small. mapBindings fills six slots, the root and five children
 * with ids, and the private constructor passes them to the base class. In mDirtyFlags, bit 1 marks
 * a new view model and bit 2 a full invalidation. setVariable routes BR.viewModel to setViewModel,
 * which sets bit 1, notifies observers and schedules a rebind. executeBindings clears every bit,
 * since no view reads the model.
 */
package com.britevan.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.main.BR;
import com.britevan.main.R;

public class ItemOne2oneSmallBindingImpl extends ItemOne2oneSmallBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivThumb, 1);
        sViewsWithIds.put(R.id.ivLiveState, 2);
        sViewsWithIds.put(R.id.layoutVideoPrice, 3);
        sViewsWithIds.put(R.id.tvVideoPrice, 4);
        // Slots 1 to 5 go to these ids and slot 0 to the root, which is why mapBindings is asked
        // for 6 slots.
        sViewsWithIds.put(R.id.tvCity, 5);
    }

    public ItemOne2oneSmallBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ItemOne2oneSmallBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the parameter order of the base constructor, so the indexes are not
        // sequential. ivLiveState is slot 2, ivThumb is slot 1, and the root RelativeLayout in
        // slot 0 becomes rlAll.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (ImageView) bindings[1], (LinearLayout) bindings[3], (RelativeLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[4]);
        // -1 marks everything dirty, but invalidateAll overwrites it with 2 before the constructor
        // returns.
        this.mDirtyFlags = -1;
        this.rlAll.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Worked example: after construction the flags are 2, setViewModel then makes them 3,
            // and executeBindings resets them to 0.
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
        // Any other id is refused, so the caller learns that this layout has no such variable.
        if (BR.viewModel != variableId) {
            return false;
        }
        // The cast throws ClassCastException for a value of another type. A null value passes the
        // cast and is stored.
        setViewModel((AppHomeHallDTO) variable);
        return true;
    }

    @Override
    public void setViewModel(AppHomeHallDTO viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers registered on this binding hear of the change before the rebind is queued.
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
