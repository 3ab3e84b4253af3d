/*
 * Paid-service reply: code, request_id and transaction details such as rrn, merchant commission,
 * creation date and post-transaction balance, all nullable strings, plus data read as
 * PaidOutputResponse.
 */
package com.galdalor.core.common.payment

import com.google.gson.annotations.SerializedName

data class PaidServiceResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("request_id")
    val requestId: String?,
    @SerializedName("data")
    val data: PaidOutputResponse?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("rrn")
    val rrn: String?,
    @SerializedName("merchant_commission")
    val merchantCommission: String?,
    @SerializedName("date_created")
    val dateCreated: String?,
    @SerializedName("balance_after_transaction")
    val balanceAfterTransaction: String?
)
