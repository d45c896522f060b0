/*
 * Maps this module's data-binding layouts to their binding classes, so the data-binding runtime
 * can build a binding for an inflated view. A layout resource id is first turned into a small case
 * index through layoutIndexById. The root view's tag is then checked against the one string
 * expected for that layout before the matching BindingImpl is constructed. The reverse direction,
 * from a tag string back to a layout id, goes through InnerLayoutIdLookup, and InnerBrLookup turns
 * numeric binding-variable ids back into their names. collectDependencies hands the runtime
 * further mappers to consult. All lookup tables are static, filled once in class-initialisation
 * blocks and only read afterwards.
 */
package com.zendefen.shmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.bridenia.lib.AppDataBinderMapper;

import unnamed.AlbumActivityBindingImpl;
import unnamed.AppointmentActivityBindingImpl;
import unnamed.FindWorthDetailActivityBindingImpl;
import unnamed.FlowerActivityBindingImpl;
import unnamed.GoodsActivityBindingImpl;
import unnamed.GoodsDetailActivityBindingImpl;
import unnamed.ImageDetailActivityBindingImpl;
import unnamed.PhotographActivityBindingImpl;
import unnamed.VideoDetailActivityBindingImpl;
import unnamed.WallpaperActivityBindingImpl;
import unnamed.WallpaperClassifyActivityBindingImpl;
import unnamed.DiscountFragmentBindingImpl;
import unnamed.FindFragmentBindingImpl;
import unnamed.FlowerBaseFragmentBindingImpl;
import unnamed.HomeFragmentBindingImpl;
import unnamed.MeFragmentBindingImpl;
import unnamed.VideoClassifyBaseBindingImpl;
import unnamed.VideoHotBaseBindingImpl;
import unnamed.WallpaperBaseBindingImpl;
import unnamed.WallpaperClassifyBaseBindingImpl;
import unnamed.WallpaperRecommendFragmentBindingImpl;
import unnamed.AlbumItemBindingImpl;
import unnamed.AppointmentItemBindingImpl;
import unnamed.DiscountItemBindingImpl;
import unnamed.DiscountSonItemBindingImpl;
import unnamed.FindWorthItemBindingImpl;
import unnamed.FlowerItemBindingImpl;
import unnamed.GoodsItemBindingImpl;
import unnamed.GoodsDetailLabelItemBindingImpl;
import unnamed.GoodsDetailPicItemBindingImpl;
import unnamed.PhotographItemBindingImpl;
import unnamed.WallpaperItemBindingImpl;
import unnamed.WallpaperClassifyItemBindingImpl;
import unnamed.WallpaperImageBindingImpl;

/**
 * The three layout tables here (layoutIndexById, the switch in getDataBinder and
 * InnerLayoutIdLookup) each cover the same 34 layouts. A layout added to one but not the others is
 * either never bound by getDataBinder or never found by getLayoutId.
 */
public class ShDataBinderMapper extends DataBinderMapper {
  /**
   * Case indexes run from 1 to 34 and must stay positive and distinct. SparseIntArray.get returns
   * 0 for an absent key, and getDataBinder treats any result not above 0 as a layout this mapper
   * does not own.
   */
  private static final int LAYOUT_SHACTIVITYALBUM = 1;

  private static final int LAYOUT_SHACTIVITYAPPOINTMENT = 2;

  private static final int LAYOUT_SHACTIVITYFINDWORTHDETAIL = 3;

  private static final int LAYOUT_SHACTIVITYFLOWER = 4;

  private static final int LAYOUT_SHACTIVITYGOODS = 5;

  private static final int LAYOUT_SHACTIVITYGOODSDETAIL = 6;

  private static final int LAYOUT_SHACTIVITYIMAGEDETAIL = 7;

  private static final int LAYOUT_SHACTIVITYPHOTOGRAPH = 8;

  private static final int LAYOUT_SHACTIVITYVIDEODETAIL = 9;

  private static final int LAYOUT_SHACTIVITYWALLPAPER = 10;

