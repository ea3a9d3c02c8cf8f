/*
 * Abstract binding for the activity_burn layout that exposes its picture, tip and skip views as
 * final fields, each set once in the constructor. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_burn. The overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package com.britevan.imjmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.imjmessage.R;

public abstract class ActivityBurnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final TextView tvBurnSkip;

  /**
   * The subclass supplies the three views already cast from the mapped layout, and
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ActivityBurnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPicture, LinearLayout layoutTip, TextView tvBurnSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicture = ivPicture;
    this.layoutTip = layoutTip;
    this.tvBurnSkip = tvBurnSkip;
  }

  @NonNull
  public static ActivityBurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ActivityBurnBinding>inflateInternal(inflater, R.layout.activity_burn, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBurnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityBurnBinding>inflateInternal(inflater, R.layout.activity_burn, null, false, component);
  }

  @NonNull
  public static ActivityBurnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBurnBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an activity_burn layout for the
    // cast to hold.
    return (ActivityBurnBinding)bind(component, view, R.layout.activity_burn);
  }
}
