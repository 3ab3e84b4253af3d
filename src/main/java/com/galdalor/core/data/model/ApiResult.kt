package com.galdalor.core.data.model

/**
 * The outcome of one call to the server: its body, or why there is none.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T?) : ApiResult<T>()
    data class Error(val error: Errors) : ApiResult<Nothing>()
}
