/*
 * sendProductSuggestion runs in viewModelScope on the injected ioDispatcher, so the work stops if
 * the view model is cleared. It turns the bitmap into a JPEG multipart part and sends it with the
 * name through RemoteRepositoryImpl. It then maps the ApiResult into a Resource, which the bottom
 * sheet observes through suggestionResponse.
 */
package hussein.apps.talabaty.dialog.missingproduct

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.core.common.SingleLiveEvent
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.common.view.toResource
import com.galdalor.core.data.model.ApiResult
import com.galdalor.remote.data.repo.RemoteRepositoryImpl
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Sends the name and photo of a product the user could not find. Each send posts LOADING, then
 * SUCCESS or an error, each with the message to show.
 */
class MissingProductViewModel @Inject constructor(
    private val remoteRepository: RemoteRepositoryImpl,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Written with postValue because updates come from the IO dispatcher, not the main thread.
     */
    val suggestionResponse = SingleLiveEvent<Resource<Any?>>()

    fun sendProductSuggestion(name: String, photo: Bitmap) {
        viewModelScope.launch(ioDispatcher) {
            suggestionResponse.postValue(Resource.loading(null))
            // Compressed in memory at JPEG quality 90, so the whole image is held as one byte
            // array.
            val jpeg = ByteArrayOutputStream().also { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
            // Sent as the form field "image" with the file name image.jpg and the type image/jpeg.
            val image = MultipartBody.Part.createFormData("image", "image.jpg", RequestBody.create(MediaType.parse("image/jpeg"), jpeg))
            val result = remoteRepository.sendProductSuggestion(RequestBody.create(MultipartBody.FORM, name), image)
            suggestionResponse.postValue(
                when (result) {
                    is ApiResult.Success -> Resource(if (result.data?.status == true) Status.SUCCESS else Status.ERROR, null, result.data?.message)
                    is ApiResult.Error -> result.error.toResource()
                }
            )
        }
    }
}
