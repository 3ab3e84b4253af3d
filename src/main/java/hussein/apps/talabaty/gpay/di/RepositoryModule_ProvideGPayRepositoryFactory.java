/*
 * Dagger factory for GPayServicesRepository. Each get() takes the Impl from its provider and hands
 * it through RepositoryModule's method, which returns it as the interface type.
 */
package hussein.apps.talabaty.gpay.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hussein.apps.talabaty.gpay.data.repo.GPayServicesRepository;
import hussein.apps.talabaty.gpay.data.repo.GPayServicesRepositoryImpl;

import javax.inject.Provider;

public final class RepositoryModule_ProvideGPayRepositoryFactory implements Factory<GPayServicesRepository> {
  private final Provider<GPayServicesRepositoryImpl> gPayServicesRepositoryProvider;

  public RepositoryModule_ProvideGPayRepositoryFactory(
      Provider<GPayServicesRepositoryImpl> gPayServicesRepositoryProvider) {
    this.gPayServicesRepositoryProvider = gPayServicesRepositoryProvider;
  }

  @Override
  public GPayServicesRepository get() {
    return provideGPayRepository(gPayServicesRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideGPayRepositoryFactory create(
      Provider<GPayServicesRepositoryImpl> gPayServicesRepositoryProvider) {
    return new RepositoryModule_ProvideGPayRepositoryFactory(gPayServicesRepositoryProvider);
  }

  public static GPayServicesRepository provideGPayRepository(
      GPayServicesRepositoryImpl gPayServicesRepository) {
    // If the module method returns null, this throws instead of injecting null into the ViewModel.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideGPayRepository(gPayServicesRepository));
  }
}
