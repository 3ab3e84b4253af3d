/*
 * Hilt bindings for the payment network layer, kept for the app's lifetime. The remote data source
 * interface is served by its Impl. The Retrofit API interface is built from the shared
 * RetrofitFactory, with a Gson converter that has custom deserializers for the inquiry and paid
 * output types.
 */
package hussein.apps.talabaty.gpay.di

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
import hussein.apps.talabaty.gpay.data.remote.GPayApiInterface
import hussein.apps.talabaty.gpay.data.remote.GPayRemoteDataSource
import hussein.apps.talabaty.gpay.data.remote.GPayRemoteDataSourceImpl
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Binds the interface to the injected Impl, so each request for GPayRemoteDataSource receives
     * the same singleton.
     */
    @Singleton
    @Provides
    fun provideGPayDataSource(remoteDataSource: GPayRemoteDataSourceImpl): GPayRemoteDataSource =
        remoteDataSource

    /**
     * Built once. Bodies of type InquiryOutputResponse and PaidOutputResponse go through their
     * registered deserializers; all other types use Gson's default mapping.
     */
    @Singleton
    @Provides
    fun provideGPayApiService(retrofit: RetrofitFactory): GPayApiInterface {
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
            .create(GPayApiInterface::class.java)
    }
}
