/*
 * Concrete binding for item_conversation_list with no variables or expressions. Its constructor
 * has mapBindings collect fifteen views into an array, passes fourteen of them to the base class
 * in its parameter order, and keeps the root LinearLayout itself before invalidating. The dirty
 * flag read by hasPendingBindings and cleared by executeBindings is guarded by this object's lock.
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
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemConversationListBindingImpl extends ItemConversationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the layout's order of ids, from layoutItemConversation at 1 to
        // tvUnReadCount at 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutItemConversation, 1);
        sViewsWithIds.put(R.id.layoutAvatar, 2);
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.ivNobleAvatarFrame, 4);
        sViewsWithIds.put(R.id.layoutName, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvGroupTag, 7);
        sViewsWithIds.put(R.id.tvFansTag, 8);
        sViewsWithIds.put(R.id.ivFamilyGradeIcon, 9);
        sViewsWithIds.put(R.id.ivNobleMedal, 10);
        sViewsWithIds.put(R.id.ivTop, 11);
        sViewsWithIds.put(R.id.tvTime, 12);
        sViewsWithIds.put(R.id.tvContent, 13);
        sViewsWithIds.put(R.id.tvUnReadCount, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemConversationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 plus fourteen id slots, so the highest index used, 14, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemConversationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast and passed in parameter order, not slot order; for example, tvContent
        // sits in slot 13 yet is the ninth view passed.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[3]
            , (ImageView) bindings[9]
            , (ImageView) bindings[4]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single dirty bit and calling requestRebind schedules
                // executeBindings, which clears the bit again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
