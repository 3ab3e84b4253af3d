/*
 * Exposes RemoteDataSourceImpl under the RemoteDataSource type: get() takes the implementation
 * from its provider and passes it through NetworkModule.INSTANCE.provideDataSource, whose result
 * is returned. Code that asks for RemoteDataSource thus receives whatever the module returns for
 * the injected implementation.
 */
package com.galdalor.remote.di;

import com.galdalor.remote.data.remote.RemoteDataSource;
import com.galdalor.remote.data.remote.RemoteDataSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideDataSourceFactory implements Factory<RemoteDataSource> {
  private final Provider<RemoteDataSourceImpl> remoteDataSourceProvider;

  public NetworkModule_ProvideDataSourceFactory(
      Provider<RemoteDataSourceImpl> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public RemoteDataSource get() {
    return provideDataSource(remoteDataSourceProvider.get());
  }

  public static NetworkModule_ProvideDataSourceFactory create(
      Provider<RemoteDataSourceImpl> remoteDataSourceProvider) {
    return new NetworkModule_ProvideDataSourceFactory(remoteDataSourceProvider);
  }

  public static RemoteDataSource provideDataSource(RemoteDataSourceImpl remoteDataSource) {
    // checkNotNullFromProvides rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDataSource(remoteDataSource));
  }
}
