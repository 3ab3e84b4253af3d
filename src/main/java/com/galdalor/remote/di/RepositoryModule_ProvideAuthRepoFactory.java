/*
 * Binds the AuthRepo interface to its AuthRepoImp implementation. get() resolves an AuthRepoImp
 * from the stored provider and passes it, through the static helper, to
 * RepositoryModule.INSTANCE.provideAuthRepo.
 */
package com.galdalor.remote.di;

import com.galdalor.remote.data.repo.authrepo.AuthRepo;
import com.galdalor.remote.data.repo.authrepo.AuthRepoImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAuthRepoFactory implements Factory<AuthRepo> {
  private final Provider<AuthRepoImp> authRepoProvider;

  public RepositoryModule_ProvideAuthRepoFactory(Provider<AuthRepoImp> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public AuthRepo get() {
    return provideAuthRepo(authRepoProvider.get());
  }

  public static RepositoryModule_ProvideAuthRepoFactory create(
      Provider<AuthRepoImp> authRepoProvider) {
    return new RepositoryModule_ProvideAuthRepoFactory(authRepoProvider);
  }

  public static AuthRepo provideAuthRepo(AuthRepoImp authRepoImpl) {
    // A null result from the module method is rejected with a NullPointerException rather than
    // injected as an AuthRepo.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAuthRepo(authRepoImpl));
  }
}
