/*
 * Maps this module's layout resources to their data binding classes. A static table turns each
 * R.layout id into a small local number. getDataBinder switches on that number, checks the root
 * view's tag against the expected "layout/<name>_0" string and builds the matching BindingImpl.
 * getLayoutId works the other way, from tag string to R.layout id, and convertBrIdToString turns a
 * binding variable id into its name. collectDependencies returns two further mappers, the androidx
 * base adapters one and one from com.calsalix.basemvvm.
 */
package com.lannenex.mianfei;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannenex.mianfei.databinding.ActivityAboutUsBindingImpl;
import com.lannenex.mianfei.databinding.ActivityCardDetailsBindingImpl;
import com.lannenex.mianfei.databinding.ActivityCardEditBindingImpl;
import com.lannenex.mianfei.databinding.ActivityCardListBindingImpl;
import com.lannenex.mianfei.databinding.ActivityCardOperationBindingImpl;
import com.lannenex.mianfei.databinding.ActivityContactUsBindingImpl;
import com.lannenex.mianfei.databinding.ActivityInputIdentityBindingImpl;
import com.lannenex.mianfei.databinding.ActivityLoginAccountBindingImpl;
import com.lannenex.mianfei.databinding.ActivityLoginBindingImpl;
import com.lannenex.mianfei.databinding.ActivityMainBindingImpl;
import com.lannenex.mianfei.databinding.ActivityScanCardBindingImpl;
import com.lannenex.mianfei.databinding.ActivitySuggestionBindingImpl;
import com.lannenex.mianfei.databinding.ActivityVipBindingImpl;
import com.lannenex.mianfei.databinding.DialogVipRetentionBindingImpl;
import com.lannenex.mianfei.databinding.FragmentCardsBindingImpl;
import com.lannenex.mianfei.databinding.FragmentHomeBindingImpl;
import com.lannenex.mianfei.databinding.FragmentMineBindingImpl;
import com.lannenex.mianfei.databinding.FragmentWriteBindingImpl;
import com.lannenex.mianfei.databinding.PageitemVipFunctionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids used only inside this class as switch labels. They only need to be positive and
   * distinct, because 0 is what a lookup miss returns.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYCARDDETAILS = 2;

  private static final int LAYOUT_ACTIVITYCARDEDIT = 3;

  private static final int LAYOUT_ACTIVITYCARDLIST = 4;

  private static final int LAYOUT_ACTIVITYCARDOPERATION = 5;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 6;

  private static final int LAYOUT_ACTIVITYINPUTIDENTITY = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYLOGINACCOUNT = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYSCANCARD = 11;

  private static final int LAYOUT_ACTIVITYSUGGESTION = 12;

  private static final int LAYOUT_ACTIVITYVIP = 13;

  /**
   * Numbering jumps from 13 to 18 and later skips 23; only the switch compares against these
   * values, so the gaps change nothing.
   */
  private static final int LAYOUT_DIALOGVIPRETENTION = 18;

  private static final int LAYOUT_FRAGMENTCARDS = 19;

  private static final int LAYOUT_FRAGMENTHOME = 20;

  private static final int LAYOUT_FRAGMENTMINE = 21;

  private static final int LAYOUT_FRAGMENTWRITE = 22;

  private static final int LAYOUT_PAGEITEMVIPFUNCTION = 24;

  /**
   * Maps R.layout id to local id; capacity 19 equals the number of entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each layout needs an entry here, a constant above and a case in getDataBinder; a layout with
    // no entry makes both getDataBinder overloads return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannenex.mianfei.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannenex.mianfei.R.layout.activity_card_details, LAYOUT_ACTIVITYCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannenex.mianfei.R.layout.activity_card_edit, LAYOUT_ACTIVITYCARDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannenex.mianfei.R.layout.activity_card_list, LAYOUT_ACTIVITYCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannenex.mianfei.R.layout.activity_card_operation, LAYOUT_ACTIVITYCARDOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannenex.mianfei.R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannenex.mianfei.R.layout.activity_input_identity, LAYOUT_ACTIVITYINPUTIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannenex.mianfei.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannenex.mianfei.R.layout.activity_login_account, LAYOUT_ACTIVITYLOGINACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannenex.mianfei.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannenex.mianfei.R.layout.activity_scan_card, LAYOUT_ACTIVITYSCANCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannenex.mianfei.R.layout.activity_suggestion, LAYOUT_ACTIVITYSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannenex.mianfei.R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannenex.mianfei.R.layout.dialog_vip_retention, LAYOUT_DIALOGVIPRETENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannenex.mianfei.R.layout.fragment_cards, LAYOUT_FRAGMENTCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannenex.mianfei.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannenex.mianfei.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannenex.mianfei.R.layout.fragment_write, LAYOUT_FRAGMENTWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lannenex.mianfei.R.layout.pageitem_vip_function, LAYOUT_PAGEITEMVIPFUNCTION);
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.fragment_home maps to 20, the
   * tag must equal "layout/fragment_home_0", and a FragmentHomeBindingImpl is returned. An unknown
   * layout gives null, a null tag a RuntimeException and any other tag an
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layoutId from outside this table fails
    // the check below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read before the switch, so any known layout whose view has no tag fails here,
      // before its own case compares strings.
      if(tag == null) {
        // A RuntimeException here, against IllegalArgumentException in the cases, tells a missing
        // tag apart from a wrong one.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // Calling equals on the literal means a tag that is not a String never matches and goes
          // to the exception below.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message names the layout and echoes the received tag through its toString.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDDETAILS: {
          if ("layout/activity_card_details_0".equals(tag)) {
            return new ActivityCardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDEDIT: {
          if ("layout/activity_card_edit_0".equals(tag)) {
            return new ActivityCardEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDLIST: {
          if ("layout/activity_card_list_0".equals(tag)) {
            return new ActivityCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDOPERATION: {
          if ("layout/activity_card_operation_0".equals(tag)) {
            return new ActivityCardOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTIDENTITY: {
          if ("layout/activity_input_identity_0".equals(tag)) {
            return new ActivityInputIdentityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_identity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINACCOUNT: {
          if ("layout/activity_login_account_0".equals(tag)) {
            return new ActivityLoginAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANCARD: {
          if ("layout/activity_scan_card_0".equals(tag)) {
            return new ActivityScanCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTION: {
          if ("layout/activity_suggestion_0".equals(tag)) {
            return new ActivitySuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        // The cases hold local ids, not R.layout ids, so renumbering the constants needs no change
        // here.
        case  LAYOUT_DIALOGVIPRETENTION: {
          if ("layout/dialog_vip_retention_0".equals(tag)) {
            return new DialogVipRetentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_retention is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDS: {
          if ("layout/fragment_cards_0".equals(tag)) {
            return new FragmentCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWRITE: {
          if ("layout/fragment_write_0".equals(tag)) {
            return new FragmentWriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_write is invalid. Received: " + tag);
        }
        // Last case, local id 24; adding a layout means a new constant, a new
        // INTERNAL_LAYOUT_ID_LOOKUP entry, a new case and a tag entry in InnerLayoutIdLookup.
        case  LAYOUT_PAGEITEMVIPFUNCTION: {
          if ("layout/pageitem_vip_function_0".equals(tag)) {
            return new PageitemVipFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pageitem_vip_function is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no local id, since every case either returns or throws.
    return null;
  }

  /**
   * Overload taking several root views; a null or empty array gives null, and only the first
   * view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Indexing views[0] cannot fail here because the empty array returned above.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every layout in the table still ends at null once its tag is
      // present.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks: "layout/activity_main_0" gives R.layout.activity_main. A null or
   * unlisted tag gives 0; the ternary avoids unboxing a null Integer from the map.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id; for example, 8 gives "homeFragmentViewModel". Ids
   * outside 0 to 15 give null, since SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Capacity 2 matches the two mappers added, and each call creates new instances of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper for the com.calsalix.basemvvm package.
    result.add(new com.calsalix.basemvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids 0 to 15 with their names; capacity 16 equals the entry count.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Id 0, "_all", is the only name that does not end in ViewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutUsViewModel");
      sKeys.put(2, "cardDetailsViewModel");
      sKeys.put(3, "cardEditViewModel");
      sKeys.put(4, "cardListViewModel");
      sKeys.put(5, "cardOperationViewModel");
      sKeys.put(6, "cardsFragmentViewModel");
      sKeys.put(7, "contactUsViewModel");
      sKeys.put(8, "homeFragmentViewModel");
      sKeys.put(9, "inputIdentityViewModel");
      sKeys.put(10, "loginViewModel");
      sKeys.put(11, "mainActivityViewModel");
      sKeys.put(12, "mineFragmentViewModel");
      sKeys.put(13, "scanCardViewModel");
      sKeys.put(14, "suggestionViewModel");
      sKeys.put(15, "writeFragmentViewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * This is the reverse of the tag checks in getDataBinder. Every tag accepted there should
     * appear here with the same R.layout id, or getLayoutId returns 0 for it. Capacity 19 equals
     * the number of layouts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_about_us_0", com.lannenex.mianfei.R.layout.activity_about_us);
      sKeys.put("layout/activity_card_details_0", com.lannenex.mianfei.R.layout.activity_card_details);
      sKeys.put("layout/activity_card_edit_0", com.lannenex.mianfei.R.layout.activity_card_edit);
      sKeys.put("layout/activity_card_list_0", com.lannenex.mianfei.R.layout.activity_card_list);
      sKeys.put("layout/activity_card_operation_0", com.lannenex.mianfei.R.layout.activity_card_operation);
      sKeys.put("layout/activity_contact_us_0", com.lannenex.mianfei.R.layout.activity_contact_us);
      sKeys.put("layout/activity_input_identity_0", com.lannenex.mianfei.R.layout.activity_input_identity);
      sKeys.put("layout/activity_login_0", com.lannenex.mianfei.R.layout.activity_login);
      sKeys.put("layout/activity_login_account_0", com.lannenex.mianfei.R.layout.activity_login_account);
      sKeys.put("layout/activity_main_0", com.lannenex.mianfei.R.layout.activity_main);
      sKeys.put("layout/activity_scan_card_0", com.lannenex.mianfei.R.layout.activity_scan_card);
      sKeys.put("layout/activity_suggestion_0", com.lannenex.mianfei.R.layout.activity_suggestion);
      sKeys.put("layout/activity_vip_0", com.lannenex.mianfei.R.layout.activity_vip);
      sKeys.put("layout/dialog_vip_retention_0", com.lannenex.mianfei.R.layout.dialog_vip_retention);
      sKeys.put("layout/fragment_cards_0", com.lannenex.mianfei.R.layout.fragment_cards);
      sKeys.put("layout/fragment_home_0", com.lannenex.mianfei.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.lannenex.mianfei.R.layout.fragment_mine);
      sKeys.put("layout/fragment_write_0", com.lannenex.mianfei.R.layout.fragment_write);
      sKeys.put("layout/pageitem_vip_function_0", com.lannenex.mianfei.R.layout.pageitem_vip_function);
    }
  }
}
