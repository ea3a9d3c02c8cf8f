/*
 * Maps this module's data-binding layouts to their generated binding classes. The static block
 * fills two tables once. INTERNAL_LAYOUT_ID_LOOKUP turns an app-wide R.layout id into a local code
 * from 1 to 11, which getDataBinder switches on. TAG_LOOKUP turns a root view's tag back into the
 * R.layout id for getLayoutId. convertBrIdToString gives the names of the two variable ids that BR
 * defines.
 */
package com.britevan.ranking;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.ranking.databinding.FragmentFamilyLayoutBindingImpl;
import com.britevan.ranking.databinding.FragmentRankBindingImpl;
import com.britevan.ranking.databinding.FragmentRankContributionBindingImpl;
import com.britevan.ranking.databinding.FragmentRankGuildBindingImpl;
import com.britevan.ranking.databinding.GiftcontributionItmeBindingImpl;
import com.britevan.ranking.databinding.ItemFamilyContributionBindingImpl;
import com.britevan.ranking.databinding.ItemFamilyListBindingImpl;
import com.britevan.ranking.databinding.ItemFansGroupContributionBindingImpl;
import com.britevan.ranking.databinding.ItemRankContributionBindingImpl;
import com.britevan.ranking.databinding.ItemRankFamilyBindingImpl;
import com.britevan.ranking.databinding.ProfitlistHeaditmeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the binding classes of this module's data-binding layouts. A layout is bound only if its
 * root view carries the tag "layout/<name>_0"; any other tag throws, and a layout of another module
 * gives null.
 */
public class RankingDataBinderMapper extends DataBinderMapper {
    /**
     * Local codes, one per layout, used only by the switch in getDataBinder; they start at 1
     * because SparseIntArray.get returns 0 for an id it does not hold, so 0 can mean the layout is
     * not handled here.
     */
    private static final int LAYOUT_FRAGMENTFAMILYLAYOUT = 1;
    private static final int LAYOUT_FRAGMENTRANK = 2;
    private static final int LAYOUT_FRAGMENTRANKCONTRIBUTION = 3;
    private static final int LAYOUT_FRAGMENTRANKGUILD = 4;
    private static final int LAYOUT_GIFTCONTRIBUTIONITME = 5;
    private static final int LAYOUT_ITEMFAMILYCONTRIBUTION = 6;
    private static final int LAYOUT_ITEMFAMILYLIST = 7;
    private static final int LAYOUT_ITEMFANSGROUPCONTRIBUTION = 8;
    private static final int LAYOUT_ITEMRANKCONTRIBUTION = 9;
    private static final int LAYOUT_ITEMRANKFAMILY = 10;
    private static final int LAYOUT_PROFITLISTHEADITME = 11;

