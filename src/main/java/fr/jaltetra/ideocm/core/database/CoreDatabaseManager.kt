/*
 * Wraps one Couchbase Lite database held in companion state, so every instance works on the same
 * handle. openOrCreateDatabase opens it and attaches a change listener that republishes changed
 * documents and deleted ids on two PublishSubjects. Documents are keyed "tableName@id".
 * saveDocument merges non-null fields into a stored document unless told the document is new. The
 * companion helpers turn stored strings into typed values, treating "null" as null. Operations
 * quietly do nothing while the database is closed.
 */
package fr.jaltetra.ideocm.core.database

import android.content.Context
import android.util.Base64

import com.couchbase.lite.Array
import com.couchbase.lite.CouchbaseLiteException
import com.couchbase.lite.Database
import com.couchbase.lite.DatabaseConfiguration
import com.couchbase.lite.Document
import com.couchbase.lite.ListenerToken
import com.couchbase.lite.MutableDocument

import fr.jaltetra.ideocm.core.DeconnectionHelper
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants.Companion.KEYS

import java.time.OffsetDateTime

import timber.log.Timber

import io.reactivex.subjects.PublishSubject

class CoreDatabaseManager {

    companion object {
        const val CLASS_NAME = "CoreDatabaseManager"
        const val MSG_NULL_QUERY = "Null query"
        /**
         * Null until openOrCreateDatabase succeeds and again after closeDatabase; the methods
         * below skip their work while it is null.
         */
        var database: Database? = null
            private set
        private var instance: CoreDatabaseManager? = null
        /******  DATABASE LISTENERS  ******/
        val databaseUpdateListener = PublishSubject.create<Document>()
        val databaseDeleteListener = PublishSubject.create<String>()

        /**
         * Creates the instance on the first call and returns that same instance afterwards.
         */
        fun getSharedInstance(): CoreDatabaseManager {
            if (instance == null) {
                instance = CoreDatabaseManager()
            }
            return instance ?: CoreDatabaseManager()
        }

        val sharedInstance: CoreDatabaseManager @JvmName("sharedInstance") get() = getSharedInstance()

        @JvmName("currentDatabase") fun getDatabase(): Database? = database

        /**
         * These helpers map both null and the literal text "null" to null. Other text is parsed,
         * so getIntValue("12") gives 12, while getIntValue("abc") throws NumberFormatException.
         */
        fun getStringValue(value: String?): String? {
            return if(value == null || value == "null") null else value
        }

        fun getFloatValue(value: String?): Float? {
            return if(value == null || value == "null") null else value.toFloat()
        }

        fun getIntValue(value: String?): Int? {
            return if(value == null || value == "null") null else value.toInt()
        }

        fun getBooleanValue(value: String?): Boolean? {
            return if(value == null || value == "null") null else value.toBoolean()
        }

        fun getLongValue(value: String?): Long? {
            return if(value == null || value == "null") null else value.toLong()
        }

        fun getOffsetDateTimeFromString(value: String?) : OffsetDateTime? {
            // Also treats the NULL_VALUE marker as null; any other text must be an ISO-8601
            // date-time with offset, or parse throws DateTimeParseException.
            return if(value == null || value == "null" || value == CoreDatabaseConstants.NULL_VALUE || value == CoreDatabaseConstants.NULL_VALUE) null else OffsetDateTime.parse(value)
        }

        fun getByteArrayValue(value: String?) : ByteArray? {
            // Decodes with Base64.DEFAULT; text that is not valid Base64 makes decode throw
            // IllegalArgumentException.
            return if(value == null || value == "null") null else Base64.decode(value, Base64.DEFAULT)
        }

        @Suppress("UNCHECKED_CAST")
        fun getStringList(value: Any?) : List<String>? {
            // Couchbase Array values are converted with toList. Plain lists are cast unchecked, so
            // element types are only checked when elements are read, and any other non-null type
            // throws ClassCastException.
            return if (value is Array) value.toList() as List<String> else value as List<String>?
        }

        @Suppress("UNCHECKED_CAST")
        fun getIntList(value: Any?) : List<Int>? {
            return if (value is Array) value.toList() as List<Int> else value as List<Int>?
        }

        @Suppress("UNCHECKED_CAST")
        fun getLongList(value: Any?) : List<Long>? {
            return if (value is Array) value.toList() as List<Long> else value as List<Long>?
        }
    }

    /**
     * Set when the change listener is registered, so that deregisterForDatabaseChanges can remove
     * that same listener.
     */
    private var listenerToken: ListenerToken? = null

    /**
     * Builds the id from the map's tableName and id entries, e.g. tableName "Patient" and id 7
     * give "Patient@7"; a missing entry appears as "null" in the id.
     */
    fun createAndSaveDocument(documentMap: Map<String, Any?>, isNew : Boolean = false) {
        try {
            val tableName   = documentMap[KEYS.tableName.name]
            val documentId  = documentMap[KEYS.id.name]
            val docId = "${tableName}@${documentId}"
            val document = MutableDocument(docId, documentMap)
            saveDocument(document, isNew)
        } catch(e: CouchbaseLiteException) {
            Timber.e(e)
        }
    }

