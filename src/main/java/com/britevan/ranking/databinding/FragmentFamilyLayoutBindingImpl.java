/*
 * Concrete binding for fragment_family_layout. A static table gives each view id a slot number;
 * the public constructor has mapBindings walk the root view and fill a 34-slot array according to
 * that table. The private constructor then casts each slot into the matching field of
 * FragmentFamilyLayoutBinding. The binding has no variables and no observed fields, so its dirty
 * flag only records that a rebind was requested, and executeBindings just clears that flag.
 */
package com.britevan.ranking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.ranking.R;

public class FragmentFamilyLayoutBindingImpl extends FragmentFamilyLayoutBinding  {

    /**
     * null tells mapBindings that the layout has no included layouts needing bindings of their
     * own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, using slots 1 to 33; slot 0 is left for
     * the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smart_Profit, 1);
        sViewsWithIds.put(R.id.layoutRank1, 2);
        sViewsWithIds.put(R.id.ivWrap1, 3);
        sViewsWithIds.put(R.id.ivAvatar1, 4);
        sViewsWithIds.put(R.id.tvName1, 5);
        sViewsWithIds.put(R.id.layoutVotes1, 6);
        sViewsWithIds.put(R.id.tvVotes1, 7);
        sViewsWithIds.put(R.id.layoutRank2, 8);
        sViewsWithIds.put(R.id.ivWrap2, 9);
        sViewsWithIds.put(R.id.ivAvatar2, 10);
        sViewsWithIds.put(R.id.tvName2, 11);
        sViewsWithIds.put(R.id.layoutVotes2, 12);
        sViewsWithIds.put(R.id.tvVotes2, 13);
        sViewsWithIds.put(R.id.layoutRank3, 14);
        sViewsWithIds.put(R.id.ivWrap3, 15);
        sViewsWithIds.put(R.id.ivAvatar3, 16);
        sViewsWithIds.put(R.id.tvName3, 17);
        sViewsWithIds.put(R.id.layoutVotes3, 18);
        sViewsWithIds.put(R.id.tvVotes3, 19);
        sViewsWithIds.put(R.id.layoutType0, 20);
        sViewsWithIds.put(R.id.tvType0, 21);
        sViewsWithIds.put(R.id.viewIndicator0, 22);
        sViewsWithIds.put(R.id.layoutType1, 23);
        sViewsWithIds.put(R.id.tvType1, 24);
        sViewsWithIds.put(R.id.viewIndicator1, 25);
        sViewsWithIds.put(R.id.layoutType2, 26);
        sViewsWithIds.put(R.id.tvType2, 27);
        sViewsWithIds.put(R.id.viewIndicator2, 28);
        sViewsWithIds.put(R.id.layoutType3, 29);
        sViewsWithIds.put(R.id.tvType3, 30);
        sViewsWithIds.put(R.id.viewIndicator3, 31);
        sViewsWithIds.put(R.id.recy_Profit, 32);
        sViewsWithIds.put(R.id.tvNone, 33);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentFamilyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the 33 table entries plus the root at slot 0; adding an id to the layout requires
        // raising this count and adding a table entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentFamilyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot that its id was given in the table, for example ivAvatar1 is
        // bindings[4] because R.id.ivAvatar1 maps to 4 and tvNone is bindings[33]; the 0 is the
        // local field count, as no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[31]
            );
        // Slot 0 holds the root, which this binding casts to FrameLayout; its tag is cleared
        // before setRootTag records this binding on the root, so the binding can later be found
        // from that view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that one rebind pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding sets, since no variable needs a bit of its
                // own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending from invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, since this binding has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed under the same lock that invalidateAll uses, so a request
        // arriving at the same moment is either cleared here or survives for the next pass; no
        // view updates follow.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
