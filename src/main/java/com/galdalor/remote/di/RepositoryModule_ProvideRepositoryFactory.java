/*
 * Exposes RemoteRepositoryImpl as RemoteRepository: get() takes the implementation from its
 * provider and passes it to RepositoryModule.INSTANCE.provideRepository, returning the module's
 * result. Each get() repeats both steps; this class keeps no instance between calls.
 */
package com.galdalor.remote.di;

import com.galdalor.remote.data.repo.RemoteRepository;
import com.galdalor.remote.data.repo.RemoteRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRepositoryFactory implements Factory<RemoteRepository> {
  private final Provider<RemoteRepositoryImpl> remoteRepositoryProvider;

  public RepositoryModule_ProvideRepositoryFactory(
      Provider<RemoteRepositoryImpl> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public RemoteRepository get() {
    return provideRepository(remoteRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideRepositoryFactory create(
      Provider<RemoteRepositoryImpl> remoteRepositoryProvider) {
    return new RepositoryModule_ProvideRepositoryFactory(remoteRepositoryProvider);
  }

  public static RemoteRepository provideRepository(RemoteRepositoryImpl remoteRepository) {
    // A null result from provideRepository is turned into a NullPointerException here, so
    // injection sites never see null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRepository(remoteRepository));
  }
}
