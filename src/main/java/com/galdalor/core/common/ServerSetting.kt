package com.galdalor.core.common

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The system property "app.server" (for example http://127.0.0.1:8080/) sends every request to
 * that server instead, keeping each request's path; without it the code's own URLs stay.
 */
object ServerSetting : Interceptor {

    @JvmStatic
    fun server(): HttpUrl? = System.getProperty("app.server")?.let { HttpUrl.parse(it) }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val server = server() ?: return chain.proceed(request)
        val url = request.url().newBuilder()
            .scheme(server.scheme()).host(server.host()).port(server.port()).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
