/*
 * ViewModel whose injected constructor takes a WalletRepository and PreferencesUtils; its body
 * declares nothing.
 */
package com.galdalor.payment.presentation.instalment

import androidx.lifecycle.ViewModel
import com.galdalor.core.data.local.PreferencesUtils
import com.galdalor.payment.data.repo.WalletRepository
import javax.inject.Inject

class InstalmentViewModel @Inject constructor(
    walletRepository: WalletRepository,
    preferences: PreferencesUtils
) : ViewModel()
