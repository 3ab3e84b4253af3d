/*
 * Inquiry id, amount and fees as strings; InquiryDataDeserializer puts the other JSON keys, except
 * date_created, into dynamicFields.
 */
package com.galdalor.core.common.payment

import com.google.gson.annotations.SerializedName

data class InquiryOutputResponse(
    @SerializedName("inquiry_id")
    val inquiryId: String?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("fees")
    val fees: String?,
    val dynamicFields: Map<String, Any?> // برای فیلدهای دینامیک
)
