package com.britevan.util.soul.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One tag on the planet. Its scale follows its depth on the sphere: near tags are drawn larger.
 */
public class PlanetView extends LinearLayout {

    public PlanetView(Context context) {
        super(context);
    }

    public PlanetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlanetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }
}
