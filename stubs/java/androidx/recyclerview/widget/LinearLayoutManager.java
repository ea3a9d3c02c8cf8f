// Stand-in for androidx.recyclerview (AAR-only): LinearLayoutManager, stacks the rows vertically or horizontally.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Measures every row that is not gone and stacks the rows one after another along the orientation,
 * reporting the summed length and the largest cross size.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    int mOrientation;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // reverseLayout is ignored; the real class lays items out from the end when it is true.
        setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        mOrientation = orientation;
        if (mRecyclerView != null) {
            mRecyclerView.requestLayout();
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPositionWithOffset(position, offset);
        }
    }

    public int findLastVisibleItemPosition() {
        return mRecyclerView != null ? mRecyclerView.lastVisible() : RecyclerView.NO_POSITION;
    }

    @Override
    int[] measureAndPlace(int widthSpec, int heightSpec) {
        RecyclerView rv = mRecyclerView;
        int cw = specWithoutPadding(widthSpec, rv.getPaddingLeft() + rv.getPaddingRight());
        int ch = specWithoutPadding(heightSpec, rv.getPaddingTop() + rv.getPaddingBottom());
        boolean vertical = mOrientation == VERTICAL;
        List<View> rows = rows();
        int[] sizes = new int[rows.size()];
        int total = 0;
        int cross = 0;
        for (int i = 0; i < rows.size(); i++) {
            View child = rows.get(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            measureChild(child, cw, ch);
            sizes[i] = vertical ? decoratedHeight(child) : decoratedWidth(child);
            total += sizes[i];
            cross = Math.max(cross, vertical ? decoratedWidth(child) : decoratedHeight(child));
        }
        int pos = 0;
        for (int i = 0; i < rows.size(); i++) {
            View child = rows.get(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            if (vertical) {
                place(child, 0, pos);
            } else {
                place(child, pos, 0);
            }
            pos += sizes[i];
        }
        return vertical ? new int[]{cross, total} : new int[]{total, cross};
    }
}