    /**
     * Saves documentToSave, merging it into any stored document with the same id.
     */
    fun saveDocument(documentToSave: MutableDocument, isNew : Boolean = false) {
        val tempDoc = database?.getDocument(documentToSave.id)?.toMutable()
        var toBeSaved = true
        // Example of the merge: stored {a:1, b:2} and incoming {a:null, b:3} gives {a:1, b:3}.
        // Keys absent from the incoming document keep their stored values. If every incoming value
        // is null, nothing is written.
        val copiedDocument = if((tempDoc != null) && !isNew) {
            // Merge into the stored document; only save if at least one non-null value was copied
            toBeSaved = false
            val attribute = documentToSave.toMap()
            documentToSave.keys.forEach { key ->
                attribute[key]?.let { value ->
                    if (checkBeforeStoringData(null, value, key)) {
                        tempDoc.setValue(key, value)
                        toBeSaved = true
                    }
                }
            }

            tempDoc
        } else {
            // No stored copy, or isNew set: the incoming document is saved as given and replaces
            // any stored content under that id.
            documentToSave
        }
        database?.let { currentDatabase ->
            if (toBeSaved) {
                try {
                    currentDatabase.save(copiedDocument)
                } catch (e: CouchbaseLiteException) {
                    Timber.e(e)
                }
            }
        }
    }

    fun deleteDocument(document: Document) {
        // Does nothing while the database is closed; a CouchbaseLiteException from delete reaches
        // the caller.
        database?.delete(document)
    }

    /**
     * Uses the same "tableName@id" form as createAndSaveDocument, and ignores ids with no stored
     * document.
     */
    fun deleteDocumentById(tableName: String,
                           documentId: String,
                           currentDatabase: Database? = database) {
        currentDatabase?.let { database ->
            val document = database.getDocument(tableName+"@"+documentId)
            document?.let {
                database.delete(document)
            }
        }
    }

    /**
     * The listener is removed before closing so no change events fire afterwards. Setting database
     * to null makes later calls no-ops until it is reopened.
     */
    fun closeDatabase() {
        Timber.d("DLOG - closeDatabase")
        try {
            if (null != database) {
                this.deregisterForDatabaseChanges()
                database?.close()
                database = null
            }
        } catch (e: CouchbaseLiteException) {
            Timber.e(e)
        }
    }

    /**
     * Stores the database under filesDir/userDatabase. If the constructor throws, database keeps
     * its previous value and no listener is registered.
     */
    fun openOrCreateDatabase(context : Context) {
        Timber.d("DLOG - openOrCreateDatabase")
        val config = DatabaseConfiguration(context)

        config.directory = String.format("%s/%s",
            context.filesDir,
            CoreDatabaseConstants.CURRENT_USER_NAME
        )

        try {
            database = Database(CoreDatabaseConstants.DATABASE_NAME, config)
            this.registerForDatabaseChanges()
        } catch (e: CouchbaseLiteException) {
            Timber.e(e)
        }
    }

    /**
     * Closes the database, deletes its files by path through DeconnectionHelper, then reopens an
     * empty one. If no database was open, the path is null and nothing is cleared or reopened.
     */
    fun clearDatabase(context: Context) {
        fun resetDatabaseAndOpenAnother(context: Context,
                                        currentDatabasePath: String) {
            DeconnectionHelper.clearAppData(currentDatabasePath)
            // Drops the closed handle before reopening.
            database = null
            openOrCreateDatabase(context)
        }

        val currentDatabasePath = database?.path

        try{
            database?.close()
            currentDatabasePath?.let { currentDatabasePath ->
                resetDatabaseAndOpenAnother(context, currentDatabasePath)
            }

        } catch(exception : Exception) {
            Timber.e("DLOG - Database did not cleared properly")
            // The wipe and reopen are attempted even when closing failed, so the app still ends up
            // with a database.
            currentDatabasePath?.let {currentDatabasePath ->
                resetDatabaseAndOpenAnother(context, currentDatabasePath)
            }
            Timber.e(exception)
        }
    }

    fun hasEntryForTableByName(tableName : String) : Boolean {
    val query = CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(
        tableName,
        KEYS.tableName.name,
        tableName,
        null,
        Pair(1, 0)
    )
        // True when the query for this table yields at least one map; a null query is logged and
        // counts as no entry.
        return query?.let { safeQuery ->
            val mapList = CoreDatabaseQueries.getMapListFromQuery(safeQuery)
            if(mapList.isNotEmpty()) {
                true
            } else {
                false
            }
        } ?: run {
            Timber.d("MSG_NULL_QUERY: ${CoreDatabaseManager.CLASS_NAME} hasEntryForTableByName")
            false
        }
    }

    private fun registerForDatabaseChanges(){
        // The !! needs database to be set, which openOrCreateDatabase does just before calling
        // this. Each changed id that still resolves to a document is published as an update. An id
        // with no document is treated as a deletion and published on the delete subject.
        this.listenerToken = database!!.addChangeListener { change ->
            database?.let { database ->

                // If Document was modified, get it using id
                for (docId in change.documentIDs) {
                    database.getDocument(docId)?.let { doc ->
                        Timber.i("DatabaseChangeEvent added/updated : Document "+doc.id+" ")
                        databaseUpdateListener.onNext(doc)
                    } ?: run{
                        // doc is deleted
                        Timber.i("DatabaseChangeEvent deleted : Document $docId")
                        // Delete emissions are serialized on the shared instance's lock.
                        synchronized(getSharedInstance()) { databaseDeleteListener.onNext(docId) }
                    }
                }
            }
        }
    }

    private fun deregisterForDatabaseChanges() {
        this.listenerToken?.let {
            database?.removeChangeListener(it)
        }
    }

    /**
     * The result depends only on newValue; previousValue and key do not affect it.
     */
    private fun checkBeforeStoringData(previousValue: Any?, newValue: Any?, key: String): Boolean {
        return if(!isANullValue(newValue)) {
            true
        } else {
            false
        }
    }

    private fun isANullValue(newValue: Any?): Boolean {
        return when(newValue) {
            // Matches the helpers' convention: the string "null" counts as absent, like a real
            // null.
            null, "null" -> { true }
            else -> false
        }
    }
}
