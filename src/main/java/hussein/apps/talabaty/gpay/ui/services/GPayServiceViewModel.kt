/*
 * Drives the payment-services screens. It loads the providers for a service, runs inquiries and
 * fee inquiries, submits payments and checks balance. Each of these launches a coroutine on the
 * injected dispatcher that posts a loading Resource, then a success or error Resource. Repository
 * failures are mapped the same way throughout: network errors become NETWORK_ERROR, server and
 * ignored errors a bare ERROR, and message errors an ERROR carrying the server's message. The
 * chosen category, service and provider live in private MutableLiveData exposed read-only, so
 * every screen sharing this view model sees the same selection. The setReceiptItems overloads turn
 * output definitions plus returned dynamic fields into display rows.
 */
package hussein.apps.talabaty.gpay.ui.services

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.SingleLiveEvent
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.local.PreferencesUtils
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.remote.data.model.TomorrowOrders
import com.galdalor.remote.data.repo.RemoteRepository
import hussein.apps.talabaty.GaldaLorApp
import hussein.apps.talabaty.gpay.data.model.Inquiry
import hussein.apps.talabaty.gpay.data.model.InquiryOutput
import hussein.apps.talabaty.gpay.data.model.PaidOutput
import hussein.apps.talabaty.gpay.data.model.PaidService
import hussein.apps.talabaty.gpay.data.model.PaymentCategory
import hussein.apps.talabaty.gpay.data.model.PaymentReceipt
import hussein.apps.talabaty.gpay.data.model.Services
import hussein.apps.talabaty.gpay.data.model.ServicesOutput
import hussein.apps.talabaty.gpay.data.model.ServicesProvider
import hussein.apps.talabaty.gpay.data.model.TransactionHistory
import hussein.apps.talabaty.gpay.data.model.TrxConfirmation
import hussein.apps.talabaty.gpay.data.model.resuests.InquiryRequest
import hussein.apps.talabaty.gpay.data.model.resuests.PaymentRequest
import hussein.apps.talabaty.gpay.data.repo.GPayServicesRepository
import hussein.apps.talabaty.gpay.ui.paymentreceipt.models.ReceiptItems
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import java.util.HashMap
import javax.inject.Inject

/**
 * Network work runs on ioDispatcher rather than the main thread, which is why request results are
 * delivered with postValue instead of setting value directly.
 */
