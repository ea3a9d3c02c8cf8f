package com.britevan.homepage;

import com.britevan.trend.fragment.TrendListFragment;

/**
 * Page classes of the home page tabs that live in other modules. HomePageActivity builds each one
 * by reflection through a public (Long userId) constructor.
 */
public class HomePageFragments {

    /**
     * The 动态 tab: the user's own trends in date mode.
     */
    public static Class<?> trendFragmentClass = TrendListFragment.class;
}
