/*
 * Concrete binding for item_fans. The constructor locates seven views by id and the root by its
 * binding tag, in eight slots, and schedules a first rebind. The layout has no variables, so the
 * single dirty bit only marks a pending pass, and executeBindings does nothing but clear it.
 * Callers fill the row through the public view fields.
 */
package com.britevan.fans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.fans.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemFansBindingImpl extends ItemFansBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        // Slots 1 to 7 come from these ids; slot 0 is the root, which is found by its binding tag,
        // giving the eight slots requested from mapBindings.
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.layoutOperate, 2);
        sViewsWithIds.put(R.id.tvLive, 3);
        sViewsWithIds.put(R.id.ivTop, 4);
        sViewsWithIds.put(R.id.ivMore, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvSign, 7);
    }

    public ItemFansBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ItemFansBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is the avatar, 5 ivMore, 4 ivTop, 0 the root, 2 layoutOperate, 3 tvLive, 6 tvName
        // and 7 tvSign, in the base constructor's parameter order.
        super(bindingComponent, view, 0, (RoundedImageView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[4], (RelativeLayout) bindings[0], (LinearLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[7]);
        this.mDirtyFlags = -1;
        // Only the root carries a binding tag, so it is the only tag to clear.
        this.layoutItemFans.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // One bit suffices, since no variable can mark the binding dirty.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Reports every id as handled and keeps nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // No view takes bound data, so clearing the flag completes the pass.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }
}
