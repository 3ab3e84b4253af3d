package com.galdalor.payment.di

import com.galdalor.payment.data.repo.WalletRepository
import com.galdalor.payment.data.repo.WalletRepositoryImpl
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.Provides
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
object RepositoryModule {

    /**
     * One repository per view model component, shared by everything built in it.
     */
    @Provides
    @ViewModelScoped
    fun provideWalletRepository(walletRepository: WalletRepositoryImpl): WalletRepository {
        return walletRepository
    }
}
