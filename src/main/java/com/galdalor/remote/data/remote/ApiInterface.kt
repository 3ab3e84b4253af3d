/*
 * Retrofit service of suspend calls relative to the base URL. Each call returns its decoded body
 * directly, so a non-2xx status surfaces as a thrown HttpException rather than as a return value.
 */
package com.galdalor.remote.data.remote

import com.galdalor.core.data.model.ApiResponse
import com.galdalor.remote.data.model.requests.SurveyAnswersRequest
import com.galdalor.remote.data.model.responses.FAQsResponse
import com.galdalor.remote.data.model.responses.ProductSuggestionResponse
import com.galdalor.remote.data.model.responses.SurveyAnswersResponse
import com.galdalor.remote.data.model.responses.SurveyQuestionsResponse
import com.galdalor.remote.data.model.responses.TomorrowOrderResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ApiInterface {

    @GET("tomorrow-orders")
    suspend fun getTomorrowOrders(): TomorrowOrderResponse

    @GET("faqs")
    suspend fun getFaqs(): FAQsResponse

    @GET("survey/questions")
    suspend fun getSurveyQuestions(): SurveyQuestionsResponse

    @POST("survey/answers")
    suspend fun submitSurveyAnswers(@Body body: SurveyAnswersRequest): SurveyAnswersResponse

    @Multipart
    @POST("product-suggestions")
    suspend fun sendProductSuggestion(
        @Part("name") name: RequestBody,
        @Part image: MultipartBody.Part
    ): ProductSuggestionResponse

    @POST("conversion-data")
    suspend fun reportConversionData(@Body data: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Unit>
}
