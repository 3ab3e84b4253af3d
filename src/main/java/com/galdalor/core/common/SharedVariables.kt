package com.galdalor.core.common

/**
 * Values every request reads, set by the app as the session starts.
 */
object SharedVariables {
    @JvmField
    var apiVersion: String = "1"

    @JvmField
    var language: String = ENGLISH

    @JvmField
    var userLogId: String = ""

    @JvmField
    var authToken: String = ""

    @JvmField
    var baseUrl: String = ""
}
