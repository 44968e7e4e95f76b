/*
 * Reads worklist patients from the local Couchbase Lite Patient table, sorted by birth name
 * ascending, and turns each result map into a PatientObject_Couchbase. An optional name filter is
 * applied in memory after the query.
 */
package fr.jaltetra.ideocm.edoc.managers

import com.couchbase.lite.Ordering

import fr.jaltetra.ideocm.core.database.CoreDatabaseQueries
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.PersonObject_Couchbase
import fr.jaltetra.ideocm.edoc.database.EdocWorklistDatabaseModels

class EdocWorklistDatabaseReader {

    companion object {
        // <editor-fold desc="get all patients">
        fun getPatients(
            filterName: String? = null,
            limit: Pair<Int, Int>? = null
        ): List<PatientObject_Couchbase> {
            val patientList = mutableListOf<PatientObject_Couchbase>()
            val ordering = Ordering.property(PersonObject_Couchbase.Companion.KEYS.birthName.toString()).ascending()

            // The limit pair is passed through as received; the data provider has already swapped
            // its values. A null query gives an empty list.
            val query = CoreDatabaseQueries.getQueryMatchAllValuesByTable(
                tableName = EdocWorklistDatabaseModels.Companion.TABLE_NAMES.Patient.name,
                propertyMap = mutableMapOf(),
                orderParam = ordering,
                limitParam = limit
            ) ?: return emptyList()

            CoreDatabaseQueries.getMapListFromQuery(query).forEach {
                patientList.add(PatientObject_Couchbase().fromMap(it))
            }

            // Filtering runs after the limit, so a page can hold fewer patients than its limit.
            // String.contains is case-sensitive: "Mar" matches "Martin" but not "martin". An empty
            // filter keeps every patient.
            filterName?.let {
                val filteredList = patientList.filter { patient -> patient.getFullName(true).contains(it) }
                return filteredList
            }

            return patientList
        }
    }
}
