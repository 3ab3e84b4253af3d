/*
 * Gson model of the tomorrow-orders response; every field is nullable so a missing JSON key stays
 * null, and toTomorrowOrders supplies the defaults.
 */
package com.galdalor.remote.data.model.responses

import com.google.gson.annotations.SerializedName

data class TomorrowOrderData(
    @SerializedName("orders")
    var tomorrowOrders: List<TomorrowOrderRemote>?,
    @SerializedName("balance")
    var balance: Double?,
    @SerializedName("pending_orders_value")
    var pendingOrdersValue: Double?,
    @SerializedName("delayInterval")
    var delayInterval: Int?,
    @SerializedName("api_error")
    var error: ErrorData?,
)
