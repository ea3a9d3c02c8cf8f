/*
 * Builds the concrete guild ranking binding. The static map assigns each view id a slot,
 * mapBindings fills a 37-slot array from the inflated tree, and the private constructor casts the
 * slots into the parent's fields in parameter order. mDirtyFlags, guarded by the instance lock, is
 * set by invalidateAll, cleared by executeBindings and read by hasPendingBindings. With no
 * variables and no observed fields, a binding pass only resets that flag and leaves the views
 * untouched.
 */
package com.britevan.ranking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.ranking.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentRankGuildBindingImpl extends FragmentRankGuildBinding {
    /**
     * No included layouts, so every slot is resolved from this one view tree.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its array slot. The numbers must match the indexes read in the private
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The root, taken from slot 0 and used in the constructor to clear its tag.
     */
    private final FrameLayout mboundView0;
    /**
     * Nonzero means a rebind is pending.
     */
    private long mDirtyFlags;

    static {
        // Views with only an id take slots 1 to 36; slot 0 is the root, so mapBindings is given 37.
        sViewsWithIds.put(R.id.smart_Profit, 1);
        sViewsWithIds.put(R.id.layoutType0, 2);
        sViewsWithIds.put(R.id.tvType0, 3);
        sViewsWithIds.put(R.id.viewIndicator0, 4);
        sViewsWithIds.put(R.id.layoutType1, 5);
        sViewsWithIds.put(R.id.tvType1, 6);
        sViewsWithIds.put(R.id.viewIndicator1, 7);
        sViewsWithIds.put(R.id.layoutType2, 8);
        sViewsWithIds.put(R.id.tvType2, 9);
        sViewsWithIds.put(R.id.viewIndicator2, 10);
        sViewsWithIds.put(R.id.layoutType3, 11);
        sViewsWithIds.put(R.id.tvType3, 12);
        sViewsWithIds.put(R.id.viewIndicator3, 13);
        sViewsWithIds.put(R.id.layoutRank2, 14);
        sViewsWithIds.put(R.id.ivAvatar2, 15);
        sViewsWithIds.put(R.id.ivWrap2, 16);
        sViewsWithIds.put(R.id.tvName2, 17);
        sViewsWithIds.put(R.id.layoutVotes2, 18);
        sViewsWithIds.put(R.id.ivCoin2, 19);
        sViewsWithIds.put(R.id.tvVotes2, 20);
        sViewsWithIds.put(R.id.layoutRank1, 21);
        sViewsWithIds.put(R.id.ivAvatar1, 22);
        sViewsWithIds.put(R.id.ivWrap1, 23);
        sViewsWithIds.put(R.id.tvName1, 24);
        sViewsWithIds.put(R.id.layoutVotes1, 25);
        sViewsWithIds.put(R.id.ivCoin1, 26);
        sViewsWithIds.put(R.id.tvVotes1, 27);
        sViewsWithIds.put(R.id.layoutRank3, 28);
        sViewsWithIds.put(R.id.ivAvatar3, 29);
        sViewsWithIds.put(R.id.ivWrap3, 30);
        sViewsWithIds.put(R.id.tvName3, 31);
        sViewsWithIds.put(R.id.layoutVotes3, 32);
        sViewsWithIds.put(R.id.ivCoin3, 33);
        sViewsWithIds.put(R.id.tvVotes3, 34);
        sViewsWithIds.put(R.id.tvNone, 35);
        sViewsWithIds.put(R.id.recy_Profit, 36);
    }

    public FragmentRankGuildBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 37, sIncludes, sViewsWithIds));
    }

    private FragmentRankGuildBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // R.id.ivAvatar1 was mapped to 22, so bindings[22] is the first view argument and becomes
        // ivAvatar1. bindings[15] (ivAvatar2) follows it even though its slot is lower. A slot
        // left empty by mapBindings gives a null field.
        super(bindingComponent, view, 0, (RoundedImageView) bindings[22], (RoundedImageView) bindings[15], (RoundedImageView) bindings[29], (ImageView) bindings[26], (ImageView) bindings[19], (ImageView) bindings[33], (ImageView) bindings[23], (ImageView) bindings[16], (ImageView) bindings[30], (RelativeLayout) bindings[21], (RelativeLayout) bindings[14], (RelativeLayout) bindings[28], (LinearLayout) bindings[2], (LinearLayout) bindings[5], (LinearLayout) bindings[8], (LinearLayout) bindings[11], (LinearLayout) bindings[25], (LinearLayout) bindings[18], (LinearLayout) bindings[32], (RecyclerView) bindings[36], (SmartRefreshLayout) bindings[1], (TextView) bindings[24], (TextView) bindings[17], (TextView) bindings[31], (TextView) bindings[35], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[27], (TextView) bindings[20], (TextView) bindings[34], (View) bindings[4], (View) bindings[7], (View) bindings[10], (View) bindings[13]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // All bits here, then replaced with 1 by invalidateAll below.
        this.mDirtyFlags = -1;
        // Layout and binding tags only serve the lookup in mapBindings; they are cleared here.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, since 1 is the only flag value used.
            this.mDirtyFlags = 1;
        }
        // Outside the lock. The rebind is scheduled, not run here.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings zeroes the flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // No variable field exists, so obj is dropped while the id is still reported as accepted.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing happen under one lock, so a concurrent invalidateAll is either
        // included in this pass or kept for the next.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i1) {
        // No observable fields were registered, so nothing here can trigger a rebind.
        return false;
    }
}
