/*
 * Resolves this module's four data-binding layouts to their binding classes. getDataBinder first
 * turns a resource layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks
 * the root view's tag against the expected "layout/<name>_0" string before it constructs the Impl.
 * getLayoutId does the reverse lookup, from tag string to resource id, through TAG_LOOKUP. Both
 * tables are filled once in the static block and have to list the same layouts; otherwise a layout
 * found by its tag could not be bound.
 */
package com.britevan.trend;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.trend.databinding.ItemTrendBindingImpl;
import com.britevan.trend.databinding.ItemTrendCommentBindingImpl;
import com.britevan.trend.databinding.ItemTrendDoubleBindingImpl;
import com.britevan.trend.databinding.ItemTrendPictureBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the binding classes of this module's data-binding layouts. A layout is bound only if its
 * root view carries the tag "layout/<name>_0"; any other tag throws, and a layout of another module
 * gives null.
 */
public class TrendDataBinderMapper extends DataBinderMapper {
    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and 0
     * must mean the layout does not belong to this module.
     */
    private static final int LAYOUT_ITEMTREND = 1;
    private static final int LAYOUT_ITEMTRENDCOMMENT = 2;
    private static final int LAYOUT_ITEMTRENDDOUBLE = 3;
    private static final int LAYOUT_ITEMTRENDPICTURE = 4;

    /**
     * Both tables are sized for the four layouts they hold.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);
    private static final HashMap<String, Integer> TAG_LOOKUP = new HashMap<String, Integer>(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend, LAYOUT_ITEMTREND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_comment, LAYOUT_ITEMTRENDCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_double, LAYOUT_ITEMTRENDDOUBLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_picture, LAYOUT_ITEMTRENDPICTURE);
        TAG_LOOKUP.put("layout/item_trend_0", R.layout.item_trend);
        TAG_LOOKUP.put("layout/item_trend_comment_0", R.layout.item_trend_comment);
        TAG_LOOKUP.put("layout/item_trend_double_0", R.layout.item_trend_double);
        TAG_LOOKUP.put("layout/item_trend_picture_0", R.layout.item_trend_picture);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: a layout id from another module is absent, so get returns 0, the block is
        // skipped and null is returned.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The Impl constructors set the root tag to null, so a view whose binding was already
            // built cannot pass this check a second time.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ITEMTREND: {
                    // equals is called on the string literal, so a tag that is not a String fails
                    // the comparison and reaches the throw below rather than a cast.
                    if ("layout/item_trend_0".equals(tag)) {
                        return new ItemTrendBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_trend is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMTRENDCOMMENT: {
                    if ("layout/item_trend_comment_0".equals(tag)) {
                        return new ItemTrendCommentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_trend_comment is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMTRENDDOUBLE: {
                    if ("layout/item_trend_double_0".equals(tag)) {
                        return new ItemTrendDoubleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_trend_double is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMTRENDPICTURE: {
                    if ("layout/item_trend_picture_0".equals(tag)) {
                        return new ItemTrendPictureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_trend_picture is invalid. Received: " + tag);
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
        // A null tag gives 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = TAG_LOOKUP.get(tag);
        // The null check comes before unboxing; 0 means the tag names none of these layouts.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR.viewModel (1) has a name. _all (0) and every other id return null.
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
