/*
 * Abstract binding for the item_conversation_list row, exposing fourteen views as public final
 * fields. These cover the avatar and its frame; the name line with group, fans, family-grade and
 * medal markers; a top marker; and the time, content and unread-count texts. The protected
 * constructor stores the views that the generated subclass has mapped. Every static inflate and
 * bind overload resolves to ViewDataBinding with R.layout.item_conversation_list, using
 * DataBindingUtil's default component when none is passed.
 */
package com.britevan.imjmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.imjmessage.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemConversationListBinding extends ViewDataBinding {
  /**
   * Typed as the roundedimageview library's RoundedImageView rather than a plain ImageView, so
   * callers get that class's API without a cast.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivFamilyGradeIcon;

  @NonNull
  public final ImageView ivNobleAvatarFrame;

  @NonNull
  public final ImageView ivNobleMedal;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final RelativeLayout layoutItemConversation;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFansTag;

  @NonNull
  public final TextView tvGroupTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnReadCount;

  /**
   * Views arrive in alphabetical field order, not the layout's slot order. Several parameters
   * share a type, so swapping two TextViews or ImageViews would still compile but would wire the
   * wrong view.
   */
  protected ItemConversationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, ImageView ivFamilyGradeIcon, ImageView ivNobleAvatarFrame,
      ImageView ivNobleMedal, ImageView ivTop, RelativeLayout layoutAvatar,
      RelativeLayout layoutItemConversation, LinearLayout layoutName, TextView tvContent,
      TextView tvFansTag, TextView tvGroupTag, TextView tvName, TextView tvTime,
      TextView tvUnReadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivFamilyGradeIcon = ivFamilyGradeIcon;
    this.ivNobleAvatarFrame = ivNobleAvatarFrame;
    this.ivNobleMedal = ivNobleMedal;
    this.ivTop = ivTop;
    this.layoutAvatar = layoutAvatar;
    this.layoutItemConversation = layoutItemConversation;
    this.layoutName = layoutName;
    this.tvContent = tvContent;
    this.tvFansTag = tvFansTag;
    this.tvGroupTag = tvGroupTag;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUnReadCount = tvUnReadCount;
  }

  @NonNull
  public static ItemConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, which stays null unless
    // the app has set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller attaches the row,
    // as a RecyclerView adapter would.
    return ViewDataBinding.<ItemConversationListBinding>inflateInternal(inflater, R.layout.item_conversation_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ItemConversationListBinding>inflateInternal(inflater, R.layout.item_conversation_list, null, false, component);
  }

  @NonNull
  public static ItemConversationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_conversation_list layout, or the cast of the returned
    // binding fails.
    return (ItemConversationListBinding)bind(component, view, R.layout.item_conversation_list);
  }
}
