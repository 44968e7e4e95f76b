/*
 * Represents one wound photo record and converts it to and from the key-value maps stored by
 * CoreDatabaseManager. fromMap reads the fields under the KEYS names, and getMap writes them back
 * together with the shared table-name and id keys. The two methods must agree on key names.
 * removeFromDb and saveInDb each start a new thread and return at once, so saveInDb's callback
 * runs off the caller's thread. uploadState is kept only in memory.
 */
package fr.jaltetra.ideocm.wound.database.objects

import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.networking.offlineManager.manager.OfflineWriterManager
import fr.jaltetra.ideocm.tlm_core.TlmConstants
import fr.jaltetra.ideocm.wound.database.WoundModels
import java.time.OffsetDateTime
import kotlin.concurrent.thread

class WoundPhotoObject_Couchbase(
    var id: String? = null,
    var photoName: String? = null,
    var idProfile: String? = null,
    var patientCode: String? = null,
    var commentary: String? = null,
    var errorCode: String? = null,
    var contentPath: String? = null,
    var photoDate: OffsetDateTime? = null,
    ) {


    /**
     * Not written by getMap, and fromMap leaves it as it is, so a record loaded from the database
     * starts at None.
     */
    var uploadState = UploadState.None


    fun fromMap(map: Map<String, *>): WoundPhotoObject_Couchbase {
        // Each raw value goes through toString first, so a missing key hands the text "null" to
        // getStringValue.
        this.id = CoreDatabaseManager.getStringValue(map[KEYS.id.toString()].toString())
        this.idProfile = CoreDatabaseManager.getStringValue(map[KEYS.idProfile.toString()].toString())
        this.photoName = CoreDatabaseManager.getStringValue(map[KEYS.photoName.toString()].toString())
        this.patientCode = CoreDatabaseManager.getStringValue(map[KEYS.patientCode.toString()].toString())
        this.commentary = CoreDatabaseManager.getStringValue(map[KEYS.commentary.toString()].toString())
        // The stored key is named error, while the field is errorCode.
        this.errorCode = CoreDatabaseManager.getStringValue(map[KEYS.error.toString()].toString())
        this.contentPath = CoreDatabaseManager.getStringValue(map[KEYS.contentPath.toString()].toString())
        this.photoDate = CoreDatabaseManager.getOffsetDateTimeFromString(map[KEYS.photoDate.toString()].toString())
        return this
    }

    fun getMap(): Map<String, Any?> {
        val map = HashMap<String, Any?>()

        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = this.getTableName()
        map[CoreDatabaseConstants.Companion.KEYS.id.toString()] = this.id

        map[KEYS.idProfile.toString()] = this.idProfile
        map[KEYS.photoName.toString()] = this.photoName
        map[KEYS.patientCode.toString()] = this.patientCode
        map[KEYS.commentary.toString()] = this.commentary
        map[KEYS.error.toString()] = this.errorCode
        map[KEYS.contentPath.toString()] = this.contentPath
        // OffsetDateTime.toString gives ISO-8601 text, which fromMap parses back. A null date is
        // stored as the text "null".
        map[KEYS.photoDate.toString()] = this.photoDate.toString()

        return map
    }

    fun getTableName(): String {
        return WoundModels.Companion.TABLE_NAMES.WoundPhoto.name
    }

    /**
     * Remove document from the DB
     */
    fun removeFromDb() {
        // Database deletion and task removal run on a background thread, in that order, after this
        // method has returned.
        thread {
            //Remove it from DB
            CoreDatabaseManager.getSharedInstance()
                .deleteDocumentById(this.getTableName(), this.id.toString())

            //Remove its pending send task, if any
            val taskId = TlmConstants.generateSendWoundPhotoTaskId(id ?: "")
            OfflineWriterManager.deleteTask(id = taskId)
        }
    }

    /**
     * Save the wound photo in the DB
     */
    fun saveInDb(callback: (Boolean) -> Unit) {
        thread {
            //Save the document
            CoreDatabaseManager.getSharedInstance().createAndSaveDocument(this.getMap())


            // The callback is invoked with true once createAndSaveDocument returns, on the
            // background thread. Callers touching views must switch threads.
            callback.invoke(true)
        }
    }


    /**
     * The enum names, through toString, are the stored map keys, so renaming a constant changes
     * which field is read or written.
     */
    enum class KEYS {
        id,
        photoName,
        idProfile,
        patientCode,
        commentary,
        error,
        contentPath,
        photoDate,
    }


    /**
     * CustomSquareViewAdapter reads these states to choose the loader, the status icon and the
     * error overlay.
     */
    enum class UploadState {
        None,
        UploadInProgress,
        WaitingForUpload,
        Success,
        Failure,
    }

}
