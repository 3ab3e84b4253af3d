/*
 * A ViewModel with no body; its two injected constructor parameters are not declared as
 * properties, so it keeps no state.
 */
package hussein.apps.talabaty.dialog.fastcharge

import androidx.lifecycle.ViewModel
import com.galdalor.core.data.local.PreferencesUtils
import com.galdalor.payment.data.repo.WalletRepository
import javax.inject.Inject

class FastChargeDialogViewModel @Inject constructor(
    preferences: PreferencesUtils,
    walletRepository: WalletRepository
) : ViewModel()
