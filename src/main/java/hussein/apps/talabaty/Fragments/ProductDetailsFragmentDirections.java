/*
 * Supplies the product-details screen with navigation actions as static factories. One action, to
 * create-order, is local: its factory builds an instance of the nested class, which stores
 * categoryType and categoryId in a map, lets either be overwritten through chained setters, and
 * gives a NavController the action id and an argument bundle built from that map. Every other
 * factory calls the same-named NavGraphDirections method and returns its result unchanged. The
 * nested class's equals, hashCode and toString all use both arguments and the action id, so two
 * actions with the same values compare equal.
 */
package hussein.apps.talabaty.Fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import hussein.apps.talabaty.NavGraphDirections;
import hussein.apps.talabaty.R;

import java.util.HashMap;

public class ProductDetailsFragmentDirections {
  /**
   * Private so the class holds only static factories and is never instantiated.
   */
  private ProductDetailsFragmentDirections() {
  }

  /**
   * The only factory here that builds a local action; the arguments must be set now, because the
   * constructor it calls is private.
   */
  @NonNull
  public static ActionProductDetailsFragmentToCreateOrderFragment actionProductDetailsFragmentToCreateOrderFragment(
      @NonNull String categoryType, @NonNull String categoryId) {
    return new ActionProductDetailsFragmentToCreateOrderFragment(categoryType, categoryId);
  }

  @NonNull
  public static NavDirections actionGlobalHomeShopScreenToHomeShopDetailsScreen() {
    // From here down each method forwards to NavGraphDirections, so these global actions behave
    // the same whichever screen's Directions class is used to reach them.
    return NavGraphDirections.actionGlobalHomeShopScreenToHomeShopDetailsScreen();
  }

  @NonNull
  public static NavDirections actionGlobalHomeShopScreenToHomeShopCategoryProductFragment() {
    return NavGraphDirections.actionGlobalHomeShopScreenToHomeShopCategoryProductFragment();
  }

  @NonNull
  public static NavDirections actionGlobalProductDetailsFragment() {
    return NavGraphDirections.actionGlobalProductDetailsFragment();
  }

  @NonNull
  public static NavDirections actionChargeWalletScreenToOnlinePayment() {
    return NavGraphDirections.actionChargeWalletScreenToOnlinePayment();
  }

  @NonNull
  public static NavDirections actionChargeWalletScreenToBoxPaymentFragment() {
    return NavGraphDirections.actionChargeWalletScreenToBoxPaymentFragment();
  }

  @NonNull
  public static NavDirections actionCreatOrderScreenToWalletDateDetailsFragment2() {
    return NavGraphDirections.actionCreatOrderScreenToWalletDateDetailsFragment2();
  }

  @NonNull
  public static NavDirections actionCreatOrderScreenToHomeShopCategoryProductFragment2() {
    return NavGraphDirections.actionCreatOrderScreenToHomeShopCategoryProductFragment2();
  }

  @NonNull
  public static NavDirections actionCreatOrderScreenToHomeShopFragment() {
    return NavGraphDirections.actionCreatOrderScreenToHomeShopFragment();
  }

  @NonNull
  public static NavDirections actionCreatOrderScreenToChargeWalletFragment() {
    return NavGraphDirections.actionCreatOrderScreenToChargeWalletFragment();
  }

  @NonNull
  public static NavDirections actionCreatOrderScreenToQuantityDialog() {
    return NavGraphDirections.actionCreatOrderScreenToQuantityDialog();
  }

  @NonNull
  public static NavDirections actionCreateOrderFragmentToSeletDay() {
    return NavGraphDirections.actionCreateOrderFragmentToSeletDay();
  }

  @NonNull
  public static NavDirections actionOrdersScreenToUpdateOrderDialog() {
    return NavGraphDirections.actionOrdersScreenToUpdateOrderDialog();
  }

  @NonNull
  public static NavDirections actionGlobalSearchFragment() {
    return NavGraphDirections.actionGlobalSearchFragment();
  }

