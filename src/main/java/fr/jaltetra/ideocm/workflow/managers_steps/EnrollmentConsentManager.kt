/*
 * Turns a consent state into the localized explanation text shown for it.
 */
package fr.jaltetra.ideocm.workflow.managers_steps

import android.content.Context
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListInput

class EnrollmentConsentManager {

    companion object {
        /**
         * Mandatory and MandatoryAccepted each map to their own string resource, and every other
         * state returns an empty string.
         */
        fun getConsentInfoByState(context: Context, state: ConsentListInput.ConsentState) =
            when(state){
                ConsentListInput.ConsentState.MandatoryAccepted -> context.getString(R.string.enrollment_consent_mandatory_accepted_text)
                ConsentListInput.ConsentState.Mandatory -> context.getString(R.string.enrollment_consent_mandatory_text)
                else -> ""
            }
    }

}
