/*
 * Matches a file's extension against the server's authorized file types, maps a type code to a
 * TypeData entry, and builds a patient display name for a locally stored record. These helpers
 * return null when nothing matches or the record is missing.
 */
package fr.jaltetra.ideocm.tlm_core

import com.jaltetra.product.mrd.proxymobile.api.android.data.model.AuthorizedFilesResponse
import com.jaltetra.product.mrd.proxymobile.api.android.data.model.FileType

import fr.jaltetra.ideocm.core.TypeData
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.tlm_core.database.TlmCoreDatabaseReader

import java.io.File

class TlmCoreManager {

    companion object {

        fun getAuthorizedFileTypeByExtension (
            extension: String?,
            authorizedFilesResponse: AuthorizedFilesResponse?): FileType? {
            if (extension == null) return null
            authorizedFilesResponse?.authorizedTypes?.forEach {
                // Only the given extension is lowercased, so "PDF" matches an entry stored as
                // "pdf" but not one stored as "PDF", and the first match wins.
                if (it.extension == extension.lowercase()){
                    return it
                }
            }
            return null
        }

        fun getAuthorizedFileTypeByName (
            fileLabel: String?,
            authorizedFilesResponse: AuthorizedFilesResponse?): FileType? {
            if (fileLabel == null) return null
            // File.extension takes the text after the last dot of the name, so "scan.v2.JPG" gives
            // "JPG", which is then lowercased.
            val extension = File(fileLabel).extension
            return getAuthorizedFileTypeByExtension(extension, authorizedFilesResponse)        }

        fun getCovotemTypeFromTypeId(covotemType: String?): TypeData? {
            return try {
                // Linear search over the TypeData entries comparing typeDataCode, where the first
                // equal code wins.
                TypeData.values()
                    .firstOrNull { it.typeDataCode == covotemType }
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        fun getRecordName(recordId: String): String? {
            // Returns null when no record with this id is stored locally; otherwise the patient's
            // first, last and birth names go to StringManager for formatting.
            val recordObjectCouchbase = TlmCoreDatabaseReader.getRecordByRecordId(recordId)
            return if (recordObjectCouchbase != null){
                StringManager.getFullNameAndBirthNameWithLastNameFirst(recordObjectCouchbase.patientFirstname, recordObjectCouchbase.patientLastname, recordObjectCouchbase.patientBirthname)
            } else null
        }
    }
}
