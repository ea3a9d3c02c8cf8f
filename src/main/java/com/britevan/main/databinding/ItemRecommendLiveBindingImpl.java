/*
 * Binds the hall view model of the live recommend item to its views, filling only the title from
 * the model's username. setViewModel stores the model, sets dirty bit 1 and asks for a rebind;
 * invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock, then
 * refreshes the title when either bit is set. The other mapped views are exposed as fields but
 * receive no values here.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.main.BR;
import com.britevan.main.R;

public class ItemRecommendLiveBindingImpl extends ItemRecommendLiveBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 hold the named views and slot 0 the root, which is why mapBindings is given 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.llLiveState, 2);
        sViewsWithIds.put(R.id.ivLiveState, 3);
        sViewsWithIds.put(R.id.tvLiveState, 4);
        sViewsWithIds.put(R.id.ivShop, 5);
        sViewsWithIds.put(R.id.businessLogoIv, 6);
    }

    public ItemRecommendLiveBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ItemRecommendLiveBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[6], (ImageView) bindings[3], (ImageView) bindings[5], (LinearLayout) bindings[2], (RelativeLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[4]);
        // This -1 lasts only until invalidateAll below replaces it with 2.
        this.mDirtyFlags = -1;
        this.ReleFollow.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh and leaves bit 1 alone, so the title is still rebound
            // even if no model was ever set.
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
        // Only the viewModel variable is accepted; any other id returns false, so the caller knows
        // the value was ignored.
        if (BR.viewModel != variableId) {
            return false;
        }
        // A value that is not an AppHomeHallDTO fails this cast with a ClassCastException.
        setViewModel((AppHomeHallDTO) variable);
        return true;
    }

    @Override
    public void setViewModel(AppHomeHallDTO viewModel) {
        // The model is stored before the flag is raised, so the rebind it schedules reads the new
        // model.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells property listeners on this binding about the change before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and zeroed in one locked step, so a setViewModel that arrives
            // during the rebind sets a fresh bit for the next pass.
            this.mDirtyFlags = 0;
        }
        // The model is read once, so a single pass uses one consistent model.
        AppHomeHallDTO viewModel = this.mViewModel;
        // Example: after invalidateAll the flags are 2, and 2 & 3 = 2, so the title is set. After
        // setViewModel alone the flags are 1, and 1 & 3 = 1, so it is set as well.
        String username = null;
        // The name tag shows the hall's user name; a null view model clears it.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                username = viewModel.username;
            }
            TextViewBindingAdapter.setText(this.title, username);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
