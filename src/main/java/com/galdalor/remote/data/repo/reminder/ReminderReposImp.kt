/*
 * Forwards every ReminderRepo call unchanged to RemoteDataSource; getReminders delegates to
 * getReminder.
 */
package com.galdalor.remote.data.repo.reminder

import com.galdalor.remote.data.remote.RemoteDataSource
import javax.inject.Inject

class ReminderReposImp @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) : ReminderRepo {

    /**
     * Inferred return types come from RemoteDataSource and must equal the types ReminderRepo
     * declares, or the overrides fail to compile.
     */
    override suspend fun getReminders() = remoteDataSource.getReminder()

    override suspend fun deleteReminder(id: String) = remoteDataSource.deleteReminder(id)

    override suspend fun createReminder(time: String, repetitionType: String, selectedDays: List<Int>) =
        remoteDataSource.createReminder(time, repetitionType, selectedDays)
}
