package hussein.apps.talabaty.Fragments.orderreminder.createreminder

import androidx.lifecycle.ViewModel
import com.galdalor.remote.data.repo.reminder.ReminderReposImp
import javax.inject.Inject

class CreateReminderViewModel @Inject constructor(
    reminderRepo: ReminderReposImp
) : ViewModel()
