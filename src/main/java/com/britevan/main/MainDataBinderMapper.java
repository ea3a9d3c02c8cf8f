/*
 * Resolves data-binding classes for this module's layouts. The static table
 * INTERNAL_LAYOUT_ID_LOOKUP turns a resource layout id into a local number from 1 to 30.
 * getDataBinder switches on that number, checks the root view's tag, and builds the matching
 * *BindingImpl. getLayoutId goes the other way, from a tag string to a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString maps binding-variable ids to names through
 * InnerBrLookup. Layouts missing from the tables give null or 0 rather than an error, and
 * collectDependencies returns the mappers of other modules.
 */
package com.britevan.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.main.databinding.ActivityLiveRecommendBindingImpl;
import com.britevan.main.databinding.FragmentBirthdayWelcomeBindingImpl;
import com.britevan.main.databinding.FragmentFristloveMainBindingImpl;
import com.britevan.main.databinding.FragmentMainBindingImpl;
import com.britevan.main.databinding.ItemAnchorMeetBindingImpl;
import com.britevan.main.databinding.ItemBigGiftBindingImpl;
import com.britevan.main.databinding.ItemDramaHallBannerBindingImpl;
import com.britevan.main.databinding.ItemDramaHallNoneBindingImpl;
import com.britevan.main.databinding.ItemDramaHallOneBindingImpl;
import com.britevan.main.databinding.ItemDramaHallOperateBindingImpl;
import com.britevan.main.databinding.ItemDramaHallThreeBindingImpl;
import com.britevan.main.databinding.ItemDramaHallThreeListBindingImpl;
import com.britevan.main.databinding.ItemDramaHallTwoBindingImpl;
import com.britevan.main.databinding.ItemDramaListBindingImpl;
import com.britevan.main.databinding.ItemLiveBuyBindingImpl;
import com.britevan.main.databinding.ItemMainLiveChannelBindingImpl;
import com.britevan.main.databinding.ItemMissCallBindingImpl;
import com.britevan.main.databinding.ItemO2oInterestTagBindingImpl;
import com.britevan.main.databinding.ItemOne2oneBigBindingImpl;
import com.britevan.main.databinding.ItemOne2oneSmallBindingImpl;
import com.britevan.main.databinding.ItemOnliceUserBindingImpl;
import com.britevan.main.databinding.ItemRecommendDynamicBindingImpl;
import com.britevan.main.databinding.ItemRecommendHorizontalBindingImpl;
import com.britevan.main.databinding.ItemRecommendLiveBindingImpl;
import com.britevan.main.databinding.ItemRecommendVoiceBindingImpl;
import com.britevan.main.databinding.ItemShortVideoBindingImpl;
import com.britevan.main.databinding.ItemSquareAdsBindingImpl;
import com.britevan.main.databinding.ItemSquareSubjectBindingImpl;
import com.britevan.main.databinding.ItemVideoManyPeopleBindingImpl;
import com.britevan.main.databinding.LayoutHeadBannerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainDataBinderMapper extends DataBinderMapper {
  /**
   * Local ids start at 1 and run without gaps to 30. 0 is left unused because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as a layout this mapper does not
   * handle.
   */
  private static final int LAYOUT_ACTIVITYLIVERECOMMEND = 1;

  private static final int LAYOUT_FRAGMENTBIRTHDAYWELCOME = 2;

  private static final int LAYOUT_FRAGMENTFRISTLOVEMAIN = 3;

  private static final int LAYOUT_FRAGMENTMAIN = 4;

  private static final int LAYOUT_ITEMANCHORMEET = 5;

  private static final int LAYOUT_ITEMBIGGIFT = 6;

  private static final int LAYOUT_ITEMDRAMAHALLBANNER = 7;

  private static final int LAYOUT_ITEMDRAMAHALLNONE = 8;

  private static final int LAYOUT_ITEMDRAMAHALLONE = 9;

  private static final int LAYOUT_ITEMDRAMAHALLOPERATE = 10;

  private static final int LAYOUT_ITEMDRAMAHALLTHREE = 11;

  private static final int LAYOUT_ITEMDRAMAHALLTHREELIST = 12;

  private static final int LAYOUT_ITEMDRAMAHALLTWO = 13;

  private static final int LAYOUT_ITEMDRAMALIST = 14;

  private static final int LAYOUT_ITEMLIVEBUY = 15;

  private static final int LAYOUT_ITEMMAINLIVECHANNEL = 16;

  private static final int LAYOUT_ITEMMISSCALL = 17;

  private static final int LAYOUT_ITEMO2OINTERESTTAG = 18;

  private static final int LAYOUT_ITEMONE2ONEBIG = 19;

  private static final int LAYOUT_ITEMONE2ONESMALL = 20;

  private static final int LAYOUT_ITEMONLICEUSER = 21;

  private static final int LAYOUT_ITEMRECOMMENDDYNAMIC = 22;

  private static final int LAYOUT_ITEMRECOMMENDHORIZONTAL = 23;

  private static final int LAYOUT_ITEMRECOMMENDLIVE = 24;

  private static final int LAYOUT_ITEMRECOMMENDVOICE = 25;

  private static final int LAYOUT_ITEMSHORTVIDEO = 26;

  private static final int LAYOUT_ITEMSQUAREADS = 27;

  private static final int LAYOUT_ITEMSQUARESUBJECT = 28;

  private static final int LAYOUT_ITEMVIDEOMANYPEOPLE = 29;

  /**
   * The highest local id equals the number of layouts, which is why both lookup tables are sized
   * 30; a new layout would take the next number, 31.
   */
  private static final int LAYOUT_LAYOUTHEADBANNER = 30;

  /**
   * Keyed by the R.layout resource id and valued by the LAYOUT_ constants above; it is filled once
   * in the static block and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Each put here needs a matching case in getDataBinder and a tag entry in InnerLayoutIdLookup.
    // Without the case the layout silently gets null; without the tag entry getLayoutId returns 0
    // for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_recommend, LAYOUT_ACTIVITYLIVERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_birthday_welcome, LAYOUT_FRAGMENTBIRTHDAYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fristlove_main, LAYOUT_FRAGMENTFRISTLOVEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anchor_meet, LAYOUT_ITEMANCHORMEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_big_gift, LAYOUT_ITEMBIGGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drama_hall_banner, LAYOUT_ITEMDRAMAHALLBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drama_hall_none, LAYOUT_ITEMDRAMAHALLNONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drama_hall_one, LAYOUT_ITEMDRAMAHALLONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drama_hall_operate, LAYOUT_ITEMDRAMAHALLOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drama_hall_three, LAYOUT_ITEMDRAMAHALLTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drama_hall_three_list, LAYOUT_ITEMDRAMAHALLTHREELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drama_hall_two, LAYOUT_ITEMDRAMAHALLTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drama_list, LAYOUT_ITEMDRAMALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_buy, LAYOUT_ITEMLIVEBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_live_channel, LAYOUT_ITEMMAINLIVECHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_miss_call, LAYOUT_ITEMMISSCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_o2o_interest_tag, LAYOUT_ITEMO2OINTERESTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_one2one_big, LAYOUT_ITEMONE2ONEBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_one2one_small, LAYOUT_ITEMONE2ONESMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onlice_user, LAYOUT_ITEMONLICEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_dynamic, LAYOUT_ITEMRECOMMENDDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_horizontal, LAYOUT_ITEMRECOMMENDHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_live, LAYOUT_ITEMRECOMMENDLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_voice, LAYOUT_ITEMRECOMMENDVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_short_video, LAYOUT_ITEMSHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_square_ads, LAYOUT_ITEMSQUAREADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_square_subject, LAYOUT_ITEMSQUARESUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_many_people, LAYOUT_ITEMVIDEOMANYPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_head_banner, LAYOUT_LAYOUTHEADBANNER);
  }

  /**
   * Has three outcomes: null when layoutId is not in the table, a new binding when the tag
   * matches, or an exception when the view has no tag or a different one. For example,
   * R.layout.item_big_gift looks up to 6, and case LAYOUT_ITEMBIGGIFT requires the tag
   * "layout/item_big_gift_0" before it builds ItemBigGiftBindingImpl from the given component and
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get does a binary search over the stored keys and returns 0 when layoutId is
    // absent.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the local ids 1 to 30 reach the switch; any other id, including a layout from another
    // module, falls through to the null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be mapped here, so views of unmapped layouts
      // are never required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A mapped layout without a tag fails hard, instead of returning null as an unmapped
        // layout does.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string ending in _0 and then either returns a
      // new binding or throws, so no case falls through into the next.
      switch(localizedLayoutId) {
        // Cases appear in the same order as the constants, 1 through 30; the order has no effect
        // on which case runs.
        case  LAYOUT_ACTIVITYLIVERECOMMEND: {
          // equals is called on the string literal, so a tag that is not a String just fails the
          // match and reaches the throw below.
          if ("layout/activity_live_recommend_0".equals(tag)) {
            return new ActivityLiveRecommendBindingImpl(component, view);
          }
          // The message names the expected layout and the tag actually received, which shows where
          // the view and layoutId disagree.
          throw new IllegalArgumentException("The tag for activity_live_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIRTHDAYWELCOME: {
          if ("layout/fragment_birthday_welcome_0".equals(tag)) {
            return new FragmentBirthdayWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_birthday_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRISTLOVEMAIN: {
          if ("layout/fragment_fristlove_main_0".equals(tag)) {
            return new FragmentFristloveMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fristlove_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANCHORMEET: {
          if ("layout/item_anchor_meet_0".equals(tag)) {
            return new ItemAnchorMeetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_anchor_meet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIGGIFT: {
          if ("layout/item_big_gift_0".equals(tag)) {
            return new ItemBigGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_big_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAMAHALLBANNER: {
          if ("layout/item_drama_hall_banner_0".equals(tag)) {
            return new ItemDramaHallBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drama_hall_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAMAHALLNONE: {
          if ("layout/item_drama_hall_none_0".equals(tag)) {
            return new ItemDramaHallNoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drama_hall_none is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAMAHALLONE: {
          if ("layout/item_drama_hall_one_0".equals(tag)) {
            return new ItemDramaHallOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drama_hall_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAMAHALLOPERATE: {
          if ("layout/item_drama_hall_operate_0".equals(tag)) {
            return new ItemDramaHallOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drama_hall_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAMAHALLTHREE: {
          if ("layout/item_drama_hall_three_0".equals(tag)) {
            return new ItemDramaHallThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drama_hall_three is invalid. Received: " + tag);
        }
        // The tag must match exactly, so item_drama_hall_three_list and item_drama_hall_three
        // never accept each other's views despite the shared prefix.
        case  LAYOUT_ITEMDRAMAHALLTHREELIST: {
          if ("layout/item_drama_hall_three_list_0".equals(tag)) {
            return new ItemDramaHallThreeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drama_hall_three_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAMAHALLTWO: {
          if ("layout/item_drama_hall_two_0".equals(tag)) {
            return new ItemDramaHallTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drama_hall_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAMALIST: {
          if ("layout/item_drama_list_0".equals(tag)) {
            return new ItemDramaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drama_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEBUY: {
          if ("layout/item_live_buy_0".equals(tag)) {
            return new ItemLiveBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINLIVECHANNEL: {
          if ("layout/item_main_live_channel_0".equals(tag)) {
            return new ItemMainLiveChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_live_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMISSCALL: {
          if ("layout/item_miss_call_0".equals(tag)) {
            return new ItemMissCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_miss_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMO2OINTERESTTAG: {
          if ("layout/item_o2o_interest_tag_0".equals(tag)) {
            return new ItemO2oInterestTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_o2o_interest_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONE2ONEBIG: {
          if ("layout/item_one2one_big_0".equals(tag)) {
            return new ItemOne2oneBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_one2one_big is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONE2ONESMALL: {
          if ("layout/item_one2one_small_0".equals(tag)) {
            return new ItemOne2oneSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_one2one_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONLICEUSER: {
          if ("layout/item_onlice_user_0".equals(tag)) {
            return new ItemOnliceUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onlice_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDDYNAMIC: {
          if ("layout/item_recommend_dynamic_0".equals(tag)) {
            return new ItemRecommendDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDHORIZONTAL: {
          if ("layout/item_recommend_horizontal_0".equals(tag)) {
            return new ItemRecommendHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDLIVE: {
          if ("layout/item_recommend_live_0".equals(tag)) {
            return new ItemRecommendLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDVOICE: {
          if ("layout/item_recommend_voice_0".equals(tag)) {
            return new ItemRecommendVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHORTVIDEO: {
          if ("layout/item_short_video_0".equals(tag)) {
            return new ItemShortVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_short_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSQUAREADS: {
          if ("layout/item_square_ads_0".equals(tag)) {
            return new ItemSquareAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_square_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSQUARESUBJECT: {
          if ("layout/item_square_subject_0".equals(tag)) {
            return new ItemSquareSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_square_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOMANYPEOPLE: {
          if ("layout/item_video_many_people_0".equals(tag)) {
            return new ItemVideoManyPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_many_people is invalid. Received: " + tag);
        }
        // Every LAYOUT_ constant from 1 to 30 has exactly one case, ending with this one, which is
        // what lets the end of the method handle only unmapped ids.
        case  LAYOUT_LAYOUTHEADBANNER: {
          if ("layout/layout_head_banner_0".equals(tag)) {
            return new LayoutHeadBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_head_banner is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every mapped id
    // either returns or throws inside the switch.
    return null;
  }

  /**
   * Variant for a binding built from several root views; the tag is taken from the first view
   * only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup comes after the empty check, so an empty array returns null even for a layout
    // this module maps.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as the single-view method: a mapped layout whose first view has no tag throws.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so each call that gets past the tag check ends at the null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the switch in getDataBinder, going from a root-view tag such as
   * "layout/fragment_main_0" to R.layout.fragment_main. Null and unknown tags both give 0, the
   * same value the id lookup uses for a miss.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The table lives in a nested class, so it is built only the first time a tag is looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, hence the explicit 0 for a miss.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding-variable id; for example, 3 gives "bean". Ids
   * outside 0 to 6 give null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The mappers of the modules this one depends on that hold data-binding layouts (the IM
    // module's mapper is joined by the app's mapper). Each call builds new instances, and they are
    // returned in the order listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each entry is a mapper from another module. This class never consults them itself; it only
    // hands the list back.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.britevan.anchorcenter.AnchorCenterDataBinderMapper());
    result.add(new com.britevan.me.MeDataBinderMapper());
    result.add(new com.britevan.ranking.RankingDataBinderMapper());
    result.add(new com.britevan.trend.TrendDataBinderMapper());
    return result;
  }

  /**
   * Holds binding-variable names by id, with id 0 as "_all". As a nested class, its table is built
   * only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Sized 8 for 7 entries; the capacity is only an initial size and does not limit how many
     * names can be added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "callback");
      sKeys.put(3, "bean");
      sKeys.put(4, "markSrc");
      // Names are stored exactly as written, including the capitalised "MessageCenterViewModel",
      // and convertBrIdToString returns them unchanged.
      sKeys.put(5, "MessageCenterViewModel");
      sKeys.put(6, "stateVisibility");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId. Each key is the same string that getDataBinder
   * compares against, so a tag accepted there also resolves here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a capacity of 30 rounds up to 32 buckets and resizes
     * after 24 entries, so the 30 puts below cause one resize; the number is a hint, not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      sKeys.put("layout/activity_live_recommend_0", R.layout.activity_live_recommend);
      sKeys.put("layout/fragment_birthday_welcome_0", R.layout.fragment_birthday_welcome);
      sKeys.put("layout/fragment_fristlove_main_0", R.layout.fragment_fristlove_main);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/item_anchor_meet_0", R.layout.item_anchor_meet);
      sKeys.put("layout/item_big_gift_0", R.layout.item_big_gift);
      sKeys.put("layout/item_drama_hall_banner_0", R.layout.item_drama_hall_banner);
      sKeys.put("layout/item_drama_hall_none_0", R.layout.item_drama_hall_none);
      sKeys.put("layout/item_drama_hall_one_0", R.layout.item_drama_hall_one);
      sKeys.put("layout/item_drama_hall_operate_0", R.layout.item_drama_hall_operate);
      sKeys.put("layout/item_drama_hall_three_0", R.layout.item_drama_hall_three);
      sKeys.put("layout/item_drama_hall_three_list_0", R.layout.item_drama_hall_three_list);
      sKeys.put("layout/item_drama_hall_two_0", R.layout.item_drama_hall_two);
      sKeys.put("layout/item_drama_list_0", R.layout.item_drama_list);
      sKeys.put("layout/item_live_buy_0", R.layout.item_live_buy);
      sKeys.put("layout/item_main_live_channel_0", R.layout.item_main_live_channel);
      sKeys.put("layout/item_miss_call_0", R.layout.item_miss_call);
      sKeys.put("layout/item_o2o_interest_tag_0", R.layout.item_o2o_interest_tag);
      sKeys.put("layout/item_one2one_big_0", R.layout.item_one2one_big);
      sKeys.put("layout/item_one2one_small_0", R.layout.item_one2one_small);
      sKeys.put("layout/item_onlice_user_0", R.layout.item_onlice_user);
      sKeys.put("layout/item_recommend_dynamic_0", R.layout.item_recommend_dynamic);
      sKeys.put("layout/item_recommend_horizontal_0", R.layout.item_recommend_horizontal);
      sKeys.put("layout/item_recommend_live_0", R.layout.item_recommend_live);
      sKeys.put("layout/item_recommend_voice_0", R.layout.item_recommend_voice);
      sKeys.put("layout/item_short_video_0", R.layout.item_short_video);
      sKeys.put("layout/item_square_ads_0", R.layout.item_square_ads);
      sKeys.put("layout/item_square_subject_0", R.layout.item_square_subject);
      sKeys.put("layout/item_video_many_people_0", R.layout.item_video_many_people);
      sKeys.put("layout/layout_head_banner_0", R.layout.layout_head_banner);
    }
  }
}
