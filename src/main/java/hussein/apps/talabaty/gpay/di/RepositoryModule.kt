/*
 * Binds GPayServicesRepository to the injected Impl within the ViewModel component. The provider
 * adds no scope of its own, so it returns whatever instance the Impl binding yields.
 */
package hussein.apps.talabaty.gpay.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.Provides
import hussein.apps.talabaty.gpay.data.repo.GPayServicesRepository
import hussein.apps.talabaty.gpay.data.repo.GPayServicesRepositoryImpl

@Module
@InstallIn(ViewModelComponent::class)
object RepositoryModule {

    @Provides
    fun provideGPayRepository(gPayServicesRepository: GPayServicesRepositoryImpl): GPayServicesRepository {
        return gPayServicesRepository
    }
}
