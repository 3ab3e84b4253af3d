/*
 * Fills LoginActivity's preferencesUtils field. injectMembers asks the provider for a value and
 * assigns it through the static injectPreferencesUtils, which also accepts a value the caller
 * already holds. create and the constructor only keep the provider for later.
 */
package hussein.apps.talabaty;

import com.galdalor.core.data.local.PreferencesUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public LoginActivity_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new LoginActivity_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  @InjectedFieldSignature("hussein.apps.talabaty.LoginActivity.preferencesUtils")
  public static void injectPreferencesUtils(LoginActivity instance,
      PreferencesUtils preferencesUtils) {
    // Writes the package-private field directly, so this class has to stay in LoginActivity's
    // package.
    instance.preferencesUtils = preferencesUtils;
  }
}
