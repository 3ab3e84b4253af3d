package hussein.apps.talabaty.Fragments.orderreminder.createreminder

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.core.common.SingleLiveEvent
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.toResource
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
            createReminderResponse.postValue(reminderRepo.createReminder(time, repetitionType, selectedDays).toResource())
        }
    }
}
