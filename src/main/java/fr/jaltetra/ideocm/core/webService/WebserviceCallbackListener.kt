package fr.jaltetra.ideocm.core.webService

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback of every webservice manager: the Retrofit outcome is passed on unchanged, whatever the
 * type of the body.
 */
interface WebserviceCallbackListener {

    fun onResponse() {}

    fun onResponse(call: Call<*>, response: Response<*>)

    fun onFailure(call: Call<*>, t: Throwable)

    /**
     * Called instead of a request when the app is offline
     */
    fun onNotConnected(call: Call<*>) {
        onFailure(call, ThrowNonConnected())
    }

    /**
     * Call that is never sent: enqueue answers at once on the caller's thread with its cause.
     */
    class UnsentCall(private val cause: () -> Throwable) : Call<Any?> {

        fun enqueue(listener: WebserviceCallbackListener) {
            listener.onFailure(this, cause())
        }

        override fun enqueue(callback: Callback<Any?>) {
            callback.onFailure(this, cause())
        }

        override fun execute(): Response<Any?> = throw cause()

        override fun isExecuted(): Boolean = false

        override fun cancel() {}

        override fun isCanceled(): Boolean = false

        override fun clone(): Call<Any?> = UnsentCall(cause)

        override fun request(): Request = Request.Builder().url("http://localhost/").build()

        override fun timeout(): Timeout = Timeout.NONE
    }

    companion object {
        const val UserNotConnected = "User not connected"
        const val WsPreparationError = "Webservice preparation error"

        @get:JvmName("notConnectedCall")
        val notConnectedCall = UnsentCall { ThrowNonConnected() }

        val wsPreparationError = UnsentCall { Throwable(WsPreparationError) }

        fun getNotConnectedCall(): UnsentCall = notConnectedCall

        /** Listener for a callback taking the response, or null when the call failed (CoreManager's form). */
        @Suppress("UNCHECKED_CAST")
        fun <T> of(onResult: (Response<T>?) -> Unit) = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) = onResult(response as Response<T>)
            override fun onFailure(call: Call<*>, t: Throwable) = onResult(null)
        }
    }
}
