/*
 * Maps this module's seven data-binding layouts to their binding classes. Two tables are filled
 * once when the class loads. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a local number
 * from 1 to 7, and TAG_LOOKUP turns a root tag string back into an R.layout id. getDataBinder
 * looks up the local number, checks the root view's tag against the expected string and builds the
 * matching Impl class. getLayoutId answers the reverse question from a tag, and
 * convertBrIdToString names binding variables.
 */
package com.britevan.fans;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.fans.databinding.ActivityBrowseBindingImpl;
import com.britevan.fans.databinding.ActivityFansBindingImpl;
import com.britevan.fans.databinding.ActivitySearchBindingImpl;
import com.britevan.fans.databinding.FragmentFansBindingImpl;
import com.britevan.fans.databinding.ItemBrowseBindingImpl;
import com.britevan.fans.databinding.ItemFansBindingImpl;
import com.britevan.fans.databinding.ItemSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the binding classes of this module's data-binding layouts. A layout is bound only if its
 * root view carries the tag "layout/<name>_0"; any other tag throws, and a layout of another module
 * gives null.
 */
public class FansDataBinderMapper extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stands
     * for a layout that is not one of this module's.
     */
    private static final int LAYOUT_ACTIVITYBROWSE = 1;
    private static final int LAYOUT_ACTIVITYFANS = 2;
    private static final int LAYOUT_ACTIVITYSEARCH = 3;
    private static final int LAYOUT_FRAGMENTFANS = 4;
    private static final int LAYOUT_ITEMBROWSE = 5;
    private static final int LAYOUT_ITEMFANS = 6;
    private static final int LAYOUT_ITEMSEARCH = 7;

    /**
     * Both tables are sized for the seven layouts and are only read after the static block has
     * filled them.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);
    private static final HashMap<String, Integer> TAG_LOOKUP = new HashMap<String, Integer>(7);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse, LAYOUT_ACTIVITYBROWSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fans, LAYOUT_ACTIVITYFANS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fans, LAYOUT_FRAGMENTFANS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_browse, LAYOUT_ITEMBROWSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fans, LAYOUT_ITEMFANS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
        TAG_LOOKUP.put("layout/activity_browse_0", R.layout.activity_browse);
        TAG_LOOKUP.put("layout/activity_fans_0", R.layout.activity_fans);
        TAG_LOOKUP.put("layout/activity_search_0", R.layout.activity_search);
        TAG_LOOKUP.put("layout/fragment_fans_0", R.layout.fragment_fans);
        TAG_LOOKUP.put("layout/item_browse_0", R.layout.item_browse);
        TAG_LOOKUP.put("layout/item_fans_0", R.layout.item_fans);
        TAG_LOOKUP.put("layout/item_search_0", R.layout.item_search);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id from another module is absent and yields 0, which skips the whole switch and
        // reaches the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The root tag records which layout file the view was inflated from; a view without
            // one cannot be matched to a binding, so it throws.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYBROWSE: {
                    // A tag that differs from the one expected for layoutId means the view came
                    // from another layout, so it is rejected rather than bound with the wrong
                    // fields. Each case below follows the same check.
                    if ("layout/activity_browse_0".equals(tag)) {
                        return new ActivityBrowseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_browse is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYFANS: {
                    if ("layout/activity_fans_0".equals(tag)) {
                        return new ActivityFansBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fans is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSEARCH: {
                    if ("layout/activity_search_0".equals(tag)) {
                        return new ActivitySearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTFANS: {
                    if ("layout/fragment_fans_0".equals(tag)) {
                        return new FragmentFansBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fans is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMBROWSE: {
                    if ("layout/item_browse_0".equals(tag)) {
                        return new ItemBrowseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_browse is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMFANS: {
                    if ("layout/item_fans_0".equals(tag)) {
                        return new ItemFansBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_fans is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSEARCH: {
                    if ("layout/item_search_0".equals(tag)) {
                        return new ItemSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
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
        // A null or unknown tag gives 0, the same not-found value used by getDataBinder;
        // "layout/item_fans_0", for example, gives R.layout.item_fans.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = TAG_LOOKUP.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only viewModel (id 1) has a name here; _all (id 0) and any other id give null.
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
