/*
 * Envelope of a status flag and a TomorrowOrderData payload, both nullable.
 */
package com.galdalor.remote.data.model.responses

import com.google.gson.annotations.SerializedName

data class TomorrowOrderResponse(
    @SerializedName("status")
    val status: Boolean?,
    @SerializedName("data")
    val data: TomorrowOrderData?,
)
