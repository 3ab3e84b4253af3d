/*
 * A profile decoded from profile_id and profile_name, with its nested reminders list; all fields
 * are nullable.
 */
package com.galdalor.remote.data.model.responses.reminder

import com.google.gson.annotations.SerializedName

data class ReminderProfileRemote(
    @SerializedName("profile_id")
    val profileId: Int?,
    @SerializedName("profile_name")
    val profileName: String?,
    @SerializedName("reminders")
    val reminders: List<ReminderRemote>?,
)
