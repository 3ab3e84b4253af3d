/*
 * Binds each repository interface to its implementation for Hilt within the ViewModel component,
 * so ViewModels can inject interfaces while Hilt constructs the Imp classes. The providers carry
 * no scope annotation, so any sharing of instances depends on how the implementation classes
 * themselves are scoped.
 */
package com.galdalor.remote.di

import com.galdalor.remote.data.repo.RemoteRepository
import com.galdalor.remote.data.repo.RemoteRepositoryImpl
import com.galdalor.remote.data.repo.authrepo.AuthRepo
import com.galdalor.remote.data.repo.authrepo.AuthRepoImp
import com.galdalor.remote.data.repo.changeaddress.ChangeAddressRepo
import com.galdalor.remote.data.repo.changeaddress.ChangeAddressReposImp
import com.galdalor.remote.data.repo.reminder.ReminderRepo
import com.galdalor.remote.data.repo.reminder.ReminderReposImp
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.Provides

@Module
@InstallIn(ViewModelComponent::class)
object RepositoryModule {

    /**
     * Each method only returns its parameter; mapping the interface to its implementation is the
     * whole job.
     */
    @Provides
    fun provideRepository(remoteRepository: RemoteRepositoryImpl): RemoteRepository {
        return remoteRepository
    }


    @Provides
    fun provideReminderRepo(reminderRepo: ReminderReposImp): ReminderRepo {
        return reminderRepo
    }

    @Provides
    fun provideChangeAddressRepo(changeAddressRepo: ChangeAddressReposImp): ChangeAddressRepo {
        return changeAddressRepo
    }

    @Provides
    fun provideAuthRepo(authRepo: AuthRepoImp): AuthRepo {
        return authRepo
    }



}
