/*
 * Routes data-binding requests for this module's two layouts to their Impl classes. getDataBinder
 * maps the global layout id to a small internal constant through INTERNAL_LAYOUT_ID_LOOKUP, checks
 * the root view's tag against the expected tag and constructs the matching binding; getLayoutId
 * runs the other way, from tag to layout id, through TAG_LOOKUP. Both tables are filled once in
 * the static block and must stay in step with each other and with the switch cases.
 */
package com.britevan.homepage;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.homepage.databinding.ActivityHomePageBindingImpl;
import com.britevan.homepage.databinding.ItemHomePageIndicatorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the binding classes of this module's data-binding layouts. A layout is bound only if its
 * root view carries the tag "layout/<name>_0"; any other tag throws, and a layout of another module
 * gives null.
 */
public class HomePageDataBinderMapper extends DataBinderMapper {
    /**
     * Internal constants start at 1 because SparseIntArray.get returns 0 for an absent key, and
     * getDataBinder reads 0 as a layout it does not own.
     */
    private static final int LAYOUT_ACTIVITYHOMEPAGE = 1;
    private static final int LAYOUT_ITEMHOMEPAGEINDICATOR = 2;

    /**
     * Capacity 2 for the two layouts; a new layout needs an entry here, one in TAG_LOOKUP and a
     * switch case.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);
    /**
     * Keys are root tags, values the layout ids returned by getLayoutId.
     */
    private static final HashMap<String, Integer> TAG_LOOKUP = new HashMap<String, Integer>(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_page, LAYOUT_ACTIVITYHOMEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_page_indicator, LAYOUT_ITEMHOMEPAGEINDICATOR);
        TAG_LOOKUP.put("layout/activity_home_page_0", R.layout.activity_home_page);
        TAG_LOOKUP.put("layout/item_home_page_indicator_0", R.layout.item_home_page_indicator);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.activity_home_page gives 1 and the first case; an id from another
        // module gives the default 0 and reaches the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A root without a tag cannot be matched to a layout, so this throws instead of
                // returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYHOMEPAGE: {
                    // equals on the constant makes a tag with other text, or of another type, fall
                    // through to the exception.
                    if ("layout/activity_home_page_0".equals(tag)) {
                        return new ActivityHomePageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home_page is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHOMEPAGEINDICATOR: {
                    if ("layout/item_home_page_indicator_0".equals(tag)) {
                        return new ItemHomePageIndicatorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_page_indicator is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller this mapper does not own the layout, so another mapper can handle
        // it.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of this module's layouts is bound from several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Guards the map lookup; a null tag gives 0, as an unknown tag does below.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = TAG_LOOKUP.get(tag);
        // 0 means no binding layout has this tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // BR.bean (3) is the only id named here; any other id, including _all (0), gives null.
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
