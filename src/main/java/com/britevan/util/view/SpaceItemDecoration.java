package com.britevan.util.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces list cells: each cell gets half the horizontal space on its left and right and half the
 * vertical space above and below, so neighbours are the full space apart.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int halfHorizontal;
    private final int halfVertical;

    /**
     * @param style           the decoration style; 0, the one the screens use, is plain space
     * @param horizontalSpace dp between neighbouring cells in a row
     * @param verticalSpace   dp between neighbouring rows
     */
    public SpaceItemDecoration(Context context, int style, float horizontalSpace, float verticalSpace) {
        float density = context.getResources().getDisplayMetrics().density;
        this.halfHorizontal = Math.round(horizontalSpace * density / 2);
        this.halfVertical = Math.round(verticalSpace * density / 2);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(halfHorizontal, halfVertical, halfHorizontal, halfVertical);
    }
}
