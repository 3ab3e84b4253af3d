/*
 * Fills HomeActivity's preferencesUtils field. injectMembers asks the provider for a value and
 * assigns it through the static injectPreferencesUtils, which also accepts a value the caller
 * already holds. create and the constructor only keep the provider for later.
 */
package hussein.apps.talabaty;

import com.galdalor.core.data.local.PreferencesUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public HomeActivity_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new HomeActivity_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  @InjectedFieldSignature("hussein.apps.talabaty.HomeActivity.preferencesUtils")
  public static void injectPreferencesUtils(HomeActivity instance,
      PreferencesUtils preferencesUtils) {
    // Writes the package-private field directly, so this class has to stay in HomeActivity's
    // package.
    instance.preferencesUtils = preferencesUtils;
  }
}
