/*
 * Contract for the wallet repository, bound in RepositoryModule; it declares no members.
 */
package com.galdalor.payment.data.repo

interface WalletRepository
