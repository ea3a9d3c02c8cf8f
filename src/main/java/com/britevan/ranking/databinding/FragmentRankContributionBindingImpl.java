/*
 * Builds the concrete contribution ranking binding in three steps. A static map ties each view id
 * to an array slot. mapBindings walks the inflated tree and fills a 50-slot array. The private
 * constructor then casts those slots into the parent's fields in parameter order. Pending-rebind
 * state lives in mDirtyFlags under the instance lock: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports it. There are no variables and
 * no observed fields, so a binding pass writes nothing to the views and its only effect is
 * resetting the flag.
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

public class FragmentRankContributionBindingImpl extends FragmentRankContributionBinding {
    /**
     * No included layouts, so mapBindings resolves every slot from this one view tree.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keyed by view id, with the array slot as the value. Each slot number here must agree with
     * the index read for that view in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The root view, taken from slot 0 and used in the constructor to clear its tag.
     */
    private final FrameLayout mboundView0;
    /**
     * Nonzero means a rebind is pending. After construction it holds 1 until executeBindings
     * zeroes it.
     */
    private long mDirtyFlags;

    static {
        // Views with only an id take slots 1 to 49; slot 0 is the root, so mapBindings is given 50.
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
        sViewsWithIds.put(R.id.ivNobleMedal2, 18);
        sViewsWithIds.put(R.id.layoutVotes2, 19);
        sViewsWithIds.put(R.id.ivCoin2, 20);
        sViewsWithIds.put(R.id.tvVotes2, 21);
        sViewsWithIds.put(R.id.layoutRank1, 22);
        sViewsWithIds.put(R.id.ivAvatar1, 23);
        sViewsWithIds.put(R.id.ivWrap1, 24);
        sViewsWithIds.put(R.id.tvName1, 25);
        sViewsWithIds.put(R.id.ivNobleMedal1, 26);
        sViewsWithIds.put(R.id.layoutVotes1, 27);
        sViewsWithIds.put(R.id.ivCoin1, 28);
        sViewsWithIds.put(R.id.tvVotes1, 29);
        sViewsWithIds.put(R.id.layoutRank3, 30);
        sViewsWithIds.put(R.id.ivAvatar3, 31);
        sViewsWithIds.put(R.id.ivWrap3, 32);
        sViewsWithIds.put(R.id.tvName3, 33);
        sViewsWithIds.put(R.id.ivNobleMedal3, 34);
        sViewsWithIds.put(R.id.layoutVotes3, 35);
        sViewsWithIds.put(R.id.ivCoin3, 36);
        sViewsWithIds.put(R.id.tvVotes3, 37);
        sViewsWithIds.put(R.id.tvNone, 38);
        sViewsWithIds.put(R.id.recy_Profit, 39);
        sViewsWithIds.put(R.id.layoutSort, 40);
        sViewsWithIds.put(R.id.ivSort, 41);
        sViewsWithIds.put(R.id.tvSort, 42);
        sViewsWithIds.put(R.id.ivAvatar, 43);
        sViewsWithIds.put(R.id.tvUserName, 44);
        sViewsWithIds.put(R.id.layoutSex, 45);
        sViewsWithIds.put(R.id.ivWealthGradeImg, 46);
        sViewsWithIds.put(R.id.ivNobleGrade, 47);
        sViewsWithIds.put(R.id.ivCoin4, 48);
        sViewsWithIds.put(R.id.tvDelta, 49);
    }

    /**
     * Used with a bare root view: the lookup array is built first and then handed to the private
     * constructor.
     */
    public FragmentRankContributionBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 50, sIncludes, sViewsWithIds));
    }

    private FragmentRankContributionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Example: R.id.smart_Profit was put at slot 1, so bindings[1] is cast to
        // SmartRefreshLayout and ends up in smartProfit. bindings[43] is the first view argument
        // and becomes ivAvatar. An unfilled slot yields a null field rather than an exception,
        // since casting null succeeds.
        super(bindingComponent, view, 0, (RoundedImageView) bindings[43], (RoundedImageView) bindings[23], (RoundedImageView) bindings[15], (RoundedImageView) bindings[31], (ImageView) bindings[28], (ImageView) bindings[20], (ImageView) bindings[36], (ImageView) bindings[48], (ImageView) bindings[47], (ImageView) bindings[26], (ImageView) bindings[18], (ImageView) bindings[34], (ImageView) bindings[41], (ImageView) bindings[46], (ImageView) bindings[24], (ImageView) bindings[16], (ImageView) bindings[32], (RelativeLayout) bindings[22], (RelativeLayout) bindings[14], (RelativeLayout) bindings[30], (LinearLayout) bindings[45], (LinearLayout) bindings[40], (LinearLayout) bindings[2], (LinearLayout) bindings[5], (LinearLayout) bindings[8], (LinearLayout) bindings[11], (LinearLayout) bindings[27], (LinearLayout) bindings[19], (LinearLayout) bindings[35], (RecyclerView) bindings[39], (SmartRefreshLayout) bindings[1], (TextView) bindings[49], (TextView) bindings[25], (TextView) bindings[17], (TextView) bindings[33], (TextView) bindings[38], (TextView) bindings[42], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[44], (TextView) bindings[29], (TextView) bindings[21], (TextView) bindings[37], (View) bindings[4], (View) bindings[7], (View) bindings[10], (View) bindings[13]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Set to all bits here, then replaced with 1 by invalidateAll below.
        this.mDirtyFlags = -1;
        // Layout and binding tags only serve the lookup in mapBindings; they are cleared here.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment rather than an OR, since 1 is the only flag value this binding
            // uses.
            this.mDirtyFlags = 1;
        }
        // Called outside the lock. requestRebind schedules the pass that ends in executeBindings
        // instead of running it inline.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or any invalidateAll until executeBindings has run.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // No variable field exists to hold obj, so the value is dropped, yet every id is reported
        // as accepted.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and zeroes the flags in one locked step, so a concurrent invalidateAll is either
        // seen in this pass or left pending for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i1) {
        // The local field count is 0, so no observed change can require a rebind.
        return false;
    }
}
