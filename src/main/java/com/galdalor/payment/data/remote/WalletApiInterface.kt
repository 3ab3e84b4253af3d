/*
 * API type for the wallet, built by the network module; it declares no methods.
 */
package com.galdalor.payment.data.remote

interface WalletApiInterface
