/*
 * Concrete binding for the fans-group contribution row, with views split into two groups.
 * mapBindings fills a 9-slot array: slots 1 to 3 hold the avatar and two text views found by their
 * binding tags, and slots 4 to 8 hold id-only views from the static table, which go to the parent
 * constructor. A long of dirty flags records a new bean as 1 and a full invalidate as 2. setBean
 * and invalidateAll set these flags and request a rebind. executeBindings takes and clears the
 * flags under the lock. If either flag is set, it loads bean.avatar into the rounded image, writes
 * username to the first text view and writes delta as integer text to the second. A null bean
 * passes null to all three views.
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

public class ItemFansGroupContributionBindingImpl extends ItemFansGroupContributionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    private final RoundedImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    /**
     * Bit 1 is a new bean and bit 2 is a full invalidate; guarded by synchronized(this).
     */
    private long mDirtyFlags;

    static {
        // Views with only an id take slots 4 to 8; slot 0 is the root, so mapBindings is given 9.
        sViewsWithIds.put(R.id.layoutListItemBg, 4);
        sViewsWithIds.put(R.id.layoutSex, 5);
        sViewsWithIds.put(R.id.ivWealthGradeImg, 6);
        sViewsWithIds.put(R.id.ivNobleGrade, 7);
        sViewsWithIds.put(R.id.ivCoin, 8);
    }

    public ItemFansGroupContributionBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 9 slots: the root at 0, three tagged views at 1 to 3 and five id-only views at 4 to 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private ItemFansGroupContributionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order matches the parent constructor: ivCoin from slot 8, ivNobleGrade 7,
        // ivWealthGradeImg 6, layoutListItemBg 4, layoutSex 5. Changing the table or this order
        // alone mismatches views.
        super(bindingComponent, view, 0, (ImageView) bindings[8], (ImageView) bindings[7], (ImageView) bindings[6], (LinearLayout) bindings[4], (LinearLayout) bindings[5]);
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
        // Stores this binding on the root view so a later bind on the same view reuses it.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so earlier pending bits collapse to the full-invalidate bit.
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
        // Accepts only the bean id; other ids return false so the caller can tell the variable was
        // not taken.
        if (BR.bean == i) {
            setBean((RanksDto) obj);
            return true;
        }
        return false;
    }

    @Override
    public void setBean(RanksDto bean) {
        this.mBean = bean;
        synchronized (this) {
            // Only the flag update is locked; the field write above is not.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copy and clear in one locked step, so a setBean during binding is kept for the next
            // pass.
            this.mDirtyFlags = 0;
        }
        // Mask 3 covers both bits: 2 after invalidateAll or 1 after setBean each give a nonzero
        // result, so all three views are written.
        if ((dirtyFlags & 3) != 0) {
            // Read once into a local so every view in this pass gets values from the same object.
            RanksDto bean = this.mBean;
            ImageUtil.loadImage(this.mboundView1, bean != null ? bean.avatar : null, 0, 0, true);
            TextViewBindingAdapter.setText(this.mboundView2, bean != null ? bean.username : null);
            // The long cast yields integer text with no decimal part: a delta of 250 shows as
            // "250".
            TextViewBindingAdapter.setText(this.mboundView3, bean != null ? String.valueOf((long) bean.delta) : null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i1) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }
}
