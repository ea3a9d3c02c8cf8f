/*
 * Concrete binding for item_trend_comment. The root LinearLayout is also the public layoutComment
 * field, so, unlike the other Impls, no separate root field is kept. mDirtyFlags uses two bits: 1
 * for a changed viewModel and 2 for a full invalidate. setVariable sends BR.viewModel to
 * setViewModel, which stores the value, sets bit 1, notifies property listeners and requests a
 * rebind. executeBindings then clears the flags without writing any view.
 */
package com.britevan.trend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.buscommon.modelvo.ApiUsersVideoComments;
import com.britevan.trend.BR;
import com.britevan.trend.R;

public class ItemTrendCommentBindingImpl extends ItemTrendCommentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means viewModel changed and bit 2 means invalidateAll was called; 0 means nothing is
     * pending.
     */
    private long mDirtyFlags;

    static {
        // Views with only an id take slots 1 to 3; slot 0 is the root, so mapBindings is given 4.
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvComment, 3);
    }

    public ItemTrendCommentBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ItemTrendCommentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0, the root, becomes layoutComment; slots 1 to 3 come from the table above.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        // Layout and binding tags only serve the lookup in mapBindings; they are cleared here.
        this.layoutComment.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, which is separate from the viewModel bit 1 that setViewModel ORs
            // in.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Example: setVariable(1, comment) calls setViewModel and returns true, while
        // setVariable(0, x) returns false. A non-null obj of another type throws
        // ClassCastException at the cast.
        if (BR.viewModel == i) {
            setViewModel((ApiUsersVideoComments) obj);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ApiUsersVideoComments viewModel) {
        // The field is written before the flag is set, so a rebind triggered by the flag sees the
        // new value.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells callbacks registered on this binding that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clears both bits at once; hasPendingBindings is false afterwards.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i1) {
        // No field is observed, so nothing here triggers a rebind.
        return false;
    }
}
