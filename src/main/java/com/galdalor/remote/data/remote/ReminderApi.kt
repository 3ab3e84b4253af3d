/*
 * Retrofit calls to list reminder profiles, create a reminder from form fields and delete one by
 * id.
 */
package com.galdalor.remote.data.remote

import com.galdalor.core.data.model.ApiResponse
import com.galdalor.remote.data.model.responses.reminder.ReminderProfileRemote
import com.galdalor.remote.data.model.responses.reminder.ReminderRemote
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ReminderApi {

    @GET("reminders")
    suspend fun getOrderReminders(): ApiResponse<List<ReminderProfileRemote>>

    /**
     * Form body; a List field repeats once per element, so days [1, 3] is sent as
     * days[]=1&days[]=3.
     */
    @FormUrlEncoded
    @POST("reminders")
    suspend fun createReminder(
        @Field("time") time: String,
        @Field("repetition_type") repetitionType: String,
        @Field("days[]") selectedDays: List<Int>
    ): ApiResponse<ReminderRemote>

    /**
     * The id is URL-encoded into the path segment.
     */
    @DELETE("reminders/{id}")
    suspend fun deleteReminder(@Path("id") id: String): ApiResponse<Any>
}
