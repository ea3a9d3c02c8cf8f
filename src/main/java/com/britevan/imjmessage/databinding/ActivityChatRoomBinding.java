/*
 * Abstract typed handle onto the chat room layout, with one final, non-null field for each view
 * that has an id. The fields are filled once by the protected constructor, which the concrete
 * subclass calls with the views in a fixed parameter order. The static factories either inflate
 * R.layout.activity_chat_room or bind an already inflated view, and all of them route through
 * ViewDataBinding. Overloads without a component argument pass DataBindingUtil's default
 * component. Once inflate or bind has returned, every field can be read directly without null
 * checks.
 */
package com.britevan.imjmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.britevan.imjmessage.R;

/**
 * Typed view references for R.layout.activity_chat_room.
 */
public abstract class ActivityChatRoomBinding extends ViewDataBinding {
  /**
   * All view fields are final and set only in the constructor, so they always point at the views
   * of this one inflation.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivAudioRecord;

  @NonNull
  public final ImageView ivCallVideo;

  @NonNull
  public final ImageView ivCallVoice;

  @NonNull
  public final ImageView ivChatTop;

  @NonNull
  public final ImageView ivContactWx;

  @NonNull
  public final ImageView ivContributionFirstAvatar;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPicture1;

  @NonNull
  public final ImageView ivPicture2;

  @NonNull
  public final ImageView ivRedEnvelope;

  @NonNull
  public final ImageView ivTopAvatar;

  @NonNull
  public final ImageView ivTopGrade;

  @NonNull
  public final ImageView ivTopNobleAvatarFrame;

  @NonNull
  public final FrameLayout layoutChatRoot;

  @NonNull
  public final LinearLayout layoutChatTop;

  @NonNull
  public final LinearLayout layoutRank;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final LinearLayout layoutTopSex;

  @NonNull
  public final LinearLayout layoutUser;

  /**
   * This is the only field of a third-party view type; all the others are platform widgets.
   */
  @NonNull
  public final SmartRefreshLayout refreshChatMsg;

  /**
   * There are two separate RecyclerViews, and each needs its own adapter and layout manager before
   * it shows anything.
   */
  @NonNull
  public final RecyclerView rvChatMsg;

  @NonNull
  public final RecyclerView rvCommonWords;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvStory;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsClose;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTopContent;

  @NonNull
  public final TextView tvTopName;

  @NonNull
  public final TextView tvTopTime;

  @NonNull
  public final LinearLayout viewWishList;

  /**
   * Each parameter is assigned to the field of the same name. The caller must pass views in
   * exactly this order, because many parameters share a type: swapping two ImageViews would
   * compile but wire the wrong view to a field.
   */
  protected ActivityChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etInput, ImageView ivAudioRecord, ImageView ivCallVideo, ImageView ivCallVoice, ImageView ivChatTop, ImageView ivContactWx, ImageView ivContributionFirstAvatar, ImageView ivFace, ImageView ivGift, ImageView ivHot, ImageView ivMore, ImageView ivPicture1, ImageView ivPicture2, ImageView ivRedEnvelope, ImageView ivTopAvatar, ImageView ivTopGrade, ImageView ivTopNobleAvatarFrame, FrameLayout layoutChatRoot, LinearLayout layoutChatTop, LinearLayout layoutRank, LinearLayout layoutTips, LinearLayout layoutTopSex, LinearLayout layoutUser, SmartRefreshLayout refreshChatMsg, RecyclerView rvChatMsg, RecyclerView rvCommonWords, TextView tvCity, TextView tvFollow, TextView tvStory, TextView tvTips, TextView tvTipsClose, TextView tvTitleName, TextView tvTopContent, TextView tvTopName, TextView tvTopTime, LinearLayout viewWishList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivAudioRecord = ivAudioRecord;
    this.ivCallVideo = ivCallVideo;
    this.ivCallVoice = ivCallVoice;
    this.ivChatTop = ivChatTop;
    this.ivContactWx = ivContactWx;
    this.ivContributionFirstAvatar = ivContributionFirstAvatar;
    this.ivFace = ivFace;
    this.ivGift = ivGift;
    this.ivHot = ivHot;
    this.ivMore = ivMore;
    this.ivPicture1 = ivPicture1;
    this.ivPicture2 = ivPicture2;
    this.ivRedEnvelope = ivRedEnvelope;
    this.ivTopAvatar = ivTopAvatar;
    this.ivTopGrade = ivTopGrade;
    this.ivTopNobleAvatarFrame = ivTopNobleAvatarFrame;
    this.layoutChatRoot = layoutChatRoot;
    this.layoutChatTop = layoutChatTop;
    this.layoutRank = layoutRank;
    this.layoutTips = layoutTips;
    this.layoutTopSex = layoutTopSex;
    this.layoutUser = layoutUser;
    this.refreshChatMsg = refreshChatMsg;
    this.rvChatMsg = rvChatMsg;
    this.rvCommonWords = rvCommonWords;
    this.tvCity = tvCity;
    this.tvFollow = tvFollow;
    this.tvStory = tvStory;
    this.tvTips = tvTips;
    this.tvTipsClose = tvTipsClose;
    this.tvTitleName = tvTitleName;
    this.tvTopContent = tvTopContent;
    this.tvTopName = tvTopName;
    this.tvTopTime = tvTopTime;
    this.viewWishList = viewWishList;
  }

  /**
   * Following LayoutInflater's rules, a non-null root with attachToRoot true adds the layout to
   * root. With false, root only supplies layout params and the caller adds the view.
   */
  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component; the preferred overloads pass the default
   * one.
   */
  @NonNull
  @Deprecated
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatRoomBinding>inflateInternal(inflater, R.layout.activity_chat_room, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params declared on the layout's root element are not
   * resolved against a container.
   */
  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attach, passing the caller's component through.
   */
  @NonNull
  @Deprecated
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatRoomBinding>inflateInternal(inflater, R.layout.activity_chat_room, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one. The view must come from
   * R.layout.activity_chat_room, since that layout id drives the lookup.
   */
  @NonNull
  public static ActivityChatRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the base bind result is what gives callers the typed chat room binding.
    return (ActivityChatRoomBinding)bind(component, view, R.layout.activity_chat_room);
  }
}
