package hussein.apps.talabaty.Fragments.changeaddress

import androidx.lifecycle.ViewModel
import com.galdalor.core.data.local.PreferencesUtils
import com.galdalor.remote.data.repo.changeaddress.ChangeAddressReposImp
import javax.inject.Inject

class ChangeAddressViewModel @Inject constructor(
    changeAddressRepo: ChangeAddressReposImp,
    preferences: PreferencesUtils
) : ViewModel()
