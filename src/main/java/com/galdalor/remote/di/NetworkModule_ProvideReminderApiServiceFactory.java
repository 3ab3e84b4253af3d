/*
 * Supplies ReminderApi to a Dagger graph: get() fetches a RetrofitFactory from its provider and
 * hands it to provideReminderApiService, which calls the NetworkModule singleton. The
 * RetrofitFactory is fetched again on every get(), so any sharing depends on how that provider is
 * bound.
 */
package com.galdalor.remote.di;

import com.galdalor.core.common.RetrofitFactory;
import com.galdalor.remote.data.remote.ReminderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideReminderApiServiceFactory implements Factory<ReminderApi> {
  private final Provider<RetrofitFactory> retrofitProvider;

  public NetworkModule_ProvideReminderApiServiceFactory(
      Provider<RetrofitFactory> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReminderApi get() {
    return provideReminderApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideReminderApiServiceFactory create(
      Provider<RetrofitFactory> retrofitProvider) {
    return new NetworkModule_ProvideReminderApiServiceFactory(retrofitProvider);
  }

  public static ReminderApi provideReminderApiService(RetrofitFactory retrofit) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideReminderApiService(retrofit));
  }
}
