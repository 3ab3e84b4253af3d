/*
 * Gson model of a verification response; attempt and block values arrive as nullable strings under
 * snake_case keys.
 */
package com.galdalor.remote.data.model.responses.auth

import com.google.gson.annotations.SerializedName

data class VerifyRemote(
    @SerializedName("attempts_remaining")
    val attemptsRemaining: String?,

    @SerializedName("blocked_until")
    val blockedUntil: String?,

    @SerializedName("retry_after")
    val retryAfter: String?,
)
