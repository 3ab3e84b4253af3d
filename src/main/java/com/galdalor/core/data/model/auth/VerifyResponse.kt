/*
 * Holds verification attempt limits, with every field a nullable string.
 */
package com.galdalor.core.data.model.auth

data class VerifyResponse(
    val attemptsRemaining: String?,
    val blockedUntil: String?,
    val retryAfter: String?
)
