/*
 * A ViewModel that Dagger builds through its @Inject constructor, passing in a
 * RemoteRepositoryImpl and a CoroutineDispatcher; the class body declares nothing more.
 */
package hussein.apps.talabaty.survey

import androidx.lifecycle.ViewModel
import com.galdalor.remote.data.repo.RemoteRepositoryImpl
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SurveyViewModel @Inject constructor(
    remoteRepository: RemoteRepositoryImpl,
    ioDispatcher: CoroutineDispatcher
) : ViewModel()
