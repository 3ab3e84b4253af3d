package hussein.apps.talabaty.dialog.profiles;

import com.galdalor.core.data.local.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} can inject dependencies into an instance of a particular class.
 * This returned class statically knows about every injection site of the particular class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateProfileDetailsDialog_MembersInjector implements MembersInjector<UpdateProfileDetailsDialog> {
  // The provider is queried on every injectMembers call, so each injection gets whatever instance
  // the binding's scope supplies.
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public UpdateProfileDetailsDialog_MembersInjector(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<UpdateProfileDetailsDialog> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new UpdateProfileDetailsDialog_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(UpdateProfileDetailsDialog instance) {
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  // This writes the field directly, so preferencesUtils in the dialog must stay non-private and in
  // this package.
  public static void injectPreferencesUtils(UpdateProfileDetailsDialog instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
