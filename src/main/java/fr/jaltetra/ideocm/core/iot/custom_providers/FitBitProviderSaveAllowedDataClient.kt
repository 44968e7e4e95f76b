/*
 * OkHttp interceptor that copies each outgoing request, adding a bearer Authorization header built
 * from token and an Accept-Language header, before passing it on.
 */
package fr.jaltetra.ideocm.core.iot.custom_providers

import okhttp3.Interceptor
import okhttp3.Response

class FitBitProviderSaveAllowedDataClient(private val token: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val request = original.newBuilder()
            .addHeader("Authorization", "Bearer $token")
            .addHeader("Accept-Language", "METRIC")
            .build()

        return chain.proceed(request)
    }
}
