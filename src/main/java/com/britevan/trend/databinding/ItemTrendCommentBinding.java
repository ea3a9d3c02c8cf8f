/*
 * Gives typed access to item_trend_comment, a comment row with an avatar, a name and a comment
 * text inside a LinearLayout, plus one variable, viewModel, of type ApiUsersVideoComments. Callers
 * obtain an instance through inflate or bind, which resolve to ItemTrendCommentBindingImpl through
 * the module mapper. That subclass implements setViewModel, stores the value in mViewModel and
 * schedules a rebind, and getViewModel here reads the value back.
 */
package com.britevan.trend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.buscommon.modelvo.ApiUsersVideoComments;
import com.britevan.trend.R;

/**
 * Binding for R.layout.item_trend_comment.
 */
public abstract class ItemTrendCommentBinding extends ViewDataBinding {
    public final ImageView ivAvatar;
    /**
     * This is the layout's root view itself; the Impl passes slot 0 here.
     */
    public final LinearLayout layoutComment;
    public final TextView tvComment;
    public final TextView tvName;
    /**
     * Written only by the subclass's setViewModel; it stays null until that method is called.
     */
    protected ApiUsersVideoComments mViewModel;

    /**
     * Views are passed by position. This order must match the casts in the Impl class.
     */
    protected ItemTrendCommentBinding(Object obj, View view, int i, ImageView ivAvatar, LinearLayout layoutComment, TextView tvComment, TextView tvName) {
        super(obj, view, i);
        this.ivAvatar = ivAvatar;
        this.layoutComment = layoutComment;
        this.tvComment = tvComment;
        this.tvName = tvName;
    }

    /**
     * The Impl implements this and also reaches it from setVariable when the id is BR.viewModel.
     */
    public abstract void setViewModel(ApiUsersVideoComments viewModel);

    /**
     * Returns the last value passed to setViewModel, or null if none has been set yet.
     */
    public ApiUsersVideoComments getViewModel() {
        return this.mViewModel;
    }

    public static ItemTrendCommentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrendCommentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast holds only because the mapper builds ItemTrendCommentBindingImpl for this
        // layout id.
        return (ItemTrendCommentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_trend_comment, viewGroup, z, obj);
    }

    public static ItemTrendCommentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrendCommentBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With no parent, the root's layout_ attributes get no params until a caller adds the view
        // to a container.
        return (ItemTrendCommentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_trend_comment, null, false, obj);
    }

    /**
     * The view must come from R.layout.item_trend_comment, or the cast fails.
     */
    public static ItemTrendCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrendCommentBinding bind(View view, Object obj) {
        // The component comes first here, whereas the inflate overloads take it last.
        return (ItemTrendCommentBinding) ViewDataBinding.bind(obj, view, R.layout.item_trend_comment);
    }
}
