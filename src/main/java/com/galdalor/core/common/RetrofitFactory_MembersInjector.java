/*
 * Sets RetrofitFactory's sharedPrefHelper field, either on an existing instance through
 * injectMembers or directly through the static method that the factory also calls.
 */
package com.galdalor.core.common;

import com.galdalor.core.data.local.PreferencesUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RetrofitFactory_MembersInjector implements MembersInjector<RetrofitFactory> {
  private final Provider<PreferencesUtils> sharedPrefHelperProvider;

  public RetrofitFactory_MembersInjector(Provider<PreferencesUtils> sharedPrefHelperProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  public static MembersInjector<RetrofitFactory> create(
      Provider<PreferencesUtils> sharedPrefHelperProvider) {
    return new RetrofitFactory_MembersInjector(sharedPrefHelperProvider);
  }

  @Override
  public void injectMembers(RetrofitFactory instance) {
    // Pulls one PreferencesUtils from the provider on each call.
    injectSharedPrefHelper(instance, sharedPrefHelperProvider.get());
  }

  @InjectedFieldSignature("com.galdalor.core.common.RetrofitFactory.sharedPrefHelper")
  public static void injectSharedPrefHelper(RetrofitFactory instance,
      PreferencesUtils sharedPrefHelper) {
    // A direct field write, so the field must be visible within this package; a null helper is
    // stored as it is.
    instance.sharedPrefHelper = sharedPrefHelper;
  }
}
