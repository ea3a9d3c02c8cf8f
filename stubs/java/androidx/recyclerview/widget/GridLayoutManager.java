// Stand-in for androidx.recyclerview (AAR-only): GridLayoutManager, places the rows in lines of spanCount equal cells.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import java.util.List;

/**
 * Lays the rows out in lines of spanCount cells. Cell sizes come from borders that spread the
 * cross size so cells differ by at most one pixel. Each line is as long as its longest cell.
 */
public class GridLayoutManager extends LinearLayoutManager {
    int mSpanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this(context, spanCount, VERTICAL, false);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        setSpanCount(spanCount);
    }

    public void setSpanCount(int spanCount) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        mSpanCount = spanCount;
        if (mRecyclerView != null) {
            mRecyclerView.requestLayout();
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return mOrientation == VERTICAL
                ? new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    int[] measureAndPlace(int widthSpec, int heightSpec) {
        RecyclerView rv = mRecyclerView;
        int cw = specWithoutPadding(widthSpec, rv.getPaddingLeft() + rv.getPaddingRight());
        int ch = specWithoutPadding(heightSpec, rv.getPaddingTop() + rv.getPaddingBottom());
        boolean vertical = mOrientation == VERTICAL;
        int crossSpec = vertical ? cw : ch;
        int crossSize = MeasureSpec.getSize(crossSpec);
        boolean crossKnown = MeasureSpec.getMode(crossSpec) != MeasureSpec.UNSPECIFIED;
        List<View> rows = rows();
        // Cell borders along the cross axis, spread like the real grid so the cells differ by at most one pixel.
        int[] borders = new int[mSpanCount + 1];
        if (crossKnown) {
            int base = crossSize / mSpanCount;
            int rest = crossSize % mSpanCount;
            int consumed = 0;
            int extra = 0;
            for (int i = 1; i <= mSpanCount; i++) {
                int size = base;
                extra += rest;
                if (extra > 0 && mSpanCount - extra < rest) {
                    size += 1;
                    extra -= mSpanCount;
                }
                consumed += size;
                borders[i] = consumed;
            }
        }
        int lineStart = 0;
        int maxCross = 0;
        int i = 0;
        while (i < rows.size()) {
            // Collect one line of cells.
            int span = 0;
            int first = i;
            int[] spanStart = new int[rows.size()];
            int[] spanSize = new int[rows.size()];
            while (i < rows.size()) {
                // Every item spans one cell; the real GridLayoutManager takes the size from a
                // SpanSizeLookup.
                int size = 1;
                if (span + size > mSpanCount && i > first) {
                    break;
                }
                spanStart[i] = span;
                spanSize[i] = size;
                span += size;
                i++;
            }
            int lineSize = 0;
            int lineCross = 0;
            for (int k = first; k < i; k++) {
                View child = rows.get(k);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                int cellSpec = crossKnown
                        ? MeasureSpec.makeMeasureSpec(borders[spanStart[k] + spanSize[k]] - borders[spanStart[k]], MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                if (vertical) {
                    measureChild(child, cellSpec, ch);
                    lineSize = Math.max(lineSize, decoratedHeight(child));
                    lineCross = Math.max(lineCross, crossKnown ? borders[spanStart[k] + spanSize[k]] : decoratedWidth(child) * mSpanCount);
                } else {
                    measureChild(child, cw, cellSpec);
                    lineSize = Math.max(lineSize, decoratedWidth(child));
                    lineCross = Math.max(lineCross, crossKnown ? borders[spanStart[k] + spanSize[k]] : decoratedHeight(child) * mSpanCount);
                }
            }
            for (int k = first; k < i; k++) {
                View child = rows.get(k);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                int crossPos = crossKnown ? borders[spanStart[k]] : 0;
                if (vertical) {
                    place(child, crossPos, lineStart);
                } else {
                    place(child, lineStart, crossPos);
                }
            }
            lineStart += lineSize;
            maxCross = Math.max(maxCross, lineCross);
        }
        return vertical ? new int[]{maxCross, lineStart} : new int[]{lineStart, maxCross};
    }
}
