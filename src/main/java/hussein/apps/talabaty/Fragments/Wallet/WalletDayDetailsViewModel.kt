/*
 * Loads wallet data through GPayServicesRepository, running each request on the injected IO
 * dispatcher and reporting LOADING, then SUCCESS or an error state, as a Resource. Payment details
 * go to a new LiveData returned on each call. History goes to the shared
 * historyTransactionObserver, which the view observes before calling loadTransactionHistory.
 */
package hussein.apps.talabaty.Fragments.Wallet

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.SingleLiveEvent
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import hussein.apps.talabaty.gpay.data.model.TransactionHistory
import hussein.apps.talabaty.gpay.data.model.TrxConfirmation
import hussein.apps.talabaty.gpay.data.repo.GPayServicesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class WalletDayDetailsViewModel @Inject constructor(
    val gPayServicesRepository: GPayServicesRepository,
    private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    var paymentDetails: TrxConfirmation? = null



    val historyTransactionObserver: SingleLiveEvent<Resource<TransactionHistory>> = SingleLiveEvent()






    /**
     * Each call creates its own LiveData, so the caller must observe the returned value, and
     * earlier observers never see later calls. postValue is needed because the work runs off the
     * main thread.
     */
    fun loadPaymentDetails(walletId: String): LiveData<Resource<TrxConfirmation>> {
        val transactionDetails = MutableLiveData<Resource<TrxConfirmation>>()
        viewModelScope.launch(ioDispatcher) {

            transactionDetails.postValue(Resource(Status.LOADING))
            val result = gPayServicesRepository.transactionDetails(walletId)
            // An error gives a bare ERROR with no message, unlike history loading, which tells
            // network and message errors apart.
            if (result is ApiResult.Error) {
                transactionDetails.postValue(Resource(Status.ERROR))
            }
            if (result is ApiResult.Success) {
                transactionDetails.postValue(Resource(Status.SUCCESS, result.data))
            }
        }
        return transactionDetails
    }

    fun loadTransactionHistory(walletId: String) {
        Log.e("xxxxxxxxxx","clicked")
        viewModelScope.launch(ioDispatcher) {

            historyTransactionObserver.postValue(Resource(Status.LOADING))
            val result = gPayServicesRepository.walletHistory(walletId)
            if(result is ApiResult.Error) {
                // Maps each error kind to a status: NetworkError to NETWORK_ERROR, ServerError and
                // IgnoredError to plain ERROR, and MessageError to ERROR carrying its message.
                when (result.error) {
                    is Errors.NetworkError -> {
                        historyTransactionObserver.postValue(Resource(Status.NETWORK_ERROR))
                    }

                    is Errors.ServerError -> {
                        historyTransactionObserver.postValue(Resource(Status.ERROR))
                    }


                    Errors.IgnoredError -> {
                        historyTransactionObserver.postValue(Resource(Status.ERROR))
                    }

                    is Errors.MessageError -> {
                        historyTransactionObserver.postValue(
                            Resource(
                                Status.ERROR,
                                null,
                                result.error.message
                            )
                        )
                    }
                }
            }
            if(result is ApiResult.Success) {
                historyTransactionObserver.postValue(Resource(Status.SUCCESS, result.data))
            }

        }
    }
}
