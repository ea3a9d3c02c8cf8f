/*
 * Builds a horizontal row of equal-width TextView titles and keeps it in step with a ViewPager.
 * Tapping a title calls setCurrentItem with that title's index, and the pager's onPageSelected
 * callback restyles the row through select. setTitles rebuilds the children and highlights the
 * first one, while setViewPager registers the listener and highlights the pager's current page.
 * The weight sum is the larger of the title count and visibleChildCount, so a title never takes
 * more than its share of the row.
 */
package com.britevan.ranking.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * Title row of the ranking tabs (fragment_rank). One title per page: tapping a title shows its
 * page, and the title of the page shown is highlighted.
 */
public class RankTitleIndicator extends LinearLayout {

    private ViewPager viewPager;
    /**
     * Minimum weight sum. Example: with 3 titles and a count of 5, each title gets a fifth of the
     * row and two fifths stay empty.
     */
    private int visibleChildCount = 1;

    public RankTitleIndicator(Context context) {
        this(context, null);
    }

    public RankTitleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTitles(String[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            // A final copy of i is needed because the lambda can only capture effectively final
            // locals.
            final int index = i;
            TextView tv = new TextView(getContext());
            tv.setText(titles[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(16);
            tv.setOnClickListener(v -> {
                // A tap made before setViewPager has been called does nothing.
                if (viewPager != null) {
                    viewPager.setCurrentItem(index);
                }
            });
            // Zero width with weight 1 makes the weights alone decide each title's width.
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setWeightSum(Math.max(visibleChildCount, getChildCount()));
        // Highlights title 0 even when the pager shows another page. On an empty array no title
        // exists, so nothing is highlighted.
        select(0);
    }

    /**
     * Titles share the row equally; with fewer titles than the count, the row is partly empty.
     */
    public void setVisibleChildCount(int count) {
        // Values below 1 become 1, so the weight sum never drops to zero or below.
        visibleChildCount = Math.max(count, 1);
        setWeightSum(Math.max(visibleChildCount, getChildCount()));
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        // A new listener is added on each call, so calling this twice leaves both listeners
        // attached.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Syncs the highlight with the page already showing, because onPageSelected fires only on
        // later changes.
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // The cast holds because setTitles adds only TextViews. A position outside the range
            // leaves every title unhighlighted.
            TextView tv = (TextView) getChildAt(i);
            tv.setTextColor(Color.parseColor(i == position ? "#FDAE5E" : "#666666"));
            tv.getPaint().setFakeBoldText(i == position);
            tv.setSelected(i == position);
        }
    }
}
