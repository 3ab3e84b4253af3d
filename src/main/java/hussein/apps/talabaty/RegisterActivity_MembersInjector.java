/*
 * Fills RegisterActivity's injected field from a stored provider: the constructor or create keeps
 * the provider, and injectMembers asks it for a PreferencesUtils only when an activity is
 * injected, then assigns it through the static helper.
 */
package hussein.apps.talabaty;

import com.galdalor.core.data.local.PreferencesUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public RegisterActivity_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new RegisterActivity_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  @InjectedFieldSignature("hussein.apps.talabaty.RegisterActivity.preferencesUtils")
  public static void injectPreferencesUtils(RegisterActivity instance,
      PreferencesUtils preferencesUtils) {
    // A direct field write, which needs the field reachable from this package; it replaces any
    // earlier value.
    instance.preferencesUtils = preferencesUtils;
  }
}
