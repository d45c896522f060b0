/*
 * Maps this module's data-binding layouts to their generated binding classes for the four screens.
 * getDataBinder turns a layout resource id into a small private index through layoutIdIndex, then
 * checks the root view's tag text before building the matching binding. getLayoutId goes the other
 * way, from tag text to resource id through LayoutIdMap, and convertBrIdToString resolves binding
 * variable ids through BrNameMap. collectDependencies returns the mappers of the binding libraries
 * used here, so the framework can resolve their layouts too. All tables are static and filled
 * once, when their class is first loaded.
 */
package com.bridenia.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.FeedbackBindingImpl;
import unnamed.LoginBindingImpl;
import unnamed.SettingBindingImpl;
import unnamed.UserInfoBindingImpl;

public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Private indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean "not one of this module's layouts".
   */
  private static final int LAYOUT_BASEACTIVITYFEEDBACK = 1;

  private static final int LAYOUT_BASEACTIVITYLOGIN = 2;

  private static final int LAYOUT_BASEACTIVITYSETTING = 3;

  private static final int LAYOUT_BASEACTIVITYUSERINFO = 4;

  /**
   * Capacity 4 matches the four layouts registered in the static block below.
   */
  private static final SparseIntArray layoutIdIndex = new SparseIntArray(4);

  static {
    layoutIdIndex.put(R.layout.base_activity_feedback, LAYOUT_BASEACTIVITYFEEDBACK);
    layoutIdIndex.put(R.layout.base_activity_login, LAYOUT_BASEACTIVITYLOGIN);
    layoutIdIndex.put(R.layout.base_activity_setting, LAYOUT_BASEACTIVITYSETTING);
    layoutIdIndex.put(R.layout.base_activity_user_info, LAYOUT_BASEACTIVITYUSERINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: a layout id from another module is not in the table, so it yields 0, the block is
    // skipped and null is returned for the framework to try another mapper.
    int index = layoutIdIndex.get(layoutId);
    if(index > 0) {
      // The binding compiler writes this tag on a layout's root view; a view with no tag was not
      // inflated from a binding layout, so it is reported as a hard error.
      Object tag  = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(index) {
        case LAYOUT_BASEACTIVITYFEEDBACK: {
          // The tag must equal "layout/<name>_0" exactly; a known layout id with any other tag
          // throws IllegalArgumentException instead of returning null.
          if ("layout/base_activity_feedback_0".equals(tag)) {
            return new FeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity_feedback is invalid. Received: " + tag);
        }
        case LAYOUT_BASEACTIVITYLOGIN: {
          if ("layout/base_activity_login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity_login is invalid. Received: " + tag);
        }
        case LAYOUT_BASEACTIVITYSETTING: {
          if ("layout/base_activity_setting_0".equals(tag)) {
            return new SettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity_setting is invalid. Received: " + tag);
        }
        case LAYOUT_BASEACTIVITYUSERINFO: {
          if ("layout/base_activity_user_info_0".equals(tag)) {
            return new UserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity_user_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int index = layoutIdIndex.get(layoutId);
    // For a known layout only the first root's tag is checked; no branch here builds a binding, so
    // this overload returns null whenever it does not throw.
    if(index > 0) {
      Object tag  = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as a tag missing from LayoutIdMap.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not registered in BrNameMap.
    return BrNameMap.brNames.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three library mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built only when convertBrIdToString first touches it;
   * id 0 is the "_all" entry.
   */
  private static class BrNameMap {
    static final SparseArray<String> brNames = new SparseArray<String>(5);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "baseFeedbackVM");
      brNames.put(2, "loanLoginVM");
      brNames.put(3, "loanSettingVM");
      brNames.put(4, "loanUserInfoVM");
    }
  }

  /**
   * Keys must match the tag strings that getDataBinder compares against, or getLayoutId and
   * getDataBinder disagree.
   */
  private static class LayoutIdMap {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(4);

    static {
      layoutIds.put("layout/base_activity_feedback_0", R.layout.base_activity_feedback);
      layoutIds.put("layout/base_activity_login_0", R.layout.base_activity_login);
      layoutIds.put("layout/base_activity_setting_0", R.layout.base_activity_setting);
      layoutIds.put("layout/base_activity_user_info_0", R.layout.base_activity_user_info);
    }
  }
}
