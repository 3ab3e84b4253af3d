/*
 * Exposes the mobile code flow in domain terms: each call returns ApiResult of VerifyResponse,
 * hiding the network envelope and the VerifyRemote type.
 */
package com.galdalor.remote.data.repo.authrepo

import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.auth.VerifyResponse

interface AuthRepo {
    suspend fun verifyOtp(
        mobile: String,
        code: String,
    ): ApiResult<VerifyResponse>

    suspend fun sendOtp(
        mobile: String,
    ): ApiResult<VerifyResponse>

    suspend fun resendOtp(
        mobile: String,
    ): ApiResult<VerifyResponse>

}
