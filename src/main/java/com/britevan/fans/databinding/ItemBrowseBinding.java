/*
 * Typed view holder for one item_browse row: a rounded avatar, an image view for the noble avatar
 * frame, the RelativeLayout root and text views for time, name and a chat label. mViewModel
 * carries the ApiUserBrowse record. ItemBrowseBindingImpl copies the record's avatar, frame and
 * username into the views during each binding pass. The overloads without a component argument use
 * DataBindingUtil's default component and delegate to the deprecated overloads, which inflate
 * item_browse or bind an existing tree.
 */
package com.britevan.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.buscommon.modelvo.ApiUserBrowse;
import com.britevan.fans.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemBrowseBinding extends ViewDataBinding {
    public final RoundedImageView ivAvatar;
    public final ImageView ivNobleAvatarFrame;
    public final RelativeLayout layoutBrowse;
    /**
     * The row's record, null until setViewModel runs; a null record leaves the bound views empty.
     */
    protected ApiUserBrowse mViewModel;
    /**
     * Not filled from the record, so callers set it themselves.
     */
    public final TextView tvLiaoTa;
    public final TextView tvTime;
    public final TextView tvUserName;

    public abstract void setViewModel(ApiUserBrowse apiUserBrowse);

    protected ItemBrowseBinding(Object obj, View view, int i, RoundedImageView ivAvatar, ImageView ivNobleAvatarFrame, RelativeLayout layoutBrowse, TextView tvLiaoTa, TextView tvTime, TextView tvUserName) {
        super(obj, view, i);
        this.ivAvatar = ivAvatar;
        this.ivNobleAvatarFrame = ivNobleAvatarFrame;
        this.layoutBrowse = layoutBrowse;
        this.tvLiaoTa = tvLiaoTa;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
    }

    public ApiUserBrowse getViewModel() {
        return this.mViewModel;
    }

    public static ItemBrowseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBrowseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z decides whether the row is attached to viewGroup; list adapters normally pass false
        // and let the list attach it.
        return (ItemBrowseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_browse, viewGroup, z, obj);
    }

    public static ItemBrowseBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBrowseBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent the row keeps the layout parameters of its own root.
        return (ItemBrowseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_browse, null, false, obj);
    }

    public static ItemBrowseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBrowseBinding bind(View view, Object obj) {
        // Binds an item_browse row that has already been inflated, for example one reused by a
        // list.
        return (ItemBrowseBinding) ViewDataBinding.bind(obj, view, R.layout.item_browse);
    }
}
