/*
 * Supplies ChangeAddressApi to a Dagger graph: each get() reads a RetrofitFactory from its
 * provider and runs provideChangeAddressApiService, which delegates to NetworkModule.INSTANCE. The
 * static create() and provide methods let callers use the factory or the module call without
 * holding an instance.
 */
package com.galdalor.remote.di;

import com.galdalor.core.common.RetrofitFactory;
import com.galdalor.remote.data.remote.ChangeAddressApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideChangeAddressApiServiceFactory implements Factory<ChangeAddressApi> {
  private final Provider<RetrofitFactory> retrofitProvider;

  public NetworkModule_ProvideChangeAddressApiServiceFactory(
      Provider<RetrofitFactory> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChangeAddressApi get() {
    return provideChangeAddressApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideChangeAddressApiServiceFactory create(
      Provider<RetrofitFactory> retrofitProvider) {
    return new NetworkModule_ProvideChangeAddressApiServiceFactory(retrofitProvider);
  }

  public static ChangeAddressApi provideChangeAddressApiService(RetrofitFactory retrofit) {
    // A null from the module ends in NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideChangeAddressApiService(retrofit));
  }
}
