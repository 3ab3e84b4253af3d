/*
 * Dagger factory that serves WalletRemoteDataSource by passing the WalletRemoteDataSourceImpl from
 * its provider through NetworkModule, so code that asks for the interface receives that
 * implementation.
 */
package com.galdalor.payment.di;

import com.galdalor.payment.data.remote.WalletRemoteDataSource;
import com.galdalor.payment.data.remote.WalletRemoteDataSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRemoteDataSourceFactory implements Factory<WalletRemoteDataSource> {
  private final Provider<WalletRemoteDataSourceImpl> remoteDataSourceProvider;

  public NetworkModule_ProvideRemoteDataSourceFactory(
      Provider<WalletRemoteDataSourceImpl> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public WalletRemoteDataSource get() {
    // One implementation is pulled on each get; nothing is cached here.
    return provideRemoteDataSource(remoteDataSourceProvider.get());
  }

  public static NetworkModule_ProvideRemoteDataSourceFactory create(
      Provider<WalletRemoteDataSourceImpl> remoteDataSourceProvider) {
    return new NetworkModule_ProvideRemoteDataSourceFactory(remoteDataSourceProvider);
  }

  public static WalletRemoteDataSource provideRemoteDataSource(
      WalletRemoteDataSourceImpl remoteDataSource) {
    // A null result from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRemoteDataSource(remoteDataSource));
  }
}
