/*
 * Response listing survey questions, each with an Int id, its text and a list of answer strings;
 * every field is nullable.
 */
package com.galdalor.remote.data.model.responses

import com.google.gson.annotations.SerializedName

data class SurveyQuestionsResponse(
    @SerializedName("status")
    val status: Boolean?,
    @SerializedName("data")
    val data: List<Question>?,
) {
    data class Question(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("question")
        val question: String?,
        @SerializedName("answers")
        val answers: List<String>?,
    )
}
