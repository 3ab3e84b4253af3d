package com.galdalor.core.common.view

/**
 * What a screen shows of one request: loading, its data, or why it failed.
 */
data class Resource<out T>(val status: Status, val data: T? = null, val message: String? = null) {
    companion object {
        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data)
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data)
    }
}
