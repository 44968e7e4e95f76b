/*
 * Reads relative-contact records from the local Couchbase database and rebuilds them as
 * RelativeContactObject_Couchbase objects. One method fetches a single document directly by a key
 * made of the RelativeContact table name, "@" and the id. The other three put attributes in an
 * ordered map, ask CoreDatabaseQueries for a query that matches all of them within the
 * RelativeContact table, run it, and turn each result map into an object with fromMap. The three
 * query readers differ only in which extra attribute, if any, is set to null next to patientId.
 * Everything sits in the companion object and keeps no state between calls.
 */
package fr.jaltetra.ideocm.patientRelatives.managers

import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreDatabaseQueries
import fr.jaltetra.ideocm.patientRelatives.database.PatientRelativesDatabaseModels
import fr.jaltetra.ideocm.patientRelatives.database.objects.RelativeContactObject_Couchbase

internal class PatientRelativesReaderManager {
    companion object{
        /*----------------------------------------------------------------------------------------*/
        /*                              MRD PATIENT RELATIVES                                 */
        /*----------------------------------------------------------------------------------------*/
        // Get Entourage couchbase object
        fun getEntourageById(id:String): RelativeContactObject_Couchbase? {
            // getDatabase can return null. The safe call below then leaves entourageDoc null, so
            // the method returns null instead of throwing.
            val database = CoreDatabaseManager.getDatabase()
            // The key is the table name's string form, "@" and the id; for example id "42" gives
            // "<table>@42".
            val entourageDoc = database
                ?.getDocument(PatientRelativesDatabaseModels.Companion.TABLE_NAMES.RelativeContact.toString() + "@" + id)
            // A missing document and a missing database both give null. Otherwise the document's
            // map is copied into a new object.
            return if (entourageDoc != null) {
                RelativeContactObject_Couchbase().fromMap(entourageDoc.toMap())
            } else {
                null
            }
        }

        // Get Relatives Contact couchbase object From Patient Id
        fun getEntourageByPatientId(patientId: String) : List<RelativeContactObject_Couchbase> {
            // Generate un Query
            val attributes = LinkedHashMap<String, Any?>()
            // The attribute key is the KEYS entry's name, so it must match the field name used in
            // the stored document map.
            attributes[RelativeContactObject_Couchbase.KEYS.patientId.name] = patientId
            // If no query can be built, an empty list is returned, which callers cannot tell apart
            // from a patient with no relatives.
            val query = CoreDatabaseQueries.getQueryMatchAllValuesByTable(PatientRelativesDatabaseModels.Companion.TABLE_NAMES.RelativeContact.name, attributes)
            if (query == null) {
                return emptyList()
            }

            // Execute query
            val relativesContactObjectCouchbase: MutableList<RelativeContactObject_Couchbase> = mutableListOf()
            // Format response
            val Objects = CoreDatabaseQueries.getMapListFromQuery(query)
            //Prepare objects
            for (entourageMap in Objects){
                // Each result row becomes its own fresh object, and the list keeps the query's row
                // order.
                relativesContactObjectCouchbase.add(RelativeContactObject_Couchbase().fromMap(entourageMap))
            }
            // With no matching rows, the list is empty, never null.
            return relativesContactObjectCouchbase
        }

        // Get PHM Entourage From Patient Id Couchbase Object
        fun getPatientRelativesContactPhmByPatientId(patientId:String) : List<RelativeContactObject_Couchbase> {
            // Generate un Query
            val attributes = LinkedHashMap<String, Any?>()
            // LinkedHashMap keeps insertion order, so patientId is passed to the query builder
            // before the null-valued attribute.
            attributes[RelativeContactObject_Couchbase.KEYS.patientId.name] = patientId
            //// Joint Clause
            // Patient id
            attributes[RelativeContactObject_Couchbase.KEYS.relativePatientId.name] = null
            // The map holds patientId plus relativePatientId mapped to null.
            // getQueryMatchAllValuesByTable decides how that null value is matched.
            val query = CoreDatabaseQueries.getQueryMatchAllValuesByTable(PatientRelativesDatabaseModels.Companion.TABLE_NAMES.RelativeContact.name, attributes)
            if (query == null) {
                return emptyList()
            }

            // Execute query
            val relativesContactPHMObjectCouchbase: MutableList<RelativeContactObject_Couchbase> = mutableListOf()
            // Format response
            val Objects = CoreDatabaseQueries.getMapListFromQuery(query)
            //Prepare objects
            for (entourageMap in Objects){
                relativesContactPHMObjectCouchbase.add(RelativeContactObject_Couchbase().fromMap(entourageMap))
            }
            // An empty list is returned when nothing matches.
            return relativesContactPHMObjectCouchbase
        }

        // Get PHM Entourage From Patient Id Couchbase Object
        fun getPatientRelativesIdentityByPatientId(patientId:String) : List<RelativeContactObject_Couchbase> {
            // Generate un Query
            val attributes = LinkedHashMap<String, Any?>()
            // Same pattern as the reader above, but here the null-valued attribute is
            // relativeContactId.
            attributes[RelativeContactObject_Couchbase.KEYS.patientId.name] = patientId
            //// Joint Clause
            // Patient id
            attributes[RelativeContactObject_Couchbase.KEYS.relativeContactId.name] = null
            // If no query can be built, an empty list is returned.
            val query = CoreDatabaseQueries.getQueryMatchAllValuesByTable(PatientRelativesDatabaseModels.Companion.TABLE_NAMES.RelativeContact.name, attributes)
            if (query == null) {
                return emptyList()
            }

            // Execute query
            val relativesContactPHMObjectCouchbase: MutableList<RelativeContactObject_Couchbase> = mutableListOf()
            // Format response
            val Objects = CoreDatabaseQueries.getMapListFromQuery(query)
            //Prepare objects
            for (entourageMap in Objects){
                relativesContactPHMObjectCouchbase.add(RelativeContactObject_Couchbase().fromMap(entourageMap))
            }
            // One object per matching row, in query order.
            return relativesContactPHMObjectCouchbase
        }
    }
}
