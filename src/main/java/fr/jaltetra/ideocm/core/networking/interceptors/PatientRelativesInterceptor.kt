/*
 * Only the "patientRelatives" request gets a message, with true. Any other request name gives
 * false and an empty string, whatever the error_code header says.
 */
package fr.jaltetra.ideocm.core.networking.interceptors

import android.content.Context
import fr.jaltetra.ideocm.R
import okhttp3.Response

class PatientRelativesInterceptor(
    val context: Context
) : GenericInterceptor(context, true) {

    override fun getError500Msg(response: Response): Pair<Boolean, String> {
        return when (getWSRequestName(response.request)) {
            "patientRelatives" -> Pair(
                true,
                context.resources.getString(R.string.patient_relatives_error_msg_get_contacts_phm)
            )
            else -> Pair(false, "")
        }
    }
}
