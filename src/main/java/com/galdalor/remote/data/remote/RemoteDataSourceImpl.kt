/*
 * Exposes the app's remote operations through the RemoteDataSource interface by forwarding each
 * call, with its arguments unchanged, to one of four injected API objects. Every method runs its
 * single API call inside handleApi and returns the ApiResult that handleApi produces, so callers
 * get the same result wrapper for every endpoint. The class keeps no state beyond the injected
 * APIs, and no method needs another to be called first.
 */
package com.galdalor.remote.data.remote

import com.galdalor.core.data.model.ApiResponse
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.handleApi
import com.galdalor.remote.data.model.requests.SurveyAnswersRequest
import com.galdalor.remote.data.model.responses.FAQsResponse
import com.galdalor.remote.data.model.responses.ProductSuggestionResponse
import com.galdalor.remote.data.model.responses.SurveyAnswersResponse
import com.galdalor.remote.data.model.responses.SurveyQuestionsResponse
import com.galdalor.remote.data.model.responses.TomorrowOrderResponse
import com.galdalor.remote.data.model.responses.auth.VerifyRemote
import com.galdalor.remote.data.model.responses.changeaddress.AreaRemote
import com.galdalor.remote.data.model.responses.reminder.ReminderProfileRemote
import com.galdalor.remote.data.model.responses.reminder.ReminderRemote

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The four API objects are supplied by the injection container, and each method body fixes which
 * one it calls.
 */
class RemoteDataSourceImpl @Inject constructor(
    private val apiInterface: ApiInterface,
    private val reminderApi: ReminderApi,
    private val changeAddressApi: ChangeAddressApi,
    private val authApi: AuthApi
) : RemoteDataSource {

    override suspend fun getTomorrowOrders(): ApiResult<TomorrowOrderResponse> = handleApi {
        apiInterface.getTomorrowOrders()
    }

    override suspend fun getFaqs(): ApiResult<FAQsResponse> = handleApi {
        apiInterface.getFaqs()
    }

    override suspend fun getSurveyQuestions(): ApiResult<SurveyQuestionsResponse> = handleApi {
        apiInterface.getSurveyQuestions()
    }

    /**
     * The request object is passed through as given and is not validated here.
     */
    override suspend fun submitSurveyAnswers(surveyAnswersRequest: SurveyAnswersRequest): ApiResult<SurveyAnswersResponse> = handleApi {
        apiInterface.submitSurveyAnswers(surveyAnswersRequest)
    }

    override suspend fun getReminder(): ApiResult<ApiResponse<List<ReminderProfileRemote>>> = handleApi{
        reminderApi.getOrderReminders()
    }

    /**
     * time, repetitionType and selectedDays are forwarded in this order; an empty selectedDays
     * list is not checked here.
     */
    override suspend fun createReminder(
        time: String,
        repetitionType: String,
        selectedDays: List<Int>
    ): ApiResult<ApiResponse<ReminderRemote>> = handleApi{
        reminderApi.createReminder(time, repetitionType, selectedDays)
    }

    /**
     * id is forwarded as given, and the payload is typed Any?, so only the ApiResult carries
     * usable meaning.
     */
    override suspend fun deleteReminder(id: String): ApiResult<ApiResponse<Any?>> = handleApi{
        reminderApi.deleteReminder(id)
    }

    override suspend fun getArea(): ApiResult<ApiResponse<List<AreaRemote>>> = handleApi {
        changeAddressApi.getAreas()
    }

    /**
     * All three arguments are Strings passed by position, so swapping areaId and compoundId at a
     * call site would still compile.
     */
    override suspend fun changeAddress(
        areaId: String,
        compoundId: String,
        compoundName: String
    ): ApiResult<ApiResponse<Any?>> = handleApi {
        changeAddressApi.changeAddress(areaId, compoundId, compoundName)
    }

    /**
     * verifyOtp, sendOtp and resendOtp all return the same VerifyRemote payload type.
     */
    override suspend fun verifyOtp(
        mobile: String,
        code: String
    ): ApiResult<ApiResponse<VerifyRemote>> = handleApi {
        authApi.verifyOtp(mobile, code)
    }

    override suspend fun sendOtp(mobile: String): ApiResult<ApiResponse<VerifyRemote>> = handleApi {
        authApi.sendOtp(mobile)
    }

    override suspend fun resendOtp(mobile: String): ApiResult<ApiResponse<VerifyRemote>> = handleApi {
        authApi.resendOtp(mobile)
    }

    /**
     * name and image arrive as already built OkHttp multipart pieces, so the caller must build
     * them.
     */
    override suspend fun sendProductSuggestion(
        name: RequestBody,
        image: MultipartBody.Part
    ): ApiResult<ProductSuggestionResponse> = handleApi {
        apiInterface.sendProductSuggestion(name, image)
    }

    /**
     * The map is forwarded unchanged, and its keys and values are not checked here.
     */
    override suspend fun reportConversionData(data: Map<String, Any>): ApiResult<ApiResponse<Unit>> = handleApi {
        apiInterface.reportConversionData(data)
    }

}
