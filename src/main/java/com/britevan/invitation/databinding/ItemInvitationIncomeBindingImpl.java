/*
 * Concrete binding of an income ranking row that writes the bean's serialNumber into tvSort. The
 * constructor maps the root and five id-tagged views in one pass, then invalidateAll schedules a
 * first rebind. setBean and invalidateAll set bits in mDirtyFlags under the object's lock and ask
 * for a rebind. executeBindings takes and clears the bits and sets the text when either bit is up.
 */
package com.britevan.invitation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.britevan.buscommon.model.AppUserIncomeRankingDto;
import com.britevan.invitation.BR;
import com.britevan.invitation.R;

public class ItemInvitationIncomeBindingImpl extends ItemInvitationIncomeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    /**
     * A bit value of 1 marks the bean as changed and 2 marks a full refresh, while 0 means nothing
     * is pending.
     */
    private long mDirtyFlags;

    static {
        // Views with only an id take slots 1 to 5; slot 0 is the root, so mapBindings is given 6.
        sViewsWithIds.put(R.id.ivSort, 1);
        sViewsWithIds.put(R.id.tvSort, 2);
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvTotalAmount, 5);
    }

    public ItemInvitationIncomeBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ItemInvitationIncomeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order differs from argument order: ivAvatar is slot 3, ivSort slot 1, tvName slot
        // 4, tvSort slot 2 and tvTotalAmount slot 5.
        super(bindingComponent, view, 0, (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mDirtyFlags = -1;
        // Layout and binding tags only serve the lookup in mapBindings; they are cleared here.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than or-ing them, so a pending bean bit is dropped.
            // executeBindings tests both bits with one mask, so the bean is still bound.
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
        // Only BR.bean (3) is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.bean == i) {
            setBean((AppUserIncomeRankingDto) obj);
            return true;
        }
        return false;
    }

    @Override
    public void setBean(AppUserIncomeRankingDto bean) {
        // The field is stored before the flag is raised, so the rebind that follows reads this
        // bean.
        this.mBean = bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Listeners of this binding are told that bean changed, and then a rebind is scheduled so
        // executeBindings runs.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AppUserIncomeRankingDto bean = this.mBean;
        // The rank number below the medals; the adapter only shows or hides it.
        if ((dirtyFlags & 3) != 0) {
            // Example: after setBean with a serialNumber of 7 the flags are 1, and 1 & 3 = 1, so
            // tvSort gets "7". Right after construction the flags are 2 and the bean is null, so
            // the text is set to null.
            TextViewBindingAdapter.setText(this.tvSort, bean != null ? String.valueOf(bean.serialNumber) : null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i1) {
        // No field is observed, so a change inside the bean never triggers a rebind by itself;
        // setBean must be called again.
        return false;
    }
}
