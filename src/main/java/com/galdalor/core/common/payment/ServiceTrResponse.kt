/*
 * Gson model of a transaction's service; any key missing from the JSON leaves its field null.
 */
package com.galdalor.core.common.payment

import com.google.gson.annotations.SerializedName

data class ServiceTrResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("payment_outputs")
    val paymentOutputs: List<PaymentOutputsTrResponse>?
)
