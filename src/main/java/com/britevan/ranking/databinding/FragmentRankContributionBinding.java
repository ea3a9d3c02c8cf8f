/*
 * Holds typed references to the views of the contribution ranking fragment layout and offers
 * static factories that inflate that layout or bind an existing tree of it through the data
 * binding library. FragmentRankContributionBindingImpl, in this package, looks each view up into
 * an array and passes the views to the protected constructor in a fixed order; this class keeps
 * them in final public fields. The class declares no binding variables, so nothing in the binding
 * writes to these views. Any text, image or listener they show has to be set from outside through
 * the fields.
 */
package com.britevan.ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.ranking.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_rank_contribution.
 */
public abstract class FragmentRankContributionBinding extends ViewDataBinding {
    /**
     * Each field is final and assigned once in the constructor from the view found under its id. A
     * field would be null if the layout lacked that id, because the Impl's lookup array starts
     * with every slot empty.
     */
    public final RoundedImageView ivAvatar;
    public final RoundedImageView ivAvatar1;
    public final RoundedImageView ivAvatar2;
    public final RoundedImageView ivAvatar3;
    public final ImageView ivCoin1;
    public final ImageView ivCoin2;
    public final ImageView ivCoin3;
    public final ImageView ivCoin4;
    public final ImageView ivNobleGrade;
    public final ImageView ivNobleMedal1;
    public final ImageView ivNobleMedal2;
    public final ImageView ivNobleMedal3;
    public final ImageView ivSort;
    public final ImageView ivWealthGradeImg;
    public final ImageView ivWrap1;
    public final ImageView ivWrap2;
    public final ImageView ivWrap3;
    /**
     * layoutRank1 to layoutRank3 pair with the same-numbered avatar, wrap, name, medal, votes,
     * coin and votes-text fields. In the Impl's id map the second group takes the lowest slots (14
     * to 21), ahead of the first (22 to 29) and the third (30 to 37).
     */
    public final RelativeLayout layoutRank1;
    public final RelativeLayout layoutRank2;
    public final RelativeLayout layoutRank3;
    public final LinearLayout layoutSex;
    public final LinearLayout layoutSort;
    public final LinearLayout layoutType0;
    public final LinearLayout layoutType1;
    public final LinearLayout layoutType2;
    public final LinearLayout layoutType3;
    public final LinearLayout layoutVotes1;
    public final LinearLayout layoutVotes2;
    public final LinearLayout layoutVotes3;
    /**
     * These two are looked up by the ids recy_Profit and smart_Profit, so the field names do not
     * match the id spelling exactly.
     */
    public final RecyclerView recyProfit;
    public final SmartRefreshLayout smartProfit;
    public final TextView tvDelta;
    public final TextView tvName1;
    public final TextView tvName2;
    public final TextView tvName3;
    public final TextView tvNone;
    public final TextView tvSort;
    public final TextView tvType0;
    public final TextView tvType1;
    public final TextView tvType2;
    public final TextView tvType3;
    public final TextView tvUserName;
    public final TextView tvVotes1;
    public final TextView tvVotes2;
    public final TextView tvVotes3;
    /**
     * Index n of viewIndicator, tvType and layoutType belongs together. For n = 1 the Impl maps
     * layoutType1, tvType1 and viewIndicator1 to slots 5, 6 and 7.
     */
    public final View viewIndicator0;
    public final View viewIndicator1;
    public final View viewIndicator2;
    public final View viewIndicator3;

