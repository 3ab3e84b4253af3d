/*
 * Provides Hilt bindings for the wallet payment network layer, installed as app-wide singletons.
 * The data source binding returns the injected implementation under its interface. The API binding
 * builds a Retrofit service whose Gson converter uses custom deserializers for two payment
 * response types.
 */
package com.galdalor.payment.di

import com.galdalor.core.common.RetrofitFactory
import com.galdalor.core.common.payment.InquiryDataDeserializer
import com.galdalor.core.common.payment.InquiryOutputResponse
import com.galdalor.core.common.payment.PaidOutputResponse
import com.galdalor.core.common.payment.PaidServiceDataDeserializer
import com.galdalor.payment.data.remote.WalletApiInterface
import com.galdalor.payment.data.remote.WalletRemoteDataSource
import com.galdalor.payment.data.remote.WalletRemoteDataSourceImpl
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    @Provides
    @Singleton
    fun provideRemoteDataSource(remoteDataSource: WalletRemoteDataSourceImpl): WalletRemoteDataSource {
        return remoteDataSource
    }

    @Provides
    @Singleton
    fun provideApiService(retrofit: RetrofitFactory): WalletApiInterface {
        // Each adapter is registered for an exact class, so only that type, and not its
        // subclasses, goes through the custom deserializer. Other types are parsed by Gson's
        // default reflection.
        val gson = GsonBuilder()
            .registerTypeAdapter(InquiryOutputResponse::class.java, InquiryDataDeserializer())
            .registerTypeAdapter(PaidOutputResponse::class.java, PaidServiceDataDeserializer())
            .create()

        return Retrofit.Builder()
            .client(retrofit.dataClient)
            .baseUrl("https://payments.example/api/")
            .client(retrofit.httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(WalletApiInterface::class.java)
    }
}
