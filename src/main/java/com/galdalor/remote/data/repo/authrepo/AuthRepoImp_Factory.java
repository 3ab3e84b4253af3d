/*
 * Supplies AuthRepoImp objects to Dagger. The factory stores a RemoteDataSource provider; each
 * get() resolves that provider and hands the result to newInstance, which constructs the
 * repository.
 */
package com.galdalor.remote.data.repo.authrepo;

import com.galdalor.remote.data.remote.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepoImp_Factory implements Factory<AuthRepoImp> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public AuthRepoImp_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AuthRepoImp get() {
    // Nothing is cached here, so each call gets a new AuthRepoImp.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static AuthRepoImp_Factory create(Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new AuthRepoImp_Factory(remoteDataSourceProvider);
  }

  public static AuthRepoImp newInstance(RemoteDataSource remoteDataSource) {
    return new AuthRepoImp(remoteDataSource);
  }
}
