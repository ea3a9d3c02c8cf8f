/*
 * Concrete binding for activity_live_recommend. The constructor maps the layout's views into an
 * array by id, hands six of them to the base constructor, and queues a first rebind. With no
 * variables or observed fields, the dirty flag only tracks whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.britevan.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.main.R;

public class ActivityLiveRecommendBindingImpl extends ActivityLiveRecommendBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Array slot of each id'd view; slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivAvatarBig, 1);
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvFollow, 4);
        sViewsWithIds.put(R.id.tvTip, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    public ActivityLiveRecommendBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root plus six id'd views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ActivityLiveRecommendBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are reordered to the base parameter order: ivAvatar sits in slot 2 but is the
        // first view argument.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (ImageView) bindings[1], (RecyclerView) bindings[6], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout put on the root before setRootTag stores this binding on the
        // view.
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
        // No variable exists here, so every id is refused.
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
