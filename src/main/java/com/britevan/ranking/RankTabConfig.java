package com.britevan.ranking;

import androidx.fragment.app.Fragment;

import com.britevan.ranking.fragment.RankContributionFragment;
import com.britevan.ranking.fragment.RankGuildFragment;

/**
 * Tabs of the ranking screen. Paired by index: title i labels fragment i. Each fragment class
 * needs a public (Context, ViewGroup, int) constructor, which RankFragment looks up by reflection.
 */
public class RankTabConfig {

    public static String[] TITLES = new String[]{
            "贡献榜",
            "公会榜"
    };

    @SuppressWarnings("unchecked")
    public static Class<? extends Fragment>[] FRAGMENTS = new Class[]{
            RankContributionFragment.class,
            RankGuildFragment.class
    };
}
