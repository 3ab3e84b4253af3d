/*
 * Hilt module that gives the points feature one shared remote data source and one Retrofit API for
 * the whole app. Its Gson converter hands InquiryOutputResponse and PaidOutputResponse to their
 * custom deserializers.
 */
package hussein.apps.talabaty.points.di

import com.galdalor.core.common.RetrofitFactory
import com.galdalor.core.common.payment.InquiryDataDeserializer
import com.galdalor.core.common.payment.InquiryOutputResponse
import com.galdalor.core.common.payment.PaidOutputResponse
import com.galdalor.core.common.payment.PaidServiceDataDeserializer
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import hussein.apps.talabaty.points.data.remote.PointsApiInterface
import hussein.apps.talabaty.points.data.remote.PointsRemoteDataSource
import hussein.apps.talabaty.points.data.remote.PointsRemoteDataSourceImpl
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Binds the interface to its injected implementation so consumers depend only on
     * PointsRemoteDataSource.
     */
    @Singleton
    @Provides
    fun provideDataSource(remoteDataSource: PointsRemoteDataSourceImpl): PointsRemoteDataSource =
        remoteDataSource

    /**
     * Retrofit requires the base URL to end with a slash so that relative endpoint paths resolve
     * under /api/. The type adapters match only those exact response classes.
     */
    @Singleton
    @Provides
    fun provideApiService(retrofit: RetrofitFactory): PointsApiInterface {
        // The later client() call replaces the data client set first.
        return Retrofit.Builder()
            .client(retrofit.dataClient)
            .baseUrl("https://shop.example/api/")
            .client(retrofit.httpClient)
            .addConverterFactory(
                GsonConverterFactory.create(GsonBuilder()
                    .registerTypeAdapter(InquiryOutputResponse::class.java, InquiryDataDeserializer())
                    .registerTypeAdapter(PaidOutputResponse::class.java, PaidServiceDataDeserializer())
                    .create())
            ).build()
            .create(PointsApiInterface::class.java)
    }
}
