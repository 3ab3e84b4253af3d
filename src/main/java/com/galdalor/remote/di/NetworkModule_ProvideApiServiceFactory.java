/*
 * Supplies ApiInterface to a Dagger graph: get() pulls a RetrofitFactory from its provider and
 * passes it to provideApiService, which asks the NetworkModule singleton for the service. No
 * result is cached here, so every get() reaches the module again.
 */
package com.galdalor.remote.di;

import com.galdalor.core.common.RetrofitFactory;
import com.galdalor.remote.data.remote.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideApiServiceFactory implements Factory<ApiInterface> {
  private final Provider<RetrofitFactory> retrofitProvider;

  public NetworkModule_ProvideApiServiceFactory(Provider<RetrofitFactory> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiInterface get() {
    return provideApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(
      Provider<RetrofitFactory> retrofitProvider) {
    return new NetworkModule_ProvideApiServiceFactory(retrofitProvider);
  }

  public static ApiInterface provideApiService(RetrofitFactory retrofit) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiService(retrofit));
  }
}
