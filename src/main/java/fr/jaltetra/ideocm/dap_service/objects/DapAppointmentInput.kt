package fr.jaltetra.ideocm.dap_service.objects

/**
 * DapAppointmentInput
 *
 * Contains informations for appointment RIB when beginning
 *
 * @property listener interface for appointment's RIB
 * @property title title of appointment proposed
 * @property description description of appointment proposed
 * @property caseId case ID to make an appointment for
 * @property protocolId protocol ID to make an appointment for
 */

class DapAppointmentInput (
    val listener: AppointmentListener,
    val title: String,
    val description: String,
    val caseId: String,
    val protocolId: String) {

    /**
     * Implemented by the caller so the appointment RIB can report back when an appointment is
     * chosen or the screen is exited.
     */
    interface AppointmentListener {
        fun appointmentChosen()
        fun onAppointmentExited()
    }
}