    /**
     * Both tables are sized for the 11 layouts they hold and are only read after the static block
     * fills them.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);
    private static final HashMap<String, Integer> TAG_LOOKUP = new HashMap<String, Integer>(11);

    static {
        // A layout added to the module needs an entry here and a case in the switch; without
        // either, getDataBinder returns null for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_family_layout, LAYOUT_FRAGMENTFAMILYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_contribution, LAYOUT_FRAGMENTRANKCONTRIBUTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_guild, LAYOUT_FRAGMENTRANKGUILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.giftcontribution_itme, LAYOUT_GIFTCONTRIBUTIONITME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_contribution, LAYOUT_ITEMFAMILYCONTRIBUTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_list, LAYOUT_ITEMFAMILYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fans_group_contribution, LAYOUT_ITEMFANSGROUPCONTRIBUTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_contribution, LAYOUT_ITEMRANKCONTRIBUTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_family, LAYOUT_ITEMRANKFAMILY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profitlist_headitme, LAYOUT_PROFITLISTHEADITME);
        // Keys are the layout name plus "_0", the tag data binding writes on a layout's root view;
        // a layout missing here makes getLayoutId return 0 for its tag.
        TAG_LOOKUP.put("layout/fragment_family_layout_0", R.layout.fragment_family_layout);
        TAG_LOOKUP.put("layout/fragment_rank_0", R.layout.fragment_rank);
        TAG_LOOKUP.put("layout/fragment_rank_contribution_0", R.layout.fragment_rank_contribution);
        TAG_LOOKUP.put("layout/fragment_rank_guild_0", R.layout.fragment_rank_guild);
        TAG_LOOKUP.put("layout/giftcontribution_itme_0", R.layout.giftcontribution_itme);
        TAG_LOOKUP.put("layout/item_family_contribution_0", R.layout.item_family_contribution);
        TAG_LOOKUP.put("layout/item_family_list_0", R.layout.item_family_list);
        TAG_LOOKUP.put("layout/item_fans_group_contribution_0", R.layout.item_fans_group_contribution);
        TAG_LOOKUP.put("layout/item_rank_contribution_0", R.layout.item_rank_contribution);
        TAG_LOOKUP.put("layout/item_rank_family_0", R.layout.item_rank_family);
        TAG_LOOKUP.put("layout/profitlist_headitme_0", R.layout.profitlist_headitme);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For a layout of another module the lookup gives 0, the switch is skipped and null is
        // returned, which tells the caller this mapper does not handle that id.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root without a tag was not inflated from a data-binding layout, so it cannot be
            // matched to any binding class.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: R.layout.fragment_rank gives code 2; a root tagged "layout/fragment_rank_0"
            // yields a new FragmentRankBindingImpl, and the same root with any other tag throws
            // IllegalArgumentException.
            switch (localizedLayoutId) {
                case LAYOUT_FRAGMENTFAMILYLAYOUT: {
                    if ("layout/fragment_family_layout_0".equals(tag)) {
                        return new FragmentFamilyLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_family_layout is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTRANK: {
                    if ("layout/fragment_rank_0".equals(tag)) {
                        // The Impl constructor maps the root's id'd views into slots and schedules
                        // a first rebind, so each call builds a new binding.
                        return new FragmentRankBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTRANKCONTRIBUTION: {
                    if ("layout/fragment_rank_contribution_0".equals(tag)) {
                        return new FragmentRankContributionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rank_contribution is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTRANKGUILD: {
                    if ("layout/fragment_rank_guild_0".equals(tag)) {
                        return new FragmentRankGuildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rank_guild is invalid. Received: " + tag);
                }
                case LAYOUT_GIFTCONTRIBUTIONITME: {
                    if ("layout/giftcontribution_itme_0".equals(tag)) {
                        return new GiftcontributionItmeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for giftcontribution_itme is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMFAMILYCONTRIBUTION: {
                    if ("layout/item_family_contribution_0".equals(tag)) {
                        return new ItemFamilyContributionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_family_contribution is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMFAMILYLIST: {
                    if ("layout/item_family_list_0".equals(tag)) {
                        return new ItemFamilyListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_family_list is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMFANSGROUPCONTRIBUTION: {
                    if ("layout/item_fans_group_contribution_0".equals(tag)) {
                        return new ItemFansGroupContributionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_fans_group_contribution is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRANKCONTRIBUTION: {
                    if ("layout/item_rank_contribution_0".equals(tag)) {
                        return new ItemRankContributionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rank_contribution is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRANKFAMILY: {
                    if ("layout/item_rank_family_0".equals(tag)) {
                        return new ItemRankFamilyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rank_family is invalid. Received: " + tag);
                }
                case LAYOUT_PROFITLISTHEADITME: {
                    if ("layout/profitlist_headitme_0".equals(tag)) {
                        return new ProfitlistHeaditmeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for profitlist_headitme is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is not one of this module's layouts, because every code the
        // lookup table holds has a case that returns or throws.
        return null;
    }

    /**
     * Handles layouts bound from several root views at once; this mapper returns null for any
     * input.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of this module's layouts is bound from several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the value meaning no layout, as does a tag not in TAG_LOOKUP.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = TAG_LOOKUP.get(tag);
        // The null check comes before unboxing, since unboxing a missing entry would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR.bean and BR.viewModel get a name; BR._all, which is 0, and any unknown id give
        // null.
        if (localId == BR.bean) {
            return "bean";
        }
        if (localId == BR.viewModel) {
            return "viewModel";
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The app-level mapper lists every module's mapper, so none is repeated here.
        return new ArrayList<DataBinderMapper>();
    }
}
