/*
 * Runs a suspending call and wraps its outcome in ApiResult. A Retrofit Response succeeds only
 * when its status is successful, any other value always succeeds, and anything thrown goes to
 * ErrorParser.
 */
package com.galdalor.core.data.model

import android.util.Log
import retrofit2.Response

suspend fun <T> handleApi(
    call: suspend () -> T,
): ApiResult<T> {
    return try {
        val result = call()
        try {
            Log.e("xxxxxxxxxxsssss",result.toString())
            if (result is Response<*>) {
                Log.e("xxxxxxxxxxss",result.body().toString())
                if (result.isSuccessful) {
                    ApiResult.Success(result)
                } else {
                    // An unsuccessful status maps to ServerError, whatever the response body
                    // holds.
                    ApiResult.Error(Errors.ServerError)
                }
            } else {
                Log.e("xxxxxxxxxxss",result.toString())
                ApiResult.Success(result)
            }
        } catch (e: Throwable) {
            ErrorParser.parseError(e)
        }
    } catch (e: Throwable) {
        ErrorParser.parseError(e)
    }
}
