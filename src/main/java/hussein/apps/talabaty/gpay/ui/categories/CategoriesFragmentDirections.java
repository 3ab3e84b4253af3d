/*
 * Gathers the navigation actions reachable from the categories screen. One local action leads to
 * the payment-services destination, followed by the same app-wide actions found in
 * NavGraphDirections, each forwarded unchanged. The local action is built here from a resource id
 * alone, while every other method delegates and keeps no state. Callers pass the returned
 * NavDirections to a NavController. The three methods taking String arguments return typed action
 * classes that carry those values.
 */
package hussein.apps.talabaty.gpay.ui.categories;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import hussein.apps.talabaty.NavGraphDirections;
import hussein.apps.talabaty.NavGraphDirections.ActionGlobalCreateOrderFragment;
import hussein.apps.talabaty.NavGraphDirections.ActionGlobalEarnPoints;
import hussein.apps.talabaty.NavGraphDirections.ActionGlobalRedeemPoints;
import hussein.apps.talabaty.R;

/**
 * Static-only holder. Apart from actionCategoriesFragmentToPaymentServices, its method list
 * mirrors NavGraphDirections one for one, so a change to a global action must be reflected here by
 * name and signature.
 */
public class CategoriesFragmentDirections {
  /**
   * Private so the class is never instantiated; it serves only as a namespace for the static
   * methods.
   */
  private CategoriesFragmentDirections() {
  }

  /**
   * The only action defined by this screen itself. ActionOnlyNavDirections wraps
   * R.id.action_categoriesFragment_to_paymentServices with an empty argument bundle, and a new
   * object is made per call. The id must exist as an action reachable from the current
   * destination, or NavController's navigate throws at run time.
   */
  @NonNull
  public static NavDirections actionCategoriesFragmentToPaymentServices() {
    return new ActionOnlyNavDirections(R.id.action_categoriesFragment_to_paymentServices);
  }

  /**
   * From here on, each method forwards to the NavGraphDirections method of the same name. This
   * class and GaldalorTopIconDialogDirections therefore return the same actions for these names.
   */
  @NonNull
  public static NavDirections actionGlobalHomeShopScreenToHomeShopDetailsScreen() {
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

  /**
   * Spellings such as Creat and Selet must match the NavGraphDirections method names exactly,
   * because each body is a direct call to that method.
   */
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

  /**
   * Offered here as well, and the method does not check the current destination, so a caller
   * already on the categories screen can request this action again.
   */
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
   * Returns the typed action so callers keep its specific type. orderType and pickup are passed on
   * in that order with no null or empty checks here. For example,
   * actionGlobalCreateOrderFragment(a, b) yields exactly
   * NavGraphDirections.actionGlobalCreateOrderFragment(a, b).
   */
  @NonNull
  public static ActionGlobalCreateOrderFragment actionGlobalCreateOrderFragment(String orderType,
      String pickup) {
    return NavGraphDirections.actionGlobalCreateOrderFragment(orderType, pickup);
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

  /**
   * venueId is forwarded unchanged. This method and actionGlobalEarnPoints differ only in the
   * NavGraphDirections method they call, so mixing them up targets the other destination with the
   * same id.
   */
  @NonNull
  public static ActionGlobalRedeemPoints actionGlobalRedeemPoints(String venueId) {
    return NavGraphDirections.actionGlobalRedeemPoints(venueId);
  }

  /**
   * Same single-argument forwarding as actionGlobalRedeemPoints, ending in the earn-points action
   * instead.
   */
  @NonNull
  public static ActionGlobalEarnPoints actionGlobalEarnPoints(String venueId) {
    return NavGraphDirections.actionGlobalEarnPoints(venueId);
  }
}