class GPayServiceViewModel @Inject constructor(
    private val paymentServicesRepo: GPayServicesRepository,
    private val remoteRepository: RemoteRepository,
    preferences: PreferencesUtils,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {
    /**
     * Read once when the view model is built, so a later change to the session's address is not
     * reflected here.
     */
    val addressId: Long = GaldaLorApp.getInstance().session.addressId
    /**
     * The lazy delegate creates the LiveData on first access; selectedCategory exposes it without
     * the ability to set it.
     */
    private val _selectedCategory: MutableLiveData<PaymentCategory> by lazy { MutableLiveData<PaymentCategory>() }
    val selectedCategory: LiveData<PaymentCategory>
        get() = _selectedCategory
    /**
     * Each network call posts loading first and then exactly one outcome, so observers should
     * handle Status.LOADING before expecting data.
     */
    val serviceProvideObserver = SingleLiveEvent<Resource<List<ServicesProvider>>>()
    /**
     * Both inquiry and feesInquiry post here, so an observer cannot tell which request produced a
     * result, and overlapping calls interleave their outcomes.
     */
    val inquiryResponseObserver = SingleLiveEvent<Resource<Inquiry>>()
    val paidServiceResponseObserver = SingleLiveEvent<Resource<PaidService>>()
    val receiptItemsObserve = SingleLiveEvent<List<ReceiptItems>>()
    val successReceiptItemsObserve = SingleLiveEvent<List<ReceiptItems>>()
    val inquiryOutPutsItemsObserve = SingleLiveEvent<InquiryOutput>()
    private val _selectedService: MutableLiveData<Services> by lazy { MutableLiveData<Services>() }
    val selectedService: LiveData<Services>
        get() = _selectedService
    private val _selectedProvider: MutableLiveData<ServicesProvider> by lazy { MutableLiveData<ServicesProvider>() }

    val selectedProvider: LiveData<ServicesProvider>
        get() = _selectedProvider

    /**
     * Along with paymentReceipt, reset to null by onNewServiceStarted so that a new payment flow
     * never shows a previous transaction's data.
     */
    var trxConfirmation: TrxConfirmation? = null

    var paymentReceipt: PaymentReceipt? = null
    var mobileNumber: String? = null
    var voucherName: String? = null
    fun loadPaymentReceipt(
        serviceId: String?,
        refNumber: String?,
        amountCents: String?,
        donationAmount: String?
    ): LiveData<Resource<PaymentReceipt>> {
        // Each call returns its own LiveData, so every caller observes only the outcome of its own
        // request.
        val data = MutableLiveData<Resource<PaymentReceipt>>()
        // Clears the stored confirmation and receipt before any new receipt is loaded.
        onNewServiceStarted()
        viewModelScope.launch(ioDispatcher) {

        }

        return data
    }

    fun confirmPaymentTrx(
        serviceId: String?,
        merchantId: String?,
    ): LiveData<Resource<TrxConfirmation>> {
        // Like loadPaymentReceipt, this hands back a fresh LiveData per call rather than a shared
        // observer.
        val data = MutableLiveData<Resource<TrxConfirmation>>()
        viewModelScope.launch(ioDispatcher) {

        }
        return data
    }

    fun haveSufficientBalance(amount: Double?): LiveData<Resource<Boolean>> {
        val data = MutableLiveData<Resource<Boolean>>()
        viewModelScope.launch(ioDispatcher) {
            // Loading is posted before the request so the UI can show progress while the call
            // suspends.
            data.postValue(Resource.loading(null))
            val response = remoteRepository.getTomorrowOrders()
            if (response is ApiResult.Error) {
                val error = response.error
                when (error) {
                    is Errors.NetworkError -> {
                        data.postValue(Resource(Status.NETWORK_ERROR, null, null))
                    }
                    is Errors.ServerError, Errors.IgnoredError -> {
                        data.postValue(Resource(Status.ERROR, null, null))
                    }
                    is Errors.MessageError -> {
                        data.postValue(Resource(Status.ERROR, null, error.message))
                    }
                }
            }
            // The Error and Success checks are separate ifs, but a response is only one of them,
            // so exactly one outcome follows the loading post.
            if (response is ApiResult.Success) {
                val resultAmount: TomorrowOrders? = response.data
                // Available funds are balance minus pending orders, with null treated as 0. For
                // example, balance 100 and pending 30 against an amount of 70 gives 70 >= 70,
                // which is true. A null amount compares against 0, so it passes unless pending
                // orders exceed the balance.
                data.postValue(
                    Resource.success(
                        ((resultAmount?.balance ?: 0.0) - (resultAmount?.pendingOrdersValue
                            ?: 0.0)) >= (amount ?: 0.0)
                    )
                )
            }
        }
        return data
    }


    /**
     * Providers are fetched per service id and delivered through serviceProvideObserver, with the
     * same loading, success and error sequence as the other calls.
     */
    fun loadServiceProvider(serviceId: String) {
        viewModelScope.launch(ioDispatcher) {
            serviceProvideObserver.postValue(Resource.loading(null))
            val response = paymentServicesRepo.getServicesProvidersList(serviceId)
            if (response is ApiResult.Success) {
                serviceProvideObserver.postValue(Resource(Status.SUCCESS, response.data, null))
            }
            if (response is ApiResult.Error) {
                val error = response.error
                when (error) {
                    is Errors.NetworkError -> {
                        serviceProvideObserver.postValue(Resource(Status.NETWORK_ERROR, null, null))
                    }
                    is Errors.ServerError, Errors.IgnoredError -> {
                        serviceProvideObserver.postValue(Resource(Status.ERROR, null, null))
                    }
                    is Errors.MessageError -> {
                        serviceProvideObserver.postValue(
                            Resource(
                                Status.ERROR,
                                null,
                                error.message
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The inquiry result is posted whole as the success data; turning it into rows is left to
     * setReceiptItems.
     */
    fun inquiry(inquiryRequest: InquiryRequest) {
        viewModelScope.launch(ioDispatcher) {
            inquiryResponseObserver.postValue(Resource.loading(null))
            val response = paymentServicesRepo.inquiryServices(inquiryRequest)
            if (response is ApiResult.Success) {
                val result = response.data
                Log.e("xxxxxxxxxdata", result.toString())
                inquiryResponseObserver.postValue(Resource(Status.SUCCESS, result, null))
            }
            if (response is ApiResult.Error) {
                val error = response.error
                when (error) {
                    is Errors.NetworkError -> {
                        inquiryResponseObserver.postValue(
                            Resource(
                                Status.NETWORK_ERROR,
                                null,
                                null
                            )
                        )
                    }
                    is Errors.ServerError, Errors.IgnoredError -> {
                        inquiryResponseObserver.postValue(Resource(Status.ERROR, null, null))
                    }
                    is Errors.MessageError -> {
                        inquiryResponseObserver.postValue(
                            Resource(
                                Status.ERROR,
                                null,
                                error.message
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Same flow as inquiry but against the fee-inquiry endpoint, so the result replaces any
     * inquiry result on the shared observer.
     */
    fun feesInquiry(inquiryRequest: InquiryRequest) {
        viewModelScope.launch(ioDispatcher) {
            inquiryResponseObserver.postValue(Resource.loading(null))
            val response = paymentServicesRepo.feesInquiryServices(inquiryRequest)
            if (response is ApiResult.Success) {
                inquiryResponseObserver.postValue(Resource(Status.SUCCESS, response.data, null))
            }
            if (response is ApiResult.Error) {
                val error = response.error
                when (error) {
                    is Errors.NetworkError -> {
                        inquiryResponseObserver.postValue(
                            Resource(
                                Status.NETWORK_ERROR,
                                null,
                                null
                            )
                        )
                    }
                    is Errors.ServerError, Errors.IgnoredError -> {
                        inquiryResponseObserver.postValue(Resource(Status.ERROR, null, null))
                    }
                    is Errors.MessageError -> {
                        inquiryResponseObserver.postValue(
                            Resource(
                                Status.ERROR,
                                null,
                                error.message
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The payment outcome goes to paidServiceResponseObserver, the same observer that
     * testPayService feeds.
     */
    fun payService(paymentRequest: PaymentRequest) {
        viewModelScope.launch(ioDispatcher) {
            paidServiceResponseObserver.postValue(Resource.loading(null))
            val response = paymentServicesRepo.payService(paymentRequest)
            if (response is ApiResult.Success) {
                paidServiceResponseObserver.postValue(Resource(Status.SUCCESS, response.data, null))
            }
            if (response is ApiResult.Error) {
                val error = response.error
                when (error) {
                    is Errors.NetworkError -> {
                        paidServiceResponseObserver.postValue(
                            Resource(
                                Status.NETWORK_ERROR,
                                null,
                                null
                            )
                        )
                    }
                    is Errors.ServerError, Errors.IgnoredError -> {
                        paidServiceResponseObserver.postValue(Resource(Status.ERROR, null, null))
                    }
                    is Errors.MessageError -> {
                        paidServiceResponseObserver.postValue(
                            Resource(
                                Status.ERROR,
                                null,
                                error.message
                            )
                        )
                    }
                }
            }
        }
    }


    // Posts a canned successful payment built from the selected service's outputs, without calling the backend.
    fun testPayService(paymentRequest: PaymentRequest) {
        // Keys are output names and values are the outputs' descriptions. Passing the result to
        // setReceiptItems with the same outputs therefore yields rows whose label and value are
        // both the description. With no service selected the map stays empty.
        val dynamicFields = HashMap<String, String>()
        selectedService.value?.paymentOutputs?.forEach {
            dynamicFields[it.name.toString()] = it.description.toString()
        }
        val paidOutput = PaidOutput(dynamicFields)

        val paidService = PaidService(
            "0001",
            "c64e10b8-6739-4d11-b1c5-c73ef12b403c",
            paidOutput,
            "SUCCESS",
            "123pcFZkfAhAVDe0qN",
            "0.1",
            "2024-09-25T13:43:52.400976+03:0",
            "4971.439999999999998863131623"
        )

        paidServiceResponseObserver.postValue(Resource(Status.SUCCESS, paidService, null))

    }

    /**
     * Call this at the start of a new payment flow so that stale transaction objects are not
     * reused.
     */
    fun onNewServiceStarted() {
        trxConfirmation = null
        paymentReceipt = null
    }

    /**
     * postValue is asynchronous: if several selections are posted before the main thread runs,
     * only the last one is delivered.
     */
    fun selectService(service: Services) {
        _selectedService.postValue(service)
    }

    fun selectProvider(provider: ServicesProvider) {
        _selectedProvider.postValue(provider)
    }

    /**
     * Posting null clears the selection, so observers of selectedService and selectedProvider must
     * accept null values.
     */
    fun resetService() {
        _selectedService.postValue(null)
    }

    fun resetProvider() {
        _selectedProvider.postValue(null)
    }
    fun selectCategory(category: PaymentCategory) {
        _selectedCategory.postValue(category)
    }

    /**
     * Rows follow the order of servicesOutput, not the map. An output is kept only if isHidden is
     * exactly false (null is excluded) and the inquiry has a field under its name. For example,
     * outputs A(visible), B(hidden) and C(visible) with fields {A:"5", B:"x"} give a single row:
     * A's description with "5".
     */
    fun setReceiptItems(inquiry: InquiryOutput, servicesOutput: List<ServicesOutput>) {
        val receiptItems = mutableListOf<ReceiptItems>()
        servicesOutput.forEach {
            Log.e("xxxxxxxx", it.isHidden.toString())
            // The null-safe chain makes a missing dynamicFields map count as no match, so no rows
            // are built.
            if (it.isHidden == false && inquiry.dynamicFields?.containsKey(it.name) == true) {
                Log.e(
                    "xxxxxxxx", inquiry.dynamicFields?.get(it.name).toString()
                )

                receiptItems.add(
                    ReceiptItems(
                        it.description.toString(),
                        inquiry.dynamicFields?.get(it.name).toString()
                    )
                )
            }
        }
        // Assigning value directly requires the main thread, unlike the postValue calls used in
        // the coroutines.
        receiptItemsObserve.value = receiptItems
        inquiryOutPutsItemsObserve.value = inquiry
    }

    /**
     * Same filtering as the inquiry overload. Here dynamicFields is not null-checked, and a null
     * field value is rendered as the text "null" by toString.
     */
    fun setReceiptItems(paidOutput: PaidOutput, servicesOutput: List<ServicesOutput>) {
        val receiptItems = mutableListOf<ReceiptItems>()
        servicesOutput.forEach {
            Log.e("xxxxxxxx", it.isHidden.toString())
            if (it.isHidden == false && paidOutput.dynamicFields.containsKey(it.name) == true) {
                receiptItems.add(
                    ReceiptItems(
                        it.description.toString(),
                        paidOutput.dynamicFields[it.name].toString()
                    )
                )
            }
        }
        successReceiptItemsObserve.value = receiptItems
    }

    /**
     * Rebuilds a past transaction's receipt from its own stored service definition, so it does not
     * depend on the current selection.
     */
    fun setReceiptItems(transactionHistory: TransactionHistory) {
        val receiptItems = mutableListOf<ReceiptItems>()
        transactionHistory.service?.paymentOutputs?.forEach {
            Log.e("xxxxxxxx", it.isHidden.toString())
            // If the transaction has no service or no receipt data, nothing matches and an empty
            // list is published.
            if (it.isHidden == false && transactionHistory.receiptData?.dynamicFields?.containsKey(it.name) == true) {
                receiptItems.add(
                    ReceiptItems(
                        it.description.toString(),
                        transactionHistory.receiptData.dynamicFields[it.name].toString()
                    )
                )
            }
        }
        // The selection is restored synchronously before the rows are published, so screens
        // reacting to the rows already see the matching service, category and provider.
        _selectedService.value = transactionHistory.service
        _selectedCategory.value = transactionHistory.category
        _selectedProvider.value = transactionHistory.provider

        successReceiptItemsObserve.value = receiptItems
    }

}
