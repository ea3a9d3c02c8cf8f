/*
 * Gives typed access to the views of item_trend, a post row with an avatar and decorations, a
 * name, topic and content texts, a video frame with a cover, a picture list, an address, a time
 * and like, comment and share counters. Callers obtain an instance through inflate or bind, which
 * hand off to ViewDataBinding and end in ItemTrendBindingImpl. That class passes the views it
 * found into this constructor in parameter order. The layout declares no variables, so these 21
 * final view fields are the whole API; they are set once and never reassigned.
 */
package com.britevan.trend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.trend.R;

/**
 * Binding for R.layout.item_trend.
 */
public abstract class ItemTrendBinding extends ViewDataBinding {
    /**
     * Fields are declared in alphabetical order, not in slot order (layoutDate holds slot 1),
     * which is why the Impl's indices jump around.
     */
    public final ImageView avatarIv;
    public final ImageView coverIv;
    public final ImageView ivNobleAvatarFrame;
    public final ImageView ivNobleGrade;
    public final ImageView ivWealthGradeImg;
    public final LinearLayout layoutAddress;
    public final LinearLayout layoutDate;
    public final LinearLayout layoutSex;
    public final LinearLayout layoutUserName;
    /**
     * layoutVideo is a FrameLayout and rvPictures a RecyclerView. The Impl must cast those slots
     * to exactly these types, or construction throws ClassCastException.
     */
    public final FrameLayout layoutVideo;
    public final TextView nameTv;
    public final RecyclerView rvPictures;
    public final TextView tvAddTime;
    public final TextView tvAddress;
    public final TextView tvComment;
    public final TextView tvContent;
    public final TextView tvDateDay;
    public final TextView tvDateMonth;
    public final TextView tvLike;
    public final TextView tvShare;
    public final TextView tvTopic;

    /**
     * Views are passed by position. This order must match the casts in the Impl class.
     */
    protected ItemTrendBinding(Object obj, View view, int i, ImageView avatarIv, ImageView coverIv, ImageView ivNobleAvatarFrame, ImageView ivNobleGrade, ImageView ivWealthGradeImg, LinearLayout layoutAddress, LinearLayout layoutDate, LinearLayout layoutSex, LinearLayout layoutUserName, FrameLayout layoutVideo, TextView nameTv, RecyclerView rvPictures, TextView tvAddTime, TextView tvAddress, TextView tvComment, TextView tvContent, TextView tvDateDay, TextView tvDateMonth, TextView tvLike, TextView tvShare, TextView tvTopic) {
        // obj is the binding component and i the count of observed local fields, which is 0 for
        // this layout.
        super(obj, view, i);
        this.avatarIv = avatarIv;
        this.coverIv = coverIv;
        this.ivNobleAvatarFrame = ivNobleAvatarFrame;
        this.ivNobleGrade = ivNobleGrade;
        this.ivWealthGradeImg = ivWealthGradeImg;
        this.layoutAddress = layoutAddress;
        this.layoutDate = layoutDate;
        this.layoutSex = layoutSex;
        this.layoutUserName = layoutUserName;
        this.layoutVideo = layoutVideo;
        this.nameTv = nameTv;
        this.rvPictures = rvPictures;
        this.tvAddTime = tvAddTime;
        this.tvAddress = tvAddress;
        this.tvComment = tvComment;
        this.tvContent = tvContent;
        this.tvDateDay = tvDateDay;
        this.tvDateMonth = tvDateMonth;
        this.tvLike = tvLike;
        this.tvShare = tvShare;
        this.tvTopic = tvTopic;
    }

    /**
     * With z true the root is attached to viewGroup; with z false viewGroup only supplies layout
     * params, as a list adapter row usually needs.
     */
    public static ItemTrendBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrendBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast relies on the module mapper building ItemTrendBindingImpl for
        // R.layout.item_trend.
        return (ItemTrendBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_trend, viewGroup, z, obj);
    }

    public static ItemTrendBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrendBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent, the root's layout_ attributes get no params to apply to until a caller
        // adds the view to a container.
        return (ItemTrendBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_trend, null, false, obj);
    }

    /**
     * The view must come from R.layout.item_trend, or the cast fails.
     */
    public static ItemTrendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrendBinding bind(View view, Object obj) {
        // The component comes first here, whereas the inflate overloads take it last.
        return (ItemTrendBinding) ViewDataBinding.bind(obj, view, R.layout.item_trend);
    }
}
