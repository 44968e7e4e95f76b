/*
 * Bundles an appointment screen's title, description, optional case id and a chosen-appointment
 * callback.
 */
package fr.jaltetra.ideocm.workflow.ribs.appointment

class AppointmentInput(
        val listener: AppointmentListener,
        val title: String,
        val description: String,
        val caseId: String? = null
) {
    interface AppointmentListener{

        fun appointmentChosen()

    }

}
