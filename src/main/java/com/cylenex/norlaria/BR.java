package com.cylenex.norlaria;

/**
 * Ids of the data-binding variables; the committed *BindingImpl classes use some of them by number.
 */
public class BR {
  public static final int _all = 0;
  public static final int activity = 1;
  public static final int audio = 2;
  public static final int bean = 3;
  public static final int contribution = 4;
  public static final int fragment = 6;
  public static final int isLogin = 7;
  public static final int share = 13;
  public static final int sharebean = 14;
  public static final int topicsearchResult = 17;
  public static final int userInfo = 19;
  public static final int vModel = 20;
  public static final int viewModel = 23;
  public static final int vr = 24;
}
