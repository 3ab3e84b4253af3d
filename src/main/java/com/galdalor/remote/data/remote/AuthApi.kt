/*
 * Declares the Retrofit endpoints for the mobile code flow. Each is a form-encoded POST that sends
 * the number as field mobile, and verify also sends code. All three decode into ApiResponse
 * wrapping VerifyRemote.
 */
package com.galdalor.remote.data.remote

import com.galdalor.core.data.model.ApiResponse
import com.galdalor.remote.data.model.responses.auth.VerifyRemote
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AuthApi {

    @FormUrlEncoded
    @POST("mobile/send-code")
    suspend fun sendOtp(
        @Field("mobile") mobile: String
    ): ApiResponse<VerifyRemote>

    @FormUrlEncoded
    @POST("mobile/verify")
    suspend fun verifyOtp(
        @Field("mobile") mobile: String,
        @Field("code") code: String,
    ): ApiResponse<VerifyRemote>

    @FormUrlEncoded
    @POST("mobile/resend-code")
    suspend fun resendOtp(
        @Field("mobile") mobile: String
    ): ApiResponse<VerifyRemote>

}
