/*
 * Offers static factories for navigation actions under this dialog's directions class. Each method
 * forwards to the same-named method on NavGraphDirections and returns its result unchanged, so the
 * class keeps no state and builds no action itself. Most methods take no arguments and return
 * plain NavDirections. Three take String arguments and return the typed action classes nested in
 * NavGraphDirections.
 */
package hussein.apps.talabaty.dialog;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import hussein.apps.talabaty.NavGraphDirections;

/**
 * Each method calls its NavGraphDirections counterpart by name. Any action that is renamed in or
 * removed from NavGraphDirections therefore needs a matching change here, or this class no longer
 * compiles.
 */
public class CreateHolidayDialogueDirections {

  /**
   * Private and empty, so the class serves only as a namespace for static methods and cannot be
   * instantiated from outside it.
   */
  private CreateHolidayDialogueDirections() {
  }

  /**
   * Needs no input, like the other argument-free methods below. The returned NavDirections is the
   * type NavController.navigate accepts.
   */
  public static NavDirections actionGlobalHomeShopScreenToHomeShopDetailsScreen(
  ) {
    return NavGraphDirections.actionGlobalHomeShopScreenToHomeShopDetailsScreen();
  }

  public static NavDirections actionGlobalHomeShopScreenToHomeShopCategoryProductFragment(
  ) {
    return NavGraphDirections.actionGlobalHomeShopScreenToHomeShopCategoryProductFragment();
  }

  public static NavDirections actionGlobalProductDetailsFragment(
  ) {
    return NavGraphDirections.actionGlobalProductDetailsFragment();
  }

  public static NavDirections actionChargeWalletScreenToOnlinePayment(
  ) {
    return NavGraphDirections.actionChargeWalletScreenToOnlinePayment();
  }

  public static NavDirections actionChargeWalletScreenToBoxPaymentFragment(
  ) {
    return NavGraphDirections.actionChargeWalletScreenToBoxPaymentFragment();
  }

  /**
   * The trailing 2 is part of the counterpart's name, so the call must spell it exactly.
   */
  public static NavDirections actionCreatOrderScreenToWalletDateDetailsFragment2(
  ) {
    return NavGraphDirections.actionCreatOrderScreenToWalletDateDetailsFragment2();
  }

  public static NavDirections actionCreatOrderScreenToHomeShopCategoryProductFragment2(
  ) {
    return NavGraphDirections.actionCreatOrderScreenToHomeShopCategoryProductFragment2();
  }

  public static NavDirections actionCreatOrderScreenToHomeShopFragment(
  ) {
    return NavGraphDirections.actionCreatOrderScreenToHomeShopFragment();
  }

  public static NavDirections actionCreatOrderScreenToChargeWalletFragment(
  ) {
    return NavGraphDirections.actionCreatOrderScreenToChargeWalletFragment();
  }

  public static NavDirections actionCreatOrderScreenToQuantityDialog(
  ) {
    return NavGraphDirections.actionCreatOrderScreenToQuantityDialog();
  }

  /**
   * The name is forwarded as written; correcting its spelling here alone would break the call
   * unless NavGraphDirections changes too.
   */
  public static NavDirections actionCreateOrderFragmentToSeletDay(
  ) {
    return NavGraphDirections.actionCreateOrderFragmentToSeletDay();
  }

  public static NavDirections actionOrdersScreenToUpdateOrderDialog(
  ) {
    return NavGraphDirections.actionOrdersScreenToUpdateOrderDialog();
  }

  public static NavDirections actionGlobalSearchFragment(
  ) {
    return NavGraphDirections.actionGlobalSearchFragment();
  }

  public static NavDirections actionGlobalNotificationFragment(
  ) {
    return NavGraphDirections.actionGlobalNotificationFragment();
  }

  public static NavDirections actionGlobalPauseDeliveriesFragment(
  ) {
    return NavGraphDirections.actionGlobalPauseDeliveriesFragment();
  }

  public static NavDirections actionGlobalContactUsFragment(
  ) {
    return NavGraphDirections.actionGlobalContactUsFragment();
  }

  public static NavDirections actionGlobalOrderReminderFragment(
  ) {
    return NavGraphDirections.actionGlobalOrderReminderFragment();
  }

  public static NavDirections actionGlobalChangeAddressFragment(
  ) {
    return NavGraphDirections.actionGlobalChangeAddressFragment();
  }

