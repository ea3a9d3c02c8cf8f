/*
 * Concrete binding for item_conversation_top with no variables or expressions. The constructor
 * asks mapBindings for a twenty-slot array, hands nineteen views to the base class in its
 * parameter order, keeps the root LinearLayout, and then invalidates. A rebind does nothing beyond
 * clearing mDirtyFlags, which every method here reads or writes under this object's lock.
 */
package com.britevan.imjmessage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.imjmessage.R;

public class ItemConversationTopBindingImpl extends ItemConversationTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the layout's order of ids, so rlTalk takes 1 and tvSquareTotalNumber
        // takes 19, with 0 left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTalk, 1);
        sViewsWithIds.put(R.id.rlCustomerOnline, 2);
        sViewsWithIds.put(R.id.rlComment, 3);
        sViewsWithIds.put(R.id.commentTv, 4);
        sViewsWithIds.put(R.id.commentView, 5);
        sViewsWithIds.put(R.id.rlSystem, 6);
        sViewsWithIds.put(R.id.noticeTv, 7);
        sViewsWithIds.put(R.id.noticeView, 8);
        sViewsWithIds.put(R.id.rlAuthority, 9);
        sViewsWithIds.put(R.id.msgTv, 10);
        sViewsWithIds.put(R.id.msgView, 11);
        sViewsWithIds.put(R.id.rlComplaint, 12);
        sViewsWithIds.put(R.id.layoutChatFamily, 13);
        sViewsWithIds.put(R.id.layoutChatFamilyLogo, 14);
        sViewsWithIds.put(R.id.ivChatFamilyRight, 15);
        sViewsWithIds.put(R.id.layoutChatSquare, 16);
        sViewsWithIds.put(R.id.layoutChatSquareLogo, 17);
        sViewsWithIds.put(R.id.ivChatSquareRight, 18);
        sViewsWithIds.put(R.id.tvSquareTotalNumber, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemConversationTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0 plus nineteen id slots, so the highest index used, 19, is in
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemConversationTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts place slots by parameter order rather than slot order; for example, rlTalk from
        // slot 1 is the eighteenth view passed, and commentTv from slot 4 is the first.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[15]
            , (ImageView) bindings[18]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[19]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the rebind it schedules runs only on a binding whose fields are all
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares this object's lock with invalidateAll and executeBindings, so a flag written on
        // one thread is seen correctly when read on another.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so any id is reported as set and nothing is
            // stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flag makes hasPendingBindings
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
