/*
 * Injectable wallet repository that takes the remote source and the IO dispatcher; it declares no
 * members.
 */
package com.galdalor.payment.data.repo

import com.galdalor.payment.data.remote.WalletRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class WalletRepositoryImpl @Inject constructor(
    remoteDataSource: WalletRemoteDataSource,
    ioDispatcher: CoroutineDispatcher
) : WalletRepository