  private static final int LAYOUT_SHACTIVITYWALLPAPERCLASSIFY = 11;

  /**
   * Indexes 12 to 21 cover the fragment layouts. The numbering only has to agree with the static
   * block and the switch cases, not with the resource ids themselves.
   */
  private static final int LAYOUT_SHFRAGMENTDISCOUNT = 12;

  private static final int LAYOUT_SHFRAGMENTFIND = 13;

  private static final int LAYOUT_SHFRAGMENTFLOWERBASE = 14;

  private static final int LAYOUT_SHFRAGMENTHOME = 15;

  private static final int LAYOUT_SHFRAGMENTUSER = 16;

  private static final int LAYOUT_SHFRAGMENTVIDEOCLASSIFYBASE = 17;

  private static final int LAYOUT_SHFRAGMENTVIDEOHOTBASE = 18;

  private static final int LAYOUT_SHFRAGMENTWALLPAPERBASE = 19;

  private static final int LAYOUT_SHFRAGMENTWALLPAPERCLASSIFYBASE = 20;

  private static final int LAYOUT_SHFRAGMENTWALLPAPERRECOMMEND = 21;

  /**
   * Indexes 22 to 34 cover the item layouts; 34 is the highest index in use.
   */
  private static final int LAYOUT_SHITEMALBUM = 22;

  private static final int LAYOUT_SHITEMAPPOINTMENT = 23;

  private static final int LAYOUT_SHITEMDISCOUNT = 24;

  private static final int LAYOUT_SHITEMDISCOUNTSON = 25;

  private static final int LAYOUT_SHITEMFINDWORTH = 26;

  private static final int LAYOUT_SHITEMFLOWER = 27;

  private static final int LAYOUT_SHITEMGOODS = 28;

  private static final int LAYOUT_SHITEMGOODSDETAILLABEL = 29;

  private static final int LAYOUT_SHITEMGOODSDETAILPIC = 30;

  private static final int LAYOUT_SHITEMPHOTOGRAPH = 31;

  private static final int LAYOUT_SHITEMWALLPAPERBASE = 32;

  private static final int LAYOUT_SHITEMWALLPAPERCLASSIFY = 33;

  private static final int LAYOUT_SHITEMWALLPAPERRECOMMEND = 34;

  /**
   * Keyed by the R.layout resource id and valued by the case index above. The initial capacity of
   * 34 equals the number of entries put in the static block.
   */
  private static final SparseIntArray layoutIndexById = new SparseIntArray(34);

