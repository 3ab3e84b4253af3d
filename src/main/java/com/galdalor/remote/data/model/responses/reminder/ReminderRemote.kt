/*
 * One reminder: a string id, time, repetition type and Int days; deleteReminder takes this same
 * string id.
 */
package com.galdalor.remote.data.model.responses.reminder

import com.google.gson.annotations.SerializedName

data class ReminderRemote(
    @SerializedName("id")
    val id: String?,
    @SerializedName("time")
    val time: String?,
    @SerializedName("repetition_type")
    val repetitionType: String?,
    @SerializedName("days")
    val days: List<Int>?,
)
