/*
 * Provider id and name from same-named JSON keys, both nullable.
 */
package com.galdalor.core.common.payment

import com.google.gson.annotations.SerializedName

data class ProviderResponse (
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?
)
