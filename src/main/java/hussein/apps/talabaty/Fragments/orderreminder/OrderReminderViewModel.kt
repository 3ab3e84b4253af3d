package hussein.apps.talabaty.Fragments.orderreminder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.core.common.SingleLiveEvent
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.common.view.toResource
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
            remindersResponse.postValue(reminderRepo.getReminders().toResource())
        }
    }

    /**
     * On success the list is loaded again, so the screen shows what the server now holds.
     */
    fun deleteReminder(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            deleteReminderResponse.postValue(Resource.loading(null))
            val resource = reminderRepo.deleteReminder(id).toResource()
            deleteReminderResponse.postValue(resource)
            if (resource.status == Status.SUCCESS) {
                getRemindersList()
            }
        }
    }
}
