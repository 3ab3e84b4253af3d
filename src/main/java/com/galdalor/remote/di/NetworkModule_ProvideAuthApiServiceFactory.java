/*
 * Exposes NetworkModule's AuthApi binding as a Dagger factory. get() resolves a RetrofitFactory
 * from the stored provider and passes it to the static provideAuthApiService. That helper calls
 * the method on the module's singleton INSTANCE.
 */
package com.galdalor.remote.di;

import com.galdalor.core.common.RetrofitFactory;
import com.galdalor.remote.data.remote.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAuthApiServiceFactory implements Factory<AuthApi> {
  private final Provider<RetrofitFactory> retrofitProvider;

  public NetworkModule_ProvideAuthApiServiceFactory(Provider<RetrofitFactory> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    return provideAuthApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAuthApiServiceFactory create(
      Provider<RetrofitFactory> retrofitProvider) {
    return new NetworkModule_ProvideAuthApiServiceFactory(retrofitProvider);
  }

  public static AuthApi provideAuthApiService(RetrofitFactory retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so a null AuthApi never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthApiService(retrofit));
  }
}
