/*
 * Fills ChangeCreditCardFragment's injected field: injectMembers asks the provider for a
 * PreferencesUtils on each call and stores it in the fragment's package-private preferencesUtils
 * field through the static injectPreferencesUtils.
 */
package hussein.apps.talabaty.Fragments.subscriptions;

import com.galdalor.core.data.local.PreferencesUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChangeCreditCardFragment_MembersInjector implements MembersInjector<ChangeCreditCardFragment> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public ChangeCreditCardFragment_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<ChangeCreditCardFragment> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new ChangeCreditCardFragment_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(ChangeCreditCardFragment instance) {
    // Provider.get runs on every injection; whether it returns a new or shared object depends on
    // the binding's scope.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  @InjectedFieldSignature("hussein.apps.talabaty.Fragments.subscriptions.ChangeCreditCardFragment.preferencesUtils")
  public static void injectPreferencesUtils(ChangeCreditCardFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
