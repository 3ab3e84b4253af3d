/*
 * Builds VerifyUserDialogViewModel instances for Dagger from two injected providers, one for
 * PreferencesUtils and one for AuthRepo. get() pulls one value from each provider and passes them
 * to newInstance, which calls the constructor. create is the static entry point that pairs the two
 * providers into a factory.
 */
package hussein.apps.talabaty.dialog.verify;

import com.galdalor.core.data.local.PreferencesUtils;
import com.galdalor.remote.data.repo.authrepo.AuthRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyUserDialogViewModel_Factory implements Factory<VerifyUserDialogViewModel> {
  /**
   * Supplies the preferences dependency; it is read on every get() call rather than once at
   * construction.
   */
  private final Provider<PreferencesUtils> preferencesProvider;

  private final Provider<AuthRepo> authRepoProvider;

  public VerifyUserDialogViewModel_Factory(Provider<PreferencesUtils> preferencesProvider,
      Provider<AuthRepo> authRepoProvider) {
    this.preferencesProvider = preferencesProvider;
    this.authRepoProvider = authRepoProvider;
  }

  /**
   * Calls both providers each time, so every call constructs a new view model. Whether the
   * dependencies themselves are shared depends on how the providers are bound.
   */
  @Override
  public VerifyUserDialogViewModel get() {
    return newInstance(preferencesProvider.get(), authRepoProvider.get());
  }

  public static VerifyUserDialogViewModel_Factory create(
      Provider<PreferencesUtils> preferencesProvider, Provider<AuthRepo> authRepoProvider) {
    return new VerifyUserDialogViewModel_Factory(preferencesProvider, authRepoProvider);
  }

  /**
   * The argument order (preferences, then authRepo) must match the view model constructor.
   */
  public static VerifyUserDialogViewModel newInstance(PreferencesUtils preferences,
      AuthRepo authRepo) {
    return new VerifyUserDialogViewModel(preferences, authRepo);
  }
}
