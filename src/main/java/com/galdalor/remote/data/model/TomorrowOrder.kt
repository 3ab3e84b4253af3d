/*
 * Same fields as TomorrowOrderRemote but without JSON names; each field is nullable, so readers
 * must handle absent values.
 */
package com.galdalor.remote.data.model

data class TomorrowOrder(
    val orderId: Long?,
    val qty: Double?,
    val unitId: Int?,
    val isRepeated: Boolean?,
    val productId: Long?,
    val productName: String?,
    val availableQty: Double?,
    val unitPrice: Double?,
    val categories: List<Long>?,
)
