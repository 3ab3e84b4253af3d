/*
 * Each factory method returns a NavDirections that a NavController navigates with, and the class
 * holds no state of its own. The argument-carrying classes keep their values in a map that the
 * constructor fills, chained setters overwrite and getArguments copies into a new Bundle on each
 * call. Their equals, hashCode and toString all read that map through the getters together with
 * the fixed action id, so two directions built with equal strings compare equal and hash alike.
 */
package hussein.apps.talabaty;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * The graph-level actions of nav_graph. Every destination's Directions class forwards its global
 * actions here. Actions without arguments are plain ActionOnlyNavDirections; the three that carry
 * arguments have their own classes below, whose String arguments are stored under the keys the
 * graph declares for them.
 */
public class NavGraphDirections {
  /**
   * Private, so the class is never instantiated; every member is a static factory or a nested
   * class.
   */
  private NavGraphDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalHomeShopScreenToHomeShopDetailsScreen() {
    // Returns a direction with only this action id; ActionOnlyNavDirections supplies an empty
    // argument Bundle, so the destination receives nothing through this call.
    return new ActionOnlyNavDirections(R.id.action_global_homeShopScreen_to_homeShopDetailsScreen);
  }

  @NonNull
  public static NavDirections actionGlobalHomeShopScreenToHomeShopCategoryProductFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_homeShopScreen_to_homeShopCategoryProductFragment);
  }

  @NonNull
  public static NavDirections actionGlobalProductDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_productDetailsFragment);
  }

  /**
   * Named after the charge wallet screen rather than marked global, yet built the same way: a bare
   * action id, which NavController.navigate rejects with IllegalArgumentException if it cannot
   * resolve it from the current destination.
   */
  @NonNull
  public static NavDirections actionChargeWalletScreenToOnlinePayment() {
    return new ActionOnlyNavDirections(R.id.action_chargeWalletScreen_to_onlinePayment);
  }

  @NonNull
  public static NavDirections actionChargeWalletScreenToBoxPaymentFragment() {
    return new ActionOnlyNavDirections(R.id.action_chargeWalletScreen_to_boxPaymentFragment);
  }

  @NonNull
  public static NavDirections actionCreatOrderScreenToWalletDateDetailsFragment2() {
    return new ActionOnlyNavDirections(R.id.action_creatOrderScreen_to_walletDateDetailsFragment2);
  }

  @NonNull
  public static NavDirections actionCreatOrderScreenToHomeShopCategoryProductFragment2() {
    return new ActionOnlyNavDirections(R.id.action_creatOrderScreen_to_homeShopCategoryProductFragment2);
  }

  @NonNull
  public static NavDirections actionCreatOrderScreenToHomeShopFragment() {
    return new ActionOnlyNavDirections(R.id.action_creatOrderScreen_to_homeShopFragment);
  }

  @NonNull
  public static NavDirections actionCreatOrderScreenToChargeWalletFragment() {
    return new ActionOnlyNavDirections(R.id.action_creatOrderScreen_to_chargeWalletFragment);
  }

  @NonNull
  public static NavDirections actionCreatOrderScreenToQuantityDialog() {
    return new ActionOnlyNavDirections(R.id.action_creatOrderScreen_to_quantityDialog);
  }

  @NonNull
  public static NavDirections actionCreateOrderFragmentToSeletDay() {
    return new ActionOnlyNavDirections(R.id.action_createOrderFragment_to_seletDay);
  }

  @NonNull
  public static NavDirections actionOrdersScreenToUpdateOrderDialog() {
    return new ActionOnlyNavDirections(R.id.action_ordersScreen_to_updateOrderDialog);
  }

  @NonNull
  public static NavDirections actionGlobalSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_searchFragment);
  }

  @NonNull
  public static NavDirections actionGlobalNotificationFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_notificationFragment);
  }

  @NonNull
  public static NavDirections actionGlobalPauseDeliveriesFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_pauseDeliveriesFragment);
  }

  @NonNull
  public static NavDirections actionGlobalContactUsFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_contactUsFragment);
  }

  @NonNull
  public static NavDirections actionGlobalOrderReminderFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_orderReminderFragment);
  }

  @NonNull
  public static NavDirections actionGlobalChangeAddressFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_changeAddressFragment);
  }

  @NonNull
  public static NavDirections actionGlobalReferFriendFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_referFriendFragment);
  }

  @NonNull
  public static NavDirections actionGlobalPointsAndRewardsFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_pointsAndRewardsFragment);
  }

  @NonNull
  public static NavDirections actionGlobalChangePasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_changePasswordFragment);
  }

  @NonNull
  public static NavDirections actionGlobalChangeLanguageFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_changeLanguageFragment);
  }

  @NonNull
  public static NavDirections actionGlobalOnlinePaymentFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_onlinePaymentFragment);
  }

  @NonNull
  public static NavDirections actionGlobalEWalletPaymentFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_eWalletPaymentFragment);
  }

  @NonNull
  public static NavDirections actionGlobalInstalmentFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_instalmentFragment);
  }

  @NonNull
  public static NavDirections actionGlobalPointsRedemptionFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_pointsRedemptionFragment);
  }

  @NonNull
  public static NavDirections actionGlobalFawryPaymentFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_fawryPaymentFragment);
  }

  @NonNull
  public static NavDirections actionGlobalFavoriteFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_favoriteFragment);
  }

  @NonNull
  public static NavDirections actionGlobalCategoriesFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_categoriesFragment);
  }

  @NonNull
  public static NavDirections actionGlobalPromoCodeFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_promoCodeFragment);
  }

  @NonNull
  public static NavDirections actionGlobalManageSubscriptionFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_manageSubscriptionFragment);
  }

  @NonNull
  public static NavDirections actionGlobalSubscriptionBundlesFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_subscriptionBundlesFragment);
  }

  /**
   * Both strings become Bundle arguments under categoryType and categoryId; the returned object
   * can still be changed with its setters before it is handed to navigate.
   */
  @NonNull
  public static ActionGlobalCreateOrderFragment actionGlobalCreateOrderFragment(@NonNull String categoryType, @NonNull String categoryId) {
    return new ActionGlobalCreateOrderFragment(categoryType, categoryId);
  }

  @NonNull
  public static NavDirections actionGlobalHomeShopFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_homeShopFragment);
  }

  @NonNull
  public static NavDirections actionGlobalUnActiveAccountDialog() {
    return new ActionOnlyNavDirections(R.id.action_global_unActiveAccountDialog);
  }

  @NonNull
  public static NavDirections actionGlobalWalletScreen() {
    return new ActionOnlyNavDirections(R.id.action_global_walletScreen);
  }

  @NonNull
  public static NavDirections actionGlobalChargeWalletScreen() {
    return new ActionOnlyNavDirections(R.id.action_global_chargeWalletScreen);
  }

  @NonNull
  public static NavDirections actionGlobalRecipeDetails() {
    return new ActionOnlyNavDirections(R.id.action_global_recipeDetails);
  }

  @NonNull
  public static NavDirections actionGlobalLoyalty() {
    return new ActionOnlyNavDirections(R.id.action_global_loyalty);
  }

  /**
   * The points value travels as a String under the key points, so a number must be turned into
   * text before the call and parsed again by any reader that needs it as a number.
   */
  @NonNull
  public static ActionGlobalRedeemPoints actionGlobalRedeemPoints(@NonNull String points) {
    return new ActionGlobalRedeemPoints(points);
  }

  /**
   * Same argument shape as the redeem factory; only the action id differs, and that id decides the
   * destination.
   */
  @NonNull
  public static ActionGlobalEarnPoints actionGlobalEarnPoints(@NonNull String points) {
    return new ActionGlobalEarnPoints(points);
  }

  /**
   * Direction for the create order action that carries two strings; unlike ActionOnlyNavDirections
   * it defines equality over its arguments as well as its id.
   */
  public static class ActionGlobalCreateOrderFragment implements NavDirections {
    /**
     * Raw map from argument name to value; only the constructor and the setters write to it,
     * always with String values, which is why the casts in the getters and getArguments hold.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Puts both keys at once, so every instance has both and getArguments always emits two
     * entries.
     */
    private ActionGlobalCreateOrderFragment(@NonNull String categoryType,
        @NonNull String categoryId) {
      this.arguments.put("categoryType", categoryType);
      this.arguments.put("categoryId", categoryId);
    }

    /**
     * Overwrites the stored value and returns the same object for chaining:
     * actionGlobalCreateOrderFragment("a", "1").setCategoryId("2") ends with categoryType a and
     * categoryId 2.
     */
    @NonNull
    public ActionGlobalCreateOrderFragment setCategoryType(@NonNull String categoryType) {
      this.arguments.put("categoryType", categoryType);
      return this;
    }

    @NonNull
    public ActionGlobalCreateOrderFragment setCategoryId(@NonNull String categoryId) {
      this.arguments.put("categoryId", categoryId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle on every call, so a caller changing the returned Bundle leaves the stored map
      // untouched.
      Bundle __result = new Bundle();
      // Copies a key only if the map has it; a null stored through a setter despite the annotation
      // is still copied, as a null string.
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
      // Fixed for the class; the arguments never change which action this is.
      return R.id.action_global_createOrderFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategoryType() {
      // Returns null only if null was passed in, since the key is always present.
      return (String) arguments.get("categoryType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategoryId() {
      return (String) arguments.get("categoryId");
    }

    @Override
    public boolean equals(Object object) {
      // Equality needs the same class, the same key presence and equal values for both arguments,
      // then the same action id; two null values count as equal.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalCreateOrderFragment that = (ActionGlobalCreateOrderFragment) object;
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
      // Starts at 1 and folds in each value with factor 31, a null adding 0: with both values null
      // the result is 31 * (31 * 31) + actionId, which is 29791 + actionId.
      int result = 1;
      result = 31 * result + (getCategoryType() != null ? getCategoryType().hashCode() : 0);
      result = 31 * result + (getCategoryId() != null ? getCategoryId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Yields for example ActionGlobalCreateOrderFragment(actionId=<id>){categoryType=a,
      // categoryId=1}, with a null value written as null.
      return "ActionGlobalCreateOrderFragment(actionId=" + getActionId() + "){"
          + "categoryType=" + getCategoryType()
          + ", categoryId=" + getCategoryId()
          + "}";
    }
  }

  /**
   * Direction for the redeem points action with one string argument, stored, copied and compared
   * by the same rules as the create order class.
   */
  public static class ActionGlobalRedeemPoints implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Puts the key at once, so it is always present.
     */
    private ActionGlobalRedeemPoints(@NonNull String points) {
      this.arguments.put("points", points);
    }

    @NonNull
    public ActionGlobalRedeemPoints setPoints(@NonNull String points) {
      this.arguments.put("points", points);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("points")) {
        String points = (String) arguments.get("points");
        __result.putString("points", points);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_redeemPoints;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPoints() {
      return (String) arguments.get("points");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalRedeemPoints that = (ActionGlobalRedeemPoints) object;
      // The key is in both maps from construction, so the outcome rests on the value and action id
      // checks that follow.
      if (arguments.containsKey("points") != that.arguments.containsKey("points")) {
        return false;
      }
      if (getPoints() != null ? !getPoints().equals(that.getPoints()) : that.getPoints() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For points "100" the result is 31 * (31 + "100".hashCode()) + actionId; a null points
      // value gives 961 + actionId.
      result = 31 * result + (getPoints() != null ? getPoints().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalRedeemPoints(actionId=" + getActionId() + "){"
          + "points=" + getPoints()
          + "}";
    }
  }

  /**
   * Same shape as the redeem class, but getActionId gives the earn points action; an earn and a
   * redeem direction with equal points are never equal, because the class check in equals fails
   * first.
   */
  public static class ActionGlobalEarnPoints implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalEarnPoints(@NonNull String points) {
      this.arguments.put("points", points);
    }

    @NonNull
    public ActionGlobalEarnPoints setPoints(@NonNull String points) {
      this.arguments.put("points", points);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Emits the single points entry, in a new Bundle per call as in the other classes.
      Bundle __result = new Bundle();
      if (arguments.containsKey("points")) {
        String points = (String) arguments.get("points");
        __result.putString("points", points);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This id alone tells the NavController which action to follow with the points.
      return R.id.action_global_earnPoints;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPoints() {
      return (String) arguments.get("points");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalEarnPoints that = (ActionGlobalEarnPoints) object;
      if (arguments.containsKey("points") != that.arguments.containsKey("points")) {
        return false;
      }
      if (getPoints() != null ? !getPoints().equals(that.getPoints()) : that.getPoints() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPoints() != null ? getPoints().hashCode() : 0);
      // An earn and a redeem direction with equal points still hash differently whenever their
      // action ids differ, since the id is the last term.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints for example ActionGlobalEarnPoints(actionId=<id>){points=50}.
      return "ActionGlobalEarnPoints(actionId=" + getActionId() + "){"
          + "points=" + getPoints()
          + "}";
    }
  }
}
