/*
 * Response holding a status flag and a list of question and answer pairs; every level is nullable,
 * so absent keys stay null.
 */
package com.galdalor.remote.data.model.responses

import com.google.gson.annotations.SerializedName

data class FAQsResponse(
    @SerializedName("status")
    val status: Boolean?,
    @SerializedName("data")
    val data: List<FAQ>?,
) {
    data class FAQ(
        @SerializedName("question")
        val question: String?,
        @SerializedName("answer")
        val answer: String?,
    )
}
