/*
 * Maps each of the app's data-bound layouts to its binding class, so the data-binding runtime can
 * build a binding for an inflated view. A layout resource id is first turned into a small local id
 * through INTERNAL_LAYOUT_ID_LOOKUP. The switch in the single-view getDataBinder then picks the
 * binding class for that id, and it checks the root view's tag against the expected
 * "layout/<name>_0" string before building the binding. Two nested holder classes provide the
 * reverse lookups: from a tag string to a layout id, and from a binding-variable id to its name.
 * collectDependencies adds the androidx base-adapters mapper, and every table is filled only in
 * static initializers, so the instance methods only read shared state.
 */
package com.nordania.topsportspickapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordania.topsportspickapp.databinding.ActivityCartBindingImpl;
import com.nordania.topsportspickapp.databinding.ActivityChangePasswordBindingImpl;
import com.nordania.topsportspickapp.databinding.ActivityCheckoutBindingImpl;
import com.nordania.topsportspickapp.databinding.ActivityContactBindingImpl;
import com.nordania.topsportspickapp.databinding.ActivityEditProfileBindingImpl;
import com.nordania.topsportspickapp.databinding.ActivityFaqBindingImpl;
import com.nordania.topsportspickapp.databinding.ActivityFollowedTipsBindingImpl;
import com.nordania.topsportspickapp.databinding.ActivityLoginBindingImpl;
import com.nordania.topsportspickapp.databinding.ActivityMainBindingImpl;
import com.nordania.topsportspickapp.databinding.ActivityMyResultsBindingImpl;
import com.nordania.topsportspickapp.databinding.ActivityMyTipstersBindingImpl;
import com.nordania.topsportspickapp.databinding.ActivityOrderHistoryBindingImpl;
import com.nordania.topsportspickapp.databinding.ActivityRegisterBindingImpl;
import com.nordania.topsportspickapp.databinding.ActivityRunningTipsBindingImpl;
import com.nordania.topsportspickapp.databinding.ActivityTipsterDetailsBindingImpl;
import com.nordania.topsportspickapp.databinding.ActivityTipsterTipsBindingImpl;
import com.nordania.topsportspickapp.databinding.ActivityTipsterTrackRecordsBindingImpl;
import com.nordania.topsportspickapp.databinding.FragmentDepositBindingImpl;
import com.nordania.topsportspickapp.databinding.FragmentHomeBindingImpl;
import com.nordania.topsportspickapp.databinding.FragmentMyAccountBindingImpl;
import com.nordania.topsportspickapp.databinding.FragmentMyDashboardBindingImpl;
import com.nordania.topsportspickapp.databinding.FragmentSettingsBindingImpl;
import com.nordania.topsportspickapp.databinding.FragmentTodayTipsBindingImpl;
import com.nordania.topsportspickapp.databinding.FragmentTopTipstersBindingImpl;
import com.nordania.topsportspickapp.databinding.ItemCartBindingImpl;
import com.nordania.topsportspickapp.databinding.ItemDrawerItemBindingImpl;
import com.nordania.topsportspickapp.databinding.ItemFaqBindingImpl;
import com.nordania.topsportspickapp.databinding.ItemFollowedTipBindingImpl;
import com.nordania.topsportspickapp.databinding.ItemMyResultBindingImpl;
import com.nordania.topsportspickapp.databinding.ItemMyTipsterBindingImpl;
import com.nordania.topsportspickapp.databinding.ItemOrderHistoryBindingImpl;
import com.nordania.topsportspickapp.databinding.ItemRunningTipBindingImpl;
import com.nordania.topsportspickapp.databinding.ItemTipsterBindingImpl;
import com.nordania.topsportspickapp.databinding.ItemTipsterTipBindingImpl;
import com.nordania.topsportspickapp.databinding.ItemTipsterTrackRecordBindingImpl;
import com.nordania.topsportspickapp.databinding.ItemTodayTipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper, which turns a layout id plus an inflated view into a
 * ViewDataBinding; instances hold no fields of their own, so every instance gives the same
 * answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids run from 1 to 36 with no gaps or repeats and serve only as switch labels.
   * They must stay above zero because SparseIntArray.get reports a missing key as 0, which
   * getDataBinder reads as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYCART = 1;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYCHECKOUT = 3;

  private static final int LAYOUT_ACTIVITYCONTACT = 4;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 5;

  private static final int LAYOUT_ACTIVITYFAQ = 6;

  private static final int LAYOUT_ACTIVITYFOLLOWEDTIPS = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMYRESULTS = 10;

  private static final int LAYOUT_ACTIVITYMYTIPSTERS = 11;

  private static final int LAYOUT_ACTIVITYORDERHISTORY = 12;

  private static final int LAYOUT_ACTIVITYREGISTER = 13;

  private static final int LAYOUT_ACTIVITYRUNNINGTIPS = 14;

  private static final int LAYOUT_ACTIVITYTIPSTERDETAILS = 15;

  private static final int LAYOUT_ACTIVITYTIPSTERTIPS = 16;

  private static final int LAYOUT_ACTIVITYTIPSTERTRACKRECORDS = 17;

  /**
   * Ids 18 to 24 are the fragment layouts; a value means nothing beyond matching one case label in
   * getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTDEPOSIT = 18;

  private static final int LAYOUT_FRAGMENTHOME = 19;

  private static final int LAYOUT_FRAGMENTMYACCOUNT = 20;

  private static final int LAYOUT_FRAGMENTMYDASHBOARD = 21;

  private static final int LAYOUT_FRAGMENTSETTINGS = 22;

  private static final int LAYOUT_FRAGMENTTODAYTIPS = 23;

  private static final int LAYOUT_FRAGMENTTOPTIPSTERS = 24;

  /**
   * Ids 25 to 36 cover the item_ layouts. Adding a layout takes a new constant here, a put in the
   * static block, a switch case and a tag entry in InnerLayoutIdLookup, and all four must agree.
   */
  private static final int LAYOUT_ITEMCART = 25;

  private static final int LAYOUT_ITEMDRAWERITEM = 26;

  private static final int LAYOUT_ITEMFAQ = 27;

  private static final int LAYOUT_ITEMFOLLOWEDTIP = 28;

  private static final int LAYOUT_ITEMMYRESULT = 29;

  private static final int LAYOUT_ITEMMYTIPSTER = 30;

  private static final int LAYOUT_ITEMORDERHISTORY = 31;

  private static final int LAYOUT_ITEMRUNNINGTIP = 32;

  private static final int LAYOUT_ITEMTIPSTER = 33;

  private static final int LAYOUT_ITEMTIPSTERTIP = 34;

  private static final int LAYOUT_ITEMTIPSTERTRACKRECORD = 35;

  /**
   * 36 is both the highest local id and the number of layouts, which matches the initial capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_ITEMTODAYTIP = 36;

  /**
   * Keys are R.layout resource ids and values are the local ids above; the constructor argument is
   * only an initial capacity, so the table could still grow past it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Filled once when the class initializes, before any getDataBinder call can read it; for
    // example, R.layout.item_faq maps to 27, which is LAYOUT_ITEMFAQ.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_followed_tips, LAYOUT_ACTIVITYFOLLOWEDTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_results, LAYOUT_ACTIVITYMYRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_tipsters, LAYOUT_ACTIVITYMYTIPSTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_history, LAYOUT_ACTIVITYORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_running_tips, LAYOUT_ACTIVITYRUNNINGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tipster_details, LAYOUT_ACTIVITYTIPSTERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tipster_tips, LAYOUT_ACTIVITYTIPSTERTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tipster_track_records, LAYOUT_ACTIVITYTIPSTERTRACKRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deposit, LAYOUT_FRAGMENTDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_dashboard, LAYOUT_FRAGMENTMYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today_tips, LAYOUT_FRAGMENTTODAYTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_tipsters, LAYOUT_FRAGMENTTOPTIPSTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart, LAYOUT_ITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_item, LAYOUT_ITEMDRAWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_followed_tip, LAYOUT_ITEMFOLLOWEDTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_result, LAYOUT_ITEMMYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_tipster, LAYOUT_ITEMMYTIPSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_history, LAYOUT_ITEMORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_running_tip, LAYOUT_ITEMRUNNINGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tipster, LAYOUT_ITEMTIPSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tipster_tip, LAYOUT_ITEMTIPSTERTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tipster_track_record, LAYOUT_ITEMTIPSTERTRACKRECORD);
    // This final put brings the table to 36 entries; get returns 0 for any R.layout id not listed
    // here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_today_tip, LAYOUT_ITEMTODAYTIP);
  }

  /**
   * Builds the binding for a single root view: it resolves the local id, requires a non-null tag,
   * and constructs the matching BindingImpl only when the tag equals that layout's expected
   * string. For example, layoutId R.layout.item_faq gives 27, the LAYOUT_ITEMFAQ case runs, and a
   * tag of "layout/item_faq_0" produces a new ItemFaqBindingImpl(component, view).
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never registered here, such as one belonging to another module's
    // mapper, comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids enter the switch; 0 skips to the final return null, so an unknown layout
    // never throws.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view that was passed in. The cases compare it with
      // String.equals against a literal, so a tag that is not a String never matches and leads to
      // the throw.
      final Object tag = view.getTag();
      // A missing tag fails with a RuntimeException before any case is tried, even though the
      // layout id was recognised.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape: accept exactly "layout/<layout name>_0", or else throw
      // IllegalArgumentException naming the layout and echoing the received tag. There is no
      // default, and none is needed, because every value in the lookup table (1 to 36) has a case.
      switch(localizedLayoutId) {
        // The literal is the receiver of equals, so the comparison itself cannot throw for any
        // non-null tag.
        case  LAYOUT_ACTIVITYCART: {
          if("layout/activity_cart_0".equals(tag)) {
            return new ActivityCartBindingImpl(component, view);
          }
          // Reached when the id says activity_cart but the view carries another tag, for instance
          // "layout/item_cart_0" from a different layout; the constructor is then never called.
          throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKOUT: {
          if("layout/activity_checkout_0".equals(tag)) {
            return new ActivityCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACT: {
          if("layout/activity_contact_0".equals(tag)) {
            return new ActivityContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAQ: {
          if("layout/activity_faq_0".equals(tag)) {
            return new ActivityFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLLOWEDTIPS: {
          if("layout/activity_followed_tips_0".equals(tag)) {
            return new ActivityFollowedTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_followed_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYRESULTS: {
          if("layout/activity_my_results_0".equals(tag)) {
            return new ActivityMyResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_results is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYTIPSTERS: {
          if("layout/activity_my_tipsters_0".equals(tag)) {
            return new ActivityMyTipstersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_tipsters is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERHISTORY: {
          if("layout/activity_order_history_0".equals(tag)) {
            return new ActivityOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRUNNINGTIPS: {
          if("layout/activity_running_tips_0".equals(tag)) {
            return new ActivityRunningTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_running_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIPSTERDETAILS: {
          if("layout/activity_tipster_details_0".equals(tag)) {
            return new ActivityTipsterDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tipster_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIPSTERTIPS: {
          if("layout/activity_tipster_tips_0".equals(tag)) {
            return new ActivityTipsterTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tipster_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIPSTERTRACKRECORDS: {
          if("layout/activity_tipster_track_records_0".equals(tag)) {
            return new ActivityTipsterTrackRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tipster_track_records is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEPOSIT: {
          if("layout/fragment_deposit_0".equals(tag)) {
            return new FragmentDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYACCOUNT: {
          if("layout/fragment_my_account_0".equals(tag)) {
            return new FragmentMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYDASHBOARD: {
          if("layout/fragment_my_dashboard_0".equals(tag)) {
            return new FragmentMyDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODAYTIPS: {
          if("layout/fragment_today_tips_0".equals(tag)) {
            return new FragmentTodayTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_today_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPTIPSTERS: {
          if("layout/fragment_top_tipsters_0".equals(tag)) {
            return new FragmentTopTipstersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_top_tipsters is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCART: {
          if("layout/item_cart_0".equals(tag)) {
            return new ItemCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAWERITEM: {
          if("layout/item_drawer_item_0".equals(tag)) {
            return new ItemDrawerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drawer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAQ: {
          if("layout/item_faq_0".equals(tag)) {
            return new ItemFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOWEDTIP: {
          if("layout/item_followed_tip_0".equals(tag)) {
            return new ItemFollowedTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_followed_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYRESULT: {
          if("layout/item_my_result_0".equals(tag)) {
            return new ItemMyResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYTIPSTER: {
          if("layout/item_my_tipster_0".equals(tag)) {
            return new ItemMyTipsterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_tipster is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERHISTORY: {
          if("layout/item_order_history_0".equals(tag)) {
            return new ItemOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRUNNINGTIP: {
          if("layout/item_running_tip_0".equals(tag)) {
            return new ItemRunningTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_running_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIPSTER: {
          if("layout/item_tipster_0".equals(tag)) {
            return new ItemTipsterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tipster is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIPSTERTIP: {
          if("layout/item_tipster_tip_0".equals(tag)) {
            return new ItemTipsterTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tipster_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIPSTERTRACKRECORD: {
          if("layout/item_tipster_track_record_0".equals(tag)) {
            return new ItemTipsterTrackRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tipster_track_record is invalid. Received: " + tag);
        }
        // Last case. A layout added to the lookup table without a case here would fall out of the
        // switch and get null instead of a binding.
        case  LAYOUT_ITEMTODAYTIP: {
          if("layout/item_today_tip_0".equals(tag)) {
            return new ItemTodayTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_today_tip is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids that are absent from the lookup table, because every case either
    // returns or throws.
    return null;
  }

  /**
   * Variant for a root that yields several views; only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a registered layout, the first view must still carry a tag, or a RuntimeException is
    // thrown.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // There is no switch in this variant, so even a registered layout with a tagged first view
    // gets null; no binding is built from a view array here.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string back into its R.layout id, with
   * 0 meaning unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, which is the same answer an unknown tag
    // gets.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here is what builds its table. For example,
    // "layout/fragment_home_0" returns R.layout.fragment_home, while "layout/fragment_home_1" is
    // absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing to int; returning tmpVal directly would throw
    // NullPointerException for a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding-variable id, or null when the id is unknown.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for absent keys: 28 gives "viewModel", 0 gives "_all", and 35
    // or any negative id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts should also be searched; each call creates a fresh list
   * and a fresh mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because it shares the simple name DataBinderMapperImpl with this class; it
    // is the base-adapters mapper that ships with the androidx data-binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM builds its table only when the class is first used, which is the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the binding-variable ids 0 to 34, so 35 entries; the 36 passed in is only a
     * starting capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      // Id 0 holds "_all", which the data-binding library uses to mean every property at once;
      // named variables start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "skrillSelected");
      sKeys.put(2, "showCancel");
      sKeys.put(3, "showProgress");
      sKeys.put(4, "userPerformance");
      sKeys.put(5, "selectedCredit");
      sKeys.put(6, "activeTipsButtonText");
      sKeys.put(7, "processingFee");
      sKeys.put(8, "searchText");
      sKeys.put(9, "credits");
      sKeys.put(10, "faq");
      sKeys.put(11, "phoneCode");
      sKeys.put(12, "tip");
      sKeys.put(13, "pastResultsButtonText");
      sKeys.put(14, "credit");
      sKeys.put(15, "email");
      sKeys.put(16, "followingText");
      sKeys.put(17, "hitRateSelected");
      sKeys.put(18, "followedTipsButtonText");
      sKeys.put(19, "adapter");
      sKeys.put(20, "paypalSelected");
      sKeys.put(21, "mobile");
      sKeys.put(22, "couponCodeValue");
      sKeys.put(23, "message");
      sKeys.put(24, "subtotalCost");
      sKeys.put(25, "creditsSelected");
      sKeys.put(26, "profitSelected");
      sKeys.put(27, "name");
      sKeys.put(28, "viewModel");
      sKeys.put(29, "followedTipstersButtonText");
      sKeys.put(30, "paymentMethod");
      sKeys.put(31, "handlingFees");
      sKeys.put(32, "totalCost");
      sKeys.put(33, "showEmptyText");
      sKeys.put(34, "status");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId; like InnerBrLookup, it is initialized on
   * first access, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder accepts and values are R.layout ids, so
     * this map inverts the pairing built into the switch.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each tag here must stay identical to the literal in the matching switch case, or
      // getLayoutId and getDataBinder will disagree about which tag belongs to which layout.
      sKeys.put("layout/activity_cart_0", com.nordania.topsportspickapp.R.layout.activity_cart);
      sKeys.put("layout/activity_change_password_0", com.nordania.topsportspickapp.R.layout.activity_change_password);
      sKeys.put("layout/activity_checkout_0", com.nordania.topsportspickapp.R.layout.activity_checkout);
      sKeys.put("layout/activity_contact_0", com.nordania.topsportspickapp.R.layout.activity_contact);
      sKeys.put("layout/activity_edit_profile_0", com.nordania.topsportspickapp.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_faq_0", com.nordania.topsportspickapp.R.layout.activity_faq);
      sKeys.put("layout/activity_followed_tips_0", com.nordania.topsportspickapp.R.layout.activity_followed_tips);
      sKeys.put("layout/activity_login_0", com.nordania.topsportspickapp.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.nordania.topsportspickapp.R.layout.activity_main);
      sKeys.put("layout/activity_my_results_0", com.nordania.topsportspickapp.R.layout.activity_my_results);
      sKeys.put("layout/activity_my_tipsters_0", com.nordania.topsportspickapp.R.layout.activity_my_tipsters);
      sKeys.put("layout/activity_order_history_0", com.nordania.topsportspickapp.R.layout.activity_order_history);
      sKeys.put("layout/activity_register_0", com.nordania.topsportspickapp.R.layout.activity_register);
      sKeys.put("layout/activity_running_tips_0", com.nordania.topsportspickapp.R.layout.activity_running_tips);
      sKeys.put("layout/activity_tipster_details_0", com.nordania.topsportspickapp.R.layout.activity_tipster_details);
      sKeys.put("layout/activity_tipster_tips_0", com.nordania.topsportspickapp.R.layout.activity_tipster_tips);
      sKeys.put("layout/activity_tipster_track_records_0", com.nordania.topsportspickapp.R.layout.activity_tipster_track_records);
      sKeys.put("layout/fragment_deposit_0", com.nordania.topsportspickapp.R.layout.fragment_deposit);
      sKeys.put("layout/fragment_home_0", com.nordania.topsportspickapp.R.layout.fragment_home);
      sKeys.put("layout/fragment_my_account_0", com.nordania.topsportspickapp.R.layout.fragment_my_account);
      sKeys.put("layout/fragment_my_dashboard_0", com.nordania.topsportspickapp.R.layout.fragment_my_dashboard);
      sKeys.put("layout/fragment_settings_0", com.nordania.topsportspickapp.R.layout.fragment_settings);
      sKeys.put("layout/fragment_today_tips_0", com.nordania.topsportspickapp.R.layout.fragment_today_tips);
      sKeys.put("layout/fragment_top_tipsters_0", com.nordania.topsportspickapp.R.layout.fragment_top_tipsters);
      sKeys.put("layout/item_cart_0", com.nordania.topsportspickapp.R.layout.item_cart);
      sKeys.put("layout/item_drawer_item_0", com.nordania.topsportspickapp.R.layout.item_drawer_item);
      sKeys.put("layout/item_faq_0", com.nordania.topsportspickapp.R.layout.item_faq);
      sKeys.put("layout/item_followed_tip_0", com.nordania.topsportspickapp.R.layout.item_followed_tip);
      sKeys.put("layout/item_my_result_0", com.nordania.topsportspickapp.R.layout.item_my_result);
      sKeys.put("layout/item_my_tipster_0", com.nordania.topsportspickapp.R.layout.item_my_tipster);
      sKeys.put("layout/item_order_history_0", com.nordania.topsportspickapp.R.layout.item_order_history);
      sKeys.put("layout/item_running_tip_0", com.nordania.topsportspickapp.R.layout.item_running_tip);
      sKeys.put("layout/item_tipster_0", com.nordania.topsportspickapp.R.layout.item_tipster);
      sKeys.put("layout/item_tipster_tip_0", com.nordania.topsportspickapp.R.layout.item_tipster_tip);
      sKeys.put("layout/item_tipster_track_record_0", com.nordania.topsportspickapp.R.layout.item_tipster_track_record);
      // The last of 36 entries, one for each local layout id.
      sKeys.put("layout/item_today_tip_0", com.nordania.topsportspickapp.R.layout.item_today_tip);
    }
  }
}
