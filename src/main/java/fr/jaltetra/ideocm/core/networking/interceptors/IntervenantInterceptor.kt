/*
 * Turns a failed participant request into a user-facing message. getError500Msg picks a branch by
 * the request name from getWSRequestName, then by the error_code response header, and loads a
 * string resource through the context. Every branch returns true as the first element; only the
 * message varies.
 */
package fr.jaltetra.ideocm.core.networking.interceptors

import android.content.Context
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.root.managers.RootManager
import okhttp3.Response

class IntervenantInterceptor(
    val context: Context
) : GenericInterceptor(context, true) {

    /**
     * These codes are compared for exact equality with the error_code header. An absent header is
     * null, matches none of them and falls to the branch's default message.
     */
    val FORBIDDEN_CREATE_ACCESS_CODE = "error.createmandat.AccessForbidden"
    val FORBIDDEN_UPDATE_CODE = "error.updatemandat.AccessForbidden"
    val FORBIDDEN_DELETION_CODE = "error.deletemandat.Error"
    val DELETE_ERROR_CODE = "error.createmandat.reponse.null"

    val NO_RIGHT_PROFESSION_CODE = "error.createmandat.NoRightProfession"
    val CREATE_INVALIDE_VALUE_CODE = "error.createmandat.InvalidValueInRequest"

    override fun getError500Msg(response: Response): Pair<Boolean, String> {
        val requestName = getWSRequestName(response.request)
        val errorCode = response.headers["error_code"]

       return when (requestName) {
            "add" -> {
                when (errorCode) {
                    CREATE_INVALIDE_VALUE_CODE -> Pair(true, context.getString(R.string.participants_error_msg_create_invalid))
                    FORBIDDEN_CREATE_ACCESS_CODE -> Pair(true, context.getString(R.string.participants_error_msg_create_access))
                    NO_RIGHT_PROFESSION_CODE -> Pair(true, context.getString(R.string.participants_error_msg_create_access_profession))
                    else -> Pair(true, context.getString(R.string.participants_error_msg_add_default))
                }
            }
            "update" -> when (errorCode) {
                // An update refused with the create-access code gets the same message as one
                // refused with the update-access code.
                FORBIDDEN_CREATE_ACCESS_CODE, FORBIDDEN_UPDATE_CODE -> Pair(true, context.getString(R.string.participants_error_msg_modify_access))
                NO_RIGHT_PROFESSION_CODE -> Pair(true, context.getString(R.string.participants_error_msg_modify_access_profession))
                CREATE_INVALIDE_VALUE_CODE -> Pair(true, context.getString(R.string.participants_error_msg_create_invalid))
                else -> Pair(true, context.getString(R.string.participants_error_msg_modify_default))
            }
            "delete" -> if (errorCode == FORBIDDEN_DELETION_CODE || errorCode == DELETE_ERROR_CODE) {
                // Both deletion codes lead to one access message. Any other code, or no header,
                // gets the default deletion message.
                Pair(true, context.getString(R.string.participants_error_msg_delete_access))
            } else {
                Pair(true, context.getString(R.string.participants_error_msg_delete_default))
            }
            "getStatus" -> {
                // No text is shown for a status failure. Instead, the HTTP status message is
                // passed to RootManager.patientStatusError.onNext and the returned message is
                // empty.
                RootManager.patientStatusError.onNext(response.message)
                return Pair(true, "")
            }
            else -> Pair(true, "")
        }
    }
}
