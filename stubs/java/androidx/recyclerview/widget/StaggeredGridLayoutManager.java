// Stand-in for androidx.recyclerview (AAR-only): StaggeredGridLayoutManager, puts each row into the shortest of spanCount lanes.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import java.util.List;

/**
 * Stacks each non-gone row from rows() into the lane that currently ends earliest, with ties going
 * to the lowest lane, and places full-span rows below every lane. It lays out all of those rows in
 * one pass and works out their lanes afresh on each pass, unlike the library, which lays out only
 * the rows that fit and remembers each row's lane between layouts.
 */
public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private int mSpanCount;
    private int mOrientation;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation.");
        }
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        mSpanCount = spanCount;
        mOrientation = orientation;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return mOrientation == VERTICAL
                ? new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return new LayoutParams(c, attrs);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            return new LayoutParams((ViewGroup.MarginLayoutParams) lp);
        }
        return new LayoutParams(lp);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return lp instanceof LayoutParams;
    }

    @Override
    int[] measureAndPlace(int widthSpec, int heightSpec) {
        RecyclerView rv = mRecyclerView;
        int cw = specWithoutPadding(widthSpec, rv.getPaddingLeft() + rv.getPaddingRight());
        int ch = specWithoutPadding(heightSpec, rv.getPaddingTop() + rv.getPaddingBottom());
        boolean vertical = mOrientation == VERTICAL;
        int crossSpec = vertical ? cw : ch;
        boolean crossKnown = MeasureSpec.getMode(crossSpec) != MeasureSpec.UNSPECIFIED;
        int crossSize = MeasureSpec.getSize(crossSpec);
        int lane = mSpanCount > 0 ? crossSize / mSpanCount : crossSize;
        int[] ends = new int[mSpanCount];
        int maxCross = 0;
        List<View> rows = rows();
        for (View child : rows) {
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int cellSpec = !crossKnown ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : MeasureSpec.makeMeasureSpec(lp.mFullSpan ? crossSize : lane, MeasureSpec.EXACTLY);
            if (vertical) {
                measureChild(child, cellSpec, ch);
            } else {
                measureChild(child, cw, cellSpec);
            }
            int size = vertical ? decoratedHeight(child) : decoratedWidth(child);
            int cross = vertical ? decoratedWidth(child) : decoratedHeight(child);
            int start;
            int crossPos;
            if (lp.mFullSpan) {
                start = 0;
                for (int end : ends) {
                    start = Math.max(start, end);
                }
                for (int k = 0; k < ends.length; k++) {
                    ends[k] = start + size;
                }
                crossPos = 0;
                maxCross = Math.max(maxCross, cross);
            } else {
                int best = 0;
                for (int k = 1; k < ends.length; k++) {
                    if (ends[k] < ends[best]) {
                        best = k;
                    }
                }
                start = ends[best];
                ends[best] += size;
                crossPos = crossKnown ? best * lane : best * cross;
                maxCross = Math.max(maxCross, crossPos + cross);
            }
            if (vertical) {
                place(child, crossPos, start);
            } else {
                place(child, start, crossPos);
            }
        }
        int extent = 0;
        for (int end : ends) {
            extent = Math.max(extent, end);
        }
        return vertical ? new int[]{maxCross, extent} : new int[]{extent, maxCross};
    }

    public static class LayoutParams extends RecyclerView.LayoutParams {
        boolean mFullSpan;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public void setFullSpan(boolean fullSpan) {
            mFullSpan = fullSpan;
        }
    }
}
