/*
 * Exposes the app-wide navigation actions under this dialog's own class name. Each method forwards
 * to the NavGraphDirections method of the same name and returns that result unchanged, and no
 * state is kept between calls. Most return plain NavDirections with no arguments. The
 * create-order, redeem-points and earn-points actions instead return their typed action classes,
 * which carry the String arguments the caller passes in. A caller hands the returned object to a
 * NavController's navigate call.
 */
package hussein.apps.talabaty.dialog.topicon;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import hussein.apps.talabaty.NavGraphDirections;
import hussein.apps.talabaty.NavGraphDirections.ActionGlobalCreateOrderFragment;
import hussein.apps.talabaty.NavGraphDirections.ActionGlobalEarnPoints;
import hussein.apps.talabaty.NavGraphDirections.ActionGlobalRedeemPoints;

/**
 * Holds only static forwarding methods, each with a twin of the same name and signature in
 * NavGraphDirections. Renaming or removing an action there stops the matching call here from
 * compiling, so the two lists must change together.
 */
public class GaldalorTopIconDialogDirections {
  /**
   * Private so the class is never instantiated; it serves only as a namespace for the static
   * methods.
   */
  private GaldalorTopIconDialogDirections() {
  }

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
   * Returns the typed action rather than NavDirections so callers keep its specific type.
   * orderType and pickup are passed on in that order with no checks here, so a null or empty value
   * reaches NavGraphDirections as given. For example, actionGlobalCreateOrderFragment(a, b) yields
   * exactly NavGraphDirections.actionGlobalCreateOrderFragment(a, b).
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
   * venueId is forwarded unchanged. The two venue actions differ only in which NavGraphDirections
   * method they call, so swapping their bodies would target the other destination with the same
   * id.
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
