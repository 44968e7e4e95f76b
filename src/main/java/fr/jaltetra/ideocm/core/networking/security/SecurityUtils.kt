/*
 * Signs outgoing OkHttp requests with a hex HMAC-SHA256 over the method, the path relative to the
 * proxy URL, the query, the body and a timestamp. manageGenerateSignature reads the secret key
 * from the keychain and the proxy URL from ConfigManager, choosing both by whether the user is
 * redirected. It strips the proxy URL from the request URL and passes the parts to
 * generateSignature, which builds a pipe-joined string and hashes it with getHash. With a proxy
 * ticket, the key is first derived by hashing the ticket. Each signing call also logs the request
 * through Timber.
 */
package fr.jaltetra.ideocm.core.networking.security

import android.content.Context
import android.util.Base64

import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.managers.ConfigManager

import java.io.IOException
import java.util.regex.Pattern

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import timber.log.Timber

import okhttp3.Request
import okhttp3.RequestBody

import okio.Buffer

class SecurityUtils {
  companion object {
    private const val HMAC_ALGORITHM = "HmacSHA256"
    const val USE_B64 = false
    const val SignatureNeeded = "need.signature.header"
    const val TimeStampNeeded = "need.timestamp.header"
    const val WrongSignature = "incorrect.signature"
    const val WrongTimeStamp = "timestamp.difference"

    enum class EnumErrorSignature {
      WrongSignature,
      FirstKeyIsWrong,
    }

    /**
     * Copies the body into an Okio buffer and reads it back as UTF-8. A null body or an
     * IOException gives null, which the signature treats as having no body.
     */
    private fun bodyToString(requestBody: RequestBody?): String? {
      try {
        val buffer = Buffer()
        if (requestBody != null) {
          requestBody.writeTo(buffer)
          return buffer.readUtf8()
        }
      } catch (e: IOException) {
      }
      return null
    }

    private fun generateSignature(
      secretKey: String, method:String, path: String, queryPar: String?, bodyPar: String?, now: String, useB64: Boolean? = null, proxyTicket: String? = null): String {

      // Construction de la partie de l'url
      var stringToSign = "$method|"

      // Partie de l'url
      stringToSign = stringToSign + path

      // Query
      if (!queryPar.isNullOrEmpty()) {
        stringToSign = "$stringToSign|" + queryPar
      }

      // Body
      if (!bodyPar.isNullOrEmpty()) {
        stringToSign = "$stringToSign|" + bodyPar
      }
      // An empty query or body is left out together with its separator, so GET on /api/x with
      // query a=1, no body and now 123 gives GET|/api/x|a=1|123.
      stringToSign = "$stringToSign|" + now

      // The HMAC is taken over the Base64 text only when useB64 is true; null or false signs the
      // string directly, and manageGenerateSignature always passes false.
      val dataToSign = if (useB64 == true) {
        // The data to sign is the base64 version of the string :
        val data = stringToSign.toByteArray()
        val base64EncodedData = Base64.encodeToString(data, Base64.NO_WRAP)
        base64EncodedData
      }
      else stringToSign

      // An empty secret key leaves the signature as the empty string in both branches.
      var generateSignature = ""

      if (!proxyTicket.isNullOrEmpty()) {
      // If there is a proxy ticket, we change the secret key for the ponctual secret key, then  we calculate the signature :
        if (secretKey.isNotEmpty()) {
          // The per-request key is itself the hex HMAC of the ticket under the secret key, and
          // that hex text is then used as the key bytes for the final hash.
          val ponctualKey = getHash(proxyTicket, secretKey)
          generateSignature = getHash(dataToSign, ponctualKey)
        }
      } else {
        if (secretKey.isNotEmpty()) {
          generateSignature = getHash(dataToSign, secretKey)
        }
      }

      return generateSignature

    }

    private fun getHash(data: String, key: String): String {
      val sha256_HMAC = Mac.getInstance(HMAC_ALGORITHM)
      sha256_HMAC.init(SecretKeySpec(key.toByteArray(), HMAC_ALGORITHM))
      return toHex(sha256_HMAC.doFinal(data.toByteArray()))
    }

    /**
     * Each byte becomes two lowercase hex digits, so a 32-byte HMAC-SHA256 result gives a
     * 64-character string.
     */
    private fun toHex(bytes: ByteArray): String {
      return bytes.joinToString(separator = "", prefix = "", postfix = "") {
        String.format("%02x", it)
      }
    }

    fun logRequestData(request: Request) {
      val requestPathValue = request.url.toString()
      val requestQueryValue = request.url.toUri().query
      val requestBodyValue = if (request.body != null) bodyToString(request.body) else null

      Timber.d(
        "REQUEST_SEND START***************" +
        "\n1.REQUEST_SEND : ${requestPathValue}" +
        "\n2.REQUEST_SEND query : ${requestQueryValue}" +
        "\n3.REQUEST_SEND body: $requestBodyValue" +
        "\nREQUEST_SEND END***************")
    }

    /**
     * This function generates the signature with or without
     * the proxy ticket
     * @param request:         Request able to be sent
     * @param currentTimestamp:Current timestamp associates to the request
     * @param proxyTicket:     Full name of the proxy ticket
     */
    fun manageGenerateSignature(parentContext: Context, request: Request, currentTimestamp: Long, proxyTicket: String?): String {
      var key = ""
      var domain = ""

      var bodyPar: String? = null
      if (request.body != null) {                             //recover BODY REQUEST
        bodyPar = bodyToString(request.body)
      }

      // Redirected users sign with the redirected key and the redirected proxy URL. A missing
      // keychain entry gives an empty key and therefore an empty signature.
      if (ConfigManager.config.isRedirectionUser) {
        key = KeychainHelper.getStringValue(parentContext, "secret_key1_redirected") ?: ""
        domain = ConfigManager.redirectServerParameters.urlProxyMobileApp
      }
      else {
        key = KeychainHelper.getStringValue(parentContext, "secret_key1") ?: ""
        domain = ConfigManager.serverParameters.urlProxyMobileApp
      }
      //Get the port
      val pattern = "(https?://)([^:^/]*)(:\\d*)?(.*)?"
      val r = Pattern.compile(pattern)
      val m = r.matcher(domain)
      m.find()
      val groupedPortScheme = m.group(3)

      var path = if (request.url.port.toString().isNotEmpty() && groupedPortScheme != null && groupedPortScheme.isNotEmpty()) {
        request.url.scheme + "://" + request.url.host + ":" + request.url.port + request.url.toUri().path
      } else {
        request.url.scheme + "://" + request.url.host + request.url.toUri().path
      }

      //Remove host on request
      path = path.removePrefix(domain)
      var query = request.url.toUri().query
      // A caret anywhere in the URL makes the signed query carry it as %5E.
      if (request.url.toString().contains("^")) {
        query = query.replace("^","%5E")
      }

      // The timestamp is signed as its decimal string.
      val sign = generateSignature(key, request.method, path, query,bodyPar, currentTimestamp.toString(),false, proxyTicket)
      logRequestData(request)

      return sign
    }
  }
}
