/*
 * Tomorrow's orders with balance and pending value, non-null after mapping.
 */
package com.galdalor.remote.data.model

data class TomorrowOrders(
    val balance: Double,
    val pendingOrdersValue: Double,
    val orders: List<TomorrowOrder>,
)
