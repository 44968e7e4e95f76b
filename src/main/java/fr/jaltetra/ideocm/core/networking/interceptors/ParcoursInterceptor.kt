/*
 * Translates the error_code header of a failed response into a message through the ErrorCode
 * table. It never looks at which request failed.
 */
package fr.jaltetra.ideocm.core.networking.interceptors

import android.content.Context
import androidx.annotation.StringRes
import fr.jaltetra.ideocm.R
import okhttp3.Response

class ParcoursInterceptor(
    val context: Context
) : GenericInterceptor(context, true) {

    /**
     * Each entry pairs an exact server code with the string resource shown for it. Two creation
     * codes share one message.
     */
    enum class ErrorCode(val wsCode: String, @StringRes val errorMSgId: Int) {
        BadTicket("bad.serviceTicket", R.string.inclusion_bad_ticket),
        ErrorCaseType("error.parcours.availablesCasesTypes", R.string.inclusion_case_type_error),
        ErrorServer("parcours.call.serveur.error", R.string.inclusion_server_error),
        ErrorCaseCreation("error.parcours.caseCreation", R.string.inclusion_case_creation_error),
        ErrorCaseCreationServer(
            "error.ws.tsu.inclusion.caseCreation",
            R.string.inclusion_case_creation_error
        )
    }

    override fun getError500Msg(response: Response): Pair<Boolean, String> {
        val errorCode = response.headers["error_code"]
        // A missing header is null and, like any unlisted code, falls to else, which returns false
        // and an empty message. Every listed code returns true; for example, "bad.serviceTicket"
        // gives true with the inclusion_bad_ticket text.
        return when (errorCode) {
            ErrorCode.BadTicket.wsCode ->
                Pair(true, context.getString(ErrorCode.BadTicket.errorMSgId))
            ErrorCode.ErrorCaseType.wsCode ->
                Pair(true, context.getString(ErrorCode.ErrorCaseType.errorMSgId))
            ErrorCode.ErrorServer.wsCode ->
                Pair(true, context.getString(ErrorCode.ErrorServer.errorMSgId))
            ErrorCode.ErrorCaseCreation.wsCode ->
                Pair(true, context.getString(ErrorCode.ErrorCaseCreation.errorMSgId))
            ErrorCode.ErrorCaseCreationServer.wsCode ->
                Pair(true, context.getString(ErrorCode.ErrorCaseCreationServer.errorMSgId))
            else -> Pair(false, "")
        }
    }
}
