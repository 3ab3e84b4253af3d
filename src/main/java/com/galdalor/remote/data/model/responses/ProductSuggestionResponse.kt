/*
 * Reply to a product suggestion: a nullable status flag and message text.
 */
package com.galdalor.remote.data.model.responses

import com.google.gson.annotations.SerializedName

data class ProductSuggestionResponse(
    @SerializedName("status")
    val status: Boolean?,
    @SerializedName("message")
    val message: String?,
)
