/*
 * Injects SplashActivity's PreferencesUtils field: the provider handed to create or the
 * constructor is kept, then each injectMembers call takes one instance from it and passes it to
 * the static setter.
 */
package hussein.apps.talabaty;

import com.galdalor.core.data.local.PreferencesUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public SplashActivity_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new SplashActivity_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // get runs at injection time, so the provider decides then whether the instance is new or
    // shared.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  @InjectedFieldSignature("hussein.apps.talabaty.SplashActivity.preferencesUtils")
  public static void injectPreferencesUtils(SplashActivity instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