  static {
    // Runs once when the class is loaded, before any getDataBinder call can read the table. If two
    // layouts were given the same index, one of them would reach the other's case and fail its tag
    // check there.
    layoutIndexById.put(R.layout.sh_activity_album, LAYOUT_SHACTIVITYALBUM);
    layoutIndexById.put(R.layout.sh_activity_appointment, LAYOUT_SHACTIVITYAPPOINTMENT);
    layoutIndexById.put(R.layout.sh_activity_find_worth_detail, LAYOUT_SHACTIVITYFINDWORTHDETAIL);
    layoutIndexById.put(R.layout.sh_activity_flower, LAYOUT_SHACTIVITYFLOWER);
    layoutIndexById.put(R.layout.sh_activity_goods, LAYOUT_SHACTIVITYGOODS);
    layoutIndexById.put(R.layout.sh_activity_goods_detail, LAYOUT_SHACTIVITYGOODSDETAIL);
    layoutIndexById.put(R.layout.sh_activity_image_detail, LAYOUT_SHACTIVITYIMAGEDETAIL);
    layoutIndexById.put(R.layout.sh_activity_photograph, LAYOUT_SHACTIVITYPHOTOGRAPH);
    layoutIndexById.put(R.layout.sh_activity_video_detail, LAYOUT_SHACTIVITYVIDEODETAIL);
    layoutIndexById.put(R.layout.sh_activity_wallpaper, LAYOUT_SHACTIVITYWALLPAPER);
    layoutIndexById.put(R.layout.sh_activity_wallpaper_classify, LAYOUT_SHACTIVITYWALLPAPERCLASSIFY);
    layoutIndexById.put(R.layout.sh_fragment_discount, LAYOUT_SHFRAGMENTDISCOUNT);
    layoutIndexById.put(R.layout.sh_fragment_find, LAYOUT_SHFRAGMENTFIND);
    layoutIndexById.put(R.layout.sh_fragment_flower_base, LAYOUT_SHFRAGMENTFLOWERBASE);
    layoutIndexById.put(R.layout.sh_fragment_home, LAYOUT_SHFRAGMENTHOME);
    // Layout sh_fragment_user is filed under LAYOUT_SHFRAGMENTUSER, and in getDataBinder that case
    // builds MeFragmentBindingImpl.
    layoutIndexById.put(R.layout.sh_fragment_user, LAYOUT_SHFRAGMENTUSER);
    layoutIndexById.put(R.layout.sh_fragment_video_classify_base, LAYOUT_SHFRAGMENTVIDEOCLASSIFYBASE);
    layoutIndexById.put(R.layout.sh_fragment_video_hot_base, LAYOUT_SHFRAGMENTVIDEOHOTBASE);
    layoutIndexById.put(R.layout.sh_fragment_wallpaper_base, LAYOUT_SHFRAGMENTWALLPAPERBASE);
    layoutIndexById.put(R.layout.sh_fragment_wallpaper_classify_base, LAYOUT_SHFRAGMENTWALLPAPERCLASSIFYBASE);
    layoutIndexById.put(R.layout.sh_fragment_wallpaper_recommend, LAYOUT_SHFRAGMENTWALLPAPERRECOMMEND);
    layoutIndexById.put(R.layout.sh_item_album, LAYOUT_SHITEMALBUM);
    layoutIndexById.put(R.layout.sh_item_appointment, LAYOUT_SHITEMAPPOINTMENT);
    layoutIndexById.put(R.layout.sh_item_discount, LAYOUT_SHITEMDISCOUNT);
    layoutIndexById.put(R.layout.sh_item_discount_son, LAYOUT_SHITEMDISCOUNTSON);
    layoutIndexById.put(R.layout.sh_item_find_worth, LAYOUT_SHITEMFINDWORTH);
    layoutIndexById.put(R.layout.sh_item_flower, LAYOUT_SHITEMFLOWER);
    layoutIndexById.put(R.layout.sh_item_goods, LAYOUT_SHITEMGOODS);
    layoutIndexById.put(R.layout.sh_item_goods_detail_label, LAYOUT_SHITEMGOODSDETAILLABEL);
    layoutIndexById.put(R.layout.sh_item_goods_detail_pic, LAYOUT_SHITEMGOODSDETAILPIC);
    layoutIndexById.put(R.layout.sh_item_photograph, LAYOUT_SHITEMPHOTOGRAPH);
    layoutIndexById.put(R.layout.sh_item_wallpaper_base, LAYOUT_SHITEMWALLPAPERBASE);
    layoutIndexById.put(R.layout.sh_item_wallpaper_classify, LAYOUT_SHITEMWALLPAPERCLASSIFY);
    layoutIndexById.put(R.layout.sh_item_wallpaper_recommend, LAYOUT_SHITEMWALLPAPERRECOMMEND);
  }

