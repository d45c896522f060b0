/*
 * Maps each data binding variable name of the module to the int id used to bind it. _all is 0 and
 * the other ids rise in alphabetical order of the names, skipping some numbers; every id is
 * unique.
 */
package com.zendefen.shmodule;

public class BR {
  /**
   * Passed where one variable is expected, 0 means every variable of the binding rather than one.
   */
  public static final int _all = 0;

  public static final int appointmentItemVm = 1;

  public static final int appointmentVm = 2;

  public static final int baseFeedbackVM = 6;

  public static final int bsDetailsActivityVm = 7;

  public static final int bsDetailsGoodsPicItemVm = 8;

  public static final int bsDetailsLabelItemVm = 9;

  public static final int bsItemVm = 10;

  public static final int bsfragmentVm = 11;

  public static final int dcFragmentVm = 15;

  public static final int dcItemSonVm = 16;

  public static final int dcItemVm = 17;

  /**
   * Names are matched exactly, case included, so flowerBaseVm and flowerVM are separate variables.
   */
  public static final int flowerBaseVm = 18;

  public static final int flowerVM = 19;

  public static final int fwDetailsActivityVm = 20;

  public static final int fwFragmentVm = 21;

  public static final int fwItemVm = 22;

  public static final int homeVM = 23;

  /**
   * SHFlowerBaseVM's ItemBinding uses this id, so each flower row gets its SHFlowerItemViewModel
   * under this variable in sh_item_flower.
   */
  public static final int itemVM = 25;

  public static final int loanLoginVM = 27;

  public static final int loanSettingVM = 28;

  public static final int loanUserInfoVM = 29;

  public static final int meFragmentVm = 30;

  public static final int shAlbumVM = 32;

  public static final int shVideoBaseVM = 33;

  public static final int wallpaperBaseVM = 37;

  public static final int wallpaperClassifyVM = 38;

  public static final int wallpaperItemVM = 39;

  public static final int wallpaperRecommendVM = 40;

  public static final int wallpaperVM = 41;

  public static final int wpClassifyVM = 42;

  public static final int wpHomeRecommendItemVM = 43;

  public static final int wpImageVM = 44;

  public static final int wpPhotoItemVM = 45;

  public static final int wpPhotoVM = 46;

  public static final int wpVideoClassifyVM = 47;

  public static final int wpVideoVM = 48;
}
