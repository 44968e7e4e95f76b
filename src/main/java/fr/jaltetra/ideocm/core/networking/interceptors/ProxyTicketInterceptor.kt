package fr.jaltetra.ideocm.core.networking.interceptors

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the proxy ticket as a header on every request that passes through this interceptor.
 */
class ProxyTicketInterceptor(proxyticket: String) : Interceptor {

    var proxyticketParam: String = proxyticket

    /**
     * get response from the chain
     *
     * @param chain is the request send by okhttp
     * @return okhttp response, or null if the request could not be sent
     */
    fun getResponseFromChain(chain: Interceptor.Chain): Response? {
        val request = chain.request()
            .newBuilder()
            .header("proxyTicket", proxyticketParam)
            .build()

        // An IOException from proceed becomes null here, so intercept can rethrow it as
        // ResponseUnreachable.
        return try {
            chain.proceed(request)
        } catch (networkException: IOException) {
            // The request could not be sent
            null
        }
    }

    /**
     * Exposes msg as the exception message. WorkflowInterceptor shows the server_unreachable
     * snackbar for this type.
     */
    inner class ResponseUnreachable(val msg: String?) : IOException() {

        override val message: String?
            get() = this.msg
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = this.getResponseFromChain(chain)

        if (response == null) {
            throw ResponseUnreachable(null)
        }

        // We adding new request for interceptors
        val proxyTicketRequest = chain.request()
            .newBuilder()
            .header("proxyticket", proxyticketParam)
            .build()

        return response
    }
}
