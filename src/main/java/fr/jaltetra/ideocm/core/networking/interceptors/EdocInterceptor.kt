/*
 * Turns an OkHttp response into a localized error message by overriding the getError500Msg hook of
 * GenericInterceptor. The response's error_detail header is checked first against a fixed set of
 * codes, each mapped to the Android string resource of the same name. Only when no code matches
 * does the method fall back to the web-service request name to pick a message. Every path returns
 * true as the first element of the pair, so the two stages differ only in the text they supply.
 */
package fr.jaltetra.ideocm.core.networking.interceptors

import android.content.Context

import fr.jaltetra.ideocm.R

import kotlinx.coroutines.InternalCoroutinesApi

import okhttp3.Response

/**
 * Subclass of GenericInterceptor built with appendAdditionnalsHeader set to true; it keeps the
 * Context so that getError500Msg can resolve string resources.
 */
@InternalCoroutinesApi
class EdocInterceptor(val context: Context) :
    GenericInterceptor(context, appendAdditionnalsHeader = true) {

    /**
     * Works in two stages: an exact, case-sensitive match of the error_detail header value, then a
     * match on the request name. The first matching branch returns at once, so a recognised header
     * code always wins over the request-name message. Example: a retrieve request whose response
     * carries error_detail CONVERT_FILE_TOO_BIG yields the CONVERT_FILE_TOO_BIG string, not
     * edocs_error_msg_get_document.
     */
    override fun getError500Msg(response: Response): Pair<Boolean, String> {
        // Computed up front but read only in the fallback when below, after no header code has
        // matched.
        val errorType = getWSRequestName(response.request)
        // OkHttp looks up the header name case-insensitively and, if the header appears more than
        // once, returns the last value. When the header is absent the result is null, which
        // matches no branch and drops through to the request-name fallback. An unrecognised code
        // takes the same path.
        when (response.headers["error_detail"]) {
            "CONVERT_MISSING_POLICE" -> {
                // Each branch pairs a header code with the string resource of the identical name,
                // so adding a code means adding both a branch here and a resource with that name.
                // getString resolves the resource against the Context's current configuration, so
                // the text follows the active locale.
                return Pair(true, context.resources.getString(R.string.CONVERT_MISSING_POLICE))
            }
            "CONVERT_SUBSITUTION_NO_SUBSTITION_FONT_DEFINE" -> {
                return Pair(true, context.resources.getString(R.string.CONVERT_SUBSITUTION_NO_SUBSTITION_FONT_DEFINE))
            }
            "CONVERT_BAD_OUTPUT_FORMAT_FOR_INPUT" -> {
                return Pair(true, context.resources.getString(R.string.CONVERT_BAD_OUTPUT_FORMAT_FOR_INPUT))
            }
            "CONVERT_UNKNOWN_CONVERT_OPTIONS" -> {
                return Pair(true, context.resources.getString(R.string.CONVERT_UNKNOWN_CONVERT_OPTIONS))
            }
            "CONVERT_IMPOSSIBLE_MANAGE_PDF_OPTIONS" -> {
                return Pair(true, context.resources.getString(R.string.CONVERT_IMPOSSIBLE_MANAGE_PDF_OPTIONS))
            }
            "CONVERT_ERROR_CONVERTING_WORDS" -> {
                return Pair(true, context.resources.getString(R.string.CONVERT_ERROR_CONVERTING_WORDS))
            }
            "CONVERT_PRODUCED_FILE_DO_NOT_RESPECT_COMPLIANCE" -> {
                return Pair(true, context.resources.getString(R.string.CONVERT_PRODUCED_FILE_DO_NOT_RESPECT_COMPLIANCE))
            }
            "CONVERT_ERROR__OPTIONS" -> {
                return Pair(true, context.resources.getString(R.string.CONVERT_ERROR__OPTIONS))
            }
            "CONVERT_BAD_FORMAT_LICENCE_FILE" -> {
                return Pair(true, context.resources.getString(R.string.CONVERT_BAD_FORMAT_LICENCE_FILE))
            }
            "CONVERT_UNAUTHORIZED_OUTPUT_FORMAT" -> {
                return Pair(true, context.resources.getString(R.string.CONVERT_UNAUTHORIZED_OUTPUT_FORMAT))
            }
            "ERROR_CONVERT_FONT_NOT_ACCEPT" -> {
                return Pair(true, context.resources.getString(R.string.ERROR_CONVERT_FONT_NOT_ACCEPT))
            }
            "CONVERT_EMPTY_OUTPUT_STREAM" -> {
                return Pair(true, context.resources.getString(R.string.CONVERT_EMPTY_OUTPUT_STREAM))
            }
            "CONVERT_MISSING_POLICE_SUBSTITUTION" -> {
                return Pair(true, context.resources.getString(R.string.CONVERT_MISSING_POLICE_SUBSTITUTION))
            }
            "CONVERT_EMPTY_INPUT_STREAM" -> {
                return Pair(true, context.resources.getString(R.string.CONVERT_EMPTY_INPUT_STREAM))
            }
            "CONVERT_MISSING_FOLDER_POLICE_SUBSTITUTION" -> {
                return Pair(true, context.resources.getString(R.string.CONVERT_MISSING_FOLDER_POLICE_SUBSTITUTION))
            }
            "CONVERT_ERROR_INITIALIZING_LICENCE" -> {
                return Pair(true, context.resources.getString(R.string.CONVERT_ERROR_INITIALIZING_LICENCE))
            }
            "CONVERT_TOO_MANY_PAGES" -> {
                return Pair(true, context.resources.getString(R.string.CONVERT_TOO_MANY_PAGES))
            }
            "CONVERT_ERROR_CONVERTING_PDF" -> {
                return Pair(true, context.resources.getString(R.string.CONVERT_ERROR_CONVERTING_PDF))
            }
            "CONVERT_TRANSFORM_FAILED" -> {
                return Pair(true, context.resources.getString(R.string.CONVERT_TRANSFORM_FAILED))
            }
            "WARNING_CONVERT_FONT" -> {
                return Pair(true, context.resources.getString(R.string.WARNING_CONVERT_FONT))
            }
            "CONVERT_EMPTY_OPTIONS" -> {
                return Pair(true, context.resources.getString(R.string.CONVERT_EMPTY_OPTIONS))
            }
            "CONVERT_SUBSTITUTION_ALL_FONTS_NOT_EMBEDDED" -> {
                return Pair(true, context.resources.getString(R.string.CONVERT_SUBSTITUTION_ALL_FONTS_NOT_EMBEDDED))
            }
            "CONVERT_UNVALID_LICENCE_FILE" -> {
                return Pair(true, context.resources.getString(R.string.CONVERT_UNVALID_LICENCE_FILE))
            }
            "CONVERT_SUBSTITUTION_FONT_ERROR_FORMAT_FOUND" -> {
                return Pair(true, context.resources.getString(R.string.CONVERT_SUBSTITUTION_FONT_ERROR_FORMAT_FOUND))
            }
            "CONVERT_ERROR_CONVERTING_SLIDES" -> {
                return Pair(true, context.resources.getString(R.string.CONVERT_ERROR_CONVERTING_SLIDES))
            }
            "CONVERT_MISSING_LICENCE_FILE" -> {
                return Pair(true, context.resources.getString(R.string.CONVERT_MISSING_LICENCE_FILE))
            }
            "CONVERT_MISSING_OPTIONS" -> {
                return Pair(true, context.resources.getString(R.string.CONVERT_MISSING_OPTIONS))
            }
            "CONVERT_BAD_MIMETYPE" -> {
                return Pair(true, context.resources.getString(R.string.CONVERT_BAD_MIMETYPE))
            }
            "CONVERT_FILE_TOO_BIG" -> {
                return Pair(true, context.resources.getString(R.string.CONVERT_FILE_TOO_BIG))
            }
            "CONVERT_SUBSTITUTION_FONT_ERROR_FORMAT_NOT_FOUND" -> {
                return Pair(true, context.resources.getString(R.string.CONVERT_SUBSTITUTION_FONT_ERROR_FORMAT_NOT_FOUND))
            }
            "CONVERT_SUBSTITUTION_FONT_FILE_ERROR" -> {
                return Pair(true, context.resources.getString(R.string.CONVERT_SUBSTITUTION_FONT_FILE_ERROR))
            }
            "ERROR_CONVERT_PDF_DONT_CONTAINS_OWN_FONTS" -> {
                return Pair(true, context.resources.getString(R.string.ERROR_CONVERT_PDF_DONT_CONTAINS_OWN_FONTS))
            }
            "CONVERT_ERROR_GETTING_POLICES" -> {
                return Pair(true, context.resources.getString(R.string.CONVERT_ERROR_GETTING_POLICES))
            }
            "CONVERT_SUBSTITUTION_ERROR_CACHE" -> {
                return Pair(true, context.resources.getString(R.string.CONVERT_SUBSTITUTION_ERROR_CACHE))
            }
            "CONVERT_MISSING_PDF_FORMAT" -> {
                return Pair(true, context.resources.getString(R.string.CONVERT_MISSING_PDF_FORMAT))
            }
            "CONVERT_CONVERT_TYPE_UNKNOWN" -> {
                return Pair(true, context.resources.getString(R.string.CONVERT_CONVERT_TYPE_UNKNOWN))
            }
            "CONVERT_CONVERT_FAILED" -> {
                return Pair(true, context.resources.getString(R.string.CONVERT_CONVERT_FAILED))
            }
            "CONVERT_ERROR_GETTING_FORMATS" -> {
                return Pair(true, context.resources.getString(R.string.CONVERT_ERROR_GETTING_FORMATS))
            }
            "CONVERT_UNKNOWN_EXTENSION" -> {
                return Pair(true, context.resources.getString(R.string.CONVERT_UNKNOWN_EXTENSION))
            }
            "CONVERT_MISSING_POLICE_DOCUMENT" -> {
                return Pair(true, context.resources.getString(R.string.CONVERT_MISSING_POLICE_DOCUMENT))
            }
            "CONVERT_ERROR_CONVERTING_IMAGING" -> {
                return Pair(true, context.resources.getString(R.string.CONVERT_ERROR_CONVERTING_IMAGING))
            }
            "VALIDATE_CONVERSION" -> {
                // VALIDATE_CONVERSION lacks the CONVERT_ prefix yet is handled exactly like the
                // others, because matching compares the whole string, not a prefix.
                return Pair(true, context.resources.getString(R.string.VALIDATE_CONVERSION))
            }
            "CONVERT_ERROR_CONVERTING_CELLS" -> {
                return Pair(true, context.resources.getString(R.string.CONVERT_ERROR_CONVERTING_CELLS))
            }
        }
        // Fallback keyed on the name returned by getWSRequestName. Three names get their own
        // string resource. Any other name yields true with an empty string rather than null, so
        // callers always receive a non-null pair.
        return when(errorType) {
            "retrieve" -> {
                Pair(true,
                    context.resources.getString(R.string.edocs_error_msg_get_document)
                )
            }
            "getJournal" -> {
                Pair(true,
                    context.resources.getString(R.string.edocs_error_msg_get_journal)
                )
            }
            "search" -> {
                // search uses edocs_error_msg_get_documents, a different resource from the
                // edocs_error_msg_get_document used by retrieve.
                Pair(true,
                    context.resources.getString(R.string.edocs_error_msg_get_documents)
                )
            }
            else -> Pair(true, "")
        }
    }

}
