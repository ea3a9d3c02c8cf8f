/*
 * A horizontal bar that treats each child view as a tab and tracks one selected index.
 * onFinishInflate gives each child present after inflation a click handler and marks the first
 * tab. setSelect marks a tab and reports it to the listener. mark does the actual setSelected on
 * every child and records the index, and clearSelect passes -1 so that no child matches.
 */
package com.britevan.commonview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Bottom tab bar: each child view is one tab. A tap, or setSelect, marks that tab selected and
 * tells the listener its position; clearSelect unmarks every tab without telling it.
 */
public class TabButtonGroup extends LinearLayout {
    private OnTabButtonClickListener listener;
    /**
     * -1 means no tab is selected, which is the state before inflation and after clearSelect.
     */
    private int selected = -1;

    public TabButtonGroup(Context context) {
        this(context, null);
    }

    public TabButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the tab that is already selected does nothing, so the listener is
                    // not called twice in a row for the same tab.
                    if (position != selected) {
                        setSelect(position);
                    }
                }
            });
        }
        // Using mark rather than setSelect means the listener gets no call for the first tab at
        // inflate time; only taps or setSelect report.
        if (getChildCount() > 0) {
            mark(0);
        }
    }

    public void setTabButtonClickListener(OnTabButtonClickListener listener) {
        this.listener = listener;
    }

    public void setSelect(int position) {
        // Positions outside the children are ignored, keeping the current selection and leaving
        // the listener uncalled.
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        mark(position);
        if (listener != null) {
            listener.onTabButtonClick(position);
        }
    }

    public void clearSelect() {
        mark(-1);
    }

    private void mark(int position) {
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    public interface OnTabButtonClickListener {
        void onTabButtonClick(int position);
    }
}
