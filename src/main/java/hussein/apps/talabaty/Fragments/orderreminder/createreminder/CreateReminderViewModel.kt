package hussein.apps.talabaty.Fragments.orderreminder.createreminder

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.core.common.SingleLiveEvent
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.remote.data.model.responses.reminder.ReminderRemote
import com.galdalor.remote.data.repo.reminder.ReminderReposImp
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Creates a reminder on the server: posts LOADING, then SUCCESS only when the server's envelope
 * says so, else the server's message or the network message.
 */
class CreateReminderViewModel @Inject constructor(
    private val reminderRepo: ReminderReposImp
) : ViewModel() {

    private val createReminderResponse = SingleLiveEvent<Resource<ReminderRemote>>()

    fun getCreateReminderResponse(): LiveData<Resource<ReminderRemote>> = createReminderResponse

    fun createReminder(time: String, repetitionType: String, selectedDays: List<Int>) {
        viewModelScope.launch(Dispatchers.IO) {
            createReminderResponse.postValue(Resource.loading(null))
            val result = reminderRepo.createReminder(time, repetitionType, selectedDays)
            createReminderResponse.postValue(
                when {
                    result is ApiResult.Success && result.data?.success == true -> Resource.success(result.data?.data)
                    result is ApiResult.Success -> Resource(Status.ERROR, null, result.data?.message ?: "server Error")
                    (result as ApiResult.Error).error is Errors.NetworkError ->
                        Resource(Status.NETWORK_ERROR, null, "please check your network connection")
                    else -> Resource(Status.ERROR, null, (result.error as? Errors.MessageError)?.message ?: "server Error")
                }
            )
        }
    }
}
