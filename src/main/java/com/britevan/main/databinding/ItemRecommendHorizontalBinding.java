/*
 * Abstract binding type for R.layout.item_recommend_horizontal. It holds eighteen public final
 * view references and binds no variables. A subclass supplies every view through the protected
 * constructor, which only assigns fields. The static inflate and bind overloads obtain an instance
 * from ViewDataBinding and cast it to this type, and the overloads without a component argument
 * delegate with DataBindingUtil.getDefaultComponent() to the deprecated ones that do the work.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.main.R;

/**
 * Binding for R.layout.item_recommend_horizontal. It has no variables, so every field is a plain view reference.
 */
public abstract class ItemRecommendHorizontalBinding extends ViewDataBinding {
    /**
     * Seven ImageView references. Being public and final, they are fixed at construction and read
     * directly by callers.
     */
    public final ImageView ivAvatar;
    public final ImageView ivLiveState;
    public final ImageView ivNobleGrade;
    public final ImageView ivSourceState;
    public final ImageView ivSvipIcon;
    public final ImageView ivVoiceAni;
    public final ImageView ivVoicePlay;
    /**
     * Two RelativeLayout and two LinearLayout containers, also fixed once the constructor has run.
     */
    public final RelativeLayout layoutAvatar;
    public final RelativeLayout layoutRecommendHorizontal;
    public final LinearLayout layoutVoice;
    public final LinearLayout llLiveState;
    /**
     * Seven TextView references, assigned once like the other views.
     */
    public final TextView tvDistance;
    public final TextView tvInfo;
    public final TextView tvLetter;
    public final TextView tvLiveState;
    public final TextView tvName;
    public final TextView tvSign;
    public final TextView tvVoiceTime;

    /**
     * Parameters run in alphabetical order of field name, not in layout order. Many share a type,
     * so passing two ImageView or TextView arguments in swapped positions compiles but wires the
     * wrong views to fields.
     */
    protected ItemRecommendHorizontalBinding(Object obj, View view, int i, ImageView ivAvatar, ImageView ivLiveState, ImageView ivNobleGrade, ImageView ivSourceState, ImageView ivSvipIcon, ImageView ivVoiceAni, ImageView ivVoicePlay, RelativeLayout layoutAvatar, RelativeLayout layoutRecommendHorizontal, LinearLayout layoutVoice, LinearLayout llLiveState, TextView tvDistance, TextView tvInfo, TextView tvLetter, TextView tvLiveState, TextView tvName, TextView tvSign, TextView tvVoiceTime) {
        // obj is the binding component, view is the root, and i is the count of observed local
        // fields that ViewDataBinding keeps. The other Impl classes in this package pass 0 for it.
        super(obj, view, i);
        this.ivAvatar = ivAvatar;
        this.ivLiveState = ivLiveState;
        this.ivNobleGrade = ivNobleGrade;
        this.ivSourceState = ivSourceState;
        this.ivSvipIcon = ivSvipIcon;
        this.ivVoiceAni = ivVoiceAni;
        this.ivVoicePlay = ivVoicePlay;
        this.layoutAvatar = layoutAvatar;
        this.layoutRecommendHorizontal = layoutRecommendHorizontal;
        this.layoutVoice = layoutVoice;
        this.llLiveState = llLiveState;
        this.tvDistance = tvDistance;
        this.tvInfo = tvInfo;
        this.tvLetter = tvLetter;
        this.tvLiveState = tvLiveState;
        this.tvName = tvName;
        this.tvSign = tvSign;
        this.tvVoiceTime = tvVoiceTime;
    }

    public static ItemRecommendHorizontalBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z is the attach-to-parent flag. When it is true the root joins viewGroup; when it is
        // false viewGroup only supplies layout parameters.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecommendHorizontalBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The deprecated overload that does the actual inflation; the other inflate overloads end
        // up here or in the parent-less variant below.
        return (ItemRecommendHorizontalBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_recommend_horizontal, viewGroup, z, obj);
    }

    public static ItemRecommendHorizontalBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecommendHorizontalBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // A null parent and false leave the root neither attached nor given layout parameters from
        // a parent.
        return (ItemRecommendHorizontalBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_recommend_horizontal, null, false, obj);
    }

    public static ItemRecommendHorizontalBinding bind(View view) {
        // Uses the default component, so callers need not supply one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecommendHorizontalBinding bind(View view, Object obj) {
        // The cast assumes that the binding found for R.layout.item_recommend_horizontal is an
        // ItemRecommendHorizontalBinding.
        return (ItemRecommendHorizontalBinding) ViewDataBinding.bind(obj, view, R.layout.item_recommend_horizontal);
    }
}
