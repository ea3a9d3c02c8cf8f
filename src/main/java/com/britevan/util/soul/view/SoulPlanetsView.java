/*
 * Lays the adapter's views out as a tag cloud on a sphere. setAdapter computes a unit-sphere point
 * for each position, adds the views from far to near, and tags each view with its position.
 * onLayout later reads that tag back to look the point up in points, so the tags and the points
 * array must stay in step. The depth, z, only sets a view's scale and its drawing order; each
 * view's place on screen comes from x and y alone.
 */
package com.britevan.util.soul.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.britevan.util.widget.soul.BaseSoulAdapter;

/**
 * A tag cloud: the adapter's views are spread evenly over a sphere and projected onto the view.
 * Tags on the near half are drawn larger and on top; a tap on a tag reports its position.
 */
public class SoulPlanetsView extends ViewGroup {

    public interface OnTagClickListener {
        void onTagClick(ViewGroup parent, View view, int position);
    }

    private OnTagClickListener onTagClickListener;
    /** Unit-sphere coordinates of each tag: x, y, z. */
    private float[][] points = new float[0][];

    public SoulPlanetsView(Context context) {
        super(context);
    }

    public SoulPlanetsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SoulPlanetsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setAdapter(BaseSoulAdapter adapter) {
        removeAllViews();
        int count = adapter.getCount();
        // Replaced on every call, so the points always match the new children; a count of 0 leaves
        // no views and an empty array.
        points = new float[count][];
        // Fibonacci lattice: an even spread of count points over the sphere.
        double golden = Math.PI * (3 - Math.sqrt(5));
        for (int i = 0; i < count; i++) {
            // y runs evenly from 1 down to -1. For count 3 that gives 1, 0 and -1. A single tag
            // sits at 0, because count - 1 would otherwise divide zero by zero and give NaN.
            float y = count == 1 ? 0 : 1 - 2f * i / (count - 1);
            // Clamped so that a float rounding error at y = ±1 cannot make the square root's
            // argument negative.
            float r = (float) Math.sqrt(Math.max(0, 1 - y * y));
            // Steps a fixed golden angle per index, so consecutive points wind round the sphere
            // without lining up.
            double theta = golden * i;
            points[i] = new float[]{(float) Math.cos(theta) * r, y, (float) Math.sin(theta) * r};
        }
        Integer[] order = new Integer[count];
        for (int i = 0; i < count; i++) {
            order[i] = i;
        }
        // Far tags are added first so the near ones are drawn over them.
        java.util.Arrays.sort(order, (a, b) -> Float.compare(points[a][2], points[b][2]));
        for (final int position : order) {
            final View view = adapter.getView(getContext(), position, this);
            adapter.bindView(view, position);
            // z in [-1, 1] maps to a scale in [0.6, 1.4]. For example, z = 0 gives 1.0 and z = 1
            // gives 1.4.
            float scale = 0.6f + 0.4f * (points[position][2] + 1);
            if (view instanceof PlanetView) {
                ((PlanetView) view).setScale(scale);
            } else {
                view.setScaleX(scale);
                view.setScaleY(scale);
            }
            // onLayout casts this tag back to Integer to find the point, so the adapter must not
            // overwrite it.
            view.setTag(position);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTagClickListener != null) {
                        // The listener is read when the tap happens, so one set after setAdapter
                        // still receives taps.
                        onTagClickListener.onTagClick(SoulPlanetsView.this, v, position);
                    }
                }
            });
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured with no limit, so each keeps its natural size however large the
        // cloud is.
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        // Keeps tags inside the view. For a 500x400 view, the radius is 400 / 2 * 0.8 = 160.
        float radius = Math.min(width, height) / 2f * 0.8f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = (Integer) child.getTag();
            float[] p = points[position];
            // Centre of the tag. With width 500 and x 0.5, this gives 250 + 0.5 * 160 = 330.
            int cx = (int) (width / 2f + p[0] * radius);
            int cy = (int) (height / 2f + p[1] * radius);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Centres the child on (cx, cy) at its measured size.
            child.layout(cx - w / 2, cy - h / 2, cx - w / 2 + w, cy - h / 2 + h);
        }
    }
}