    /**
     * Views are passed by position. This order must match the casts in the Impl class.
     */
    protected FragmentRankContributionBinding(Object obj, View view, int i, RoundedImageView ivAvatar, RoundedImageView ivAvatar1, RoundedImageView ivAvatar2, RoundedImageView ivAvatar3, ImageView ivCoin1, ImageView ivCoin2, ImageView ivCoin3, ImageView ivCoin4, ImageView ivNobleGrade, ImageView ivNobleMedal1, ImageView ivNobleMedal2, ImageView ivNobleMedal3, ImageView ivSort, ImageView ivWealthGradeImg, ImageView ivWrap1, ImageView ivWrap2, ImageView ivWrap3, RelativeLayout layoutRank1, RelativeLayout layoutRank2, RelativeLayout layoutRank3, LinearLayout layoutSex, LinearLayout layoutSort, LinearLayout layoutType0, LinearLayout layoutType1, LinearLayout layoutType2, LinearLayout layoutType3, LinearLayout layoutVotes1, LinearLayout layoutVotes2, LinearLayout layoutVotes3, RecyclerView recyProfit, SmartRefreshLayout smartProfit, TextView tvDelta, TextView tvName1, TextView tvName2, TextView tvName3, TextView tvNone, TextView tvSort, TextView tvType0, TextView tvType1, TextView tvType2, TextView tvType3, TextView tvUserName, TextView tvVotes1, TextView tvVotes2, TextView tvVotes3, View viewIndicator0, View viewIndicator1, View viewIndicator2, View viewIndicator3) {
        // The third argument is the count of observable local fields; the Impl passes 0, so this
        // binding registers no field listeners.
        super(obj, view, i);
        // These are plain positional copies. If parameters were reordered without changing the
        // Impl's casts, two views of the same type would be silently swapped, and views of
        // different types would throw ClassCastException in the Impl.
        this.ivAvatar = ivAvatar;
        this.ivAvatar1 = ivAvatar1;
        this.ivAvatar2 = ivAvatar2;
        this.ivAvatar3 = ivAvatar3;
        this.ivCoin1 = ivCoin1;
        this.ivCoin2 = ivCoin2;
        this.ivCoin3 = ivCoin3;
        this.ivCoin4 = ivCoin4;
        this.ivNobleGrade = ivNobleGrade;
        this.ivNobleMedal1 = ivNobleMedal1;
        this.ivNobleMedal2 = ivNobleMedal2;
        this.ivNobleMedal3 = ivNobleMedal3;
        this.ivSort = ivSort;
        this.ivWealthGradeImg = ivWealthGradeImg;
        this.ivWrap1 = ivWrap1;
        this.ivWrap2 = ivWrap2;
        this.ivWrap3 = ivWrap3;
        this.layoutRank1 = layoutRank1;
        this.layoutRank2 = layoutRank2;
        this.layoutRank3 = layoutRank3;
        this.layoutSex = layoutSex;
        this.layoutSort = layoutSort;
        this.layoutType0 = layoutType0;
        this.layoutType1 = layoutType1;
        this.layoutType2 = layoutType2;
        this.layoutType3 = layoutType3;
        this.layoutVotes1 = layoutVotes1;
        this.layoutVotes2 = layoutVotes2;
        this.layoutVotes3 = layoutVotes3;
        this.recyProfit = recyProfit;
        this.smartProfit = smartProfit;
        this.tvDelta = tvDelta;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.tvNone = tvNone;
        this.tvSort = tvSort;
        this.tvType0 = tvType0;
        this.tvType1 = tvType1;
        this.tvType2 = tvType2;
        this.tvType3 = tvType3;
        this.tvUserName = tvUserName;
        this.tvVotes1 = tvVotes1;
        this.tvVotes2 = tvVotes2;
        this.tvVotes3 = tvVotes3;
        this.viewIndicator0 = viewIndicator0;
        this.viewIndicator1 = viewIndicator1;
        this.viewIndicator2 = viewIndicator2;
        this.viewIndicator3 = viewIndicator3;
    }

    /**
     * z is attachToParent: when true, the inflated root is added to viewGroup. The component comes
     * from DataBindingUtil and is null unless a default one has been set.
     */
    public static FragmentRankContributionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRankContributionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // inflateInternal inflates R.layout.fragment_rank_contribution and returns the binding
        // created for its root. The cast assumes that binding is of this class's type.
        return (FragmentRankContributionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_rank_contribution, viewGroup, z, obj);
    }

    /**
     * No parent is given, so the root comes back detached and gets no layout parameters generated
     * from a parent.
     */
    public static FragmentRankContributionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRankContributionBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Passing null and false matches the single-argument overload; obj becomes the binding
        // component.
        return (FragmentRankContributionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_rank_contribution, null, false, obj);
    }

    /**
     * The view must come from R.layout.fragment_rank_contribution, or the cast fails.
     */
    public static FragmentRankContributionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRankContributionBinding bind(View view, Object obj) {
        // The layout id tells ViewDataBinding.bind which binding type to build over the already
        // inflated tree, and obj is the component used for it.
        return (FragmentRankContributionBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_rank_contribution);
    }
}
