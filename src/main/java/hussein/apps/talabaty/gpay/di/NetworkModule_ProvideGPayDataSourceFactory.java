/*
 * Dagger factory for GPayRemoteDataSource. get() fetches the Impl from its provider and passes it
 * through NetworkModule's binding method, which returns it unchanged.
 */
package hussein.apps.talabaty.gpay.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hussein.apps.talabaty.gpay.data.remote.GPayRemoteDataSource;
import hussein.apps.talabaty.gpay.data.remote.GPayRemoteDataSourceImpl;

import javax.inject.Provider;

public final class NetworkModule_ProvideGPayDataSourceFactory implements Factory<GPayRemoteDataSource> {
  private final Provider<GPayRemoteDataSourceImpl> remoteDataSourceProvider;

  public NetworkModule_ProvideGPayDataSourceFactory(
      Provider<GPayRemoteDataSourceImpl> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public GPayRemoteDataSource get() {
    return provideGPayDataSource(remoteDataSourceProvider.get());
  }

  public static NetworkModule_ProvideGPayDataSourceFactory create(
      Provider<GPayRemoteDataSourceImpl> remoteDataSourceProvider) {
    return new NetworkModule_ProvideGPayDataSourceFactory(remoteDataSourceProvider);
  }

  public static GPayRemoteDataSource provideGPayDataSource(GPayRemoteDataSourceImpl remoteDataSource) {
    // If the module method returns null, this throws rather than inject null into a non-null
    // binding.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGPayDataSource(remoteDataSource));
  }
}
