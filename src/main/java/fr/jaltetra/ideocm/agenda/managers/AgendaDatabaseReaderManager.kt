/*
 * Reads appointments back from the shared database. The list methods run the core all-objects
 * query for the APPOINTMENT table and rebuild each row map through fromMap on a new
 * Appointment_Couchbase, optionally keeping only past or only future ones. The single lookup
 * fetches one document by its composed id, and the writer edits these fresh objects and saves
 * their maps back.
 */
package fr.jaltetra.ideocm.agenda.managers

import fr.jaltetra.ideocm.agenda.database.AgendaDatabaseModels
import fr.jaltetra.ideocm.agenda.database.Appointment_Couchbase
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreDatabaseQueries
import java.time.OffsetDateTime

class AgendaDatabaseReaderManager {
    companion object {
        /**
         * previous = true keeps appointments dated before now, and false keeps those after now, so
         * one dated exactly at now lands in neither list. now is read once, so every row is
         * compared against the same instant.
         */
        fun getAllAppointments(previous: Boolean): List<Appointment_Couchbase> {
            val appointmentList = mutableListOf<Appointment_Couchbase>()
            val query = CoreDatabaseQueries.getAllObjectFromTableByName(AgendaDatabaseModels.TABLE_NAMES.APPOINTMENT.name)

            val now = OffsetDateTime.now()

            query.let {
                if (previous)
                    CoreDatabaseQueries.getMapListFromQuery(query = it).forEach { rdv ->
                        val itemRdv = Appointment_Couchbase().fromMap(rdv);

                        // The non-null assertion throws if fromMap left date null, which ends the
                        // whole call.
                        if(itemRdv.date!!.isBefore(now))
                            appointmentList.add(itemRdv)
                    }
                else
                    CoreDatabaseQueries.getMapListFromQuery(query = it).forEach { rdv ->
                        val itemRdv = Appointment_Couchbase().fromMap(rdv)

                        if(itemRdv.date!!.isAfter(now))
                            appointmentList.add(itemRdv)
                    }
            }
            return  appointmentList
        }


        fun getAllAppointments(): List<Appointment_Couchbase> {
            val appointmentList = mutableListOf<Appointment_Couchbase>()
            val query = CoreDatabaseQueries.getAllObjectFromTableByName(AgendaDatabaseModels.TABLE_NAMES.APPOINTMENT.name)
            query.let {
                CoreDatabaseQueries.getMapListFromQuery(query = it).forEach {
                    appointmentList.add(Appointment_Couchbase().fromMap(it))
                }
            }

            return appointmentList
        }

        fun getAppointmentById(id: String): Appointment_Couchbase? {
            CoreDatabaseManager.database?.let { database ->
                database.getDocument("${AgendaDatabaseModels.TABLE_NAMES.APPOINTMENT}@${id}")?.let {
                    return Appointment_Couchbase().fromMap(it.toMap())
                }
            }

            return null
        }
    }
}
