/*
 * Writes agenda changes into the shared database. Cancel and reminder updates reload the stored
 * appointment by id, change one field and save its complete map again. Proxy responses become
 * fresh appointments, and deletion removes the document found under the table-prefixed id. An
 * unknown id or a missing database changes nothing, because the lookups return null and the let
 * blocks are skipped.
 */
package fr.jaltetra.ideocm.agenda.managers

import com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model.GetDatesResponseProxy
import fr.jaltetra.ideocm.agenda.database.AgendaDatabaseModels
import fr.jaltetra.ideocm.agenda.database.Appointment_Couchbase
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager

class AgendaDatabaseWriterManager {
    companion object {
        @JvmStatic
        fun setAppointmentCancelled(idAppointment: String){

            AgendaDatabaseReaderManager.getAppointmentById(idAppointment)?.let {

                // Only state changes; the other fields come from the stored copy, so the saved map
                // keeps them.
                it.state = AgendaManager.Companion.RdvStates.ANNULE.value

                CoreDatabaseManager.sharedInstance.createAndSaveDocument(it.getMap())
            }
        }

        @JvmStatic
        fun setAppointmentRemainder(idAppointment: String) {
            AgendaDatabaseReaderManager.getAppointmentById(idAppointment)?.let {
                it.hasReminder = true
                CoreDatabaseManager.sharedInstance.createAndSaveDocument(it.getMap())
            }
        }

        @JvmStatic
        fun manageProxyResponse(response: GetDatesResponseProxy) {
            // Each proxy appointment is saved as a fresh object. A reminder set earlier on the
            // stored appointment is copied into this map; otherwise hasReminder is false.
            response.rdvList?.forEach {

                val storedRdv = AgendaDatabaseReaderManager.getAppointmentById("${it.id}")

                // Proxy fields map as libelle to title, libelleType to description, dateDebut to
                // date and etat to state; the id is its text form, so a null proxy id becomes
                // "null".
                val newRdv = Appointment_Couchbase(
                    id = "${it.id}",
                    title = it.libelle,
                    description = it.libelleType,
                    date = it.dateDebut,
                    hasReminder = storedRdv?.hasReminder ?: false,
                    state = it.etat
                )

                CoreDatabaseManager.sharedInstance.createAndSaveDocument(newRdv.getMap())
            }
        }

        @JvmStatic
        fun deleteAppointment(app: Appointment_Couchbase) {

            CoreDatabaseManager.database?.let { database ->
                database.getDocument("${AgendaDatabaseModels.TABLE_NAMES.APPOINTMENT}@${app.id}")?.let {

                    CoreDatabaseManager.sharedInstance.deleteDocument(it)

                }
            }
        }
    }
}
