/*
 * Declares the video view, thumbnail, voice and video icons and coin labels of the many-people
 * video item, together with its pay-call bean. Static helpers inflate or bind the layout. Each
 * overload without a component passes DataBindingUtil's default component to its deprecated twin,
 * which calls ViewDataBinding and casts the result. The concrete subclass fills the views through
 * the protected constructor and implements setBean.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.libuser.model.ApiCfgPayCallOneVsOne;
import com.britevan.main.R;

/**
 * Binding for R.layout.item_video_many_people. It keeps the ApiCfgPayCallOneVsOne in mBean, which subclasses set through setBean.
 */
public abstract class ItemVideoManyPeopleBinding extends ViewDataBinding {
    public final ImageView ivThumb;
    public final ImageView ivVideo;
    public final ImageView ivVoice;
    public final TextView tvVideoCoin;
    public final TextView tvVoiceCoin;
    public final VideoView videoView;
    protected ApiCfgPayCallOneVsOne mBean;

    public abstract void setBean(ApiCfgPayCallOneVsOne bean);

    /**
     * The int goes to ViewDataBinding as the count of observable fields; all six views arrive
     * already cast by the subclass.
     */
    protected ItemVideoManyPeopleBinding(Object obj, View view, int i, ImageView ivThumb, ImageView ivVideo, ImageView ivVoice, TextView tvVideoCoin, TextView tvVoiceCoin, VideoView videoView) {
        super(obj, view, i);
        this.ivThumb = ivThumb;
        this.ivVideo = ivVideo;
        this.ivVoice = ivVoice;
        this.tvVideoCoin = tvVideoCoin;
        this.tvVoiceCoin = tvVoiceCoin;
        this.videoView = videoView;
    }

    /**
     * Returns the bean last stored by setBean in the subclass.
     */
    public ApiCfgPayCallOneVsOne getBean() {
        return this.mBean;
    }

    /**
     * z attaches the inflated root to viewGroup when true.
     */
    public static ItemVideoManyPeopleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVideoManyPeopleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemVideoManyPeopleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_video_many_people, viewGroup, z, obj);
    }

    public static ItemVideoManyPeopleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVideoManyPeopleBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent, the root's layout params are not resolved against a container.
        return (ItemVideoManyPeopleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_video_many_people, null, false, obj);
    }

    /**
     * Binds a view that has already been inflated, using the default component.
     */
    public static ItemVideoManyPeopleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVideoManyPeopleBinding bind(View view, Object obj) {
        // The view is expected to be the root of item_video_many_people, and the result is cast to
        // this type.
        return (ItemVideoManyPeopleBinding) ViewDataBinding.bind(obj, view, R.layout.item_video_many_people);
    }
}
