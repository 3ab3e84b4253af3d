package com.galdalor.payment.presentation.ewallet

import androidx.lifecycle.ViewModel
import com.galdalor.core.data.local.PreferencesUtils
import com.galdalor.payment.data.repo.WalletRepository
import javax.inject.Inject

/**
 * Shared by the e-wallet screens of one activity: the recharge amount chosen on the first screen is
 * still here when the payment page reports its outcome.
 */
class EWalletViewModel @Inject constructor(
    walletRepository: WalletRepository,
    private val preferences: PreferencesUtils
) : ViewModel() {

    /**
     * The amount the user chose to recharge the wallet with.
     */
    var selectedAmount: Double = 0.0

    /**
     * Read from the preferences on each access, so it follows the user currently logged in. Null
     * when no user log id is stored.
     */
    val userLogId: Long?
        get() = preferences.userLogId
}
