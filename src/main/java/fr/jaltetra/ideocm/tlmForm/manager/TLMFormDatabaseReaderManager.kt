/*
 * Reads form contents and form models from the local database through CoreDatabaseQueries, turning
 * each matching row map into a Couchbase object with fromMap. Model lookups are scoped to the
 * current application profile taken from ConfigManager. Single models match on an id built from
 * that profile, and the list matches on the idProfile field. All methods are static on the
 * companion object and keep no state.
 */
package fr.jaltetra.ideocm.tlmForm.manager

import fr.jaltetra.ideocm.core.database.CoreDatabaseQueries
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.TreeObject_Couchbase
import fr.jaltetra.ideocm.tlmForm.database.TLMFormModels
import fr.jaltetra.ideocm.tlmForm.database.objects.FormContentObject_Couchbase
import fr.jaltetra.ideocm.tlmForm.database.objects.FormModelObject_Couchbase
import kotlin.jvm.JvmStatic

class TLMFormDatabaseReaderManager {

    companion object{
        /**
         * returns the form from database
         * @param id of form
         */
        @JvmStatic
        fun getFormContentById(id: String): FormContentObject_Couchbase? {
            return CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(TLMFormModels.Companion.TABLE_NAMES.FormContent.name, TreeObject_Couchbase.KEYS.id.name, id)
                ?.run{
                    var contentObject:FormContentObject_Couchbase?=null
                    // Each row overwrites contentObject, so when several rows match, the last one
                    // wins, and no rows leaves the result null.
                    CoreDatabaseQueries.getMapListFromQuery(this)?.forEach { it ->
                        contentObject = FormContentObject_Couchbase().fromMap(it)
                    }
                    contentObject
                }
        }
        @JvmStatic
        fun getFormModelById(workflowId: String): FormModelObject_Couchbase? {
            // Model ids join the profile and the workflow id with "@", so profile "P1" with
            // workflow "W7" looks up "P1@W7".
            return CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(TLMFormModels.Companion.TABLE_NAMES.FormModel.name,
                FormModelObject_Couchbase.KEYS.id.name, ConfigManager.serverParameters.profilApplicatif+"@"+workflowId)
                ?.run{
                    var modelObject:FormModelObject_Couchbase?=null
                    CoreDatabaseQueries.getMapListFromQuery(this)?.forEach { it ->
                        modelObject = FormModelObject_Couchbase().fromMap(it)
                    }
                    modelObject
                }
        }
        @JvmStatic
        fun getModelsList(): List<FormModelObject_Couchbase> {
            val formModelsList=ArrayList<FormModelObject_Couchbase>()
            CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(TLMFormModels.Companion.TABLE_NAMES.FormModel.name,
                FormModelObject_Couchbase.KEYS.idProfile.name,
                ConfigManager.serverParameters.profilApplicatif)?.let{
                    for (mutableMap in CoreDatabaseQueries.getMapListFromQuery(it)!!) {
                        formModelsList.add(FormModelObject_Couchbase().fromMap(mutableMap))
                    }
                }
            // When the query itself is null, the list is returned empty.
            return formModelsList
        }
    }
}
