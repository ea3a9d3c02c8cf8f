/*
 * Shows the ranking screen as a ViewPager of tab fragments with a title indicator above it.
 * initData picks the tab titles and fragment classes from RankTabConfig, or a single contribution
 * tab when the manHideFamilyRank flag is set and the cached user's sex is 1. It builds each tab by
 * reflection and wires the pager and indicator. Only the visible page is flagged as shown and
 * asked to load, both on page changes and for the start page chosen by rankSuperIndex.
 */
package com.britevan.ranking.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.britevan.base.adapter.BaseFragmentAdapter;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.base.BaseMVVMFragment;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.ranking.R;
import com.britevan.ranking.RankTabConfig;
import com.britevan.ranking.databinding.FragmentRankBinding;
import com.britevan.ranking.viewmodel.RankViewModel;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.DisplayUtil;

import app.common.core.storage.ConfigCache;

import java.util.ArrayList;
import java.util.List;

public class RankFragment extends BaseMVVMFragment<FragmentRankBinding, RankViewModel> {
    /**
     * Index into the tab arrays of the tab to open first; it stays 0 when one of the shorter
     * constructors is used.
     */
    private int rankSuperIndex;
    /**
     * Passed only to the constructor of the tab at rankSuperIndex; every other tab receives 0.
     */
    private int rankSecondIndex;
    /**
     * Holds the pages in pager order. The page listener reads it later, so it must be filled
     * before any page is selected.
     */
    private List<Fragment> fragmentList;


    public RankFragment() {
    }

    public RankFragment(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
        // Kept so each child tab can be constructed with the same parent view.
        this.mParentView = viewGroup;
    }

    public RankFragment(Context context, ViewGroup viewGroup, int rankSuperIndex, int rankSecondIndex) {
        super(context, viewGroup);
        this.mParentView = viewGroup;
        this.rankSuperIndex = rankSuperIndex;
        this.rankSecondIndex = rankSecondIndex;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return R.layout.fragment_rank;
    }

    @Override
    public void initData() {
        //控制状态栏高度
        if (binding.viewStatusBar.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.viewStatusBar.getLayoutParams();
            // Makes the placeholder view as tall as the system status bar. Layout params of any
            // other type are left unchanged.
            linearParams.height = DisplayUtil.getStatusBarHeight();
            binding.viewStatusBar.setLayoutParams(linearParams);
        }
        // titles[i] labels fragments[i], so both arrays must stay in the same order and length.
        String[] titles = RankTabConfig.TITLES;
        Class<? extends Fragment>[] fragments = RankTabConfig.FRAGMENTS;

        if(ConfigUtils.getBoolean(R.bool.manHideFamilyRank)){
            ApiUserInfo apiUserInfo = ConfigCache.getInstance().get("UserInfo",ApiUserInfo.class);
            if(apiUserInfo != null && apiUserInfo.sex == 1){
                //男性隐藏家族榜
                titles = new String[]{"贡献榜"};
                fragments = new Class[]{RankContributionFragment.class};
            }
        }

        // 创建并初始化每个 Fragment。
        fragmentList = new ArrayList<>();
        List<String> shownTitles = new ArrayList<>();
        int startPage = -1;
        // A tab whose class lacks a public (Context, ViewGroup, int) constructor, or whose
        // construction throws, is logged and skipped. The remaining pages and titles then shift
        // down together.
        for (int i = 0; i < fragments.length; ++i) {
            Class<? extends Fragment> clazz = fragments[i];
            Fragment fragment = null;
            try {
                if (i == rankSuperIndex) {//进入指定的页面
                    // The chosen tab gets rankSecondIndex so it can open on its own inner
                    // selection.
                    fragment = clazz.getConstructor(Context.class, ViewGroup.class, int.class).newInstance(mContext, mParentView, rankSecondIndex);
                } else {
                    fragment = clazz.getConstructor(Context.class, ViewGroup.class, int.class).newInstance(mContext, mParentView, 0);
                }

                fragmentList.add(fragment);
                shownTitles.add(titles[i]);
                if (i == rankSuperIndex) {
                    // Records the pager position, not the config index, because skipped tabs make
                    // them differ. For example, if tab 0 fails and rankSuperIndex is 2, startPage
                    // is 1.
                    startPage = fragmentList.size() - 1;
                }
            } catch (Exception e) {
                Log.i("Exception", String.valueOf(e.getMessage()));
            }
        }

        // Only the titles of the fragments built above, so title i still labels page i.
        binding.indicator.setTitles(shownTitles.toArray(new String[0]));
        // Sized to the number of titles actually shown, which is one in the single-tab case.
        binding.indicator.setVisibleChildCount(shownTitles.size());
        binding.indicator.setViewPager(binding.viewPager);
        BaseFragmentAdapter baseFragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(baseFragmentAdapter);
        baseFragmentAdapter.setFragments(fragmentList);
        // Keeps every page alive off screen, so pages are only flagged shown or hidden rather than
        // recreated on swipe.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Exactly the selected page is flagged shown and asked to load. Pages that are
                // neither base fragment type are left alone.
                for (int i = 0; i < fragmentList.size(); i++) {
                    if (i == position) {
                        if (fragmentList.get(i) instanceof BaseFragment) {
                            ((BaseFragment) fragmentList.get(i)).setShowed(true);
                            ((BaseFragment) fragmentList.get(i)).loadData();
                        } else if (fragmentList.get(i) instanceof BaseMVVMFragment) {
                            ((BaseMVVMFragment) fragmentList.get(i)).setShowed(true);
                            ((BaseMVVMFragment) fragmentList.get(i)).loadData();
                        }
                    } else {
                        if (fragmentList.get(i) instanceof BaseFragment) {
                            ((BaseFragment) fragmentList.get(i)).setShowed(false);
                        } else if (fragmentList.get(i) instanceof BaseMVVMFragment) {
                            ((BaseMVVMFragment) fragmentList.get(i)).setShowed(false);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // If rankSuperIndex matches no built tab, for example 1 when only the contribution tab
        // exists, no page is flagged or loaded here.
        if (startPage >= 0) {
            // Selecting page 0 while it is already current raises no onPageSelected. For that
            // reason the start page is flagged and loaded directly below instead of relying on the
            // listener.
            binding.viewPager.setCurrentItem(startPage);
            if (fragmentList.get(startPage) instanceof BaseFragment) {
                ((BaseFragment) fragmentList.get(startPage)).setShowed(true);
                ((BaseFragment) fragmentList.get(startPage)).loadData();
            } else if (fragmentList.get(startPage) instanceof BaseMVVMFragment) {
                ((BaseMVVMFragment) fragmentList.get(startPage)).setShowed(true);
                ((BaseMVVMFragment) fragmentList.get(startPage)).loadData();
            }
        }
    }

}
