/*
 * Fills OnlinePayment's injected field. injectMembers asks the provider for a PreferencesUtils on
 * each call and stores it through the static setter, which can also be called directly with a
 * value in hand.
 */
package hussein.apps.talabaty.Fragments.Wallet;

import com.galdalor.core.data.local.PreferencesUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OnlinePayment_MembersInjector implements MembersInjector<OnlinePayment> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public OnlinePayment_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<OnlinePayment> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new OnlinePayment_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(OnlinePayment instance) {
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes. The setter needs package access, so
   * OnlinePayment's field cannot be private.
   */
  @InjectedFieldSignature("hussein.apps.talabaty.Fragments.Wallet.OnlinePayment.preferencesUtils")
  public static void injectPreferencesUtils(OnlinePayment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
