/*
 * Abstract typed binding for activity_my_join_group, through which callers create or attach the
 * binding without naming the generated subclass. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated ones. Those pass this layout's
 * fixed id to ViewDataBinding, so every path ends with the same layout.
 */
package com.britevan.imjmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.imjmessage.R;

/**
 * Binding of R.layout.activity_my_join_group (the joined groups screen, which this build does not hold); it has no views with ids.
 */
public abstract class ActivityMyJoinGroupBinding extends ViewDataBinding {
  /**
   * Only subclasses can construct this type; _localFieldCount is the number of observable fields
   * the subclass tracks, and it is handed to ViewDataBinding unchanged.
   */
  protected ActivityMyJoinGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * As with LayoutInflater, root may be null; with attachToRoot false, root only supplies layout
   * params and the caller adds the view.
   */
  @NonNull
  public static ActivityMyJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyJoinGroupBinding>inflateInternal(inflater, R.layout.activity_my_join_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static ActivityMyJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyJoinGroupBinding>inflateInternal(inflater, R.layout.activity_my_join_group, null, false, component);
  }

  @NonNull
  public static ActivityMyJoinGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated activity_my_join_group layout; the cast assumes the
   * mapper returns this layout's binding class for that id.
   */
  @NonNull
  @Deprecated
  public static ActivityMyJoinGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyJoinGroupBinding)bind(component, view, R.layout.activity_my_join_group);
  }
}
