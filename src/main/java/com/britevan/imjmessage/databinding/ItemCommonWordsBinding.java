/*
 * Abstract binding for item_common_words that exposes tvWord as a typed field. Every inflate and
 * bind path ends in ViewDataBinding with this layout's id, and the overloads without a component
 * use DataBindingUtil's default. The generated subclass passes tvWord in, taken from the mapped
 * views, when the binding is created.
 */
package com.britevan.imjmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.imjmessage.R;

/**
 * Typed view references for R.layout.item_common_words (one common word).
 */
public abstract class ItemCommonWordsBinding extends ViewDataBinding {
  /**
   * The TextView with id tvWord, taken from slot 1 of the mapped views; it is final and is
   * assigned once in the constructor.
   */
  @NonNull
  public final TextView tvWord;

  /**
   * The subclass supplies tvWord from its mapped views; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ItemCommonWordsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWord = tvWord;
  }

  /**
   * root may be null; the view is attached only when attachToRoot is true, as with LayoutInflater.
   */
  @NonNull
  public static ItemCommonWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonWordsBinding>inflateInternal(inflater, R.layout.item_common_words, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is inflated without a parent and never attached, so the caller must add the root.
   */
  @NonNull
  @Deprecated
  public static ItemCommonWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommonWordsBinding>inflateInternal(inflater, R.layout.item_common_words, null, false, component);
  }

  @NonNull
  public static ItemCommonWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an item_common_words layout; the cast depends on the mapper returning
   * this layout's binding class.
   */
  @NonNull
  @Deprecated
  public static ItemCommonWordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommonWordsBinding)bind(component, view, R.layout.item_common_words);
  }
}
