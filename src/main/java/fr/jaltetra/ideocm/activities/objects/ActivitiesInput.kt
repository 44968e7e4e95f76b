/*
 * Input handed to the activities screen: an optional listener, a worklist flag and a worklist. By
 * default, the listener's back-press request returns true.
 */
package fr.jaltetra.ideocm.activities.objects

import fr.jaltetra.ideocm.core.objects.PatientWorklist

class ActivitiesInput(
    val listener: ActivitiesListener? = null,
    val isFromEdocWorklist: Boolean = false,
    val patientWorklist: PatientWorklist? = null
) {
    interface ActivitiesListener {
        fun onBackPressRequest(): Boolean {
            return true
        }
    }
}
