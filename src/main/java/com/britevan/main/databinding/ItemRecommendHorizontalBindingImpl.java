/*
 * Links the views of the horizontal recommend item to the fields of ItemRecommendHorizontalBinding
 * and tracks whether a rebind is pending. The static table gives each view ID a slot in the array
 * that mapBindings fills. The private constructor then casts each slot and passes it to the base
 * constructor in that constructor's parameter order. No variables or observable fields are bound,
 * so setVariable and onFieldChange always decline and executeBindings only clears mDirtyFlags.
 */
package com.britevan.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.main.R;

public class ItemRecommendHorizontalBindingImpl extends ItemRecommendHorizontalBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot index for mapBindings. Slot 0 is kept for the root view, so
     * the 17 IDs take slots 1 to 17.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.layoutAvatar, 1);
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.ivSourceState, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.ivNobleGrade, 5);
        sViewsWithIds.put(R.id.ivSvipIcon, 6);
        sViewsWithIds.put(R.id.llLiveState, 7);
        sViewsWithIds.put(R.id.ivLiveState, 8);
        sViewsWithIds.put(R.id.tvLiveState, 9);
        sViewsWithIds.put(R.id.tvInfo, 10);
        sViewsWithIds.put(R.id.tvSign, 11);
        sViewsWithIds.put(R.id.layoutVoice, 12);
        sViewsWithIds.put(R.id.ivVoicePlay, 13);
        sViewsWithIds.put(R.id.ivVoiceAni, 14);
        sViewsWithIds.put(R.id.tvVoiceTime, 15);
        sViewsWithIds.put(R.id.tvDistance, 16);
        sViewsWithIds.put(R.id.tvLetter, 17);
    }

    public ItemRecommendHorizontalBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 18 is the slot count: the root plus the 17 mapped IDs. A new ID would need this number
        // raised, because a slot past 17 does not fit the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private ItemRecommendHorizontalBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order must match the base constructor's parameter order. For example, slot 2
        // (ivAvatar) comes first and slot 0, the root, is passed as the RelativeLayout that
        // becomes layoutRecommendHorizontal.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (ImageView) bindings[8], (ImageView) bindings[5], (ImageView) bindings[3], (ImageView) bindings[6], (ImageView) bindings[14], (ImageView) bindings[13], (RelativeLayout) bindings[1], (RelativeLayout) bindings[0], (LinearLayout) bindings[12], (LinearLayout) bindings[7], (TextView) bindings[16], (TextView) bindings[10], (TextView) bindings[17], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[11], (TextView) bindings[15]);
        // This -1 lasts only until invalidateAll, three lines below, replaces it with 1.
        this.mDirtyFlags = -1;
        // Clears the root's view tag once mapping is done.
        this.layoutRecommendHorizontal.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables; any non-zero value means a rebind
            // is due.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as unknown.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is bound from an expression, so a rebind only clears the pending flags.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observable fields, so a field change never triggers a rebind.
        return false;
    }
}
