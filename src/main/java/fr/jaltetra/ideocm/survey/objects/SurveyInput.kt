/*
 * Holds an Android Context, an optional patient worklist and a SurveyListener whose only callback
 * is onClose.
 */
package fr.jaltetra.ideocm.survey.objects

import android.content.Context

import fr.jaltetra.ideocm.core.objects.PatientWorklist

class SurveyInput(
    val context: Context,
    val patientWorklist: PatientWorklist?,
    val surveyListener: SurveyListener
) {

    interface SurveyListener {
        fun onClose()
    }
}
