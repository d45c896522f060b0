/*
 * Resolves data-binding objects for this module's fifteen layouts and names its binding variables,
 * working from three static tables. A layout resource id is first turned into a compact index from
 * 1 to 15, and getDataBinder switches on that index to build one binding class. Before building,
 * it checks that the root view's tag exactly matches the expected tag string. getLayoutId does the
 * reverse, from a tag to a resource id, and convertBrIdToString maps variable ids to names.
 * collectDependencies hands back four further mappers from libraries this module relies on.
 */
package com.zendefen.xykmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityBankServiceBindingImpl;
import unnamed.ActivityBankServiceDetailBindingImpl;
import unnamed.ActivityCardSelectionBindingImpl;
import unnamed.ActivityCardStrategyBindingImpl;
import unnamed.ProcessQueryBindingImpl;
import unnamed.CardCenterBindingImpl;
import unnamed.XykFragmentHomeBindingImpl;
import unnamed.XykFragmentToolBindingImpl;
import unnamed.XykItemBankServiceBindingImpl;
import unnamed.XykItemLayoutBankBindingImpl;
import unnamed.ItemEntryBindingImpl;
import unnamed.ItemHotBindingImpl;
import unnamed.ItemStrategyBindingImpl;
import unnamed.CardItemBindingImpl;
import unnamed.BankServiceDetailItemBindingImpl;

public class XykDataBinderMapper extends DataBinderMapper {

  /**
   * Maps resource id to the switch index 1..15; SparseIntArray.get returns 0 for a missing key, so
   * 0 means the layout is not one of this module's.
   */
  private static final SparseIntArray layoutIdsByResource = new SparseIntArray(15);
  // Maps a layout's view tag to its layout resource id.
  private static final class LayoutIdMap {
      /**
       * Keys take the form "layout/<name>_0", the same strings getDataBinder compares against.
       * Being in a nested holder, the map is filled only when LayoutIdMap is first touched, which
       * the shown code does only in getLayoutId.
       */
      static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String,Integer>(15);
      static {
          layoutIdsByTag.put("layout/xyk_activity_bank_service_0",
                  R.layout.xyk_activity_bank_service);
          layoutIdsByTag.put("layout/xyk_activity_bank_service_detail_0",
                  R.layout.xyk_activity_bank_service_detail);
          layoutIdsByTag.put("layout/xyk_activity_card_selection_0",
                  R.layout.xyk_activity_card_selection);
          layoutIdsByTag.put("layout/xyk_activity_card_strategy_0",
                  R.layout.xyk_activity_card_strategy);
          layoutIdsByTag.put("layout/xyk_activity_process_query_0",
                  R.layout.xyk_activity_process_query);
          layoutIdsByTag.put("layout/xyk_fragment_card_center_0",
                  R.layout.xyk_fragment_card_center);
          layoutIdsByTag.put("layout/xyk_fragment_home2_0",
                  R.layout.xyk_fragment_home2);
          layoutIdsByTag.put("layout/xyk_fragment_tool_0",
                  R.layout.xyk_fragment_tool);
          layoutIdsByTag.put("layout/xyk_item_bank_service_0",
                  R.layout.xyk_item_bank_service);
          layoutIdsByTag.put("layout/xyk_item_layout_bank_0",
                  R.layout.xyk_item_layout_bank);
          layoutIdsByTag.put("layout/xyk_item_layout_entry_0",
                  R.layout.xyk_item_layout_entry);
          layoutIdsByTag.put("layout/xyk_item_layout_hot_0",
                  R.layout.xyk_item_layout_hot);
          layoutIdsByTag.put("layout/xyk_item_layout_strategy_0",
                  R.layout.xyk_item_layout_strategy);
          layoutIdsByTag.put("layout/xyk_item_layout_trump_0",
                  R.layout.xyk_item_layout_trump);
          layoutIdsByTag.put("layout/xyk_item_service_detail_0",
                  R.layout.xyk_item_service_detail);
      }
  }


  static {
    // The index given to each layout here must equal the case label that builds its binding, so
    // adding a layout needs a new index, a matching case and a matching tag entry.
    layoutIdsByResource.put(R.layout.xyk_activity_bank_service, 1);
    layoutIdsByResource.put(R.layout.xyk_activity_bank_service_detail, 2);
    layoutIdsByResource.put(R.layout.xyk_activity_card_selection, 3);
    layoutIdsByResource.put(R.layout.xyk_activity_card_strategy, 4);
    layoutIdsByResource.put(R.layout.xyk_activity_process_query, 5);
    layoutIdsByResource.put(R.layout.xyk_fragment_card_center, 6);
    layoutIdsByResource.put(R.layout.xyk_fragment_home2, 7);
    layoutIdsByResource.put(R.layout.xyk_fragment_tool, 8);
    layoutIdsByResource.put(R.layout.xyk_item_bank_service, 9);
    layoutIdsByResource.put(R.layout.xyk_item_layout_bank, 10);
    layoutIdsByResource.put(R.layout.xyk_item_layout_entry, 11);
    layoutIdsByResource.put(R.layout.xyk_item_layout_hot, 12);
    layoutIdsByResource.put(R.layout.xyk_item_layout_strategy, 13);
    layoutIdsByResource.put(R.layout.xyk_item_layout_trump, 14);
    layoutIdsByResource.put(R.layout.xyk_item_service_detail, 15);
  }

