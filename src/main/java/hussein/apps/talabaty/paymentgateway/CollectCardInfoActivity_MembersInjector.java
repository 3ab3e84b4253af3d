/*
 * Fills CollectCardInfoActivity's injected field. It keeps a provider rather than a value, so each
 * injectMembers call asks the provider for a PreferencesUtils at that moment; whether that
 * instance is new or shared depends on the provider's binding. The static injectPreferencesUtils
 * does the field write and can be called on its own, which works because the field is
 * package-visible.
 */
package hussein.apps.talabaty.paymentgateway;

import com.galdalor.core.data.local.PreferencesUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CollectCardInfoActivity_MembersInjector implements MembersInjector<CollectCardInfoActivity> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public CollectCardInfoActivity_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<CollectCardInfoActivity> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new CollectCardInfoActivity_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(CollectCardInfoActivity instance) {
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  @InjectedFieldSignature("hussein.apps.talabaty.paymentgateway.CollectCardInfoActivity.preferencesUtils")
  public static void injectPreferencesUtils(CollectCardInfoActivity instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
