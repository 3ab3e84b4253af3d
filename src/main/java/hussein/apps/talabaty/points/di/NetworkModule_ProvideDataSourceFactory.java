/*
 * Dagger factory that binds PointsRemoteDataSource. get takes a PointsRemoteDataSourceImpl from
 * its provider and hands it to NetworkModule.provideDataSource, whose result becomes the data
 * source. Building the impl in turn needs a PointsApiInterface, the type
 * NetworkModule_ProvideApiServiceFactory supplies, so one get can run down that chain.
 */
package hussein.apps.talabaty.points.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hussein.apps.talabaty.points.data.remote.PointsRemoteDataSource;
import hussein.apps.talabaty.points.data.remote.PointsRemoteDataSourceImpl;

import javax.inject.Provider;

public final class NetworkModule_ProvideDataSourceFactory implements Factory<PointsRemoteDataSource> {
  private final Provider<PointsRemoteDataSourceImpl> remoteDataSourceProvider;

  public NetworkModule_ProvideDataSourceFactory(
      Provider<PointsRemoteDataSourceImpl> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public PointsRemoteDataSource get() {
    return provideDataSource(remoteDataSourceProvider.get());
  }

  public static NetworkModule_ProvideDataSourceFactory create(
      Provider<PointsRemoteDataSourceImpl> remoteDataSourceProvider) {
    return new NetworkModule_ProvideDataSourceFactory(remoteDataSourceProvider);
  }

  public static PointsRemoteDataSource provideDataSource(
      PointsRemoteDataSourceImpl remoteDataSource) {
    // A null from provideDataSource fails here instead of reaching the view models that take a
    // PointsRemoteDataSource.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDataSource(remoteDataSource));
  }
}
