/*
 * Concrete binding for activity_home_page. The static table maps each view id to a slot in the
 * array that mapBindings fills while walking the inflated tree, and the private constructor casts
 * those slots into the base-class fields. Slot 0 holds the root RelativeLayout and slots 1 to 71
 * hold the views with ids, for 72 slots in all. The layout declares no variables and no
 * expressions, so the dirty-flag handling only marks and clears state: setVariable stores nothing,
 * onFieldChange ignores every change, and executeBindings just resets mDirtyFlags.
 */
package com.britevan.homepage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.homepage.R;

public class ActivityHomePageBindingImpl extends ActivityHomePageBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are R.id values and values are slots in the bindings array, and a view is captured only
     * if its id appears here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.appBarLayout maps to slot 1, and the private constructor casts
        // bindings[1] to AppBarLayout for the appBarLayout field.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.convenientBanner, 2);
        sViewsWithIds.put(R.id.layoutO2OVoice, 3);
        sViewsWithIds.put(R.id.ivO2OVoice, 4);
        sViewsWithIds.put(R.id.tvO2OVoiceTime, 5);
        sViewsWithIds.put(R.id.layoutStar, 6);
        sViewsWithIds.put(R.id.ivStar0, 7);
        sViewsWithIds.put(R.id.ivStar1, 8);
        sViewsWithIds.put(R.id.ivStar2, 9);
        sViewsWithIds.put(R.id.ivStar3, 10);
        sViewsWithIds.put(R.id.ivStar4, 11);
        sViewsWithIds.put(R.id.layoutName, 12);
        sViewsWithIds.put(R.id.tvName, 13);
        sViewsWithIds.put(R.id.ivSex, 14);
        sViewsWithIds.put(R.id.tvAge, 15);
        sViewsWithIds.put(R.id.layoutGrade2, 16);
        sViewsWithIds.put(R.id.ivRoleAnchor, 17);
        sViewsWithIds.put(R.id.ivGrade2, 18);
        sViewsWithIds.put(R.id.ivNobleGrade2, 19);
        sViewsWithIds.put(R.id.ivSvipIcon2, 20);
        sViewsWithIds.put(R.id.voiceOrLiveIv, 21);
        sViewsWithIds.put(R.id.layoutHomeWx, 22);
        sViewsWithIds.put(R.id.layoutTopFollow, 23);
        sViewsWithIds.put(R.id.ivTopFollow, 24);
        sViewsWithIds.put(R.id.tvTopFollowInfo, 25);
        sViewsWithIds.put(R.id.tvFollowTip, 26);
        sViewsWithIds.put(R.id.layoutGrade1, 27);
        sViewsWithIds.put(R.id.ivGrade1, 28);
        sViewsWithIds.put(R.id.ivNobleGrade1, 29);
        sViewsWithIds.put(R.id.ivSvipIcon1, 30);
        sViewsWithIds.put(R.id.tvInfoBottom, 31);
        sViewsWithIds.put(R.id.tvSign, 32);
        sViewsWithIds.put(R.id.layoutFamily, 33);
        sViewsWithIds.put(R.id.rvUserFamily, 34);
        sViewsWithIds.put(R.id.layoutTaWealth, 35);
        sViewsWithIds.put(R.id.ivWealthGrade, 36);
        sViewsWithIds.put(R.id.tvConsumption, 37);
        sViewsWithIds.put(R.id.ivCharmGradeImg, 38);
        sViewsWithIds.put(R.id.tvCharmPoint, 39);
        sViewsWithIds.put(R.id.layoutOne2One, 40);
        sViewsWithIds.put(R.id.tvVoiceMoney, 41);
        sViewsWithIds.put(R.id.tvVideoMoney, 42);
        sViewsWithIds.put(R.id.layoutSillTitle, 43);
        sViewsWithIds.put(R.id.tvSkillEvaluate, 44);
        sViewsWithIds.put(R.id.rvUserSkillList, 45);
        sViewsWithIds.put(R.id.tvCity, 46);
        sViewsWithIds.put(R.id.rvIndicator, 47);
        sViewsWithIds.put(R.id.viewPager, 48);
        sViewsWithIds.put(R.id.viewPlaceholder, 49);
        sViewsWithIds.put(R.id.layoutTitle, 50);
        sViewsWithIds.put(R.id.viewStatusBar, 51);
        sViewsWithIds.put(R.id.ivBack, 52);
        sViewsWithIds.put(R.id.tvOther, 53);
        sViewsWithIds.put(R.id.ivRight, 54);
        sViewsWithIds.put(R.id.layoutAvatar, 55);
        sViewsWithIds.put(R.id.ivAvatar, 56);
        sViewsWithIds.put(R.id.ivNobleAvatarFrame, 57);
        sViewsWithIds.put(R.id.layoutLiveState2, 58);
        sViewsWithIds.put(R.id.ivLiveState2, 59);
        sViewsWithIds.put(R.id.layoutLiveState, 60);
        sViewsWithIds.put(R.id.ivLiveState, 61);
        sViewsWithIds.put(R.id.tvLiveState, 62);
        sViewsWithIds.put(R.id.layoutBottom, 63);
        sViewsWithIds.put(R.id.ivBottomFollow, 64);
        sViewsWithIds.put(R.id.ivBottomLetter, 65);
        sViewsWithIds.put(R.id.ivBottomGuard, 66);
        sViewsWithIds.put(R.id.ivBottomGift, 67);
        sViewsWithIds.put(R.id.tvBottomVoiceVideo, 68);
        sViewsWithIds.put(R.id.ivBottomVoiceVideo, 69);
        sViewsWithIds.put(R.id.tvBottomLetterTa, 70);
        // Slot 71 is the highest one used, so together with slot 0 for the root this makes the 72
        // slots requested in the public constructor.
        sViewsWithIds.put(R.id.tvAppoint, 71);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * mapBindings walks the view tree under root once and puts each view whose id is in
     * sViewsWithIds into its slot. The resulting array then feeds the private constructor.
     */
    public ActivityHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast uses the slot the table gives for that view's id and follows the base
     * constructor's parameter order: ivAvatar is bindings[56] because R.id.ivAvatar maps to 56. A
     * change to the table or the layout means updating indexes and casts together, or a
     * ClassCastException or a wrong view results. The 0 means no observable fields are tracked.
     */
    private ActivityHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[56]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.FrameLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.FrameLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (androidx.viewpager.widget.ViewPager) bindings[48]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[51]
            , (android.widget.TextView) bindings[21]
            );
        // Slot 0 is the layout's root RelativeLayout, which has no entry in the table but is still
        // kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag is cleared first, and then setRootTag registers this binding on the
        // root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned: it marks the binding dirty and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under the lock on this, here as well as in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                // Bit 0 is the only flag this class sets, because with no variables there is
                // nothing else to mark.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, and it only asks the base class to run the bindings later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending, and after executeBindings clears the flags
            // this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true comes back for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no observed object reports here and every change is
        // ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no binding expressions, so running the bindings amounts to clearing the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
