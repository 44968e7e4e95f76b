/*
 * Collects the patient ids for a contact id. It reads the patient record, looks up each linked
 * patient key in the database and converts each key id through IdUtil.
 */
package fr.jaltetra.ideocm.luxtrust.manager

import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.utils.IdUtil
import kotlin.jvm.JvmStatic

class LuxtrustManager {

    companion object {

        /**
         * Must return a empty PatientIds list by default
         *
         * @param id
         * @return List
         */
        @JvmStatic
        fun generateAllPatientKeysByContactId(id: String): List<String> {

            val list = ArrayList<String>()

            // An unknown id returns the empty list, which is the default the doc asks for.
            val entity = CoreDatabaseReader.getPatientById(id) ?: return list

            // The key id list, every looked-up key and its id are all asserted non-null, so a
            // missing one throws NullPointerException instead of being skipped.
            for (patientKeyId in entity.patientKeyIdList!!) {
                val patientKey = CoreDatabaseReader.getPatientKeyById(patientKeyId)
                list.add(IdUtil.generatePatientIdFromPatientKeyId(patientKey!!.id!!))
            }

            return list
        }
    }
}
