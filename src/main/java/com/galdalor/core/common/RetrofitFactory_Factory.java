/*
 * Dagger factory for RetrofitFactory. It constructs an instance with the no-argument constructor,
 * then field-injects the preferences helper from its provider.
 */
package com.galdalor.core.common;

import com.galdalor.core.data.local.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitFactory_Factory implements Factory<RetrofitFactory> {
  private final Provider<PreferencesUtils> sharedPrefHelperProvider;

  public RetrofitFactory_Factory(Provider<PreferencesUtils> sharedPrefHelperProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  @Override
  public RetrofitFactory get() {
    // Each call builds a new instance and takes a fresh value from the provider. The field is set
    // before the instance is returned, so callers of get never see it unset.
    RetrofitFactory instance = newInstance();
    RetrofitFactory_MembersInjector.injectSharedPrefHelper(instance, sharedPrefHelperProvider.get());
    return instance;
  }

  public static RetrofitFactory_Factory create(
      Provider<PreferencesUtils> sharedPrefHelperProvider) {
    return new RetrofitFactory_Factory(sharedPrefHelperProvider);
  }

  /**
   * Only constructs: sharedPrefHelper is still unset, and must be injected before a request is
   * made.
   */
  public static RetrofitFactory newInstance() {
    return new RetrofitFactory();
  }
}
