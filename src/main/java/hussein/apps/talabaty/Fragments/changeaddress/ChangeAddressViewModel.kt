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
import com.galdalor.core.common.view.toResource
import com.galdalor.core.data.local.PreferencesUtils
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
            areasResponse.postValue(changeAddressRepo.getArea().toResource())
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
            val resource = changeAddressRepo.changeAddress(area.id.orEmpty(), compound?.id.orEmpty(), compound?.name ?: typedName).toResource()
            if (resource.status == Status.SUCCESS) {
                preferences.putString(AREA_AR_NAME, area.nameAr)
                preferences.putString(AREA_EN_NAME, area.name)
                preferences.putString(COMPOUND_AR_NAME, compound?.nameAr ?: typedName)
                preferences.putString(COMPOUND_EN_NAME, compound?.name ?: typedName)
            }
            changeAddressResponse.postValue(resource)
        }
    }
}
