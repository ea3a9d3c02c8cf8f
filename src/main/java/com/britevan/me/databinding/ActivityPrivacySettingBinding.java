/*
 * Gives typed access to the three id-bearing views of the privacy settings layout and the static
 * entry points that create a binding for it. Each overload without a component argument forwards
 * to its deprecated twin with DataBindingUtil's default component. Those twins pass the layout id
 * to ViewDataBinding, which looks up the concrete binding class through the registered mappers and
 * returns it for the cast.
 */
package com.britevan.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.me.R;

/**
 * Binding for R.layout.activity_privacy_setting.
 */
public abstract class ActivityPrivacySettingBinding extends ViewDataBinding {
    /**
     * Filled from the view-tree slots that the Impl maps by id, so each field is the layout's view
     * carrying the matching id.
     */
    public final ImageView ivGiftBroadcast;
    public final ImageView ivPosition;
    public final LinearLayout layoutPosition;

    /**
     * Views are passed by position. This order must match the casts in the Impl class.
     */
    protected ActivityPrivacySettingBinding(Object obj, View view, int i, ImageView ivGiftBroadcast, ImageView ivPosition, LinearLayout layoutPosition) {
        super(obj, view, i);
        this.ivGiftBroadcast = ivGiftBroadcast;
        this.ivPosition = ivPosition;
        this.layoutPosition = layoutPosition;
    }

    public static ActivityPrivacySettingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z is attachToParent: true adds the inflated root to viewGroup, while false only uses
        // viewGroup to resolve the root's layout params.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrivacySettingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast holds only because the mapper registered for R.layout.activity_privacy_setting
        // returns this class's Impl for that id.
        return (ActivityPrivacySettingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_privacy_setting, viewGroup, z, obj);
    }

    public static ActivityPrivacySettingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrivacySettingBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent the root is left unattached and its XML layout params are not resolved
        // against a container.
        return (ActivityPrivacySettingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_privacy_setting, null, false, obj);
    }

    /**
     * The view must come from R.layout.activity_privacy_setting, or the cast fails.
     */
    public static ActivityPrivacySettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrivacySettingBinding bind(View view, Object obj) {
        return (ActivityPrivacySettingBinding) ViewDataBinding.bind(obj, view, R.layout.activity_privacy_setting);
    }
}
