/*
 * Maps this module's twenty layout resource ids and view tags to their data-binding classes, so
 * the data binding library can build the right binding for an inflated view. A table from R.layout
 * id to a small local number drives a switch in getDataBinder, which checks the root view's tag
 * against an exact expected string before constructing the binding. getLayoutId runs the reverse
 * path from tag to R.layout id, and convertBrIdToString turns a binding variable id into its name.
 * The layout tables and the switch must list the same layouts, or a layout is found by one path
 * and missed by another.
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
import com.britevan.main.databinding.GiftcontributionItmeBindingImpl;
import com.britevan.main.databinding.ItemAnchorMeetBindingImpl;
import com.britevan.main.databinding.ItemBigGiftBindingImpl;
import com.britevan.main.databinding.ItemLiveBuyBindingImpl;
import com.britevan.main.databinding.ItemMissCallBindingImpl;
import com.britevan.main.databinding.ItemNearbyBindingImpl;
import com.britevan.main.databinding.ItemOne2oneBigBindingImpl;
import com.britevan.main.databinding.ItemOne2oneSmallBindingImpl;
import com.britevan.main.databinding.ItemRecommendDynamicBindingImpl;
import com.britevan.main.databinding.ItemRecommendLiveBindingImpl;
import com.britevan.main.databinding.ItemRecommendVoiceBindingImpl;
import com.britevan.main.databinding.ItemShortVideoBindingImpl;
import com.britevan.main.databinding.ItemSquareSubjectBindingImpl;
import com.britevan.main.databinding.ItemVideoManyPeopleBindingImpl;
import com.britevan.main.databinding.LayoutHeadBannerBindingImpl;
import com.britevan.main.databinding.TypeLableItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stateless apart from static lookup tables filled once at class load, so every method can be
 * called in any order and from any instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of this module's layouts". Each value must stay unique and match exactly one
   * case in the switch below.
   */
  private static final int LAYOUT_ACTIVITYLIVERECOMMEND = 1;

  private static final int LAYOUT_FRAGMENTBIRTHDAYWELCOME = 2;

  private static final int LAYOUT_FRAGMENTFRISTLOVEMAIN = 3;

  private static final int LAYOUT_FRAGMENTMAIN = 4;

  private static final int LAYOUT_GIFTCONTRIBUTIONITME = 5;

  private static final int LAYOUT_ITEMANCHORMEET = 6;

  private static final int LAYOUT_ITEMBIGGIFT = 7;

  private static final int LAYOUT_ITEMLIVEBUY = 8;

  private static final int LAYOUT_ITEMMISSCALL = 9;

  private static final int LAYOUT_ITEMNEARBY = 10;

  private static final int LAYOUT_ITEMONE2ONEBIG = 11;

  private static final int LAYOUT_ITEMONE2ONESMALL = 12;

  private static final int LAYOUT_ITEMRECOMMENDDYNAMIC = 13;

  private static final int LAYOUT_ITEMRECOMMENDLIVE = 14;

  private static final int LAYOUT_ITEMRECOMMENDVOICE = 15;

  private static final int LAYOUT_ITEMSHORTVIDEO = 16;

  private static final int LAYOUT_ITEMSQUARESUBJECT = 17;

  private static final int LAYOUT_ITEMVIDEOMANYPEOPLE = 18;

  private static final int LAYOUT_LAYOUTHEADBANNER = 19;

  private static final int LAYOUT_TYPELABLEITEM = 20;

  /**
   * Built with capacity 20, one slot per local constant above; adding a layout means adding a
   * constant, a put here, a switch case and an entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // R.layout ids are the keys and are unique per layout, so a second put with the same id would
    // silently replace the first local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_recommend, LAYOUT_ACTIVITYLIVERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_birthday_welcome, LAYOUT_FRAGMENTBIRTHDAYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fristlove_main, LAYOUT_FRAGMENTFRISTLOVEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.giftcontribution_itme, LAYOUT_GIFTCONTRIBUTIONITME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anchor_meet, LAYOUT_ITEMANCHORMEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_big_gift, LAYOUT_ITEMBIGGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_buy, LAYOUT_ITEMLIVEBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_miss_call, LAYOUT_ITEMMISSCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby, LAYOUT_ITEMNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_one2one_big, LAYOUT_ITEMONE2ONEBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_one2one_small, LAYOUT_ITEMONE2ONESMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_dynamic, LAYOUT_ITEMRECOMMENDDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_live, LAYOUT_ITEMRECOMMENDLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_voice, LAYOUT_ITEMRECOMMENDVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_short_video, LAYOUT_ITEMSHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_square_subject, LAYOUT_ITEMSQUARESUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_many_people, LAYOUT_ITEMVIDEOMANYPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_head_banner, LAYOUT_LAYOUTHEADBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.type_lable_item, LAYOUT_TYPELABLEITEM);
  }

  /**
   * Builds the binding for a single root view; the view must already carry the tag string its
   * layout was given, and the layout id picks which tag is expected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module or an unknown layout yields 0 here, for example any id not put in
    // the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's layouts go past this test; for all others the method falls through and
    // returns null, leaving the layout to some other mapper.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be ours, so views of foreign layouts are
      // never required to have a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals on the constant string, so a null tag never reaches
      // here and a tag of another type, such as an Integer, simply fails the match.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLIVERECOMMEND: {
          // Example: a view inflated from item_nearby passes layoutId R.layout.item_nearby, maps
          // to 10, and succeeds only if its tag is exactly "layout/item_nearby_0"; this case shows
          // the same pattern for activity_live_recommend.
          if ("layout/activity_live_recommend_0".equals(tag)) {
            return new ActivityLiveRecommendBindingImpl(component, view);
          }
          // A tagged view whose tag names a different layout, or a differently suffixed one, ends
          // here with the received tag in the message rather than getting a binding of the wrong
          // class.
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
        case  LAYOUT_GIFTCONTRIBUTIONITME: {
          if ("layout/giftcontribution_itme_0".equals(tag)) {
            return new GiftcontributionItmeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for giftcontribution_itme is invalid. Received: " + tag);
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
        case  LAYOUT_ITEMLIVEBUY: {
          if ("layout/item_live_buy_0".equals(tag)) {
            return new ItemLiveBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMISSCALL: {
          if ("layout/item_miss_call_0".equals(tag)) {
            return new ItemMissCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_miss_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEARBY: {
          if ("layout/item_nearby_0".equals(tag)) {
            return new ItemNearbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nearby is invalid. Received: " + tag);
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
        case  LAYOUT_ITEMRECOMMENDDYNAMIC: {
          if ("layout/item_recommend_dynamic_0".equals(tag)) {
            return new ItemRecommendDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_dynamic is invalid. Received: " + tag);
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
        case  LAYOUT_LAYOUTHEADBANNER: {
          if ("layout/layout_head_banner_0".equals(tag)) {
            return new LayoutHeadBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_head_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_TYPELABLEITEM: {
          if ("layout/type_lable_item_0".equals(tag)) {
            // The last case follows the same rule: the exact tag string, then a new binding built
            // over the given component and view.
            return new TypeLableItemBindingImpl(component, view);
          }
          // Because every case either returns or throws, the final return null below is reached
          // only for layouts absent from the lookup table.
          throw new IllegalArgumentException("The tag for type_lable_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the local number is 0, meaning this mapper does not own the layout.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views, with the tag read from the first
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same layout table as the single-view overload, so an id unknown there is unknown
    // here too.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for a layout of this module a missing tag still
      // throws even though no binding is built afterwards.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for any id that passes the checks above control falls out of
      // it to the return null.
      switch(localizedLayoutId) {
      }
    }
    // Every path through this overload that does not throw ends in null.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout id, the counterpart of the tag checks in
   * getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away instead of querying the map.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what first loads that class and fills its map, so the
    // map costs nothing until a tag is looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags give null from the map and become 0; known ones are unboxed, for example
    // "layout/fragment_main_0" gives R.layout.fragment_main.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding variable id into its name, using InnerBrLookup, which is loaded on the
   * first call.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 13 yields null rather
    // than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding one new mapper per dependency, so callers can look
   * beyond this module's layouts.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 12 equals the number of mappers added below: the base adapters library mapper and
    // eleven module mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.base.DataBinderMapperImpl());
    result.add(new com.britevan.anchorcenter.DataBinderMapperImpl());
    result.add(new com.britevan.commonview.DataBinderMapperImpl());
    result.add(new com.britevan.me.DataBinderMapperImpl());
    result.add(new com.britevan.message.DataBinderMapperImpl());
    result.add(new com.britevan.money.DataBinderMapperImpl());
    result.add(new com.britevan.ranking.DataBinderMapperImpl());
    result.add(new com.britevan.shortvideo.DataBinderMapperImpl());
    result.add(new com.britevan.trend.DataBinderMapperImpl());
    result.add(new com.britevan.util.DataBinderMapperImpl());
    result.add(new com.britevan.videocommon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Lazy holder for the id-to-name table; as a nested static class it is initialised only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Sized for 15 entries while 14 are put, ids 0 through 13 in ascending order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0 is given the name "_all"; the remaining ids each name a single binding variable, and
      // the ids must match those the binding classes use.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "callback");
      sKeys.put(3, "bean");
      sKeys.put(4, "markSrc");
      sKeys.put(5, "ac");
      sKeys.put(6, "callbackRecharge");
      sKeys.put(7, "callbackAllBroadcast");
      sKeys.put(8, "vipbean");
      sKeys.put(9, "callbackContribute");
      sKeys.put(10, "callbackLive");
      sKeys.put(11, "MessageCenterViewModel");
      sKeys.put(12, "stateVisibility");
      sKeys.put(13, "model");
    }
  }

  /**
   * Lazy holder for the tag-to-layout table read by getLayoutId; its map is filled when that
   * method first touches it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds twenty entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP, with keys equal to the
     * strings the switch in getDataBinder expects.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each key is "layout/", the layout name and "_0", the same strings compared in
      // getDataBinder, so a tag from getLayoutId always passes that layout's own tag check.
      sKeys.put("layout/activity_live_recommend_0", R.layout.activity_live_recommend);
      sKeys.put("layout/fragment_birthday_welcome_0", R.layout.fragment_birthday_welcome);
      sKeys.put("layout/fragment_fristlove_main_0", R.layout.fragment_fristlove_main);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/giftcontribution_itme_0", R.layout.giftcontribution_itme);
      sKeys.put("layout/item_anchor_meet_0", R.layout.item_anchor_meet);
      sKeys.put("layout/item_big_gift_0", R.layout.item_big_gift);
      sKeys.put("layout/item_live_buy_0", R.layout.item_live_buy);
      sKeys.put("layout/item_miss_call_0", R.layout.item_miss_call);
      sKeys.put("layout/item_nearby_0", R.layout.item_nearby);
      sKeys.put("layout/item_one2one_big_0", R.layout.item_one2one_big);
      sKeys.put("layout/item_one2one_small_0", R.layout.item_one2one_small);
      sKeys.put("layout/item_recommend_dynamic_0", R.layout.item_recommend_dynamic);
      sKeys.put("layout/item_recommend_live_0", R.layout.item_recommend_live);
      sKeys.put("layout/item_recommend_voice_0", R.layout.item_recommend_voice);
      sKeys.put("layout/item_short_video_0", R.layout.item_short_video);
      sKeys.put("layout/item_square_subject_0", R.layout.item_square_subject);
      sKeys.put("layout/item_video_many_people_0", R.layout.item_video_many_people);
      sKeys.put("layout/layout_head_banner_0", R.layout.layout_head_banner);
      sKeys.put("layout/type_lable_item_0", R.layout.type_lable_item);
    }
  }
}
