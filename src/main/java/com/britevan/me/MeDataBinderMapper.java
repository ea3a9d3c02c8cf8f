/*
 * Maps this module's data-binding layouts to their binding classes for the binding runtime. Two
 * tables are filled once in the static block. INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id
 * into a local constant for the switch in getDataBinder, and TAG_LOOKUP turns a root tag back into
 * a resource id for getLayoutId. convertBrIdToString names the one variable these layouts use,
 * bean.
 */
package com.britevan.me;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.me.databinding.ActivityPowerSettingLayoutBindingImpl;
import com.britevan.me.databinding.ActivityPrivacySettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the binding classes of this module's data-binding layouts. A layout is bound only if its
 * root view carries the tag "layout/<name>_0"; any other tag throws, and a layout of another module
 * gives null.
 */
public class MeDataBinderMapper extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, and
     * getDataBinder reads 0 as a layout that does not belong to this module.
     */
    private static final int LAYOUT_ACTIVITYPOWERSETTINGLAYOUT = 1;
    private static final int LAYOUT_ACTIVITYPRIVACYSETTING = 2;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);
    private static final HashMap<String, Integer> TAG_LOOKUP = new HashMap<String, Integer>(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_power_setting_layout, LAYOUT_ACTIVITYPOWERSETTINGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_setting, LAYOUT_ACTIVITYPRIVACYSETTING);
        TAG_LOOKUP.put("layout/activity_power_setting_layout_0", R.layout.activity_power_setting_layout);
        TAG_LOOKUP.put("layout/activity_privacy_setting_0", R.layout.activity_privacy_setting);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For example, a layout id from another module looks up as 0, skips this block and yields
        // null, so the runtime can ask another mapper.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag throws here rather than returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYPOWERSETTINGLAYOUT: {
                    // Only the tag ending in _0 is accepted. A root tagged
                    // layout/activity_privacy_setting_0 that is passed with the power-setting id
                    // reaches this case and throws the exception below.
                    if ("layout/activity_power_setting_layout_0".equals(tag)) {
                        return new ActivityPowerSettingLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_power_setting_layout is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPRIVACYSETTING: {
                    if ("layout/activity_privacy_setting_0".equals(tag)) {
                        return new ActivityPrivacySettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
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
        // A null tag and an unknown tag both give 0, which means no layout of this module.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = TAG_LOOKUP.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR.bean, whose value is 3, has a name here. _all (0) and any other id give null.
        if (localId == BR.bean) {
            return "bean";
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The app-level mapper lists every module's mapper, so none is repeated here.
        return new ArrayList<DataBinderMapper>();
    }
}
