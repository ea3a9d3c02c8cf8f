/*
 * Holds a typed reference to each view with an id in the activity_home_page layout, and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. The
 * factories pass R.layout.activity_home_page to ViewDataBinding.inflateInternal or to the
 * base-class bind, so the data binding library decides which concrete subclass is built. The
 * constructor only copies the views a subclass hands over, and every view is then read straight
 * from the public fields. The overloads that take a component are deprecated, and the other
 * overloads fill that argument in with DataBindingUtil.getDefaultComponent().
 */
package com.britevan.homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.britevan.homepage.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityHomePageBinding extends ViewDataBinding {

  /**
   * Every view field is public and final: the constructor sets it once, and callers read it
   * directly with no lookup at run time.
   */
  @NonNull public final AppBarLayout appBarLayout;

  /**
   * ConvenientBanner comes from the bigkoo library, and this is the only field of that type.
   */
  @NonNull public final ConvenientBanner convenientBanner;

  /**
   * The avatar is a RoundedImageView from the makeramen library rather than a plain ImageView, so
   * its rounding options are available directly on this field.
   */
  @NonNull public final RoundedImageView ivAvatar;

  @NonNull public final ImageView ivBack;

  @NonNull public final ImageView ivBottomFollow;

  @NonNull public final ImageView ivBottomGift;

  @NonNull public final ImageView ivBottomGuard;

  @NonNull public final ImageView ivBottomLetter;

  @NonNull public final ImageView ivBottomVoiceVideo;

  @NonNull public final ImageView ivCharmGradeImg;

  @NonNull public final ImageView ivGrade1;

  @NonNull public final ImageView ivGrade2;

  @NonNull public final ImageView ivLiveState;

  @NonNull public final ImageView ivLiveState2;

  @NonNull public final ImageView ivNobleAvatarFrame;

  @NonNull public final ImageView ivNobleGrade1;

  @NonNull public final ImageView ivNobleGrade2;

  @NonNull public final ImageView ivO2OVoice;

  @NonNull public final ImageView ivRight;

  @NonNull public final ImageView ivRoleAnchor;

  @NonNull public final ImageView ivSex;

  /**
   * ivStar0 to ivStar4 are five separate fields rather than an array, so code that fills them has
   * to address each one by name.
   */
  @NonNull public final ImageView ivStar0;

  @NonNull public final ImageView ivStar1;

  @NonNull public final ImageView ivStar2;

  @NonNull public final ImageView ivStar3;

  @NonNull public final ImageView ivStar4;

  @NonNull public final ImageView ivSvipIcon1;

  @NonNull public final ImageView ivSvipIcon2;

  @NonNull public final ImageView ivTopFollow;

  @NonNull public final ImageView ivWealthGrade;

  @NonNull public final RelativeLayout layoutAvatar;

  @NonNull public final FrameLayout layoutBottom;

  @NonNull public final LinearLayout layoutFamily;

  @NonNull public final LinearLayout layoutGrade1;

  @NonNull public final LinearLayout layoutGrade2;

  @NonNull public final FrameLayout layoutHomeWx;

  @NonNull public final LinearLayout layoutLiveState;

  @NonNull public final FrameLayout layoutLiveState2;

  @NonNull public final RelativeLayout layoutName;

  @NonNull public final LinearLayout layoutO2OVoice;

  @NonNull public final LinearLayout layoutOne2One;

  @NonNull public final LinearLayout layoutSillTitle;

  @NonNull public final LinearLayout layoutStar;

  @NonNull public final LinearLayout layoutTaWealth;

  @NonNull public final LinearLayout layoutTitle;

  @NonNull public final FrameLayout layoutTopFollow;

  /**
   * All three RecyclerViews need their own adapter and layout manager before they show any items.
   */
  @NonNull public final RecyclerView rvIndicator;

  @NonNull public final RecyclerView rvUserFamily;

  @NonNull public final RecyclerView rvUserSkillList;

  @NonNull public final TextView tvAge;

  @NonNull public final TextView tvAppoint;

  @NonNull public final TextView tvBottomLetterTa;

  @NonNull public final TextView tvBottomVoiceVideo;

  @NonNull public final TextView tvCharmPoint;

  @NonNull public final TextView tvCity;

  @NonNull public final TextView tvConsumption;

  @NonNull public final TextView tvFollowTip;

  @NonNull public final TextView tvInfoBottom;

  @NonNull public final TextView tvLiveState;

  @NonNull public final TextView tvName;

  @NonNull public final TextView tvO2OVoiceTime;

  @NonNull public final TextView tvOther;

  @NonNull public final TextView tvSign;

  @NonNull public final TextView tvSkillEvaluate;

  @NonNull public final TextView tvTopFollowInfo;

  @NonNull public final TextView tvVideoMoney;

  @NonNull public final TextView tvVoiceMoney;

  @NonNull public final ViewPager viewPager;

  @NonNull public final View viewPlaceholder;

  @NonNull public final View viewStatusBar;

  @NonNull public final TextView voiceOrLiveIv;

  /**
   * A subclass passes the views in exactly this parameter order, which matches the field order.
   * Dozens of them share the type ImageView or TextView, so swapping two arguments still compiles
   * but wires the wrong view to a field. _localFieldCount goes to the base class unchanged, and
   * the implementing subclass passes 0.
   */
  protected ActivityHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConvenientBanner convenientBanner, RoundedImageView ivAvatar,
      ImageView ivBack, ImageView ivBottomFollow, ImageView ivBottomGift, ImageView ivBottomGuard,
      ImageView ivBottomLetter, ImageView ivBottomVoiceVideo, ImageView ivCharmGradeImg,
      ImageView ivGrade1, ImageView ivGrade2, ImageView ivLiveState, ImageView ivLiveState2,
      ImageView ivNobleAvatarFrame, ImageView ivNobleGrade1, ImageView ivNobleGrade2,
      ImageView ivO2OVoice, ImageView ivRight, ImageView ivRoleAnchor, ImageView ivSex,
      ImageView ivStar0, ImageView ivStar1, ImageView ivStar2, ImageView ivStar3, ImageView ivStar4,
      ImageView ivSvipIcon1, ImageView ivSvipIcon2, ImageView ivTopFollow, ImageView ivWealthGrade,
      RelativeLayout layoutAvatar, FrameLayout layoutBottom, LinearLayout layoutFamily,
      LinearLayout layoutGrade1, LinearLayout layoutGrade2, FrameLayout layoutHomeWx,
      LinearLayout layoutLiveState, FrameLayout layoutLiveState2, RelativeLayout layoutName,
      LinearLayout layoutO2OVoice, LinearLayout layoutOne2One, LinearLayout layoutSillTitle,
      LinearLayout layoutStar, LinearLayout layoutTaWealth, LinearLayout layoutTitle,
      FrameLayout layoutTopFollow, RecyclerView rvIndicator, RecyclerView rvUserFamily,
      RecyclerView rvUserSkillList, TextView tvAge, TextView tvAppoint, TextView tvBottomLetterTa,
      TextView tvBottomVoiceVideo, TextView tvCharmPoint, TextView tvCity, TextView tvConsumption,
      TextView tvFollowTip, TextView tvInfoBottom, TextView tvLiveState, TextView tvName,
      TextView tvO2OVoiceTime, TextView tvOther, TextView tvSign, TextView tvSkillEvaluate,
      TextView tvTopFollowInfo, TextView tvVideoMoney, TextView tvVoiceMoney, ViewPager viewPager,
      View viewPlaceholder, View viewStatusBar, TextView voiceOrLiveIv) {
    // ViewDataBinding keeps the root view and the component, and the assignments below only copy
    // view references into the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.convenientBanner = convenientBanner;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBottomFollow = ivBottomFollow;
    this.ivBottomGift = ivBottomGift;
    this.ivBottomGuard = ivBottomGuard;
    this.ivBottomLetter = ivBottomLetter;
    this.ivBottomVoiceVideo = ivBottomVoiceVideo;
    this.ivCharmGradeImg = ivCharmGradeImg;
    this.ivGrade1 = ivGrade1;
    this.ivGrade2 = ivGrade2;
    this.ivLiveState = ivLiveState;
    this.ivLiveState2 = ivLiveState2;
    this.ivNobleAvatarFrame = ivNobleAvatarFrame;
    this.ivNobleGrade1 = ivNobleGrade1;
    this.ivNobleGrade2 = ivNobleGrade2;
    this.ivO2OVoice = ivO2OVoice;
    this.ivRight = ivRight;
    this.ivRoleAnchor = ivRoleAnchor;
    this.ivSex = ivSex;
    this.ivStar0 = ivStar0;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivSvipIcon1 = ivSvipIcon1;
    this.ivSvipIcon2 = ivSvipIcon2;
    this.ivTopFollow = ivTopFollow;
    this.ivWealthGrade = ivWealthGrade;
    this.layoutAvatar = layoutAvatar;
    this.layoutBottom = layoutBottom;
    this.layoutFamily = layoutFamily;
    this.layoutGrade1 = layoutGrade1;
    this.layoutGrade2 = layoutGrade2;
    this.layoutHomeWx = layoutHomeWx;
    this.layoutLiveState = layoutLiveState;
    this.layoutLiveState2 = layoutLiveState2;
    this.layoutName = layoutName;
    this.layoutO2OVoice = layoutO2OVoice;
    this.layoutOne2One = layoutOne2One;
    this.layoutSillTitle = layoutSillTitle;
    this.layoutStar = layoutStar;
    this.layoutTaWealth = layoutTaWealth;
    this.layoutTitle = layoutTitle;
    this.layoutTopFollow = layoutTopFollow;
    this.rvIndicator = rvIndicator;
    this.rvUserFamily = rvUserFamily;
    this.rvUserSkillList = rvUserSkillList;
    this.tvAge = tvAge;
    this.tvAppoint = tvAppoint;
    this.tvBottomLetterTa = tvBottomLetterTa;
    this.tvBottomVoiceVideo = tvBottomVoiceVideo;
    this.tvCharmPoint = tvCharmPoint;
    this.tvCity = tvCity;
    this.tvConsumption = tvConsumption;
    this.tvFollowTip = tvFollowTip;
    this.tvInfoBottom = tvInfoBottom;
    this.tvLiveState = tvLiveState;
    this.tvName = tvName;
    this.tvO2OVoiceTime = tvO2OVoiceTime;
    this.tvOther = tvOther;
    this.tvSign = tvSign;
    this.tvSkillEvaluate = tvSkillEvaluate;
    this.tvTopFollowInfo = tvTopFollowInfo;
    this.tvVideoMoney = tvVideoMoney;
    this.tvVoiceMoney = tvVoiceMoney;
    this.viewPager = viewPager;
    this.viewPlaceholder = viewPlaceholder;
    this.viewStatusBar = viewStatusBar;
    this.voiceOrLiveIv = voiceOrLiveIv;
  }

  /**
   * This is the non-deprecated way to inflate with a parent, and it forwards to the
   * component-taking overload with the library's default component. With attachToRoot true the
   * inflated view is added to root, and with false root only supplies layout parameters.
   */
  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the layout's root gets no layout parameters from a container,
   * and the caller attaches binding.getRoot() itself.
   */
  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_home_page through inflateInternal and returns the binding the
    // library creates for it, typed by this method's declared return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the overload above, but with a null parent and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_page, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_home_page instead of inflating a new one, and uses
   * the default component.
   */
  public static ActivityHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind looks up the binding for this layout id and view, and the cast narrows
    // its ViewDataBinding result to this type.
    return (ActivityHomePageBinding)bind(component, view, R.layout.activity_home_page);
  }
}
