/*
 * Body for survey answers; Gson writes the Int map keys as JSON object names.
 */
package com.galdalor.remote.data.model.requests

import com.google.gson.annotations.SerializedName

data class SurveyAnswersRequest(
    @SerializedName("answers")
    val answers: Map<Int, String>,
)
