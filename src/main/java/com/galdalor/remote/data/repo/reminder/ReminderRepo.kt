/*
 * Contract for listing, deleting and creating reminders; each result nests the ApiResponse
 * envelope inside ApiResult.
 */
package com.galdalor.remote.data.repo.reminder

import com.galdalor.core.data.model.ApiResponse
import com.galdalor.core.data.model.ApiResult
import com.galdalor.remote.data.model.responses.reminder.ReminderProfileRemote
import com.galdalor.remote.data.model.responses.reminder.ReminderRemote

interface ReminderRepo {
    suspend fun getReminders(): ApiResult<ApiResponse<List<ReminderProfileRemote>>>
    suspend fun deleteReminder(id: String): ApiResult<ApiResponse<Any?>>
    /**
     * selectedDays is a list of Int days, like ReminderRemote.days.
     */
    suspend fun createReminder(
        time: String, repetitionType: String, selectedDays: List<Int>
    ): ApiResult<ApiResponse<ReminderRemote>>
}