  /**
   * Example: a layoutId of R.layout.xyk_fragment_tool gives index 8, and a view tagged
   * "layout/xyk_fragment_tool_0" then yields a new XykFragmentToolBindingImpl. Any other non-null
   * tag throws IllegalArgumentException, and an unlisted layoutId returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids give 0 here, skip the whole block and reach the final return of null.
    int localizedLayoutId = layoutIdsByResource.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked for null before the switch, so a known layout on an untagged view fails
      // with RuntimeException rather than a tag-mismatch message.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case uses String.equals on the tag object, so a non-String tag never matches and ends
      // in the case's IllegalArgumentException, whose message includes the received tag.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/xyk_activity_bank_service_0".equals(tag)) {
            return new ActivityBankServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xyk_activity_bank_service is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/xyk_activity_bank_service_detail_0".equals(tag)) {
            return new ActivityBankServiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xyk_activity_bank_service_detail is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/xyk_activity_card_selection_0".equals(tag)) {
            return new ActivityCardSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xyk_activity_card_selection is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/xyk_activity_card_strategy_0".equals(tag)) {
            return new ActivityCardStrategyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xyk_activity_card_strategy is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/xyk_activity_process_query_0".equals(tag)) {
            return new ProcessQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xyk_activity_process_query is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/xyk_fragment_card_center_0".equals(tag)) {
            return new CardCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xyk_fragment_card_center is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/xyk_fragment_home2_0".equals(tag)) {
            return new XykFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xyk_fragment_home2 is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/xyk_fragment_tool_0".equals(tag)) {
            return new XykFragmentToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xyk_fragment_tool is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/xyk_item_bank_service_0".equals(tag)) {
            return new XykItemBankServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xyk_item_bank_service is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/xyk_item_layout_bank_0".equals(tag)) {
            return new XykItemLayoutBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xyk_item_layout_bank is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/xyk_item_layout_entry_0".equals(tag)) {
            return new ItemEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xyk_item_layout_entry is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/xyk_item_layout_hot_0".equals(tag)) {
            return new ItemHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xyk_item_layout_hot is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/xyk_item_layout_strategy_0".equals(tag)) {
            return new ItemStrategyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xyk_item_layout_strategy is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/xyk_item_layout_trump_0".equals(tag)) {
            return new CardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xyk_item_layout_trump is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/xyk_item_service_detail_0".equals(tag)) {
            return new BankServiceDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xyk_item_service_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutIdsByResource.
    return null;
  }

  /**
   * Takes an array of root views; a null or empty array returns null straight away.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
      int localizedLayoutId = layoutIdsByResource.get(layoutId);
      if(localizedLayoutId > 0) {
        // For a known layout, only the first view's tag is examined, and a null tag throws
        // RuntimeException; every other path returns null.
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    return null;
  }

  /**
   * Example: "layout/xyk_item_layout_hot_0" returns R.layout.xyk_item_layout_hot. Both a null tag
   * and an unknown tag give 0, and the null check keeps the Integer from being unboxed when it is
   * null.
   */
  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Ids 0 to 16 resolve to names; any other id returns null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdMap.brIdNames.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below; the list is built anew on each call.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bridenia.lib.AppDataBinderMapper());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  // Maps binding variable ids to their names.
  private static class BrIdMap {
      /**
       * Id 0 is "_all", and ids 1 to 16 are assigned in alphabetical order of the variable names,
       * so a new name sorts into place and shifts the ids after it.
       */
      static final SparseArray<String> brIdNames = new SparseArray<String>(17);
      static {
          brIdNames.put(0, "_all");
          brIdNames.put(1, "bankDetailVM");
          brIdNames.put(2, "bankServiceVM");
          brIdNames.put(3, "bankVM");
          brIdNames.put(4, "baseFeedbackVM");
          brIdNames.put(5, "cardCenterVm");
          brIdNames.put(6, "cardSelectionVM");
          brIdNames.put(7, "cardVm");
          brIdNames.put(8, "homeVm");
          brIdNames.put(9, "itemVm");
          brIdNames.put(10, "loanLoginVM");
          brIdNames.put(11, "loanSettingVM");
          brIdNames.put(12, "loanUserInfoVM");
          brIdNames.put(13, "processQueryVM");
          brIdNames.put(14, "strategyItemVM");
          brIdNames.put(15, "strategyVM");
          brIdNames.put(16, "toolVM");
      }
  }
}
