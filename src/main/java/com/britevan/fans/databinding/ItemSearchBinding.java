/*
 * Typed view holder for one item_search row: two level image views, a rounded icon, a TableLayout
 * name block, LinearLayouts for the row and the sex indicator, and text views for name, signature
 * and the voice-or-live label. A LiveBean slot holds the row's record; subclasses implement
 * setViewModel, and getViewModel returns what they stored. The overloads without a component
 * argument use DataBindingUtil's default component and delegate to the deprecated overloads, which
 * inflate item_search or bind an existing tree.
 */
package com.britevan.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.buscommon.model.LiveBean;
import com.britevan.fans.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemSearchBinding extends ViewDataBinding {
    public final ImageView anLevel;
    public final RoundedImageView iconImage;
    public final TableLayout layoutName;
    public final LinearLayout layoutSearchItem;
    public final LinearLayout layoutSex;
    public final TextView name;
    /**
     * The row's LiveBean, null until setViewModel stores one.
     */
    protected LiveBean mViewModel;
    public final TextView sign;
    public final ImageView userLevel;
    public final TextView voiceOrLiveIv;

    /**
     * Subclasses store the bean here and decide which views read from it.
     */
    public abstract void setViewModel(LiveBean liveBean);

    protected ItemSearchBinding(Object obj, View view, int i, ImageView anLevel, RoundedImageView iconImage, TableLayout layoutName, LinearLayout layoutSearchItem, LinearLayout layoutSex, TextView name, TextView sign, ImageView userLevel, TextView voiceOrLiveIv) {
        super(obj, view, i);
        this.anLevel = anLevel;
        this.iconImage = iconImage;
        this.layoutName = layoutName;
        this.layoutSearchItem = layoutSearchItem;
        this.layoutSex = layoutSex;
        this.name = name;
        this.sign = sign;
        this.userLevel = userLevel;
        this.voiceOrLiveIv = voiceOrLiveIv;
    }

    public LiveBean getViewModel() {
        return this.mViewModel;
    }

    public static ItemSearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z decides whether the row is attached to viewGroup at once; adapters normally pass
        // false.
        return (ItemSearchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_search, viewGroup, z, obj);
    }

    public static ItemSearchBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent, so the row stays detached until the caller adds it.
        return (ItemSearchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_search, null, false, obj);
    }

    public static ItemSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchBinding bind(View view, Object obj) {
        // Binds an item_search row that is already inflated and fails if the view tree came from a
        // different layout.
        return (ItemSearchBinding) ViewDataBinding.bind(obj, view, R.layout.item_search);
    }
}
