/*
 * Abstract binding for the item_conversation_top layout, exposing nineteen of its views as public
 * final fields. These are a set of RelativeLayout entries with their TextViews, plus family and
 * square chat rows with logo containers, right-hand ImageViews and the tvSquareTotalNumber text.
 * The protected constructor receives those views from the generated subclass. Every static inflate
 * and bind overload ends in ViewDataBinding with R.layout.item_conversation_top, and
 * DataBindingUtil's default component fills the overloads that take none.
 */
package com.britevan.imjmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.imjmessage.R;

public abstract class ItemConversationTopBinding extends ViewDataBinding {
  /**
   * Each field is final and set once, so a binding instance stays tied to the views of the single
   * layout instance it was built from.
   */
  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView commentView;

  @NonNull
  public final ImageView ivChatFamilyRight;

  @NonNull
  public final ImageView ivChatSquareRight;

  @NonNull
  public final RelativeLayout layoutChatFamily;

  @NonNull
  public final RelativeLayout layoutChatFamilyLogo;

  @NonNull
  public final RelativeLayout layoutChatSquare;

  @NonNull
  public final RelativeLayout layoutChatSquareLogo;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final TextView msgView;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView noticeView;

  @NonNull
  public final RelativeLayout rlAuthority;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlComplaint;

  @NonNull
  public final RelativeLayout rlCustomerOnline;

  @NonNull
  public final RelativeLayout rlSystem;

  @NonNull
  public final RelativeLayout rlTalk;

  @NonNull
  public final TextView tvSquareTotalNumber;

  /**
   * The nineteen views arrive in alphabetical field order. With ten RelativeLayouts, seven
   * TextViews and two ImageViews, swapping two arguments of the same type still compiles but wires
   * the wrong view.
   */
  protected ItemConversationTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentTv, TextView commentView, ImageView ivChatFamilyRight,
      ImageView ivChatSquareRight, RelativeLayout layoutChatFamily,
      RelativeLayout layoutChatFamilyLogo, RelativeLayout layoutChatSquare,
      RelativeLayout layoutChatSquareLogo, TextView msgTv, TextView msgView, TextView noticeTv,
      TextView noticeView, RelativeLayout rlAuthority, RelativeLayout rlComment,
      RelativeLayout rlComplaint, RelativeLayout rlCustomerOnline, RelativeLayout rlSystem,
      RelativeLayout rlTalk, TextView tvSquareTotalNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentTv = commentTv;
    this.commentView = commentView;
    this.ivChatFamilyRight = ivChatFamilyRight;
    this.ivChatSquareRight = ivChatSquareRight;
    this.layoutChatFamily = layoutChatFamily;
    this.layoutChatFamilyLogo = layoutChatFamilyLogo;
    this.layoutChatSquare = layoutChatSquare;
    this.layoutChatSquareLogo = layoutChatSquareLogo;
    this.msgTv = msgTv;
    this.msgView = msgView;
    this.noticeTv = noticeTv;
    this.noticeView = noticeView;
    this.rlAuthority = rlAuthority;
    this.rlComment = rlComment;
    this.rlComplaint = rlComplaint;
    this.rlCustomerOnline = rlCustomerOnline;
    this.rlSystem = rlSystem;
    this.rlTalk = rlTalk;
    this.tvSquareTotalNumber = tvSquareTotalNumber;
  }

  @NonNull
  public static ItemConversationTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, which stays null unless
    // the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; otherwise root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<ItemConversationTopBinding>inflateInternal(inflater, R.layout.item_conversation_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversationTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, leaving placement of the returned root to the
    // caller.
    return ViewDataBinding.<ItemConversationTopBinding>inflateInternal(inflater, R.layout.item_conversation_top, null, false, component);
  }

  @NonNull
  public static ItemConversationTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationTopBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_conversation_top layout for the cast of the result to hold.
    return (ItemConversationTopBinding)bind(component, view, R.layout.item_conversation_top);
  }
}
