/*
 * Turns inflated layout roots into data-binding classes for five layouts. A layout resource id is
 * first mapped to a small internal constant through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * compares the root view's tag with the string expected for that layout and constructs the
 * matching binding, throwing if the tag is missing or different. getLayoutId does the reverse
 * lookup from tag to resource id, and convertBrIdToString names binding variable ids.
 * collectDependencies adds the base-adapters library's mapper, so layouts from that library can be
 * resolved as well.
 */
package hussein.apps.talabaty;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hussein.apps.talabaty.databinding.DialogFastChargeBindingImpl;
import hussein.apps.talabaty.databinding.DialogVerifyUserBindingImpl;
import hussein.apps.talabaty.databinding.FragmentChangeAddressBindingImpl;
import hussein.apps.talabaty.databinding.FragmentCreateReminderBindingImpl;
import hussein.apps.talabaty.databinding.FragmentOrderReminderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout is not one of these five.
   */
  private static final int LAYOUT_DIALOGFASTCHARGE = 1;

  private static final int LAYOUT_DIALOGVERIFYUSER = 2;

  private static final int LAYOUT_FRAGMENTCHANGEADDRESS = 3;

  private static final int LAYOUT_FRAGMENTCREATEREMINDER = 4;

  private static final int LAYOUT_FRAGMENTORDERREMINDER = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fast_charge, LAYOUT_DIALOGFASTCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_verify_user, LAYOUT_DIALOGVERIFYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_address, LAYOUT_FRAGMENTCHANGEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_reminder, LAYOUT_FRAGMENTCREATEREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_reminder, LAYOUT_FRAGMENTORDERREMINDER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id that isn't in the table gives 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag is what confirms which layout the view came from, so an untagged root can't be
        // matched and throws.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGFASTCHARGE: {
          // Only this exact tag string is accepted; any other value, including another layout's
          // tag, throws rather than building the wrong binding class.
          if ("layout/dialog_fast_charge_0".equals(tag)) {
            return new DialogFastChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fast_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVERIFYUSER: {
          if ("layout/dialog_verify_user_0".equals(tag)) {
            return new DialogVerifyUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verify_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEADDRESS: {
          if ("layout/fragment_change_address_0".equals(tag)) {
            return new FragmentChangeAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEREMINDER: {
          if ("layout/fragment_create_reminder_0".equals(tag)) {
            return new FragmentCreateReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERREMINDER: {
          if ("layout/fragment_order_reminder_0".equals(tag)) {
            return new FragmentOrderReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_reminder is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Apart from the tag check, which can throw, this overload returns null for every input,
    // because none of these layouts is bound from several root views.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, named _all, is registered; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The lookup tables sit in nested classes, so each one is filled only when its class is first
   * used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/dialog_fast_charge_0", R.layout.dialog_fast_charge);
      sKeys.put("layout/dialog_verify_user_0", R.layout.dialog_verify_user);
      sKeys.put("layout/fragment_change_address_0", R.layout.fragment_change_address);
      sKeys.put("layout/fragment_create_reminder_0", R.layout.fragment_create_reminder);
      sKeys.put("layout/fragment_order_reminder_0", R.layout.fragment_order_reminder);
    }
  }
}
