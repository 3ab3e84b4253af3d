/*
 * Fetches the help questions on the injected dispatcher and publishes each state on faqsResponse
 * for the fragment to observe.
 */
package hussein.apps.talabaty.Fragments.faqs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.toResource
import com.galdalor.core.data.model.ApiResult
import com.galdalor.remote.data.model.responses.FAQsResponse
import com.galdalor.remote.data.repo.RemoteRepositoryImpl
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * Loads the questions and answers of the help screen: LOADING, then the list or an error with its
 * message.
 */
class FAQsViewModel @Inject constructor(
    private val remoteRepository: RemoteRepositoryImpl,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val faqsResponse = MutableLiveData<Resource<List<FAQsResponse.FAQ>>>()

    fun getFaqsResponse(): LiveData<Resource<List<FAQsResponse.FAQ>>> = faqsResponse

    fun getFaqs() {
        // postValue is needed because this code runs off the main thread. If both posts land
        // before the main thread runs, observers see only the later one.
        viewModelScope.launch(ioDispatcher) {
            faqsResponse.postValue(Resource.loading(null))
            faqsResponse.postValue(
                when (val result = remoteRepository.getFaqs()) {
                    is ApiResult.Success -> Resource.success(result.data?.data)
                    is ApiResult.Error -> result.error.toResource()
                }
            )
        }
    }
}
