/*
 * Fills ManageProfilesDialog's preferencesUtils field. On each injectMembers call it asks the
 * provider for a PreferencesUtils and assigns it directly to the package-visible field, with no
 * setter or reflection. The static injectPreferencesUtils can also be called on its own with any
 * instance.
 */
package hussein.apps.talabaty.dialog.profiles;

import com.galdalor.core.data.local.PreferencesUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ManageProfilesDialog_MembersInjector implements MembersInjector<ManageProfilesDialog> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public ManageProfilesDialog_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<ManageProfilesDialog> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new ManageProfilesDialog_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(ManageProfilesDialog instance) {
    // Each call asks the provider again; whether that gives a new or a shared object depends on
    // the provider's binding, not on this class.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  @InjectedFieldSignature("hussein.apps.talabaty.dialog.profiles.ManageProfilesDialog.preferencesUtils")
  public static void injectPreferencesUtils(ManageProfilesDialog instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
