package hussein.apps.talabaty.gpay.ui.categories

import androidx.lifecycle.ViewModel
import hussein.apps.talabaty.gpay.data.repo.GPayServicesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class CategoriesViewModel @Inject constructor(
    gPayServicesRepository: GPayServicesRepository,
    ioDispatcher: CoroutineDispatcher
) : ViewModel()
