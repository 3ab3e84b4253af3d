package hussein.apps.talabaty.Fragments.changeaddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.core.common.AREA_AR_NAME
import com.galdalor.core.common.AREA_EN_NAME
import com.galdalor.core.common.COMPOUND_AR_NAME
import com.galdalor.core.common.COMPOUND_EN_NAME
import com.galdalor.core.common.SingleLiveEvent
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.local.PreferencesUtils
import com.galdalor.core.data.model.ApiResponse
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.remote.data.model.responses.changeaddress.AreaRemote
import com.galdalor.remote.data.repo.changeaddress.ChangeAddressReposImp
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads the areas with their compounds and changes the user's address on the server. Each call
 * posts LOADING, then one SUCCESS or error on its own LiveData.
 */
class ChangeAddressViewModel @Inject constructor(
    private val changeAddressRepo: ChangeAddressReposImp,
    private val preferences: PreferencesUtils
) : ViewModel() {

    private val areasResponse = MutableLiveData<Resource<List<AreaRemote>>>()

    private val changeAddressResponse = SingleLiveEvent<Resource<Any?>>()

    fun getAreasResponse(): LiveData<Resource<List<AreaRemote>>> = areasResponse

    fun getChangeAddressResponse(): LiveData<Resource<Any?>> = changeAddressResponse

    fun getAreas() {
        viewModelScope.launch(Dispatchers.IO) {
            areasResponse.postValue(Resource.loading(null))
            areasResponse.postValue(toResource(changeAddressRepo.getArea()))
        }
    }

    /**
     * A compound from the list goes with its id, else the typed name with an empty id. Once the
     * server accepts, the names are stored where the splash's login stores them: a typed name
     * under both languages, as the login does for a compound the server only has by name.
     */
    fun changeAddress(area: AreaRemote, compound: AreaRemote.CompoundRemote?, typedName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            changeAddressResponse.postValue(Resource.loading(null))
            val resource = toResource(changeAddressRepo.changeAddress(area.id.orEmpty(), compound?.id.orEmpty(), compound?.name ?: typedName))
            if (resource.status == Status.SUCCESS) {
                preferences.putString(AREA_AR_NAME, area.nameAr)
                preferences.putString(AREA_EN_NAME, area.name)
                preferences.putString(COMPOUND_AR_NAME, compound?.nameAr ?: typedName)
                preferences.putString(COMPOUND_EN_NAME, compound?.name ?: typedName)
            }
            changeAddressResponse.postValue(resource)
        }
    }

    /**
     * Done only when the server's envelope says success; else the server's message or the network
     * message.
     */
    private fun <T> toResource(result: ApiResult<ApiResponse<T>>): Resource<T> = when {
        result is ApiResult.Success && result.data?.success == true -> Resource.success(result.data?.data)
        result is ApiResult.Success -> Resource(Status.ERROR, null, result.data?.message ?: "server Error")
        (result as ApiResult.Error).error is Errors.NetworkError ->
            Resource(Status.NETWORK_ERROR, null, "please check your network connection")
        else -> Resource(Status.ERROR, null, (result.error as? Errors.MessageError)?.message ?: "server Error")
    }
}
