/*
 * Error payload holding a nullable numeric code and message read from JSON.
 */
package com.galdalor.remote.data.model.responses

import com.google.gson.annotations.SerializedName

data class ErrorData(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("message")
    val message: String?,
)
