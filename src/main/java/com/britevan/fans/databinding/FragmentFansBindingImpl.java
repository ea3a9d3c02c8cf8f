/*
 * Concrete binding for fragment_fans. The constructor maps two views, uses slot 0 as the
 * SmartRefreshLayout root and slot 1 as the RecyclerView, and then schedules a first rebind.
 * Because no variable feeds the views, the dirty flag only records that a pass is pending, and
 * executeBindings just clears it.
 */
package com.britevan.fans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.fans.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentFansBindingImpl extends FragmentFansBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only rvFans is found by id, in slot 1; slot 0 is the root, which mapBindings finds by its
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.rvFans, 1);
    }

    public FragmentFansBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private FragmentFansBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView) bindings[1], (SmartRefreshLayout) bindings[0]);
        this.mDirtyFlags = -1;
        // Clears the root's binding tag after mapping.
        this.smartFans.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The single bit is the whole dirty state because nothing else can mark the binding
            // dirty.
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
        // Reports every id as handled and stores nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding pass, since no view takes bound data.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }
}
