/*
 * Implements the gift contribution row binding. Four views reached through binding tags (slots 1
 * to 4) show the view model's sort, avatar, username and delta, while three id views (slots 5 to
 * 7) are only exposed to callers. setViewModel stores the RanksDto, sets dirty bit 1 and requests
 * a rebind, and invalidateAll sets bit 2. executeBindings clears both bits and rewrites all four
 * views when either was set.
 */
package com.britevan.ranking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.britevan.libuser.model.RanksDto;
import com.britevan.ranking.BR;
import com.britevan.ranking.R;
import com.britevan.util.utils.ImageUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class GiftcontributionItmeBindingImpl extends GiftcontributionItmeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final RoundedImageView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    /**
     * Bit value 1 means the view model changed and 2 means a full invalidation; both lead to the
     * same rewrite in executeBindings.
     */
    private long mDirtyFlags;

    static {
        // Views with only an id take slots 5 to 7; slot 0 is the root, so mapBindings is given 8.
        sViewsWithIds.put(R.id.layoutListItemBg, 5);
        sViewsWithIds.put(R.id.ivCoin, 6);
        sViewsWithIds.put(R.id.viewItemDivider, 7);
    }

    public GiftcontributionItmeBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private GiftcontributionItmeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Only slots 5 to 7 go to the parent's fields. Slots 1 to 4 stay in this class as the
        // targets of the binding pass.
        super(bindingComponent, view, 0, (ImageView) bindings[6], (LinearLayout) bindings[5], (View) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView2 = (RoundedImageView) bindings[2];
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView4 = (TextView) bindings[4];
        this.mDirtyFlags = -1;
        // Layout and binding tags only serve the lookup in mapBindings; they are cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 rather than bit 1, but it still passes the mask of 3 in executeBindings,
            // so all four views are rewritten even when the view model is unchanged.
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
        // Any other id returns false and is ignored. A value of the wrong type for this id throws
        // ClassCastException at the cast.
        if (BR.viewModel == i) {
            setViewModel((RanksDto) obj);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(RanksDto viewModel) {
        // Assigned before the flag is raised, so the scheduled pass reads the new value.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Informs property-change listeners on this binding that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Mask 3 covers both bits. After setViewModel on a clean binding the flags are 1 (1 & 3 =
        // 1), and after invalidateAll they are 2 (2 & 3 = 2), so either case runs the writes
        // below.
        if ((dirtyFlags & 3) != 0) {
            // A null view model is allowed: every text is set to null and ImageUtil.loadImage
            // receives a null avatar.
            RanksDto rank = this.mViewModel;
            // sort is turned into text with String.valueOf, so a sort of 3 shows as "3".
            TextViewBindingAdapter.setText(this.mboundView1, rank != null ? String.valueOf(rank.sort) : null);
            ImageUtil.loadImage(this.mboundView2, rank != null ? rank.avatar : null, 0, 0, true);
            TextViewBindingAdapter.setText(this.mboundView3, rank != null ? rank.username : null);
            // Cast to long before String.valueOf, so the text never has a decimal part; if delta
            // holds 12.9 it shows as 12.
            TextViewBindingAdapter.setText(this.mboundView4, rank != null ? String.valueOf((long) rank.delta) : null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i1) {
        // No observable fields are registered. Changes made inside the RanksDto after setViewModel
        // therefore show only on the next rebind.
        return false;
    }
}
