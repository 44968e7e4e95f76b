package fr.jaltetra.ideocm.core.networking.interceptors

import android.content.Context

import fr.jaltetra.ideocm.R

import okhttp3.Response

class WoundPhotoInterceptor(val context: Context) : GenericInterceptor(context, true) {

    /**
     * Possible errors to be managed by the WoundPhotoInterceptor
     */
    enum class ErrorCode(val wsCode: String, val errorMSgId: Int) {
        UnknownPatientCode("photo.sendPhoto.unknown.patientCode",
            R.string.wound_photo_patient_code_unknown),
        ErrorServer("error.photo.sendPhoto", R.string.wound_photo_error_server)
    }

    /**
     * Check if this response needs a server error message display.
     * @param response is the response of the request sent by OKHTTP.
     * @return a pair of a flag and the error message to display.
     */
    override fun getError500Msg(response: Response): Pair<Boolean, String> {
        // Grab the ws name which cause the error
        val wsName: String = getWSRequestName(response.request)


        // Then we look for the error code into the headers
        response.headers
            .get("error_code")
            ?.let { signedWsErrorCode ->

                if (signedWsErrorCode == ErrorCode.UnknownPatientCode.wsCode) {
                    // Codes are compared with wsCode. Both known codes return the flag false
                    // together with their resource text.
                    return Pair(false,
                        context.getString(ErrorCode.UnknownPatientCode.errorMSgId))
                }

                if (signedWsErrorCode == ErrorCode.ErrorServer.wsCode) {
                    return Pair(false,
                        context.getString(ErrorCode.ErrorServer.errorMSgId))
                }

                // An unknown code and a missing header both give false with an empty message.
                return Pair(false, "")
            }
        return Pair(false, "")
    }
}
