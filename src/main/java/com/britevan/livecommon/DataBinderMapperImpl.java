/*
 * Maps this module's data-binding layouts to the binding classes that wrap their views, for the
 * androidx data binding runtime. A layout resource id is first turned into a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP, and that number picks a switch case, which checks the root
 * view's tag string and builds the matching binding class. getLayoutId goes the other way, from a
 * tag string back to a resource id, and convertBrIdToString turns a binding variable id into its
 * name. collectDependencies gives the runtime the mappers of other modules, so layouts and ids not
 * known here can be resolved there. All tables are static, filled once in class initializers and
 * then only read.
 */
package com.britevan.livecommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.livecommon.databinding.InfoGuardListItmeBindingImpl;
import com.britevan.livecommon.databinding.ItemLiveAdminListBindingImpl;
import com.britevan.livecommon.databinding.ItemLiveChatBindingImpl;
import com.britevan.livecommon.databinding.ItemLiveGapListBindingImpl;
import com.britevan.livecommon.databinding.ItemLiveGuildBindingImpl;
import com.britevan.livecommon.databinding.ItemLiveGuildRoomBindingImpl;
import com.britevan.livecommon.databinding.ItemLivePkTimeBindingImpl;
import com.britevan.livecommon.databinding.ItemLiveUserBindingImpl;
import com.britevan.livecommon.databinding.ItemOne2oneEvaluateLabelBindingImpl;
import com.britevan.livecommon.databinding.ItemOooLaunchLayoutBindingImpl;
import com.britevan.livecommon.databinding.ItemRedPacketReceiveRecordBindingImpl;
import com.britevan.livecommon.databinding.ItemRoomModeLayoutBindingImpl;
import com.britevan.livecommon.databinding.ItemRoomMoreButtonLayoutBindingImpl;
import com.britevan.livecommon.databinding.ItemTreasureChestGiftBindingImpl;
import com.britevan.livecommon.databinding.ItemTreasureChestPriceBindingImpl;
import com.britevan.livecommon.databinding.ItemUserContributionBindingImpl;
import com.britevan.livecommon.databinding.ItemWatchNumberBindingImpl;
import com.britevan.livecommon.databinding.KickListItmeBindingImpl;
import com.britevan.livecommon.databinding.TodayProfitBindingImpl;
import com.britevan.livecommon.databinding.TotalProfitBindingImpl;
import com.britevan.livecommon.databinding.UserContributionBindingImpl;
import com.britevan.livecommon.databinding.WatchNumberBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 22 layouts appears in four places that must stay in step: a LAYOUT_ constant, a put
 * in INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder, and a key in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 22 without gaps. 0 is kept free because SparseIntArray.get returns
   * 0 for a missing key, so a new layout must take a fresh positive number.
   */
  private static final int LAYOUT_INFOGUARDLISTITME = 1;

  private static final int LAYOUT_ITEMLIVEADMINLIST = 2;

  private static final int LAYOUT_ITEMLIVECHAT = 3;

  private static final int LAYOUT_ITEMLIVEGAPLIST = 4;

  private static final int LAYOUT_ITEMLIVEGUILD = 5;

  private static final int LAYOUT_ITEMLIVEGUILDROOM = 6;

  private static final int LAYOUT_ITEMLIVEPKTIME = 7;

  private static final int LAYOUT_ITEMLIVEUSER = 8;

  private static final int LAYOUT_ITEMONE2ONEEVALUATELABEL = 9;

  private static final int LAYOUT_ITEMOOOLAUNCHLAYOUT = 10;

  private static final int LAYOUT_ITEMREDPACKETRECEIVERECORD = 11;

  private static final int LAYOUT_ITEMROOMMODELAYOUT = 12;

  private static final int LAYOUT_ITEMROOMMOREBUTTONLAYOUT = 13;

  private static final int LAYOUT_ITEMTREASURECHESTGIFT = 14;

  private static final int LAYOUT_ITEMTREASURECHESTPRICE = 15;

  private static final int LAYOUT_ITEMUSERCONTRIBUTION = 16;

  private static final int LAYOUT_ITEMWATCHNUMBER = 17;

  private static final int LAYOUT_KICKLISTITME = 18;

  private static final int LAYOUT_TODAYPROFIT = 19;

  private static final int LAYOUT_TOTALPROFIT = 20;

  private static final int LAYOUT_USERCONTRIBUTION = 21;

  private static final int LAYOUT_WATCHNUMBER = 22;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants. The initial capacity of
   * 22 matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each put pairs a resource id with its local number. A layout left out here is never reached
    // by the switch, even if it has a case there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_guard_list_itme, LAYOUT_INFOGUARDLISTITME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_admin_list, LAYOUT_ITEMLIVEADMINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_chat, LAYOUT_ITEMLIVECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_gap_list, LAYOUT_ITEMLIVEGAPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_guild, LAYOUT_ITEMLIVEGUILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_guild_room, LAYOUT_ITEMLIVEGUILDROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_pk_time, LAYOUT_ITEMLIVEPKTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_user, LAYOUT_ITEMLIVEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_one2one_evaluate_label, LAYOUT_ITEMONE2ONEEVALUATELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ooo_launch_layout, LAYOUT_ITEMOOOLAUNCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_red_packet_receive_record, LAYOUT_ITEMREDPACKETRECEIVERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_mode_layout, LAYOUT_ITEMROOMMODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_more_button_layout, LAYOUT_ITEMROOMMOREBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_treasure_chest_gift, LAYOUT_ITEMTREASURECHESTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_treasure_chest_price, LAYOUT_ITEMTREASURECHESTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_contribution, LAYOUT_ITEMUSERCONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_watch_number, LAYOUT_ITEMWATCHNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kick_list_itme, LAYOUT_KICKLISTITME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.today_profit, LAYOUT_TODAYPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.total_profit, LAYOUT_TOTALPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_contribution, LAYOUT_USERCONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watch_number, LAYOUT_WATCHNUMBER);
  }

  /**
   * Builds the binding for a layout with a single root view. It returns null when layoutId is not
   * one of this module's layouts, so the runtime can try the dependency mappers. It throws when
   * the view has no tag, or when the tag does not match the string expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_live_chat gives 3, so case LAYOUT_ITEMLIVECHAT runs. An unknown id
    // gives 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values belong to this module. The view is not read for unknown ids, so a null
    // view with an unknown id returns null without error.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag check comes before the switch. Any known layout whose root view has no tag
      // therefore fails with this RuntimeException rather than an IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INFOGUARDLISTITME: {
          // The expected tag is "layout/", then the layout name, then "_0". equals is called on
          // the literal, so a tag that is not a String simply fails the match and reaches the
          // throw below.
          if ("layout/info_guard_list_itme_0".equals(tag)) {
            return new InfoGuardListItmeBindingImpl(component, view);
          }
          // Reached when a tag is present but differs, for example a view inflated from another
          // layout passed in with this layout's id.
          throw new IllegalArgumentException("The tag for info_guard_list_itme is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEADMINLIST: {
          if ("layout/item_live_admin_list_0".equals(tag)) {
            return new ItemLiveAdminListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_admin_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVECHAT: {
          if ("layout/item_live_chat_0".equals(tag)) {
            return new ItemLiveChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEGAPLIST: {
          if ("layout/item_live_gap_list_0".equals(tag)) {
            return new ItemLiveGapListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_gap_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEGUILD: {
          if ("layout/item_live_guild_0".equals(tag)) {
            return new ItemLiveGuildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_guild is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEGUILDROOM: {
          if ("layout/item_live_guild_room_0".equals(tag)) {
            return new ItemLiveGuildRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_guild_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEPKTIME: {
          if ("layout/item_live_pk_time_0".equals(tag)) {
            return new ItemLivePkTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_pk_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEUSER: {
          if ("layout/item_live_user_0".equals(tag)) {
            return new ItemLiveUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONE2ONEEVALUATELABEL: {
          if ("layout/item_one2one_evaluate_label_0".equals(tag)) {
            return new ItemOne2oneEvaluateLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_one2one_evaluate_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOOOLAUNCHLAYOUT: {
          if ("layout/item_ooo_launch_layout_0".equals(tag)) {
            return new ItemOooLaunchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ooo_launch_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREDPACKETRECEIVERECORD: {
          if ("layout/item_red_packet_receive_record_0".equals(tag)) {
            return new ItemRedPacketReceiveRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_red_packet_receive_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMMODELAYOUT: {
          if ("layout/item_room_mode_layout_0".equals(tag)) {
            return new ItemRoomModeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_mode_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMMOREBUTTONLAYOUT: {
          if ("layout/item_room_more_button_layout_0".equals(tag)) {
            return new ItemRoomMoreButtonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_more_button_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTREASURECHESTGIFT: {
          if ("layout/item_treasure_chest_gift_0".equals(tag)) {
            return new ItemTreasureChestGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_treasure_chest_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTREASURECHESTPRICE: {
          if ("layout/item_treasure_chest_price_0".equals(tag)) {
            return new ItemTreasureChestPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_treasure_chest_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERCONTRIBUTION: {
          if ("layout/item_user_contribution_0".equals(tag)) {
            return new ItemUserContributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_contribution is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWATCHNUMBER: {
          if ("layout/item_watch_number_0".equals(tag)) {
            return new ItemWatchNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_watch_number is invalid. Received: " + tag);
        }
        case  LAYOUT_KICKLISTITME: {
          if ("layout/kick_list_itme_0".equals(tag)) {
            return new KickListItmeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kick_list_itme is invalid. Received: " + tag);
        }
        case  LAYOUT_TODAYPROFIT: {
          if ("layout/today_profit_0".equals(tag)) {
            return new TodayProfitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for today_profit is invalid. Received: " + tag);
        }
        case  LAYOUT_TOTALPROFIT: {
          if ("layout/total_profit_0".equals(tag)) {
            return new TotalProfitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for total_profit is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCONTRIBUTION: {
          if ("layout/user_contribution_0".equals(tag)) {
            return new UserContributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_contribution is invalid. Received: " + tag);
        }
        case  LAYOUT_WATCHNUMBER: {
          if ("layout/watch_number_0".equals(tag)) {
            return new WatchNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for watch_number is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. Every local number from 1 to 22 has a case that either
    // returns or throws.
    return null;
  }

  /**
   * Variant for bindings spread over several root views. A null or empty array returns null. For a
   * known layout the first view must have a tag, or this throws. In every case the result is null,
   * because no case here builds a binding from an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; the later views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check: it turns a tag such as "layout/today_profit_0" into
   * R.layout.today_profit. A null or unknown tag returns 0, the same "not found" value used by the
   * local lookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, because unboxing a missing entry directly
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name, for example 3 becomes "bean". An id with no entry
   * gives null, which is what SparseArray.get returns for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the seven modules this module's bindings depend on. The runtime can
   * consult them for layouts and ids for which this class returns null or 0. A new list and new
   * mapper instances are built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.base.DataBinderMapperImpl());
    result.add(new com.britevan.commonview.DataBinderMapperImpl());
    result.add(new com.britevan.message.DataBinderMapperImpl());
    result.add(new com.britevan.money.DataBinderMapperImpl());
    result.add(new com.britevan.util.DataBinderMapperImpl());
    result.add(new com.britevan.videocommon.DataBinderMapperImpl());
    return result;
  }

  /**
   * The variable id to name table sits in a nested class, so it is built only when
   * convertBrIdToString first touches it, following Java's lazy class initialization.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 maps to "_all", the data binding name used to refer to every variable at once. The
      // other ids must match the variable names used by this module's bindings.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "callback");
      sKeys.put(3, "bean");
      sKeys.put(4, "markSrc");
      sKeys.put(5, "MessageCenterViewModel");
    }
  }

  /**
   * Built lazily like InnerBrLookup, on the first getLayoutId call. Its keys must equal the tag
   * strings tested in getDataBinder, or getLayoutId and getDataBinder will disagree about a
   * layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each key ends in "_0", the same suffix as the tags matched in the switch, and maps back to
      // the resource id used in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/info_guard_list_itme_0", R.layout.info_guard_list_itme);
      sKeys.put("layout/item_live_admin_list_0", R.layout.item_live_admin_list);
      sKeys.put("layout/item_live_chat_0", R.layout.item_live_chat);
      sKeys.put("layout/item_live_gap_list_0", R.layout.item_live_gap_list);
      sKeys.put("layout/item_live_guild_0", R.layout.item_live_guild);
      sKeys.put("layout/item_live_guild_room_0", R.layout.item_live_guild_room);
      sKeys.put("layout/item_live_pk_time_0", R.layout.item_live_pk_time);
      sKeys.put("layout/item_live_user_0", R.layout.item_live_user);
      sKeys.put("layout/item_one2one_evaluate_label_0", R.layout.item_one2one_evaluate_label);
      sKeys.put("layout/item_ooo_launch_layout_0", R.layout.item_ooo_launch_layout);
      sKeys.put("layout/item_red_packet_receive_record_0", R.layout.item_red_packet_receive_record);
      sKeys.put("layout/item_room_mode_layout_0", R.layout.item_room_mode_layout);
      sKeys.put("layout/item_room_more_button_layout_0", R.layout.item_room_more_button_layout);
      sKeys.put("layout/item_treasure_chest_gift_0", R.layout.item_treasure_chest_gift);
      sKeys.put("layout/item_treasure_chest_price_0", R.layout.item_treasure_chest_price);
      sKeys.put("layout/item_user_contribution_0", R.layout.item_user_contribution);
      sKeys.put("layout/item_watch_number_0", R.layout.item_watch_number);
      sKeys.put("layout/kick_list_itme_0", R.layout.kick_list_itme);
      sKeys.put("layout/today_profit_0", R.layout.today_profit);
      sKeys.put("layout/total_profit_0", R.layout.total_profit);
      sKeys.put("layout/user_contribution_0", R.layout.user_contribution);
      sKeys.put("layout/watch_number_0", R.layout.watch_number);
    }
  }
}
