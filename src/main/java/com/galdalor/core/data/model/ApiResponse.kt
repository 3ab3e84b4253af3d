package com.galdalor.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * The server's envelope: its success flag, its payload and its message.
 */
data class ApiResponse<out T>(
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("data")
    val data: T?,
    @SerializedName("message")
    val message: String?
)
