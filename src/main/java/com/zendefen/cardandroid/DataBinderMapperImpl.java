/*
 * Data-binding mapper for this module, and it registers no layouts of its own. Both getDataBinder
 * overloads and getLayoutId end in null or 0 because the view-tag and layout tables are empty.
 * Real work is left to the dependency mappers that collectDependencies hands to the binding
 * framework. It also keeps a table that turns binding-variable ids back into names.
 */
package com.zendefen.cardandroid;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // viewTagIds is empty, and SparseIntArray.get yields 0 for a missing key. So this branch is
    // never entered and the method returns null for every layout id.
    if (viewTagIds.get(layoutId) > 0) {
        if(view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            switch(layoutId) {
            }
        }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
        return null;
    }
    // This is the same empty-table check as the single-view overload, and no layout id passes it.
    if (viewTagIds.get(layoutId) > 0) {
        if(views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            switch(layoutId) {
            }
        }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, meaning no layout. layoutIds is empty, so every
    // non-null tag also ends at 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for absent keys, so any id outside 0 to 48 returns null. For
    // example, 23 gives "homeVM".
    String tmpVal = BrIdLookup.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below, and the framework receives them in
    // this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zendefen.shmodule.ShDataBinderMapper());
    result.add(new com.zendefen.xykmodule.XykDataBinderMapper());
    result.add(new com.bridenia.lib.AppDataBinderMapper());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

    /**
     * Ids run densely from 0 to 48, with 0 reserved for "_all". Names that differ only in case are
     * distinct entries, such as homeVM at 23 and homeVm at 24.
     */
    private static class BrIdLookup {
        static final SparseArray<String> brIdNames = new SparseArray<>(49);
        static {
            brIdNames.put(0, "_all");
            brIdNames.put(1, "appointmentItemVm");
            brIdNames.put(2, "appointmentVm");
            brIdNames.put(3, "bankDetailVM");
            brIdNames.put(4, "bankServiceVM");
            brIdNames.put(5, "bankVM");
            brIdNames.put(6, "baseFeedbackVM");
            brIdNames.put(7, "bsDetailsActivityVm");
            brIdNames.put(8, "bsDetailsGoodsPicItemVm");
            brIdNames.put(9, "bsDetailsLabelItemVm");
            brIdNames.put(10, "bsItemVm");
            brIdNames.put(11, "bsfragmentVm");
            brIdNames.put(12, "cardCenterVm");
            brIdNames.put(13, "cardSelectionVM");
            brIdNames.put(14, "cardVm");
            brIdNames.put(15, "dcFragmentVm");
            brIdNames.put(16, "dcItemSonVm");
            brIdNames.put(17, "dcItemVm");
            brIdNames.put(18, "flowerBaseVm");
            brIdNames.put(19, "flowerVM");
            brIdNames.put(20, "fwDetailsActivityVm");
            brIdNames.put(21, "fwFragmentVm");
            brIdNames.put(22, "fwItemVm");
            brIdNames.put(23, "homeVM");
            brIdNames.put(24, "homeVm");
            brIdNames.put(25, "itemVM");
            brIdNames.put(26, "itemVm");
            brIdNames.put(27, "loanLoginVM");
            brIdNames.put(28, "loanSettingVM");
            brIdNames.put(29, "loanUserInfoVM");
            brIdNames.put(30, "meFragmentVm");
            brIdNames.put(31, "processQueryVM");
            brIdNames.put(32, "shAlbumVM");
            brIdNames.put(33, "shVideoBaseVM");
            brIdNames.put(34, "strategyItemVM");
            brIdNames.put(35, "strategyVM");
            brIdNames.put(36, "toolVM");
            brIdNames.put(37, "wallpaperBaseVM");
            brIdNames.put(38, "wallpaperClassifyVM");
            brIdNames.put(39, "wallpaperItemVM");
            brIdNames.put(40, "wallpaperRecommendVM");
            brIdNames.put(41, "wallpaperVM");
            brIdNames.put(42, "wpClassifyVM");
            brIdNames.put(43, "wpHomeRecommendItemVM");
            brIdNames.put(44, "wpImageVM");
            brIdNames.put(45, "wpPhotoItemVM");
            brIdNames.put(46, "wpPhotoVM");
            brIdNames.put(47, "wpVideoClassifyVM");
            brIdNames.put(48, "wpVideoVM");
        }
    }

    private static class LayoutIdLookup {
        /**
         * Created with capacity 0 and never filled, so lookups here always miss.
         */
        static final HashMap<String,Integer> layoutIds = new HashMap<String, Integer>(0);
    }


    /**
     * Both getDataBinder overloads read this table. A layout id would need a positive value here
     * before the tag check runs.
     */
    private static final SparseIntArray viewTagIds = new SparseIntArray(0);
}
