/*
 * JSON shape of one order row: SerializedName maps snake_case keys such as order_id and unit_price
 * onto camelCase properties, all of them nullable.
 */
package com.galdalor.remote.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * Matches TomorrowOrder field for field in name, type and order.
 */
data class TomorrowOrderRemote(
    @SerializedName("order_id")
    val orderId: Long?,
    @SerializedName("qty")
    val qty: Double?,
    @SerializedName("unit_id")
    val unitId: Int?,
    @SerializedName("is_repeated")
    val isRepeated: Boolean?,
    @SerializedName("product_id")
    val productId: Long?,
    @SerializedName("product_name")
    val productName: String?,
    @SerializedName("available_qty")
    val availableQty: Double?,
    @SerializedName("unit_price")
    val unitPrice: Double?,
    @SerializedName("categories")
    val categories: List<Long>?,
)
