/*
 * Fills MenuFragment's preferencesUtils field. create wraps a Provider in this injector, and
 * injectMembers asks the Provider for a value on each call and assigns it through the static
 * helper.
 */
package hussein.apps.talabaty.Fragments.Menu;

import com.galdalor.core.data.local.PreferencesUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public MenuFragment_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<MenuFragment> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new MenuFragment_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  /**
   * The annotation names the field this static method assigns; the method writes that
   * package-private field directly.
   */
  @InjectedFieldSignature("hussein.apps.talabaty.Fragments.Menu.MenuFragment.preferencesUtils")
  public static void injectPreferencesUtils(MenuFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
