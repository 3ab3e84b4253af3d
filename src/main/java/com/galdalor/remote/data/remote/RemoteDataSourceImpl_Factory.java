/*
 * Builds RemoteDataSourceImpl objects for Dagger's provider-based injection. The constructor, or
 * create, stores providers for the four API services. Each get() call then pulls one ApiInterface,
 * ReminderApi, ChangeAddressApi and AuthApi from those providers and passes them, in that order,
 * to newInstance, which calls the RemoteDataSourceImpl constructor.
 */
package com.galdalor.remote.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteDataSourceImpl_Factory implements Factory<RemoteDataSourceImpl> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<ReminderApi> reminderApiProvider;

  private final Provider<ChangeAddressApi> changeAddressApiProvider;

  private final Provider<AuthApi> authApiProvider;

  public RemoteDataSourceImpl_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<ReminderApi> reminderApiProvider,
      Provider<ChangeAddressApi> changeAddressApiProvider, Provider<AuthApi> authApiProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.reminderApiProvider = reminderApiProvider;
    this.changeAddressApiProvider = changeAddressApiProvider;
    this.authApiProvider = authApiProvider;
  }

  @Override
  public RemoteDataSourceImpl get() {
    // Every call asks each provider again and caches nothing here, so whether API instances are
    // shared depends only on how those providers are scoped.
    return newInstance(apiInterfaceProvider.get(), reminderApiProvider.get(), changeAddressApiProvider.get(), authApiProvider.get());
  }

  public static RemoteDataSourceImpl_Factory create(
      Provider<ApiInterface> apiInterfaceProvider, Provider<ReminderApi> reminderApiProvider,
      Provider<ChangeAddressApi> changeAddressApiProvider, Provider<AuthApi> authApiProvider) {
    return new RemoteDataSourceImpl_Factory(apiInterfaceProvider, reminderApiProvider, changeAddressApiProvider, authApiProvider);
  }

  /**
   * Lets code that already holds the four services build the data source directly, without going
   * through providers.
   */
  public static RemoteDataSourceImpl newInstance(ApiInterface apiInterface,
      ReminderApi reminderApi, ChangeAddressApi changeAddressApi, AuthApi authApi) {
    return new RemoteDataSourceImpl(apiInterface, reminderApi, changeAddressApi, authApi);
  }
}
