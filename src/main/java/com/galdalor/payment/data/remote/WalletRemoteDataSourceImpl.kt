/*
 * Injectable wallet data source that holds the API; it declares no members.
 */
package com.galdalor.payment.data.remote

import javax.inject.Inject

class WalletRemoteDataSourceImpl @Inject constructor(
    private val api: WalletApiInterface
) : WalletRemoteDataSource
