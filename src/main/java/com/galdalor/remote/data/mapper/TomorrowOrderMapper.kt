/*
 * Converts the nullable Gson response for tomorrow's orders into the non-null TomorrowOrders
 * model, mapping each order entry through toTomorrowOrder.
 */
package com.galdalor.remote.data.mapper

import com.galdalor.remote.data.model.TomorrowOrder
import com.galdalor.remote.data.model.TomorrowOrders
import com.galdalor.remote.data.model.responses.TomorrowOrderData
import com.galdalor.remote.data.model.responses.TomorrowOrderRemote

/**
 * A missing balance or pending value becomes 0.0 and a missing order list becomes empty;
 * delayInterval and api_error are dropped.
 */
internal fun TomorrowOrderData.toTomorrowOrders() =
    TomorrowOrders(
        balance = balance ?: 0.0,
        pendingOrdersValue = pendingOrdersValue ?: 0.0,
        orders = tomorrowOrders?.map { it.toTomorrowOrder() } ?: listOf()
    )

/**
 * Copies every field one-to-one, with no defaults.
 */
internal fun TomorrowOrderRemote.toTomorrowOrder() =
    TomorrowOrder(
        orderId = orderId,
        qty = qty,
        unitId = unitId,
        isRepeated = this.isRepeated,
        productId = productId,
        productName = productName,
        availableQty = availableQty,
        unitPrice = unitPrice,
        categories = categories
    )
