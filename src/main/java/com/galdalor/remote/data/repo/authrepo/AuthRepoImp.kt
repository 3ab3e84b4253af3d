/*
 * Adapts the remote data source's code calls to domain results. Each of the three methods makes
 * one remote call and passes a transport error through unchanged. On a transport success it
 * inspects the ApiResponse envelope: only success == true yields ApiResult.Success, with
 * VerifyRemote mapped to VerifyResponse, and anything else becomes a MessageError. The three
 * methods repeat the same branching, so a change to the envelope rules must be made in each.
 */
package com.galdalor.remote.data.repo.authrepo

import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.core.data.model.auth.VerifyResponse
import com.galdalor.remote.data.mapper.mapToVerifyResponse
import com.galdalor.remote.data.remote.RemoteDataSource
import javax.inject.Inject

class AuthRepoImp @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) : AuthRepo {
    override suspend fun verifyOtp(
        mobile: String, code: String
    ): ApiResult<VerifyResponse> {
        // An Error result is returned as is, so its cause reaches the caller without extra
        // wrapping.
        return when (val result = remoteDataSource.verifyOtp(mobile, code)) {
            is ApiResult.Error -> result

            is ApiResult.Success -> {
                val data = result.data

                // A null body and success == false both fall to the else branch, because null ==
                // true is false.
                if (data?.success == true) {
                    // The payload can still be null here; the safe call skips mapping, so Success
                    // may carry null.
                    ApiResult.Success(
                        data.data?.mapToVerifyResponse()
                    )
                } else {
                    // With no message, the error text is a single space, e.g. body {success=false,
                    // message=null} gives MessageError(" ").
                    ApiResult.Error(
                        Errors.MessageError(data?.message ?: " ")
                    )
                }
            }
        }
    }

    override suspend fun sendOtp(
        mobile: String
    ): ApiResult<VerifyResponse> {
        return when (val result = remoteDataSource.sendOtp(mobile)) {
            is ApiResult.Error -> result

            is ApiResult.Success -> {
                val data = result.data

                // Same envelope check as verifyOtp.
                if (data?.success == true) {
                    ApiResult.Success(
                        data.data?.mapToVerifyResponse()
                    )
                } else {
                    ApiResult.Error(
                        Errors.MessageError(
                            data?.message ?: " "
                        )
                    )
                }
            }
        }
    }

    override suspend fun resendOtp(
        mobile: String
    ): ApiResult<VerifyResponse> {
        return when (val result = remoteDataSource.resendOtp(mobile)) {
            is ApiResult.Error -> result

            is ApiResult.Success -> {
                val data = result.data
                // Same envelope check as verifyOtp.
                if (data?.success == true) {
                    ApiResult.Success(
                        data.data?.mapToVerifyResponse()
                    )
                } else {
                    ApiResult.Error(
                        Errors.MessageError(
                            data?.message ?: " "
                        )
                    )
                }
            }
        }
    }
}
