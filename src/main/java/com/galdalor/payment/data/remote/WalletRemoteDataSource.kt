/*
 * Contract for the wallet's remote data source; it declares no members.
 */
package com.galdalor.payment.data.remote

interface WalletRemoteDataSource
