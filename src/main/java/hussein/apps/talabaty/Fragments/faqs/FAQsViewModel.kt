package hussein.apps.talabaty.Fragments.faqs

import androidx.lifecycle.ViewModel
import com.galdalor.remote.data.repo.RemoteRepositoryImpl
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class FAQsViewModel @Inject constructor(
    remoteRepository: RemoteRepositoryImpl,
    ioDispatcher: CoroutineDispatcher
) : ViewModel()
