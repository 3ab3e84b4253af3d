/*
 * Sets GaldaLorApp's injected preferencesUtils field: injectMembers takes one PreferencesUtils
 * from the provider it was built with and hands it to the static injectPreferencesUtils, which
 * writes the public field.
 */
package hussein.apps.talabaty;

import com.galdalor.core.data.local.PreferencesUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class GaldaLorApp_MembersInjector implements MembersInjector<GaldaLorApp> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public GaldaLorApp_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<GaldaLorApp> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new GaldaLorApp_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(GaldaLorApp instance) {
    // The provider is read at injection time, not in the constructor, so building this injector
    // does not create a PreferencesUtils.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  @InjectedFieldSignature("hussein.apps.talabaty.GaldaLorApp.preferencesUtils")
  public static void injectPreferencesUtils(GaldaLorApp instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
