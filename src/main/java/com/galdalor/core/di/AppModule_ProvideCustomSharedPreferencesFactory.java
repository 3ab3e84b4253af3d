/*
 * Dagger factory that builds PreferencesUtils by handing the preferences and the Gson from its two
 * providers to AppModule.
 */
package com.galdalor.core.di;

import android.content.SharedPreferences;
import com.galdalor.core.data.local.PreferencesUtils;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCustomSharedPreferencesFactory implements Factory<PreferencesUtils> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideCustomSharedPreferencesFactory(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PreferencesUtils get() {
    // Caches nothing: each get pulls both dependencies and builds a new PreferencesUtils.
    return provideCustomSharedPreferences(preferencesProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideCustomSharedPreferencesFactory create(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideCustomSharedPreferencesFactory(preferencesProvider, gsonProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies.
   */
  public static PreferencesUtils provideCustomSharedPreferences(SharedPreferences preferences,
      Gson gson) {
    // Throws NullPointerException if the module method returns null, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCustomSharedPreferences(preferences, gson));
  }
}
