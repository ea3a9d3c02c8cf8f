/*
 * Public static, mutable tab tables that pair titles with fragment classes; the per-group Class
 * and name arrays are left null here.
 */
package com.britevan.main;

import com.britevan.main.fragment.OnlineUserFragment;
import com.britevan.trend.fragment.TrendFragment;

/**
 * tab 配置
 *
 */
public class MainTabConfig {

    public static Class[] firstClasses;
    public static Class[] secondClasses;
    public static Class[] thirdClasses;
    public static Class[] fourthClasses;

    public static String[] tabTitles = new String[]{
            "附近的人",
            "动态"
    };
    /**
     * Paired with tabTitles by index: index 0 is OnlineUserFragment and index 1 is TrendFragment,
     * so both arrays must keep the same length and order.
     */
    public static Class[] tabFragments = new Class[]{
            OnlineUserFragment.class,
            TrendFragment.class,
    };

    public static String[] firstNames;
    public static String[] secondNames;
    public static String[] thirdNames;

}
