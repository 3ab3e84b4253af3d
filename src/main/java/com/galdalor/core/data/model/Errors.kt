package com.galdalor.core.data.model

sealed class Errors {
    /** The server could not be reached. */
    object NetworkError : Errors()

    /** The server answered with an HTTP error status. */
    object ServerError : Errors()

    /** The call was cancelled and nobody waits for its answer. */
    object IgnoredError : Errors()

    /** The server's own message for a request it refused. */
    data class MessageError(val message: String) : Errors()
}
