/*
 * Concrete binding for item_browse that fills the avatar, noble frame and username views from an
 * ApiUserBrowse. setViewModel stores the record, raises dirty bit 1 and requests a rebind.
 * invalidateAll raises bit 2. executeBindings takes and clears the bits under the lock, then, if
 * either bit is set, reads the record, chooses the frame's visibility and writes all four views
 * together. tvTime and tvLiaoTa are only located and never written here.
 */
package com.britevan.fans.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.britevan.buscommon.modelvo.ApiUserBrowse;
import com.britevan.fans.BR;
import com.britevan.fans.R;
import com.britevan.util.utils.ImageUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemBrowseBindingImpl extends ItemBrowseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        // tvTime and tvLiaoTa are found by id in slots 4 and 5; slots 0 to 3 (root, avatar, frame,
        // username) are found by binding tags.
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.tvLiaoTa, 5);
    }

    public ItemBrowseBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ItemBrowseBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is the avatar, 2 the frame, 0 the root, 5 tvLiaoTa, 4 tvTime and 3 tvUserName, in
        // the order of the base constructor's parameters.
        super(bindingComponent, view, 0, (RoundedImageView) bindings[1], (ImageView) bindings[2], (RelativeLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        // Clears the binding tags on the four tagged views now that they are mapped.
        this.ivAvatar.setTag(null);
        this.ivNobleAvatarFrame.setTag(null);
        this.layoutBrowse.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(view);
        // Leaves bit 2 set, so the first pass fills every bound view even before a record arrives.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means rebind everything; setViewModel raises bit 1, and executeBindings tests
            // both through mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (BR.viewModel != i) {
            return false;
        }
        setViewModel((ApiUserBrowse) obj);
        return true;
    }

    @Override // com.britevan.fans.databinding.ItemBrowseBinding
    public void setViewModel(ApiUserBrowse apiUserBrowse) {
        this.mViewModel = apiUserBrowse;
        synchronized (this) {
            // The bit is raised under the lock, so a pass that is already running either sees it
            // or leaves it for the next pass that requestRebind schedules.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        String avatar;
        String nobleAvatarFrame = null;
        String username;
        int i;
        synchronized (this) {
            // Snapshot and clear together, so a model set during the pass raises a new bit instead
            // of being erased.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ApiUserBrowse apiUserBrowse = this.mViewModel;
        // Mask 3 covers bit 1 (record replaced) and bit 2 (full invalidate); bits 4 and 8 only
        // record which visibility branch ran.
        if ((dirtyFlags & 3) != 0) {
            if (apiUserBrowse != null) {
                // With a null record all three strings stay null, so the row shows no name and an
                // invisible frame.
                nobleAvatarFrame = apiUserBrowse.nobleAvatarFrame;
                avatar = apiUserBrowse.avatar;
                username = apiUserBrowse.username;
            } else {
                avatar = null;
                username = null;
            }
            // Example: a frame of null or "" gives true and i = 4 (View.INVISIBLE); any non-empty
            // value gives i = 0 (View.VISIBLE).
            boolean empty = TextUtils.isEmpty(nobleAvatarFrame);
            if ((dirtyFlags & 3) != 0) {
                // the frame view stays invisible when there is no noble avatar frame
                if (empty) {
                    dirtyFlags |= 8;
                    i = 4;
                } else {
                    i = 0;
                    dirtyFlags |= 4;
                }
            } else {
                i = 0;
            }
        } else {
            username = null;
            i = 0;
            avatar = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // All four views are written together whenever either bit is set, so a record without
            // an avatar passes null to loadImage.
            ImageUtil.loadImage(this.ivAvatar, avatar, 0, 0, false);
            this.ivNobleAvatarFrame.setVisibility(i);
            ImageUtil.loadImage(this.ivNobleAvatarFrame, nobleAvatarFrame, 0, 0, false);
            TextViewBindingAdapter.setText(this.tvUserName, username);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }
}
