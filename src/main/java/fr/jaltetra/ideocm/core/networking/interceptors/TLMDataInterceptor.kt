package fr.jaltetra.ideocm.core.networking.interceptors

import android.content.Context

import fr.jaltetra.ideocm.R

import okhttp3.Response

class TLMDataInterceptor(val context: Context) : GenericInterceptor(context, true) {

    /**
     * Pairs each server error code with the string resource shown for record element deletion.
     */
    enum class ErrorCode(val wsCode: String, val errorMSgId: Int) {
        WrongServiceTicket(
            "bad.serviceTicket",
            R.string.tlm_record_content_ws_delete_file_error_serviceTicket),
        /** deleteFile errors **/
        ErrorFileDeletion(
            "error.data.deleteRecordElement",
            R.string.tlm_record_content_ws_delete_file_error_deleteRecordElement),
        ErrorWrongRecordId(
            "error.data.deleteRecordElement.recordDoesNotExist",
            R.string.tlm_record_content_ws_delete_file_error_recordDoesNotExist),
        ErrorRecordLocked(
            "error.data.deleteRecordElement.recordLocked",
            R.string.tlm_record_content_ws_delete_file_error_recordLocked),
        ErrorWrongFileId(
            "error.data.deleteRecordElement.fileDoesNotExist",
            R.string.tlm_record_content_ws_delete_file_error_fileDoesNotExist),
        UnknownDefaultOpenApi(
            "error.data.deleteRecordElement.unknownDefaultOpenApi",
            R.string.tlm_record_content_ws_delete_file_error_unknownDefaultOpenApi),
        UnknownError("error.data.deleteRecordElement.unknownError",
            R.string.tlm_record_content_ws_delete_file_error_unknownError);
    }

    /**
     * Check if this response needs a server error message display.
     * @param response is the response of the request sent by OKHTTP.
     * @return a pair of a flag and the error message to display.
     */
    override fun getError500Msg(response: Response): Pair<Boolean, String> {
        // Without an error_code header there is no message, so the flag is false.
        response.headers
            .get("error_code")?.let { signedWsErrorCode ->
            try {
                // The header is looked up by wsCode, such as "error.data.deleteRecordElement.recordLocked".
                // Any other value throws NoSuchElementException, which lands in the
                // catch below.
                return Pair(true,
                    context.getString(ErrorCode.values().first { it.wsCode == signedWsErrorCode }.errorMSgId))
            } catch (exception: Exception) {
                // Means that we have an error 500 but
                // it's not the message we are waiting for
                return Pair(false, "")
            }
        }

        return Pair(false, "")
    }
}
