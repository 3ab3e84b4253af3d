/*
 * Declares the remote operations the app's repositories call, covering FAQs, surveys, product
 * suggestions, tomorrow's orders, reminders, addresses, the mobile code flow and conversion
 * reporting. Every method is a suspend function returning ApiResult, so callers must run it in a
 * coroutine and branch on success or error.
 */
package com.galdalor.remote.data.remote

import com.galdalor.core.data.model.ApiResponse
import com.galdalor.core.data.model.ApiResult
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
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface RemoteDataSource {
    suspend fun getFaqs(): ApiResult<FAQsResponse>
    /**
     * Unlike the grouped calls below, these return the response type directly inside ApiResult,
     * with no ApiResponse envelope to check.
     */
    suspend fun submitSurveyAnswers(surveyAnswersRequest: SurveyAnswersRequest): ApiResult<SurveyAnswersResponse>
    suspend fun getSurveyQuestions(): ApiResult<SurveyQuestionsResponse>
    /**
     * Multipart upload: the caller supplies the name as a raw request body and the image as a file
     * part.
     */
    suspend fun sendProductSuggestion(
        name: RequestBody, image: MultipartBody.Part,
    ): ApiResult<ProductSuggestionResponse>

    suspend fun getTomorrowOrders(): ApiResult<TomorrowOrderResponse>

    //Reminder
    suspend fun getReminder(): ApiResult<ApiResponse<List<ReminderProfileRemote>>>
    suspend fun createReminder(
        time: String, repetitionType: String, selectedDays: List<Int>
    ): ApiResult<ApiResponse<ReminderRemote>>

    suspend fun deleteReminder(id: String): ApiResult<ApiResponse<Any?>>

    //Address
    suspend fun getArea(): ApiResult<ApiResponse<List<AreaRemote>>>
    suspend fun changeAddress(
        areaId: String, compoundId: String, compoundName: String
    ): ApiResult<ApiResponse<Any?>>

    //Auth
    suspend fun verifyOtp(mobile: String, code: String): ApiResult<ApiResponse<VerifyRemote>>
    /**
     * A Success here only means the call completed; AuthRepoImp still checks the envelope's
     * success flag before treating the code step as accepted.
     */
    suspend fun sendOtp(mobile: String): ApiResult<ApiResponse<VerifyRemote>>
    suspend fun resendOtp(mobile: String): ApiResult<ApiResponse<VerifyRemote>>

    // general
    suspend fun reportConversionData(data: Map<String, Any>): ApiResult<ApiResponse<Unit>>
}
