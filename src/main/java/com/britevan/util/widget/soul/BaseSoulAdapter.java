/*
 * SoulPlanetsView reads getCount once. It then calls getView and then bindView for each position,
 * from the farthest tag to the nearest.
 */
package com.britevan.util.widget.soul;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the tag views of a {@link com.britevan.util.soul.view.SoulPlanetsView}.
 */
public abstract class BaseSoulAdapter {

    public abstract int getCount();

    public abstract View getView(Context context, int position, ViewGroup parent);

    public abstract void bindView(View view, int position);

    public int getItemViewType(int position) {
        return 0;
    }
}
