/*
 * Inquiry reply envelope: code, request_id and a data object read as InquiryOutputResponse, all
 * nullable.
 */
package com.galdalor.core.common.payment

import com.google.gson.annotations.SerializedName

data class InquiryResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("request_id")
    val requestId: String?,
    @SerializedName("data")
    val data: InquiryOutputResponse?
)
