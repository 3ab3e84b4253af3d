package com.galdalor.core.common.payment

/**
 * Wraps a map of field names to values with no fixed fields.
 */
data class PaidOutputResponse(
    val dynamicFields: Map<String, Any?>
)
