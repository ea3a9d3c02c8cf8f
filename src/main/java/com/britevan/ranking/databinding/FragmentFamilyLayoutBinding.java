/*
 * Typed view binding for the fragment_family_layout layout: it exposes each view of that layout
 * that carries an id as a final, non-null field, and it offers static inflate and bind factories.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with the fragment_family_layout
 * resource id. The concrete subclass FragmentFamilyLayoutBindingImpl looks the views up and passes
 * them into the protected constructor. Callers inflate or bind once, keep the returned instance
 * and reach the views through its fields.
 */
package com.britevan.ranking.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.ranking.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFamilyLayoutBinding extends ViewDataBinding {
  /**
   * The views with suffixes 1, 2 and 3 form three parallel sets of layoutRank, ivWrap, ivAvatar,
   * tvName, layoutVotes and tvVotes; code that fills one set must keep the suffix the same across
   * all of its views.
   */
  @NonNull
  public final RoundedImageView ivAvatar1;

  @NonNull
  public final RoundedImageView ivAvatar2;

  @NonNull
  public final RoundedImageView ivAvatar3;

  @NonNull
  public final ImageView ivWrap1;

  @NonNull
  public final ImageView ivWrap2;

  @NonNull
  public final ImageView ivWrap3;

  @NonNull
  public final RelativeLayout layoutRank1;

  @NonNull
  public final RelativeLayout layoutRank2;

  @NonNull
  public final RelativeLayout layoutRank3;

  /**
   * layoutType, tvType and viewIndicator run from 0 to 3, four sets, so their suffixes are offset
   * by one from the rank sets, which start at 1.
   */
  @NonNull
  public final LinearLayout layoutType0;

  @NonNull
  public final LinearLayout layoutType1;

  @NonNull
  public final LinearLayout layoutType2;

  @NonNull
  public final LinearLayout layoutType3;

  @NonNull
  public final LinearLayout layoutVotes1;

  @NonNull
  public final LinearLayout layoutVotes2;

  @NonNull
  public final LinearLayout layoutVotes3;

  /**
   * recyProfit is the layout's RecyclerView and smartProfit its SmartRefreshLayout; they keep the
   * Profit names even though the layout is the family one.
   */
  @NonNull
  public final RecyclerView recyProfit;

  @NonNull
  public final SmartRefreshLayout smartProfit;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvNone;

  @NonNull
  public final TextView tvType0;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  @NonNull
  public final TextView tvVotes1;

  @NonNull
  public final TextView tvVotes2;

  @NonNull
  public final TextView tvVotes3;

  @NonNull
  public final View viewIndicator0;

  @NonNull
  public final View viewIndicator1;

  @NonNull
  public final View viewIndicator2;

  @NonNull
  public final View viewIndicator3;

  /**
   * Called only by a subclass, which passes views it has already found in the inflated root;
   * _localFieldCount is the number of observable fields that the subclass tracks, and
   * FragmentFamilyLayoutBindingImpl passes 0. Parameters follow the alphabetical order of the
   * fields, and many share a type, so a swapped argument still compiles but binds the wrong view.
   */
  protected FragmentFamilyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar1, RoundedImageView ivAvatar2, RoundedImageView ivAvatar3,
      ImageView ivWrap1, ImageView ivWrap2, ImageView ivWrap3, RelativeLayout layoutRank1,
      RelativeLayout layoutRank2, RelativeLayout layoutRank3, LinearLayout layoutType0,
      LinearLayout layoutType1, LinearLayout layoutType2, LinearLayout layoutType3,
      LinearLayout layoutVotes1, LinearLayout layoutVotes2, LinearLayout layoutVotes3,
      RecyclerView recyProfit, SmartRefreshLayout smartProfit, TextView tvName1, TextView tvName2,
      TextView tvName3, TextView tvNone, TextView tvType0, TextView tvType1, TextView tvType2,
      TextView tvType3, TextView tvVotes1, TextView tvVotes2, TextView tvVotes3,
      View viewIndicator0, View viewIndicator1, View viewIndicator2, View viewIndicator3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivWrap1 = ivWrap1;
    this.ivWrap2 = ivWrap2;
    this.ivWrap3 = ivWrap3;
    this.layoutRank1 = layoutRank1;
    this.layoutRank2 = layoutRank2;
    this.layoutRank3 = layoutRank3;
    this.layoutType0 = layoutType0;
    this.layoutType1 = layoutType1;
    this.layoutType2 = layoutType2;
    this.layoutType3 = layoutType3;
    this.layoutVotes1 = layoutVotes1;
    this.layoutVotes2 = layoutVotes2;
    this.layoutVotes3 = layoutVotes3;
    this.recyProfit = recyProfit;
    this.smartProfit = smartProfit;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvNone = tvNone;
    this.tvType0 = tvType0;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvVotes1 = tvVotes1;
    this.tvVotes2 = tvVotes2;
    this.tvVotes3 = tvVotes3;
    this.viewIndicator0 = viewIndicator0;
    this.viewIndicator1 = viewIndicator1;
    this.viewIndicator2 = viewIndicator2;
    this.viewIndicator3 = viewIndicator3;
  }

  @NonNull
  public static FragmentFamilyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentFamilyLayoutBinding>inflateInternal(inflater, R.layout.fragment_family_layout, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentFamilyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload when a parent is known: root supplies the layout params, and attachToRoot
    // decides whether the view is added to that parent now.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentFamilyLayoutBinding>inflateInternal(inflater, R.layout.fragment_family_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentFamilyLayoutBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_family_layout instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on view being the root of fragment_family_layout, so that the lookup yields
    // a binding of this type.
    return (FragmentFamilyLayoutBinding)bind(bindingComponent, view, R.layout.fragment_family_layout);
  }
}
