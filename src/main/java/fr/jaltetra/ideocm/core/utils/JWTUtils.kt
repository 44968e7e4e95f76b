/*
 * Extracts the payload of a dot-separated JWT: the second segment is decoded as URL-safe Base64
 * and parsed as JSON.
 */
package fr.jaltetra.ideocm.core.utils

import android.util.Base64

import java.io.UnsupportedEncodingException

import timber.log.Timber

import org.json.JSONObject

object JWTUtils {

    @Throws(UnsupportedEncodingException::class)
    private fun decodeString(strEncoded: String): String {
        val decodeBytes = Base64.decode(strEncoded, Base64.URL_SAFE)
        return String(decodeBytes)
    }

    fun getPayloadByBase64(base64: String): JSONObject? {
        try {
            val regex = "\\.".toRegex()

            val parts = base64.split(regex).dropLastWhile { it.isEmpty() }.toTypedArray()

            // Only UnsupportedEncodingException is caught, so failures from Base64, the index or
            // JSONObject reach the caller.
            val payload = decodeString(parts[1])

            return JSONObject(payload)
        } catch (e: UnsupportedEncodingException) {
            Timber.e(e)
            return null
        }

    }


}
