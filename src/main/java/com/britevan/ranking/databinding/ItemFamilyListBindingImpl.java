/*
 * Concrete binding for the guild list row. Because the id table is empty, mapBindings fills all
 * four slots from binding tags: the root, a rounded avatar and two text views. setViewModel stores
 * a GuildListVO, sets dirty bit 1 and requests a rebind, and invalidateAll sets bit 2.
 * executeBindings copies and clears the flags under the lock. When either bit is set, it loads the
 * guild avatar into the image and writes the guild name and total votes as text. With a null view
 * model, null is passed to all three views.
 */
package com.britevan.ranking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.britevan.buscommon.modelvo.GuildListVO;
import com.britevan.ranking.BR;
import com.britevan.ranking.R;
import com.britevan.util.utils.ImageUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemFamilyListBindingImpl extends ItemFamilyListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Left empty because every view this class binds is found by its binding tag rather than by an
     * id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    private final RoundedImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    /**
     * Bit 1 means the view model changed and bit 2 means a full invalidate; guarded by
     * synchronized(this).
     */
    private long mDirtyFlags;

    static {
    }

    public ItemFamilyListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 4 slots: the root plus the three bound views at 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ItemFamilyListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView1 = (RoundedImageView) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView3 = (TextView) bindings[3];
        // -1 sets every bit, but invalidateAll below replaces it with 2.
        this.mDirtyFlags = -1;
        // Layout and binding tags only serve the lookup in mapBindings; they are cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: any earlier pending bits are replaced by the full-invalidate
            // bit.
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
        // Returns true only for the viewModel id; a value of another type throws
        // ClassCastException.
        if (BR.viewModel == i) {
            setViewModel((GuildListVO) obj);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(GuildListVO viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copies and clears in one locked step, so a set during binding is kept for the next
            // pass.
            this.mDirtyFlags = 0;
        }
        // Mask 3 covers both bits. After invalidateAll the flags are 2, and 2 & 3 = 2, so all
        // three views are written. A new view model gives 1 & 3 = 1, with the same effect.
        if ((dirtyFlags & 3) != 0) {
            // Read once into a local so every view in this pass gets values from the same object.
            GuildListVO guild = this.mViewModel;
            ImageUtil.loadImage(this.mboundView1, guild != null ? guild.guildAvatar : null, 0, 0, true);
            TextViewBindingAdapter.setText(this.mboundView2, guild != null ? guild.guildName : null);
            // The long cast means the text has no decimal part: a total of 1234 shows as "1234".
            TextViewBindingAdapter.setText(this.mboundView3, guild != null ? String.valueOf((long) guild.guildTotalVotes) : null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i1) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }
}
