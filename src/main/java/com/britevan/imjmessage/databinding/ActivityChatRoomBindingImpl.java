/*
 * Concrete binding for the chat room layout. A static table gives each view id a slot, and
 * mapBindings walks the root view to fill a 37-element array. The constructor casts slots 1 to 36
 * into the superclass fields and keeps slot 0 as the root FrameLayout. The layout has no variables
 * or observed fields, so mDirtyFlags, shared under the instance lock, only carries one bit.
 * invalidateAll sets that bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.britevan.imjmessage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.britevan.imjmessage.R;

/**
 * Only the constructor taking a component and a root is public; the private one receives the
 * already mapped array.
 */
public class ActivityChatRoomBindingImpl extends ActivityChatRoomBinding {

    /**
     * The layout includes no other layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so ids start at 1.
        sViewsWithIds = new SparseIntArray();
        // Each slot number here is the index read back in the private constructor. For example,
        // etInput goes in slot 1 and is read as bindings[1] cast to EditText. Changing a number on
        // one side only would cast the wrong view.
        sViewsWithIds.put(R.id.etInput, 1);
        sViewsWithIds.put(R.id.ivAudioRecord, 2);
        sViewsWithIds.put(R.id.ivCallVideo, 3);
        sViewsWithIds.put(R.id.ivCallVoice, 4);
        sViewsWithIds.put(R.id.ivChatTop, 5);
        sViewsWithIds.put(R.id.ivContactWx, 6);
        sViewsWithIds.put(R.id.ivContributionFirstAvatar, 7);
        sViewsWithIds.put(R.id.ivFace, 8);
        sViewsWithIds.put(R.id.ivGift, 9);
        sViewsWithIds.put(R.id.ivHot, 10);
        sViewsWithIds.put(R.id.ivMore, 11);
        sViewsWithIds.put(R.id.ivPicture1, 12);
        sViewsWithIds.put(R.id.ivPicture2, 13);
        sViewsWithIds.put(R.id.ivRedEnvelope, 14);
        sViewsWithIds.put(R.id.ivTopAvatar, 15);
        sViewsWithIds.put(R.id.ivTopGrade, 16);
        sViewsWithIds.put(R.id.ivTopNobleAvatarFrame, 17);
        sViewsWithIds.put(R.id.layoutChatRoot, 18);
        sViewsWithIds.put(R.id.layoutChatTop, 19);
        sViewsWithIds.put(R.id.layoutRank, 20);
        sViewsWithIds.put(R.id.layoutTips, 21);
        sViewsWithIds.put(R.id.layoutTopSex, 22);
        sViewsWithIds.put(R.id.layoutUser, 23);
        sViewsWithIds.put(R.id.refreshChatMsg, 24);
        sViewsWithIds.put(R.id.rvChatMsg, 25);
        sViewsWithIds.put(R.id.rvCommonWords, 26);
        sViewsWithIds.put(R.id.tvCity, 27);
        sViewsWithIds.put(R.id.tvFollow, 28);
        sViewsWithIds.put(R.id.tvStory, 29);
        sViewsWithIds.put(R.id.tvTips, 30);
        sViewsWithIds.put(R.id.tvTipsClose, 31);
        sViewsWithIds.put(R.id.tvTitleName, 32);
        sViewsWithIds.put(R.id.tvTopContent, 33);
        sViewsWithIds.put(R.id.tvTopName, 34);
        sViewsWithIds.put(R.id.tvTopTime, 35);
        sViewsWithIds.put(R.id.viewWishList, 36);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityChatRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots cover the root at slot 0 plus the 36 ids above. A smaller count would leave the
        // highest slots with no room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityChatRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is consistent with onFieldChange
        // never reporting a change.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (FrameLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[23]
            , (SmartRefreshLayout) bindings[24]
            , (RecyclerView) bindings[25]
            , (RecyclerView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (LinearLayout) bindings[36]
            );
        // The root's tag is cleared, and setRootTag then attaches this binding to the root view.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding is marked dirty at once, so the first pending rebind runs executeBindings
        // and clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock, the same lock that hasPendingBindings and
        // executeBindings use to read and clear it.
        synchronized(this) {
                // 0x1L is the single bit in use, since the layout has no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones initial value before
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing here ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all that is done: no view carries a binding expression to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