  /**
   * Builds the binding for a single-root layout. Example: for R.layout.sh_item_goods,
   * layoutIndexById yields 28, so the tag must equal layout/sh_item_goods_0 and a new
   * GoodsItemBindingImpl is returned. A layout id absent from the table yields 0, and the method
   * returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the index check, so the view of a layout not listed here is
      // never inspected, and a missing tag on it does not throw.
      final Object tag = view.getTag();
      if(tag == null) {
        // A listed layout whose root carries no tag cannot be matched against its expected string,
        // so it fails at once with a RuntimeException instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows one pattern. It compares the tag with the single string that layout's
      // root must carry, builds that layout's binding on a match and otherwise throws
      // IllegalArgumentException quoting the tag received. No case falls through, and indexes 1 to
      // 34 each have a case.
      switch(localizedLayoutId) {
        case  LAYOUT_SHACTIVITYALBUM: {
          // equals is called on the string literal, so a tag that is a different string, or not a
          // String at all, simply compares unequal and leads to the throw below rather than a
          // ClassCastException.
          if ("layout/sh_activity_album_0".equals(tag)) {
            return new AlbumActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sh_activity_album is invalid. Received: " + tag);
        }
        case  LAYOUT_SHACTIVITYAPPOINTMENT: {
          if ("layout/sh_activity_appointment_0".equals(tag)) {
            return new AppointmentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sh_activity_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHACTIVITYFINDWORTHDETAIL: {
          if ("layout/sh_activity_find_worth_detail_0".equals(tag)) {
            return new FindWorthDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sh_activity_find_worth_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SHACTIVITYFLOWER: {
          if ("layout/sh_activity_flower_0".equals(tag)) {
            return new FlowerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sh_activity_flower is invalid. Received: " + tag);
        }
        case  LAYOUT_SHACTIVITYGOODS: {
          if ("layout/sh_activity_goods_0".equals(tag)) {
            return new GoodsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sh_activity_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_SHACTIVITYGOODSDETAIL: {
          if ("layout/sh_activity_goods_detail_0".equals(tag)) {
            return new GoodsDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sh_activity_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SHACTIVITYIMAGEDETAIL: {
          if ("layout/sh_activity_image_detail_0".equals(tag)) {
            return new ImageDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sh_activity_image_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SHACTIVITYPHOTOGRAPH: {
          if ("layout/sh_activity_photograph_0".equals(tag)) {
            return new PhotographActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sh_activity_photograph is invalid. Received: " + tag);
        }
        case  LAYOUT_SHACTIVITYVIDEODETAIL: {
          if ("layout/sh_activity_video_detail_0".equals(tag)) {
            return new VideoDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sh_activity_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SHACTIVITYWALLPAPER: {
          if ("layout/sh_activity_wallpaper_0".equals(tag)) {
            return new WallpaperActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sh_activity_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_SHACTIVITYWALLPAPERCLASSIFY: {
          if ("layout/sh_activity_wallpaper_classify_0".equals(tag)) {
            return new WallpaperClassifyActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sh_activity_wallpaper_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_SHFRAGMENTDISCOUNT: {
          if ("layout/sh_fragment_discount_0".equals(tag)) {
            return new DiscountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sh_fragment_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_SHFRAGMENTFIND: {
          if ("layout/sh_fragment_find_0".equals(tag)) {
            return new FindFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sh_fragment_find is invalid. Received: " + tag);
        }
        case  LAYOUT_SHFRAGMENTFLOWERBASE: {
          if ("layout/sh_fragment_flower_base_0".equals(tag)) {
            return new FlowerBaseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sh_fragment_flower_base is invalid. Received: " + tag);
        }
        case  LAYOUT_SHFRAGMENTHOME: {
          if ("layout/sh_fragment_home_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sh_fragment_home is invalid. Received: " + tag);
        }
        // Layout sh_fragment_user is bound by MeFragmentBindingImpl. The tag must still carry the
        // layout's own name, layout/sh_fragment_user_0.
        case  LAYOUT_SHFRAGMENTUSER: {
          if ("layout/sh_fragment_user_0".equals(tag)) {
            return new MeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sh_fragment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_SHFRAGMENTVIDEOCLASSIFYBASE: {
          if ("layout/sh_fragment_video_classify_base_0".equals(tag)) {
            return new VideoClassifyBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sh_fragment_video_classify_base is invalid. Received: " + tag);
        }
        case  LAYOUT_SHFRAGMENTVIDEOHOTBASE: {
          if ("layout/sh_fragment_video_hot_base_0".equals(tag)) {
            return new VideoHotBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sh_fragment_video_hot_base is invalid. Received: " + tag);
        }
        case  LAYOUT_SHFRAGMENTWALLPAPERBASE: {
          if ("layout/sh_fragment_wallpaper_base_0".equals(tag)) {
            return new WallpaperBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sh_fragment_wallpaper_base is invalid. Received: " + tag);
        }
        case  LAYOUT_SHFRAGMENTWALLPAPERCLASSIFYBASE: {
          if ("layout/sh_fragment_wallpaper_classify_base_0".equals(tag)) {
            return new WallpaperClassifyBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sh_fragment_wallpaper_classify_base is invalid. Received: " + tag);
        }
        case  LAYOUT_SHFRAGMENTWALLPAPERRECOMMEND: {
          if ("layout/sh_fragment_wallpaper_recommend_0".equals(tag)) {
            return new WallpaperRecommendFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sh_fragment_wallpaper_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_SHITEMALBUM: {
          if ("layout/sh_item_album_0".equals(tag)) {
            return new AlbumItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sh_item_album is invalid. Received: " + tag);
        }
        case  LAYOUT_SHITEMAPPOINTMENT: {
          if ("layout/sh_item_appointment_0".equals(tag)) {
            return new AppointmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sh_item_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHITEMDISCOUNT: {
          if ("layout/sh_item_discount_0".equals(tag)) {
            return new DiscountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sh_item_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_SHITEMDISCOUNTSON: {
          if ("layout/sh_item_discount_son_0".equals(tag)) {
            return new DiscountSonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sh_item_discount_son is invalid. Received: " + tag);
        }
        case  LAYOUT_SHITEMFINDWORTH: {
          if ("layout/sh_item_find_worth_0".equals(tag)) {
            return new FindWorthItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sh_item_find_worth is invalid. Received: " + tag);
        }
        case  LAYOUT_SHITEMFLOWER: {
          if ("layout/sh_item_flower_0".equals(tag)) {
            return new FlowerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sh_item_flower is invalid. Received: " + tag);
        }
        case  LAYOUT_SHITEMGOODS: {
          if ("layout/sh_item_goods_0".equals(tag)) {
            return new GoodsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sh_item_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_SHITEMGOODSDETAILLABEL: {
          if ("layout/sh_item_goods_detail_label_0".equals(tag)) {
            return new GoodsDetailLabelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sh_item_goods_detail_label is invalid. Received: " + tag);
        }
        case  LAYOUT_SHITEMGOODSDETAILPIC: {
          if ("layout/sh_item_goods_detail_pic_0".equals(tag)) {
            return new GoodsDetailPicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sh_item_goods_detail_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_SHITEMPHOTOGRAPH: {
          if ("layout/sh_item_photograph_0".equals(tag)) {
            return new PhotographItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sh_item_photograph is invalid. Received: " + tag);
        }
        // Item layout sh_item_wallpaper_base builds WallpaperItemBindingImpl.
        case  LAYOUT_SHITEMWALLPAPERBASE: {
          if ("layout/sh_item_wallpaper_base_0".equals(tag)) {
            return new WallpaperItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sh_item_wallpaper_base is invalid. Received: " + tag);
        }
        case  LAYOUT_SHITEMWALLPAPERCLASSIFY: {
          if ("layout/sh_item_wallpaper_classify_0".equals(tag)) {
            return new WallpaperClassifyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sh_item_wallpaper_classify is invalid. Received: " + tag);
        }
        // Highest index, 34: sh_item_wallpaper_recommend is bound by WallpaperImageBindingImpl.
        case  LAYOUT_SHITEMWALLPAPERRECOMMEND: {
          if ("layout/sh_item_wallpaper_recommend_0".equals(tag)) {
            return new WallpaperImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sh_item_wallpaper_recommend is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id missing from layoutIndexById, because every listed index either
    // returns a binding or throws inside its case.
    return null;
  }

  /**
   * Overload for a binding given an array of root views. A null or empty array gives null at once.
   * For a listed layout it checks only that the first view carries a tag and throws if it does
   * not. No branch constructs a binding, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexById.get(layoutId);
    // Same gate as the single-view overload: a layout id missing from the table skips the tag
    // check entirely.
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the rest of the array is not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to its layout resource id. Example: layout/sh_fragment_home_0
   * gives R.layout.sh_fragment_home. A null tag, or any string not in InnerLayoutIdLookup, gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, so a miss comes back as null and is turned into 0 here.
    // Unboxing it directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Ids 0 to 36 resolve; for
   * example, 17 gives homeVM. SparseArray.get returns null for an absent key, so any other id,
   * including a negative one, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that this module's bindings rely on, in a fixed order. The four
   * entries are the base-adapter mapper from the data-binding library, AppDataBinderMapper, and
   * two mappers from the binding-collection-adapter library, the second for its RecyclerView part.
   * Each call builds a new list holding new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four add calls below; adding another dependency only makes the
    // list grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new AppDataBinderMapper());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable names indexed by id, read only by convertBrIdToString. As a nested class it
   * is initialised on first access to sKeys, not when ShDataBinderMapper itself loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 37 matches ids 0 through 36.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      // Id 0 is _all. Ids 1 to 36 follow their names in sorted order with no gaps, so inserting a
      // name in the middle shifts every later id.
      sKeys.put(0, "_all");
      sKeys.put(1, "appointmentItemVm");
      sKeys.put(2, "appointmentVm");
      sKeys.put(3, "baseFeedbackVM");
      sKeys.put(4, "bsDetailsActivityVm");
      sKeys.put(5, "bsDetailsGoodsPicItemVm");
      sKeys.put(6, "bsDetailsLabelItemVm");
      sKeys.put(7, "bsItemVm");
      sKeys.put(8, "bsfragmentVm");
      sKeys.put(9, "dcFragmentVm");
      sKeys.put(10, "dcItemSonVm");
      sKeys.put(11, "dcItemVm");
      sKeys.put(12, "flowerBaseVm");
      sKeys.put(13, "flowerVM");
      sKeys.put(14, "fwDetailsActivityVm");
      sKeys.put(15, "fwFragmentVm");
      sKeys.put(16, "fwItemVm");
      sKeys.put(17, "homeVM");
      sKeys.put(18, "itemVM");
      sKeys.put(19, "loanLoginVM");
      sKeys.put(20, "loanSettingVM");
      sKeys.put(21, "loanUserInfoVM");
      sKeys.put(22, "meFragmentVm");
      sKeys.put(23, "shAlbumVM");
      sKeys.put(24, "shVideoBaseVM");
      sKeys.put(25, "wallpaperBaseVM");
      sKeys.put(26, "wallpaperClassifyVM");
      sKeys.put(27, "wallpaperItemVM");
      sKeys.put(28, "wallpaperRecommendVM");
      sKeys.put(29, "wallpaperVM");
      sKeys.put(30, "wpClassifyVM");
      sKeys.put(31, "wpHomeRecommendItemVM");
      sKeys.put(32, "wpImageVM");
      sKeys.put(33, "wpPhotoItemVM");
      sKeys.put(34, "wpPhotoVM");
      sKeys.put(35, "wpVideoClassifyVM");
      sKeys.put(36, "wpVideoVM");
    }
  }

  /**
   * Tag-to-layout-id table for getLayoutId, initialised on first use like InnerBrLookup. Its keys
   * are the same strings that getDataBinder compares tags against, so a changed tag has to be
   * changed in both places.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 34 up to a power of two, so all 34 entries fit without a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each key is layout/ followed by the layout name and _0. The value is this module's
      // R.layout id for that layout, fully qualified.
      sKeys.put("layout/sh_activity_album_0", com.zendefen.shmodule.R.layout.sh_activity_album);
      sKeys.put("layout/sh_activity_appointment_0", com.zendefen.shmodule.R.layout.sh_activity_appointment);
      sKeys.put("layout/sh_activity_find_worth_detail_0", com.zendefen.shmodule.R.layout.sh_activity_find_worth_detail);
      sKeys.put("layout/sh_activity_flower_0", com.zendefen.shmodule.R.layout.sh_activity_flower);
      sKeys.put("layout/sh_activity_goods_0", com.zendefen.shmodule.R.layout.sh_activity_goods);
      sKeys.put("layout/sh_activity_goods_detail_0", com.zendefen.shmodule.R.layout.sh_activity_goods_detail);
      sKeys.put("layout/sh_activity_image_detail_0", com.zendefen.shmodule.R.layout.sh_activity_image_detail);
      sKeys.put("layout/sh_activity_photograph_0", com.zendefen.shmodule.R.layout.sh_activity_photograph);
      sKeys.put("layout/sh_activity_video_detail_0", com.zendefen.shmodule.R.layout.sh_activity_video_detail);
      sKeys.put("layout/sh_activity_wallpaper_0", com.zendefen.shmodule.R.layout.sh_activity_wallpaper);
      sKeys.put("layout/sh_activity_wallpaper_classify_0", com.zendefen.shmodule.R.layout.sh_activity_wallpaper_classify);
      sKeys.put("layout/sh_fragment_discount_0", com.zendefen.shmodule.R.layout.sh_fragment_discount);
      sKeys.put("layout/sh_fragment_find_0", com.zendefen.shmodule.R.layout.sh_fragment_find);
      sKeys.put("layout/sh_fragment_flower_base_0", com.zendefen.shmodule.R.layout.sh_fragment_flower_base);
      sKeys.put("layout/sh_fragment_home_0", com.zendefen.shmodule.R.layout.sh_fragment_home);
      sKeys.put("layout/sh_fragment_user_0", com.zendefen.shmodule.R.layout.sh_fragment_user);
      sKeys.put("layout/sh_fragment_video_classify_base_0", com.zendefen.shmodule.R.layout.sh_fragment_video_classify_base);
      sKeys.put("layout/sh_fragment_video_hot_base_0", com.zendefen.shmodule.R.layout.sh_fragment_video_hot_base);
      sKeys.put("layout/sh_fragment_wallpaper_base_0", com.zendefen.shmodule.R.layout.sh_fragment_wallpaper_base);
      sKeys.put("layout/sh_fragment_wallpaper_classify_base_0", com.zendefen.shmodule.R.layout.sh_fragment_wallpaper_classify_base);
      sKeys.put("layout/sh_fragment_wallpaper_recommend_0", com.zendefen.shmodule.R.layout.sh_fragment_wallpaper_recommend);
      sKeys.put("layout/sh_item_album_0", com.zendefen.shmodule.R.layout.sh_item_album);
      sKeys.put("layout/sh_item_appointment_0", com.zendefen.shmodule.R.layout.sh_item_appointment);
      sKeys.put("layout/sh_item_discount_0", com.zendefen.shmodule.R.layout.sh_item_discount);
      sKeys.put("layout/sh_item_discount_son_0", com.zendefen.shmodule.R.layout.sh_item_discount_son);
      sKeys.put("layout/sh_item_find_worth_0", com.zendefen.shmodule.R.layout.sh_item_find_worth);
      sKeys.put("layout/sh_item_flower_0", com.zendefen.shmodule.R.layout.sh_item_flower);
      sKeys.put("layout/sh_item_goods_0", com.zendefen.shmodule.R.layout.sh_item_goods);
      sKeys.put("layout/sh_item_goods_detail_label_0", com.zendefen.shmodule.R.layout.sh_item_goods_detail_label);
      sKeys.put("layout/sh_item_goods_detail_pic_0", com.zendefen.shmodule.R.layout.sh_item_goods_detail_pic);
      sKeys.put("layout/sh_item_photograph_0", com.zendefen.shmodule.R.layout.sh_item_photograph);
      sKeys.put("layout/sh_item_wallpaper_base_0", com.zendefen.shmodule.R.layout.sh_item_wallpaper_base);
      sKeys.put("layout/sh_item_wallpaper_classify_0", com.zendefen.shmodule.R.layout.sh_item_wallpaper_classify);
      sKeys.put("layout/sh_item_wallpaper_recommend_0", com.zendefen.shmodule.R.layout.sh_item_wallpaper_recommend);
    }
  }
}
