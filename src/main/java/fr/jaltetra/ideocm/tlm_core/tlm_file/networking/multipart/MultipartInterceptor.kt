/*
 * Wraps each OkHttp call with a connectivity check, forwards the request, and turns transport
 * failures into its own IOException types. A failure whose message matches a known cancellation
 * text becomes RequestCanceled, and any other failure becomes ResponseUnreachable. Non-success
 * responses are logged along with their error headers and are still returned to the caller.
 */
package fr.jaltetra.ideocm.tlm_core.tlm_file.networking.multipart

import android.content.Context
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.SystemInteractionManager
import fr.jaltetra.ideocm.core.networking.NetworkErrorHandler
import timber.log.Timber
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class MultipartInterceptor(private val parentContext: Context) : Interceptor
{

	companion object
	{
		// Compared for an exact match against the caught IOException's message; a partial match
		// does not count as a cancellation.
		val CANCELLATION_MESSAGES = listOf("Canceled", "Socket closed")

		const val ERROR_CODE = "error_code"
		const val ERROR_CODE_DETAIL = "error_detail"
		const val ERROR_MESSAGE = "error_message"
		const val STATUS_LABEL = "status"
	}

	// Its message is the localized timeout text, or null when hasToShowUnreachableError returns
	// false.
	inner class ResponseUnreachable(msg: String?) : IOException()
	{
		val msg = msg

		override val message: String?
			get() = msg
	}

	inner class RequestCanceled(msg: String?) : IOException()
	{
		val msg = msg

		override val message: String?
			get() = msg
	}


	class NoConnectivityException : IOException()
	{
		override val message: String
			get() = "No Internet Connection"
	}

	fun getWSRequestName(request: Request): String
	{
		val request = request.url.toUrl().toString()
		val endUrl = request.substringAfterLast("/")

		return endUrl.substringBefore("?")
	}


	// Chooses whether ResponseUnreachable carries the timeout text; here it always does.
	open fun hasToShowUnreachableError(chain: Interceptor.Chain): Boolean
	{
		return true
	}

	private fun isResponseOk(code: Int): Boolean
	{
		// Codes 200 to 226 count as success, and anything else is only logged by intercept.
		return (code in 200..226)
	}

	override fun intercept(chain: Interceptor.Chain): Response
	{
		// Reports NOT_CONNECTED to NetworkErrorHandler and aborts before the request is ever sent.
		if (!SystemInteractionManager.hasInternetConnection(parentContext))
		{
			NetworkErrorHandler.manageError(NetworkErrorHandler.NOT_CONNECTED)
			throw NoConnectivityException()
		}

		val defaultErrorMessage = parentContext.resources.getString(R.string.network_timeout)


		val result = manageSendSecuredRequest(chain)
		// Cancellation is checked first, so a canceled call never surfaces as unreachable.
		if (result.second)
		{
			val request = RequestCanceled(null)
			throw request
		}

		val response = result.first
		if (response == null)
		{
			if (hasToShowUnreachableError(chain)) throw ResponseUnreachable(defaultErrorMessage)
			throw ResponseUnreachable(null)
		}

		// Errors are only logged here; the response comes back unchanged, so the caller still sees
		// the status code.
		if (!isResponseOk(response.code))
		{
			Timber.d("DLOG : Ws Error ${response.code} : ${response.request.url.toUrl()}")


			if (!response.headers[ERROR_CODE].isNullOrEmpty())
				Timber.d("DLOG : |-> - ErrorCode : ${response.headers[ERROR_CODE]}")

			if (!response.headers[ERROR_CODE_DETAIL].isNullOrEmpty())
				Timber.d("DLOG : |-> - ErrorDetail : ${response.headers[ERROR_CODE_DETAIL]}")

			if (!response.headers[ERROR_MESSAGE].isNullOrEmpty())
				Timber.d("DLOG : |-> - ErrorMessage : ${response.headers[ERROR_MESSAGE]}")
		}

		return response
	}


	/**
	 * @return the response (null on failure) and whether the request was canceled
	 */
	private fun manageSendSecuredRequest(chain: Interceptor.Chain): Pair<Response?, Boolean>
	{
		var response: Response?;
		try
		{
			val request = chain.request()
				.newBuilder()
				.build()
			response = chain.proceed(request)

			return response to false
		}
		catch (e: IOException)
		{
			// For example, "Socket closed" gives canceled = true, while a timeout message gives
			// false, and both return a null response.
			val isCanceled = e.message in CANCELLATION_MESSAGES
			return null to isCanceled
		}
	}

}