  @NonNull
  public static NavDirections actionGlobalNotificationFragment() {
    return NavGraphDirections.actionGlobalNotificationFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPauseDeliveriesFragment() {
    return NavGraphDirections.actionGlobalPauseDeliveriesFragment();
  }

  @NonNull
  public static NavDirections actionGlobalContactUsFragment() {
    return NavGraphDirections.actionGlobalContactUsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalOrderReminderFragment() {
    return NavGraphDirections.actionGlobalOrderReminderFragment();
  }

  @NonNull
  public static NavDirections actionGlobalChangeAddressFragment() {
    return NavGraphDirections.actionGlobalChangeAddressFragment();
  }

  @NonNull
  public static NavDirections actionGlobalReferFriendFragment() {
    return NavGraphDirections.actionGlobalReferFriendFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPointsAndRewardsFragment() {
    return NavGraphDirections.actionGlobalPointsAndRewardsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalChangePasswordFragment() {
    return NavGraphDirections.actionGlobalChangePasswordFragment();
  }

  @NonNull
  public static NavDirections actionGlobalChangeLanguageFragment() {
    return NavGraphDirections.actionGlobalChangeLanguageFragment();
  }

  @NonNull
  public static NavDirections actionGlobalOnlinePaymentFragment() {
    return NavGraphDirections.actionGlobalOnlinePaymentFragment();
  }

  @NonNull
  public static NavDirections actionGlobalEWalletPaymentFragment() {
    return NavGraphDirections.actionGlobalEWalletPaymentFragment();
  }

  @NonNull
  public static NavDirections actionGlobalInstalmentFragment() {
    return NavGraphDirections.actionGlobalInstalmentFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPointsRedemptionFragment() {
    return NavGraphDirections.actionGlobalPointsRedemptionFragment();
  }

  @NonNull
  public static NavDirections actionGlobalFawryPaymentFragment() {
    return NavGraphDirections.actionGlobalFawryPaymentFragment();
  }

  @NonNull
  public static NavDirections actionGlobalFavoriteFragment() {
    return NavGraphDirections.actionGlobalFavoriteFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCategoriesFragment() {
    return NavGraphDirections.actionGlobalCategoriesFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPromoCodeFragment() {
    return NavGraphDirections.actionGlobalPromoCodeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalManageSubscriptionFragment() {
    return NavGraphDirections.actionGlobalManageSubscriptionFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSubscriptionBundlesFragment() {
    return NavGraphDirections.actionGlobalSubscriptionBundlesFragment();
  }

  /**
   * Reaches the same destination as the local action above, but through the global action, which
   * has its own id and its own class. The two results therefore never compare equal.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalCreateOrderFragment actionGlobalCreateOrderFragment(
      @NonNull String categoryType, @NonNull String categoryId) {
    return NavGraphDirections.actionGlobalCreateOrderFragment(categoryType, categoryId);
  }

  @NonNull
  public static NavDirections actionGlobalHomeShopFragment() {
    return NavGraphDirections.actionGlobalHomeShopFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUnActiveAccountDialog() {
    return NavGraphDirections.actionGlobalUnActiveAccountDialog();
  }

  @NonNull
  public static NavDirections actionGlobalWalletScreen() {
    return NavGraphDirections.actionGlobalWalletScreen();
  }

  @NonNull
  public static NavDirections actionGlobalChargeWalletScreen() {
    return NavGraphDirections.actionGlobalChargeWalletScreen();
  }

  @NonNull
  public static NavDirections actionGlobalRecipeDetails() {
    return NavGraphDirections.actionGlobalRecipeDetails();
  }

  @NonNull
  public static NavDirections actionGlobalLoyalty() {
    return NavGraphDirections.actionGlobalLoyalty();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalRedeemPoints actionGlobalRedeemPoints(
      @NonNull String id) {
    return NavGraphDirections.actionGlobalRedeemPoints(id);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalEarnPoints actionGlobalEarnPoints(
      @NonNull String id) {
    // Takes a single id string and passes it on unchanged.
    return NavGraphDirections.actionGlobalEarnPoints(id);
  }

  /**
   * Holds the two arguments for the product-details to create-order action and turns them into the
   * Bundle that the destination reads.
   */
  public static class ActionProductDetailsFragmentToCreateOrderFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; the getters cast values back to String. The keys must match
     * the argument names the destination reads from its Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionProductDetailsFragmentToCreateOrderFragment(@NonNull String categoryType,
        @NonNull String categoryId) {
      // Both keys are stored at construction and no code here removes one, so containsKey is true
      // for both throughout the object's life.
      this.arguments.put("categoryType", categoryType);
      this.arguments.put("categoryId", categoryId);
    }

    @NonNull
    public ActionProductDetailsFragmentToCreateOrderFragment setCategoryType(
        @NonNull String categoryType) {
      // Replaces the earlier value under the same key and returns this, so calls can be chained,
      // e.g. factory("a","1").setCategoryId("2") gives categoryId "2".
      this.arguments.put("categoryType", categoryType);
      return this;
    }

    @NonNull
    public ActionProductDetailsFragmentToCreateOrderFragment setCategoryId(
        @NonNull String categoryId) {
      this.arguments.put("categoryId", categoryId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle on every call, so changing it does not touch this object's map.
      Bundle __result = new Bundle();
      // Copies only keys that are present; since the constructor stores both, the Bundle always
      // gets both strings.
      if (arguments.containsKey("categoryType")) {
        String categoryType = (String) arguments.get("categoryType");
        __result.putString("categoryType", categoryType);
      }
      if (arguments.containsKey("categoryId")) {
        String categoryId = (String) arguments.get("categoryId");
        __result.putString("categoryId", categoryId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed per class; the NavController uses it to find the action on the current destination.
      return R.id.action_productDetailsFragment_to_createOrderFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategoryType() {
      // Unchecked cast from the raw map; it is safe only while the setters and constructor are the
      // only code that writes to it.
      return (String) arguments.get("categoryType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategoryId() {
      return (String) arguments.get("categoryId");
    }

    @Override
    public boolean equals(Object object) {
      // Compares, in order: presence of categoryType, its value with null-safe equals, presence of
      // categoryId, its value, then the action id. Two instances built from ("a","1") are equal;
      // changing categoryId to "2" on one makes them differ.
      if (this == object) {
          return true;
      }
      // Uses getClass, not instanceof, so only this exact class can compare equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProductDetailsFragmentToCreateOrderFragment that = (ActionProductDetailsFragmentToCreateOrderFragment) object;
      if (arguments.containsKey("categoryType") != that.arguments.containsKey("categoryType")) {
        return false;
      }
      if (getCategoryType() != null ? !getCategoryType().equals(that.getCategoryType()) : that.getCategoryType() != null) {
        return false;
      }
      if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
        return false;
      }
      if (getCategoryId() != null ? !getCategoryId().equals(that.getCategoryId()) : that.getCategoryId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the same fields as equals, so equal objects hash alike. Example: ("a","1") gives
      // 31*1+97=128, then 31*128+49=4017, then 31*4017+actionId = 124527+actionId.
      int result = 1;
      result = 31 * result + (getCategoryType() != null ? getCategoryType().hashCode() : 0);
      result = 31 * result + (getCategoryId() != null ? getCategoryId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // For logging only; a null value prints as "null".
      return "ActionProductDetailsFragmentToCreateOrderFragment(actionId=" + getActionId() + "){"
          + "categoryType=" + getCategoryType()
          + ", categoryId=" + getCategoryId()
          + "}";
    }
  }
}
