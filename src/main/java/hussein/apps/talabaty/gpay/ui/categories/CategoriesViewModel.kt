/*
 * Publishes the categories as a Resource in LiveData: loading first, then success or an error.
 * Posts come from the background dispatcher, hence postValue. A network failure becomes
 * NETWORK_ERROR with no message; any other error becomes ERROR, and it carries a message only for
 * a MessageError.
 */
package hussein.apps.talabaty.gpay.ui.categories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import hussein.apps.talabaty.gpay.data.model.PaymentCategory
import hussein.apps.talabaty.gpay.data.repo.GPayServicesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * Loads the bill-service categories once, when the categories screen first needs them.
 */
class CategoriesViewModel @Inject constructor(
    gPayServicesRepository: GPayServicesRepository,
    ioDispatcher: CoroutineDispatcher
) : ViewModel() {
    val categories = MutableLiveData<Resource<List<PaymentCategory>>>()

    init {
        viewModelScope.launch(ioDispatcher) {
            // Both posts come from one coroutine, so they stay in order. LiveData may still hand
            // an observer only the later value if both land before the main thread runs.
            categories.postValue(Resource.loading(null))
            when (val response = gPayServicesRepository.getServicesList()) {
                is ApiResult.Success -> categories.postValue(Resource.success(response.data?.categories))
                is ApiResult.Error -> categories.postValue(
                    if (response.error is Errors.NetworkError) Resource(Status.NETWORK_ERROR)
                    else Resource(Status.ERROR, null, (response.error as? Errors.MessageError)?.message)
                )
            }
        }
    }
}
