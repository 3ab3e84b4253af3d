/*
 * Builds the HTTP clients and Retrofit service proxies for the shop API. Calls on services from
 * getService go through httpClient. There, ServerSetting runs first as an application interceptor,
 * then a network interceptor rewrites headers from SharedVariables and sharedPrefHelper, and then
 * logging runs. sharedPrefHelper is field-injected after construction and is only read when a
 * request runs, so no request may be sent before injection finishes.
 */
package com.galdalor.core.common

import android.util.Log
import com.galdalor.core.common.payment.InquiryDataDeserializer
import com.galdalor.core.common.payment.InquiryOutputResponse
import com.galdalor.core.common.payment.PaidOutputResponse
import com.galdalor.core.common.payment.PaidServiceDataDeserializer
import com.galdalor.core.data.local.PreferencesUtils
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitFactory @Inject constructor() {

    /**
     * Kept public because the public inline getService is expanded in its callers and may only use
     * public members.
     */
    var httpClient = OkHttpClient().newBuilder()
        .addInterceptor(ServerSetting)
        .addNetworkInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                return chain.proceed(
                    request.newBuilder().headers(getHeaders(request)).build()
                )
            }
        })
        .addNetworkInterceptor(HttpLoggingInterceptor().setLevel(httpLogLevel()))
        .connectTimeout(90, TimeUnit.SECONDS)
        .readTimeout(90, TimeUnit.SECONDS)
        .build()

    private val loggingInterceptor = HttpLoggingInterceptor().setLevel(httpLogLevel())
    val dataClient = OkHttpClient().newBuilder()
        .addInterceptor(loggingInterceptor)
        .connectTimeout(90, TimeUnit.SECONDS) //Increase timeout from default 10 seconds
        .readTimeout(90, TimeUnit.SECONDS)
        .build()

    @Inject
    lateinit var sharedPrefHelper: PreferencesUtils

    private fun isDebugLoggingEnabled(): Boolean =
        Log.isLoggable("RetrofitFactory", Log.DEBUG)

    /**
     * Evaluated once as each interceptor is built. It gives BODY when the RetrofitFactory tag is
     * loggable at DEBUG, else NONE, so a later change to the log property needs a new factory.
     */
    private fun httpLogLevel(): HttpLoggingInterceptor.Level =
        if (isDebugLoggingEnabled()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

    private fun getHeaders(request: Request): Headers {
        if (isDebugLoggingEnabled()) {
            Log.e("RetrofitFactory", SharedVariables.apiVersion)
            Log.e("RetrofitFactory", SharedVariables.language)
            Log.e("RetrofitFactory", SharedVariables.userLogId)
            Log.e("RetrofitFactory", sharedPrefHelper.getProfileId().toString())
        }

        // set replaces any header of the same name. With an empty token, the request's own
        // Authorization header, if any, is left as it is, while the other four headers are always
        // overwritten.
        val builder = request.headers().newBuilder()
        val token = SharedVariables.authToken
        if (token.isNotEmpty()) {
            builder.set("Authorization", "Bearer $token")
        }

        builder.set("api-version", SharedVariables.apiVersion)
        builder.set("x-localization", SharedVariables.language)
        builder.set("profile-id",  sharedPrefHelper.getProfileId().toString())
        builder.set("user-log-id",  sharedPrefHelper.getUserLogId().toString())

        return builder.build()
    }

    inline fun <reified T> getService() : T {

        // A fresh Gson and Retrofit are built on every call, and custom deserializers parse the
        // two payment response types.
        val gson = GsonBuilder()
            .registerTypeAdapter(
            InquiryOutputResponse::class.java,
            InquiryDataDeserializer()
        )
            .registerTypeAdapter(
                PaidOutputResponse::class.java,
                PaidServiceDataDeserializer()
            )
            .create()

        // Retrofit keeps the last client it is given, so calls run on httpClient with its header
        // and ServerSetting interceptors. The base URL must end in a slash, or build throws.
        val retrofit =   Retrofit.Builder().client(dataClient).baseUrl("https://shop.example/api/")
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()


        return  retrofit.create(T::class.java)
    }

}
