/*
 * Gson model with name, description, data_type and a nullable is_hidden flag; any field may be
 * absent.
 */
package com.galdalor.core.common.payment

import com.google.gson.annotations.SerializedName

data class PaymentOutputsTrResponse (
    @SerializedName("description")
    val description: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("data_type")
    val dataType: String?,
    @SerializedName("is_hidden")
    val isHidden: Boolean?,
)
