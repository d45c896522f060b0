package com.bridenia.lib;

public class BR {
  public static final int _all = 0;

  public static final int baseFeedbackVM = 6;

  public static final int loanLoginVM = 27;

  public static final int loanSettingVM = 28;

  public static final int loanUserInfoVM = 29;
}
