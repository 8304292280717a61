/*
 * Integer ids, one per bindable property name, numbered 0 to 34 with no repeats. Observable
 * classes pass them to notifyPropertyChanged so that only the bound views reading that property
 * refresh. For example, BaseViewModel sends showProgress (3) when its progress flag changes. By
 * the data binding library's convention, id 0 (_all) means every property of the object changed.
 * An added property needs its own unused id.
 */
package com.nordania.topsportspickapp;

public class BR {
  public static final int _all = 0;

  public static final int skrillSelected = 1;

  public static final int showCancel = 2;

  public static final int showProgress = 3;

  public static final int userPerformance = 4;

  public static final int selectedCredit = 5;

  public static final int activeTipsButtonText = 6;

  public static final int processingFee = 7;

  public static final int searchText = 8;

  public static final int credits = 9;

  public static final int faq = 10;

  public static final int phoneCode = 11;

  public static final int tip = 12;

  public static final int pastResultsButtonText = 13;

  public static final int credit = 14;

  public static final int email = 15;

  public static final int followingText = 16;

  public static final int hitRateSelected = 17;

  public static final int followedTipsButtonText = 18;

  public static final int adapter = 19;

  public static final int paypalSelected = 20;

  public static final int mobile = 21;

  public static final int couponCodeValue = 22;

  public static final int message = 23;

  public static final int subtotalCost = 24;

  public static final int creditsSelected = 25;

  public static final int profitSelected = 26;

  public static final int name = 27;

  public static final int viewModel = 28;

  public static final int followedTipstersButtonText = 29;

  public static final int paymentMethod = 30;

  public static final int handlingFees = 31;

  public static final int totalCost = 32;

  public static final int showEmptyText = 33;

  public static final int status = 34;
}
