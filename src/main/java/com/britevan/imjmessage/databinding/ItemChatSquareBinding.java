/*
 * Typed entry point for item_chat_square bindings. Every inflate and bind overload resolves to
 * ViewDataBinding with this layout's id. The shorter overloads first supply DataBindingUtil's
 * default component, so callers rarely need the deprecated component parameter.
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
 * Binding of R.layout.item_chat_square (the chat square row, which this build does not hold); it has no views with ids.
 */
public abstract class ItemChatSquareBinding extends ViewDataBinding {
  /**
   * Subclass-only constructor; the observable field count is passed straight through to
   * ViewDataBinding.
   */
  protected ItemChatSquareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root may be null; attaching happens only when attachToRoot is true, which follows
   * LayoutInflater's rules.
   */
  @NonNull
  public static ItemChatSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatSquareBinding>inflateInternal(inflater, R.layout.item_chat_square, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given and nothing is attached, so the returned root still has to be added to a
   * container.
   */
  @NonNull
  @Deprecated
  public static ItemChatSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatSquareBinding>inflateInternal(inflater, R.layout.item_chat_square, null, false, component);
  }

  @NonNull
  public static ItemChatSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an item_chat_square layout; the cast relies on the mapper producing
   * this layout's binding class.
   */
  @NonNull
  @Deprecated
  public static ItemChatSquareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatSquareBinding)bind(component, view, R.layout.item_chat_square);
  }
}
