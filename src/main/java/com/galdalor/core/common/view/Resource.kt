package com.galdalor.core.common.view

import com.galdalor.core.data.model.ApiResponse
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors

/**
 * What a screen shows of one request: loading, its data, or why it failed.
 */
data class Resource<out T>(val status: Status, val data: T? = null, val message: String? = null) {
    companion object {
        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data)
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data)
    }
}

private const val SERVER_ERROR_MESSAGE = "server Error"
private const val NETWORK_ERROR_MESSAGE = "please check your network connection"

/**
 * A call counts as done only when the server's envelope says success. A refused call carries the
 * server's message, or a fixed one when the server gave none.
 */
fun <T> ApiResult<ApiResponse<T>>.toResource(): Resource<T> = when (this) {
    is ApiResult.Success ->
        if (data?.success == true) Resource.success(data.data)
        else Resource(Status.ERROR, null, data?.message?.takeIf { it.isNotBlank() } ?: SERVER_ERROR_MESSAGE)
    is ApiResult.Error -> error.toResource()
}

/**
 * Why a call failed, as a screen shows it: the network message, the server's own message, or a
 * fixed one.
 */
fun <T> Errors.toResource(): Resource<T> = when (this) {
    is Errors.NetworkError -> Resource(Status.NETWORK_ERROR, null, NETWORK_ERROR_MESSAGE)
    is Errors.ServerError, Errors.IgnoredError -> Resource(Status.ERROR, null, SERVER_ERROR_MESSAGE)
    is Errors.MessageError -> Resource(Status.ERROR, null, message)
}
