package hussein.apps.talabaty.dialog.missingproduct

import androidx.lifecycle.ViewModel
import com.galdalor.remote.data.repo.RemoteRepositoryImpl
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class MissingProductViewModel @Inject constructor(
    remoteRepository: RemoteRepositoryImpl,
    ioDispatcher: CoroutineDispatcher
) : ViewModel()
