/*
 * Abstract binding for the power-setting screen. It exposes the layout's five switch icons and two
 * containers as public fields and holds the PrivilegeShowInfo bean.
 * ActivityPowerSettingLayoutBindingImpl supplies the views through the constructor and implements
 * setBean. The static inflate and bind helpers pass this layout's id to the ViewDataBinding
 * runtime; for that id, MeDataBinderMapper creates the Impl, which is why the casts hold.
 */
package com.britevan.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.busgraderight.modelvo.PrivilegeShowInfo;
import com.britevan.me.R;

/**
 * Binding for R.layout.activity_power_setting_layout. The four privilege switches show the bean's flags.
 */
public abstract class ActivityPowerSettingLayoutBinding extends ViewDataBinding {
    public final ImageView ivBroadCast;
    public final ImageView ivCharge;
    public final ImageView ivDevote;
    public final ImageView ivHideDistance;
    public final ImageView ivJoinRoom;
    public final LinearLayout layoutHideDistance;
    public final LinearLayout ll;
    /**
     * This field is changed only by the subclass's setBean. It stays null until then, and the Impl
     * draws every switch as closed while it is null.
     */
    protected PrivilegeShowInfo mBean;

    /**
     * Views are passed by position. This order must match the casts in the Impl class.
     */
    protected ActivityPowerSettingLayoutBinding(Object obj, View view, int i, ImageView ivBroadCast, ImageView ivCharge, ImageView ivDevote, ImageView ivHideDistance, ImageView ivJoinRoom, LinearLayout layoutHideDistance, LinearLayout ll) {
        // The int is the number of observed fields handed to ViewDataBinding; the Impl passes 0,
        // because it observes none.
        super(obj, view, i);
        this.ivBroadCast = ivBroadCast;
        this.ivCharge = ivCharge;
        this.ivDevote = ivDevote;
        this.ivHideDistance = ivHideDistance;
        this.ivJoinRoom = ivJoinRoom;
        this.layoutHideDistance = layoutHideDistance;
        this.ll = ll;
    }

    public abstract void setBean(PrivilegeShowInfo bean);

    public PrivilegeShowInfo getBean() {
        return this.mBean;
    }

    public static ActivityPowerSettingLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // This overload binds with the default DataBindingComponent taken from DataBindingUtil.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPowerSettingLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // inflateInternal inflates this layout and creates its binding through the module's
        // mapper, which returns the Impl cast here.
        return (ActivityPowerSettingLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_power_setting_layout, viewGroup, z, obj);
    }

    public static ActivityPowerSettingLayoutBinding inflate(LayoutInflater layoutInflater) {
        // This inflates without a parent and without attaching, using the default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPowerSettingLayoutBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ActivityPowerSettingLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_power_setting_layout, null, false, obj);
    }

    /**
     * The view must come from R.layout.activity_power_setting_layout, or the cast fails.
     */
    public static ActivityPowerSettingLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPowerSettingLayoutBinding bind(View view, Object obj) {
        // The root's tag must be layout/activity_power_setting_layout_0, otherwise
        // MeDataBinderMapper throws an IllegalArgumentException.
        return (ActivityPowerSettingLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.activity_power_setting_layout);
    }
}
