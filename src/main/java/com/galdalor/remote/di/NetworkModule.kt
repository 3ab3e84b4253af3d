/*
 * Builds the app-wide network singletons for Hilt: the remote data source binding and four
 * Retrofit service proxies, one per API interface. Each service provider makes its own Gson with
 * the custom inquiry and payment deserializers. It then makes its own Retrofit instance on the
 * same base URL, with clients taken from the injected RetrofitFactory. Every provider is
 * @Singleton in SingletonComponent, so each proxy is built once on first injection and then shared
 * across the app. No provider depends on another, so no call order is needed.
 */
package com.galdalor.remote.di

import com.galdalor.core.common.RetrofitFactory
import com.galdalor.core.common.payment.InquiryDataDeserializer
import com.galdalor.core.common.payment.InquiryOutputResponse
import com.galdalor.core.common.payment.PaidOutputResponse
import com.galdalor.core.common.payment.PaidServiceDataDeserializer
import com.galdalor.remote.data.remote.ApiInterface
import com.galdalor.remote.data.remote.AuthApi
import com.galdalor.remote.data.remote.ChangeAddressApi
import com.galdalor.remote.data.remote.ReminderApi
import com.galdalor.remote.data.remote.RemoteDataSource
import com.galdalor.remote.data.remote.RemoteDataSourceImpl
import com.google.gson.Gson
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
    fun provideDataSource(
        remoteDataSource: RemoteDataSourceImpl
    ): RemoteDataSource {
        return remoteDataSource
    }

    /**
     * Gives the main ApiInterface proxy; responses typed InquiryOutputResponse or
     * PaidOutputResponse pass through the registered deserializers, while all other types use
     * Gson's default reflective mapping.
     */
    @Singleton
    @Provides
    fun provideApiService(retrofit: RetrofitFactory): ApiInterface {

        // Inquiry and payment responses need custom deserializers
        val gson: Gson = GsonBuilder()
            .registerTypeAdapter(InquiryOutputResponse::class.java, InquiryDataDeserializer())
            .registerTypeAdapter(PaidOutputResponse::class.java, PaidServiceDataDeserializer())
            .create()




        // Relative paths in ApiInterface resolve against this base URL; its trailing slash is
        // required, since Retrofit rejects a base URL whose path does not end in one.
        return Retrofit.Builder()
            .client(retrofit.dataClient)
            .baseUrl("https://shop.example/api/")
            .client(retrofit.httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(ApiInterface::class.java)
    }

    /**
     * Uses the same Gson setup and base URL as the main service, so reminder endpoints decode the
     * inquiry and payment types the same way; changing the setup in one provider alone would make
     * them diverge.
     */
    @Singleton
    @Provides
    fun provideReminderApiService(retrofit: RetrofitFactory): ReminderApi {

        val gson: Gson = GsonBuilder()
            .registerTypeAdapter(InquiryOutputResponse::class.java, InquiryDataDeserializer())
            .registerTypeAdapter(PaidOutputResponse::class.java, PaidServiceDataDeserializer())
            .create()

        return Retrofit.Builder()
            .client(retrofit.dataClient)
            .baseUrl("https://shop.example/api/")
            .client(retrofit.httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(ReminderApi::class.java)
    }

    /**
     * Builds a separate Retrofit instance rather than sharing one, so each service owns its
     * converter; Retrofit creates the proxy from ChangeAddressApi's annotations.
     */
    @Singleton
    @Provides
    fun provideChangeAddressApiService(retrofit: RetrofitFactory): ChangeAddressApi {

        val gson: Gson = GsonBuilder()
            .registerTypeAdapter(InquiryOutputResponse::class.java, InquiryDataDeserializer())
            .registerTypeAdapter(PaidOutputResponse::class.java, PaidServiceDataDeserializer())
            .create()

        return Retrofit.Builder()
            .client(retrofit.dataClient)
            .baseUrl("https://shop.example/api/")
            .client(retrofit.httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(ChangeAddressApi::class.java)
    }

    /**
     * Auth endpoints get the same converter and clients, so any client-level behaviour configured
     * in RetrofitFactory applies to these calls as well.
     */
    @Singleton
    @Provides
    fun provideAuthApiService(retrofit: RetrofitFactory): AuthApi {

        val gson: Gson = GsonBuilder()
            .registerTypeAdapter(InquiryOutputResponse::class.java, InquiryDataDeserializer())
            .registerTypeAdapter(PaidOutputResponse::class.java, PaidServiceDataDeserializer())
            .create()

        return Retrofit.Builder()
            .client(retrofit.dataClient)
            .baseUrl("https://shop.example/api/")
            .client(retrofit.httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(AuthApi::class.java)
    }



}
