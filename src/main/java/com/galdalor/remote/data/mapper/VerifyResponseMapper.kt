/*
 * Copies the remote verification fields into the core VerifyResponse unchanged, without parsing
 * the strings.
 */
package com.galdalor.remote.data.mapper

import com.galdalor.core.data.model.auth.VerifyResponse
import com.galdalor.remote.data.model.responses.auth.VerifyRemote

internal fun VerifyRemote.mapToVerifyResponse() =
    VerifyResponse(
        attemptsRemaining = this.attemptsRemaining,
        blockedUntil = this.blockedUntil,
        retryAfter = this.retryAfter,
    )
