/*
 * Turns a failed call's exception into ApiResult.Error. Cancellation becomes an ignored error, I/O
 * failures become network errors, and anything else becomes a server error.
 */
package com.galdalor.core.data.model

import java.io.IOException
import kotlinx.coroutines.CancellationException

object ErrorParser {

    fun parseError(e: Throwable): ApiResult<Nothing> = ApiResult.Error(
        when (e) {
            is CancellationException -> Errors.IgnoredError
            is IOException -> Errors.NetworkError
            else -> Errors.ServerError
        }
    )
}
