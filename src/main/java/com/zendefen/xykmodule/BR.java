/*
 * Ids that data binding uses for this module's layout variables. _all, which is 0, is the id
 * meaning that every property changed. Each other constant names one variable, and item bindings
 * must pass the id whose name matches the variable in the layout.
 */
package com.zendefen.xykmodule;

public class BR {
  public static final int _all = 0;

  public static final int bankDetailVM = 3;

  public static final int bankServiceVM = 4;

  public static final int bankVM = 5;

  public static final int baseFeedbackVM = 6;

  public static final int cardCenterVm = 12;

  public static final int cardSelectionVM = 13;

  public static final int cardVm = 14;

  public static final int homeVm = 24;

  public static final int itemVm = 26;

  public static final int loanLoginVM = 27;

  public static final int loanSettingVM = 28;

  public static final int loanUserInfoVM = 29;

  public static final int processQueryVM = 31;

  public static final int strategyItemVM = 34;

  public static final int strategyVM = 35;

  public static final int toolVM = 36;
}
