/*
 * Concrete binding for item_big_gift. The constructor maps the root and three id'd views into
 * array slots, passes the three to the base constructor in its parameter order, and queues a first
 * rebind. No expression binds a view, so executeBindings only clears the dirty flag.
 */
package com.britevan.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.main.R;

public class ItemBigGiftBindingImpl extends ItemBigGiftBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Array slot for each id'd view; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivGift, 1);
        sViewsWithIds.put(R.id.ivDayTag, 2);
        sViewsWithIds.put(R.id.tvPrice, 3);
    }

    public ItemBigGiftBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root plus three id'd views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ItemBigGiftBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Reordered to the base parameters: ivDayTag sits in slot 2 yet is the first view
        // argument, ivGift in slot 1 the second.
        super(bindingComponent, view, 0, (TextView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout's tag on the root before setRootTag stores this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
        return false;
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
