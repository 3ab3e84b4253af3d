package hussein.apps.talabaty.Fragments.orderreminder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.core.common.SingleLiveEvent
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.model.ApiResponse
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.remote.data.model.responses.reminder.ReminderProfileRemote
import com.galdalor.remote.data.repo.reminder.ReminderReposImp
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads the user's reminders and deletes them on the server. Each call posts LOADING, then one
 * SUCCESS or error on its own LiveData.
 */
class OrderReminderViewModel @Inject constructor(
    private val reminderRepo: ReminderReposImp
) : ViewModel() {

    /**
     * Keeps the last list, so a view created again shows it without a new request.
     */
    private val remindersResponse = MutableLiveData<Resource<List<ReminderProfileRemote>>>()

    /**
     * One result per delete: a view created again does not show an old delete result twice.
     */
    private val deleteReminderResponse = SingleLiveEvent<Resource<Any?>>()

    fun getRemindersResponse(): LiveData<Resource<List<ReminderProfileRemote>>> = remindersResponse

    fun getDeleteReminderResponse(): LiveData<Resource<Any?>> = deleteReminderResponse

    fun getRemindersList() {
        viewModelScope.launch(Dispatchers.IO) {
            remindersResponse.postValue(Resource.loading(null))
            remindersResponse.postValue(toResource(reminderRepo.getReminders()))
        }
    }

    /**
     * On success the list is loaded again, so the screen shows what the server now holds.
     */
    fun deleteReminder(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            deleteReminderResponse.postValue(Resource.loading(null))
            val resource = toResource(reminderRepo.deleteReminder(id))
            deleteReminderResponse.postValue(resource)
            if (resource.status == Status.SUCCESS) {
                getRemindersList()
            }
        }
    }

    /**
     * A call counts as done only when the server's envelope says success. A refused call carries
     * the server's message, or a fixed one when the server gave none.
     */
    private fun <T> toResource(result: ApiResult<ApiResponse<T>>): Resource<T> =
        when (result) {
            is ApiResult.Success -> {
                val response = result.data
                if (response?.success == true) {
                    Resource.success(response.data)
                } else {
                    Resource(
                        Status.ERROR,
                        null,
                        response?.message?.takeIf { it.isNotBlank() } ?: SERVER_ERROR_MESSAGE
                    )
                }
            }
            is ApiResult.Error -> when (val error = result.error) {
                is Errors.NetworkError -> Resource(Status.NETWORK_ERROR, null, NETWORK_ERROR_MESSAGE)
                is Errors.ServerError, Errors.IgnoredError -> Resource(Status.ERROR, null, SERVER_ERROR_MESSAGE)
                is Errors.MessageError -> Resource(Status.ERROR, null, error.message)
            }
        }

    private companion object {
        const val SERVER_ERROR_MESSAGE = "server Error"
        const val NETWORK_ERROR_MESSAGE = "please check your network connection"
    }
}
