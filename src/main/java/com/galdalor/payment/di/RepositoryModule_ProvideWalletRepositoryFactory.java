/*
 * Dagger factory for the WalletRepository binding: get pulls a WalletRepositoryImpl from the
 * injected provider and passes it to RepositoryModule's provider method, whose result becomes the
 * bound WalletRepository.
 */
package com.galdalor.payment.di;

import com.galdalor.payment.data.repo.WalletRepository;
import com.galdalor.payment.data.repo.WalletRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideWalletRepositoryFactory implements Factory<WalletRepository> {
  private final Provider<WalletRepositoryImpl> walletRepositoryProvider;

  public RepositoryModule_ProvideWalletRepositoryFactory(
      Provider<WalletRepositoryImpl> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public WalletRepository get() {
    // Asks the provider on every call; whether that gives a fresh or a shared impl depends on the
    // provider's scope.
    return provideWalletRepository(walletRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideWalletRepositoryFactory create(
      Provider<WalletRepositoryImpl> walletRepositoryProvider) {
    return new RepositoryModule_ProvideWalletRepositoryFactory(walletRepositoryProvider);
  }

  public static WalletRepository provideWalletRepository(WalletRepositoryImpl walletRepository) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideWalletRepository(walletRepository));
  }
}
