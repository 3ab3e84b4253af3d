package com.galdalor.core.common.payment

import com.google.gson.annotations.SerializedName

/**
 * receipt_data goes through PaidServiceDataDeserializer when that adapter is registered.
 */
data class TransactionHistoryResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("rrn")
    val rrn: String?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("fees")
    val fees: String?,
    @SerializedName("service")
    val service: ServiceTrResponse?,
    @SerializedName("provider")
    val provider: ProviderResponse?,
    @SerializedName("category")
    val category: CategoryTrResponse?,
    @SerializedName("receipt_data")
    val receiptData: PaidOutputResponse?
)
