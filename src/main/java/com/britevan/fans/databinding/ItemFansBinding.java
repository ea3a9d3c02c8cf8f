/*
 * Typed view holder for one item_fans row: a rounded avatar, two image views, the RelativeLayout
 * root, a LinearLayout of actions and text views for live status, name and signature. The layout
 * declares no variables, so nothing fills these views automatically and callers set their contents
 * through the public fields. The overloads without a component argument use DataBindingUtil's
 * default component and delegate to the deprecated overloads, which inflate item_fans or bind an
 * existing view tree.
 */
package com.britevan.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.fans.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemFansBinding extends ViewDataBinding {
    public final RoundedImageView ivAvatar;
    public final ImageView ivMore;
    public final ImageView ivTop;
    public final RelativeLayout layoutItemFans;
    /**
     * Container for the row's action views, exposed so callers can show it, hide it or handle
     * clicks on it.
     */
    public final LinearLayout layoutOperate;
    public final TextView tvLive;
    public final TextView tvName;
    public final TextView tvSign;

    protected ItemFansBinding(Object obj, View view, int i, RoundedImageView ivAvatar, ImageView ivMore, ImageView ivTop, RelativeLayout layoutItemFans, LinearLayout layoutOperate, TextView tvLive, TextView tvName, TextView tvSign) {
        super(obj, view, i);
        this.ivAvatar = ivAvatar;
        this.ivMore = ivMore;
        this.ivTop = ivTop;
        this.layoutItemFans = layoutItemFans;
        this.layoutOperate = layoutOperate;
        this.tvLive = tvLive;
        this.tvName = tvName;
        this.tvSign = tvSign;
    }

    public static ItemFansBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFansBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z decides whether the row joins viewGroup immediately; list adapters normally pass
        // false.
        return (ItemFansBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_fans, viewGroup, z, obj);
    }

    public static ItemFansBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFansBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent, so the root's layout parameters are not resolved against a
        // container.
        return (ItemFansBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_fans, null, false, obj);
    }

    public static ItemFansBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFansBinding bind(View view, Object obj) {
        // Wraps a row view that is already inflated, such as a recycled list item, without
        // inflating again.
        return (ItemFansBinding) ViewDataBinding.bind(obj, view, R.layout.item_fans);
    }
}
