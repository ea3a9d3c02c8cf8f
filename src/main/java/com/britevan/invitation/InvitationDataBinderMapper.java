/*
 * Maps layout resource ids and root-view tags to this module's five binding classes. The static
 * block fills two tables. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a local constant
 * from 1 to 5, and TAG_LOOKUP turns a root tag back into its R.layout id. getDataBinder uses the
 * first table to pick a switch case, then checks the view's tag before it builds the matching
 * Impl. getLayoutId uses the second table, and convertBrIdToString names the two BR variables this
 * module binds.
 */
package com.britevan.invitation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.invitation.databinding.ActivityInvitationRecordBindingImpl;
import com.britevan.invitation.databinding.ItemInvitationIncomeBindingImpl;
import com.britevan.invitation.databinding.ItemInvitationRecordBindingImpl;
import com.britevan.invitation.databinding.ItemInvitationRollBindingImpl;
import com.britevan.invitation.databinding.ItemWithdrawRuleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the binding classes of this module's data-binding layouts. A layout is bound only if its
 * root view carries the tag "layout/<name>_0"; any other tag throws, and a layout of another module
 * gives null.
 */
public class InvitationDataBinderMapper extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get gives 0 for a missing key, and getDataBinder
     * reads 0 as a layout that is not this module's.
     */
    private static final int LAYOUT_ACTIVITYINVITATIONRECORD = 1;
    private static final int LAYOUT_ITEMINVITATIONINCOME = 2;
    private static final int LAYOUT_ITEMINVITATIONRECORD = 3;
    private static final int LAYOUT_ITEMINVITATIONROLL = 4;
    private static final int LAYOUT_ITEMWITHDRAWRULE = 5;

    /**
     * Both tables are written only in the static block below; the methods here only read them.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);
    private static final HashMap<String, Integer> TAG_LOOKUP = new HashMap<String, Integer>(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_record, LAYOUT_ACTIVITYINVITATIONRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invitation_income, LAYOUT_ITEMINVITATIONINCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invitation_record, LAYOUT_ITEMINVITATIONRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invitation_roll, LAYOUT_ITEMINVITATIONROLL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_rule, LAYOUT_ITEMWITHDRAWRULE);
        // Each key is the layout name between "layout/" and "_0". getDataBinder compares the same
        // strings again, so a rename must change both places.
        TAG_LOOKUP.put("layout/activity_invitation_record_0", R.layout.activity_invitation_record);
        TAG_LOOKUP.put("layout/item_invitation_income_0", R.layout.item_invitation_income);
        TAG_LOOKUP.put("layout/item_invitation_record_0", R.layout.item_invitation_record);
        TAG_LOOKUP.put("layout/item_invitation_roll_0", R.layout.item_invitation_roll);
        TAG_LOOKUP.put("layout/item_withdraw_rule_0", R.layout.item_withdraw_rule);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.item_withdraw_rule gives 5 and reaches the last case. A layout id that
        // was not put above gives 0, skips the block and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only once the layout is known to be this module's, so views of other
            // modules are not required to carry a tag here.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYINVITATIONRECORD: {
                    // The match must be exact. Any other non-null tag throws
                    // IllegalArgumentException, which names the layout and the tag that was
                    // received.
                    if ("layout/activity_invitation_record_0".equals(tag)) {
                        return new ActivityInvitationRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_invitation_record is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMINVITATIONINCOME: {
                    if ("layout/item_invitation_income_0".equals(tag)) {
                        return new ItemInvitationIncomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_invitation_income is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMINVITATIONRECORD: {
                    if ("layout/item_invitation_record_0".equals(tag)) {
                        return new ItemInvitationRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_invitation_record is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMINVITATIONROLL: {
                    if ("layout/item_invitation_roll_0".equals(tag)) {
                        return new ItemInvitationRollBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_invitation_roll is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMWITHDRAWRULE: {
                    if ("layout/item_withdraw_rule_0".equals(tag)) {
                        return new ItemWithdrawRuleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_withdraw_rule is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of this module's layouts is bound from several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, the same value getDataBinder treats as no
        // layout of this module.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = TAG_LOOKUP.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // BR._all (0) and every id other than bean (3) and viewModel (1) give null.
        if (localId == BR.bean) {
            return "bean";
        }
        if (localId == BR.viewModel) {
            return "viewModel";
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The app-level mapper lists every module's mapper, so none is repeated here.
        return new ArrayList<DataBinderMapper>();
    }
}
