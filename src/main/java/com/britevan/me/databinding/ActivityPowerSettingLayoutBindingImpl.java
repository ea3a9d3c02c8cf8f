/*
 * Concrete binding for the power-setting layout. It maps the view tree into slots, holds the bean
 * and redraws four switch icons from its flags. mDirtyFlags uses two bits: 1 for a new bean and 2
 * for a full invalidate. setBean and invalidateAll set these bits under the object's lock and
 * request a rebind. executeBindings takes the bits, clears them, then updates the icons.
 */
package com.britevan.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.busgraderight.modelvo.PrivilegeShowInfo;
import com.britevan.me.BR;
import com.britevan.me.R;

public class ActivityPowerSettingLayoutBindingImpl extends ActivityPowerSettingLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The root LinearLayout from slot 0 is kept only so that its tag can be cleared.
     */
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Views with only an id take slots 1 to 7; slot 0 is the root, so mapBindings is given 8.
        sViewsWithIds.put(R.id.ll, 1);
        sViewsWithIds.put(R.id.ivDevote, 2);
        sViewsWithIds.put(R.id.ivJoinRoom, 3);
        sViewsWithIds.put(R.id.ivCharge, 4);
        sViewsWithIds.put(R.id.ivBroadCast, 5);
        sViewsWithIds.put(R.id.layoutHideDistance, 6);
        sViewsWithIds.put(R.id.ivHideDistance, 7);
    }

    public ActivityPowerSettingLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ActivityPowerSettingLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slots are passed in the constructor's parameter order, not slot order: ivBroadCast
        // is slot 5, ivCharge 4, ivDevote 2, ivHideDistance 7, ivJoinRoom 3, layoutHideDistance 6
        // and ll 1.
        super(bindingComponent, view, 0, (ImageView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[2], (ImageView) bindings[7], (ImageView) bindings[3], (LinearLayout) bindings[6], (LinearLayout) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Every bit is set until invalidateAll below narrows the mask to 2.
        this.mDirtyFlags = -1;
        // Layout and binding tags only serve the lookup in mapBindings; they are cleared here.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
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
        // Only the bean id is accepted. Any other object type makes the cast throw, and null
        // passes through as a null bean.
        if (BR.bean == i) {
            setBean((PrivilegeShowInfo) obj);
            return true;
        }
        return false;
    }

    @Override
    public void setBean(PrivilegeShowInfo bean) {
        this.mBean = bean;
        synchronized (this) {
            // The bit is ORed in, so a pending invalidate bit set by invalidateAll survives until
            // the next executeBindings.
            this.mDirtyFlags |= 1;
        }
        // Observers of this binding are told that bean changed. requestRebind schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared inside the lock, so a setBean arriving during the
            // view updates sets a fresh bit and causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Mask 3 covers both bits, so a new bean or invalidateAll alone redraws the switches; for
        // example, flags of 1 after setBean give 1 & 3 = 1.
        if ((dirtyFlags & 3) != 0) {
            PrivilegeShowInfo bean = this.mBean;
            // A switch shows open when its flag is 1; with no bean every switch shows closed.
            this.ivDevote.setImageResource(bean != null && bean.devoteShow == 1 ? R.mipmap.icon_switch_open : R.mipmap.icon_switch_close);
            this.ivJoinRoom.setImageResource(bean != null && bean.joinRoomShow == 1 ? R.mipmap.icon_switch_open : R.mipmap.icon_switch_close);
            this.ivCharge.setImageResource(bean != null && bean.chargeShow == 1 ? R.mipmap.icon_switch_open : R.mipmap.icon_switch_close);
            this.ivBroadCast.setImageResource(bean != null && bean.broadCast == 1 ? R.mipmap.icon_switch_open : R.mipmap.icon_switch_close);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i1) {
        // The bean is not observed, so a change to its fields after setBean shows only after the
        // next setBean or invalidateAll.
        return false;
    }
}