  public static NavDirections actionGlobalReferFriendFragment(
  ) {
    return NavGraphDirections.actionGlobalReferFriendFragment();
  }

  public static NavDirections actionGlobalPointsAndRewardsFragment(
  ) {
    return NavGraphDirections.actionGlobalPointsAndRewardsFragment();
  }

  public static NavDirections actionGlobalChangePasswordFragment(
  ) {
    return NavGraphDirections.actionGlobalChangePasswordFragment();
  }

  public static NavDirections actionGlobalChangeLanguageFragment(
  ) {
    return NavGraphDirections.actionGlobalChangeLanguageFragment();
  }

  public static NavDirections actionGlobalOnlinePaymentFragment(
  ) {
    return NavGraphDirections.actionGlobalOnlinePaymentFragment();
  }

  public static NavDirections actionGlobalEWalletPaymentFragment(
  ) {
    return NavGraphDirections.actionGlobalEWalletPaymentFragment();
  }

  public static NavDirections actionGlobalInstalmentFragment(
  ) {
    return NavGraphDirections.actionGlobalInstalmentFragment();
  }

  public static NavDirections actionGlobalPointsRedemptionFragment(
  ) {
    return NavGraphDirections.actionGlobalPointsRedemptionFragment();
  }

  public static NavDirections actionGlobalFawryPaymentFragment(
  ) {
    return NavGraphDirections.actionGlobalFawryPaymentFragment();
  }

  public static NavDirections actionGlobalFavoriteFragment(
  ) {
    return NavGraphDirections.actionGlobalFavoriteFragment();
  }

  public static NavDirections actionGlobalCategoriesFragment(
  ) {
    return NavGraphDirections.actionGlobalCategoriesFragment();
  }

  public static NavDirections actionGlobalPromoCodeFragment(
  ) {
    return NavGraphDirections.actionGlobalPromoCodeFragment();
  }

  public static NavDirections actionGlobalManageSubscriptionFragment(
  ) {
    return NavGraphDirections.actionGlobalManageSubscriptionFragment();
  }

  public static NavDirections actionGlobalSubscriptionBundlesFragment(
  ) {
    return NavGraphDirections.actionGlobalSubscriptionBundlesFragment();
  }

  /**
   * Both strings are forwarded in this order, storeid then selectedCategory. Swapping them still
   * compiles, since both are String, but hands each value to the other argument. The typed return
   * keeps the nested action class instead of narrowing to NavDirections.
   */
  public static NavGraphDirections.ActionGlobalCreateOrderFragment actionGlobalCreateOrderFragment(
      @NonNull String storeid, @NonNull String selectedCategory) {
    return NavGraphDirections.actionGlobalCreateOrderFragment(storeid, selectedCategory);
  }

  public static NavDirections actionGlobalHomeShopFragment(
  ) {
    return NavGraphDirections.actionGlobalHomeShopFragment();
  }

  /**
   * Returns NavDirections like its neighbours. Whether the target is a dialog or a screen comes
   * from the navigation graph, not from this method.
   */
  public static NavDirections actionGlobalUnActiveAccountDialog(
  ) {
    return NavGraphDirections.actionGlobalUnActiveAccountDialog();
  }

  public static NavDirections actionGlobalWalletScreen(
  ) {
    return NavGraphDirections.actionGlobalWalletScreen();
  }

  public static NavDirections actionGlobalChargeWalletScreen(
  ) {
    return NavGraphDirections.actionGlobalChargeWalletScreen();
  }

  public static NavDirections actionGlobalRecipeDetails(
  ) {
    return NavGraphDirections.actionGlobalRecipeDetails();
  }

  public static NavDirections actionGlobalLoyalty(
  ) {
    return NavGraphDirections.actionGlobalLoyalty();
  }

  public static NavGraphDirections.ActionGlobalRedeemPoints actionGlobalRedeemPoints(
      @NonNull String points) {
    return NavGraphDirections.actionGlobalRedeemPoints(points);
  }

  /**
   * Same shape as actionGlobalRedeemPoints but calls the earn counterpart. The two return
   * different nested action types, so they are not interchangeable where the type is declared.
   */
  public static NavGraphDirections.ActionGlobalEarnPoints actionGlobalEarnPoints(
      @NonNull String points) {
    return NavGraphDirections.actionGlobalEarnPoints(points);
  }
}
