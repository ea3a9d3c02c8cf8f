/*
 * Maps eleven data-binding layouts of this module to their binding classes, so the data-binding
 * framework can turn an inflated, tagged root view into the matching binding object. A static
 * SparseIntArray turns each R.layout id into a local code from 1 to 11, and getDataBinder switches
 * on that code. Each case then checks that the view's tag names the same layout before it
 * constructs the binding. getLayoutId goes the other way, from tag string to layout id, and
 * convertBrIdToString names binding variable ids. Unknown layouts, tags and ids give null or 0, so
 * the framework can move on to the mappers listed by collectDependencies.
 */
package com.britevan.imjmessage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.imjmessage.databinding.ActivityBurnBindingImpl;
import com.britevan.imjmessage.databinding.ActivityChatRoomBindingImpl;
import com.britevan.imjmessage.databinding.ActivityChatSettingBindingImpl;
import com.britevan.imjmessage.databinding.ActivityChatSquareBindingImpl;
import com.britevan.imjmessage.databinding.ActivityGroupMemberBindingImpl;
import com.britevan.imjmessage.databinding.ActivityMyJoinGroupBindingImpl;
import com.britevan.imjmessage.databinding.ItemChatSquareBindingImpl;
import com.britevan.imjmessage.databinding.ItemCommonWordsBindingImpl;
import com.britevan.imjmessage.databinding.ItemConversationListBindingImpl;
import com.britevan.imjmessage.databinding.ItemConversationTopBindingImpl;
import com.britevan.imjmessage.databinding.ItemGroupMemberBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl2 extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means "not
   * one of this module's layouts". The codes must stay in step with the case labels in both
   * getDataBinder methods.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(11);
  /**
   * Kept in a nested class so the JVM builds the map only when getLayoutId first touches
   * LayoutIdLookup, not when the mapper itself is loaded.
   */
  private static class LayoutIdLookup {
    /**
     * Keys are root-view tags of the form layout/<name>_0, and values are the R.layout ids that
     * layoutCodes also uses as keys.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(11);
    static { 
        layoutIdsByTag.put("layout/activity_burn_0", R.layout.activity_burn);
        layoutIdsByTag.put("layout/activity_chat_room_0", R.layout.activity_chat_room);
        layoutIdsByTag.put("layout/activity_chat_setting_0", R.layout.activity_chat_setting);
        layoutIdsByTag.put("layout/activity_chat_square_0", R.layout.activity_chat_square);
        layoutIdsByTag.put("layout/activity_group_member_0", R.layout.activity_group_member);
        layoutIdsByTag.put("layout/activity_my_join_group_0", R.layout.activity_my_join_group);
        layoutIdsByTag.put("layout/item_chat_square_0", R.layout.item_chat_square);
        layoutIdsByTag.put("layout/item_common_words_0", R.layout.item_common_words);
        layoutIdsByTag.put("layout/item_conversation_list_0", R.layout.item_conversation_list);
        layoutIdsByTag.put("layout/item_conversation_top_0", R.layout.item_conversation_top);
        layoutIdsByTag.put("layout/item_group_member_0", R.layout.item_group_member);
      }
  }

  /**
   * Binding variable ids mapped to their names, with id 0 as the "_all" entry. Like
   * LayoutIdLookup, the nested class delays building the array until convertBrIdToString first
   * runs.
   */
  private static class BrIdNameLookup  {
        static final SparseArray<String> brIdNames = new SparseArray<String>(7);
    static{
        brIdNames.put(0, "_all");
        brIdNames.put(1, "viewModel");
        brIdNames.put(2, "callback");
        brIdNames.put(3, "bean");
        brIdNames.put(4, "markSrc");
        brIdNames.put(5, "MessageCenterViewModel");
      }
  }

  static{
    layoutCodes.put(R.layout.activity_burn, 1);
        layoutCodes.put(R.layout.activity_chat_room, 2);
        layoutCodes.put(R.layout.activity_chat_setting, 3);
        layoutCodes.put(R.layout.activity_chat_square, 4);
        layoutCodes.put(R.layout.activity_group_member, 5);
        layoutCodes.put(R.layout.activity_my_join_group, 6);
        layoutCodes.put(R.layout.item_chat_square, 7);
        layoutCodes.put(R.layout.item_common_words, 8);
        layoutCodes.put(R.layout.item_conversation_list, 9);
        layoutCodes.put(R.layout.item_conversation_top, 10);
        layoutCodes.put(R.layout.item_group_member, 11);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The modules this one depends on hold no data-binding layouts in this build.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The framework also asks each mapper in this list, so a layout id or variable id that this
    // mapper answers with null or 0 is still looked up there.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, for example 6 or -1, and that null is
    // passed back unchanged.
    String tmpVal = BrIdNameLookup.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.item_common_words maps to 8 and reaches case 8. Any layout id not put into
    // layoutCodes yields 0, skips the whole block and ends at return null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // On a recognized layout, a null tag throws instead of falling back, because the tag is the
      // only proof that the view was inflated from the expected layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // With the constant as receiver, a tag that is not a String never matches. A tag from
          // another layout, or with a suffix other than _0, reaches the throw below instead of
          // building the wrong binding.
          if ("layout/activity_burn_0".equals(tag)) {
            return new ActivityBurnBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_burn is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_chat_room_0".equals(tag)) {
            return new ActivityChatRoomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_room is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_chat_setting_0".equals(tag)) {
            return new ActivityChatSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_setting is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_chat_square_0".equals(tag)) {
            return new ActivityChatSquareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_square is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_group_member_0".equals(tag)) {
            return new ActivityGroupMemberBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_member is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_my_join_group_0".equals(tag)) {
            return new ActivityMyJoinGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_join_group is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/item_chat_square_0".equals(tag)) {
            return new ItemChatSquareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_square is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/item_common_words_0".equals(tag)) {
            return new ItemCommonWordsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_common_words is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/item_conversation_list_0".equals(tag)) {
            return new ItemConversationListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_list is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/item_conversation_top_0".equals(tag)) {
            return new ItemConversationTopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_top is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/item_group_member_0".equals(tag)) {
            return new ItemGroupMemberBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_group_member is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this module's eleven, since every case above either
    // returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 before the map is queried.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    // An unknown tag makes the map return null, which is turned into 0 here rather than unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views has at least one element when
    // views[0] is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a recognized layout whose first view has a tag still ends at
      // return null. Only a null tag on a recognized layout throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
}
