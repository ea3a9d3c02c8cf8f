/*
 * Keeps the many-people video item's pay-call bean and rebind state; no view receives a bean
 * value. Six view IDs map to slots 1 to 6 and the root fills slot 0. The root is kept as
 * mboundView0 and the rest go to the base fields. setBean and invalidateAll set dirty bits and
 * request a rebind, which only clears them.
 */
package com.britevan.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.libuser.model.ApiCfgPayCallOneVsOne;
import com.britevan.main.BR;
import com.britevan.main.R;

public class ItemVideoManyPeopleBindingImpl extends ItemVideoManyPeopleBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 hold the named views, so with the root mapBindings is given 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.videoView, 1);
        sViewsWithIds.put(R.id.ivThumb, 2);
        sViewsWithIds.put(R.id.ivVoice, 3);
        sViewsWithIds.put(R.id.ivVideo, 4);
        sViewsWithIds.put(R.id.tvVoiceCoin, 5);
        sViewsWithIds.put(R.id.tvVideoCoin, 6);
    }

    public ItemVideoManyPeopleBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ItemVideoManyPeopleBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts follow the base parameter order, not slot order. For example, slot 2 (ivThumb)
        // comes first and slot 1 (videoView) comes last.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[3], (TextView) bindings[6], (TextView) bindings[5], (VideoView) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's view tag once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the invalidate marker; setBean sets bit 1.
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
        // Only the bean id is accepted; any other id returns false.
        if (BR.bean != variableId) {
            return false;
        }
        // A value that is not an ApiCfgPayCallOneVsOne fails this cast with a ClassCastException.
        setBean((ApiCfgPayCallOneVsOne) variable);
        return true;
    }

    @Override
    public void setBean(ApiCfgPayCallOneVsOne bean) {
        this.mBean = bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Listeners on this binding learn of the new bean even though no view displays it.
        notifyPropertyChanged(BR.bean);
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
