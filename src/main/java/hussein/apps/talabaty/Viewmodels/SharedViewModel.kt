/*
 * Holds three boolean flags that screens sharing this view model can set and observe. Each flag is
 * a private MutableLiveData that starts as false and is exposed read-only as LiveData.
 */
package hussein.apps.talabaty.Viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class SharedViewModel @Inject constructor() : ViewModel() {
    private val reloaded: MutableLiveData<Boolean> = MutableLiveData(false)
    private val setHeader: MutableLiveData<Boolean> = MutableLiveData(false)
    private val setDismissManage: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * reload only ever sets true, and observers see the change through selected.
     */
    fun reload(){
        reloaded.value = true
    }

    val selected: LiveData<Boolean>
        get() = reloaded

    fun setHeader(isSetHeader: Boolean){
        // Assigning value is setValue, which LiveData requires to run on the main thread.
        setHeader.value = isSetHeader
    }

    val header: LiveData<Boolean>
        get() = setHeader

    fun setDismissManage(isDismissManage: Boolean){
        setDismissManage.value = isDismissManage
    }

    val dismissManage: LiveData<Boolean>
        get() = setDismissManage
}
