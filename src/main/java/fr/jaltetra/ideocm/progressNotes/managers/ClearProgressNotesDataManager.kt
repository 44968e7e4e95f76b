/*
 * Deletes locally stored progress notes when the shared clear-data stream asks for it. Building
 * the single instance subscribes to ClearDataManager.clearDataListener, and every event is handed
 * to manageActions on one dedicated background thread, so events are handled one at a time in
 * arrival order. A SET_CALLBACK_PROGRESS_NOTES event stores the callback that later
 * CLEAR_PROGRESS_NOTES events report to. Notes are found through
 * ProgressNotesDatabaseReaderManager and each one is removed by clearProgressNote.
 */
package fr.jaltetra.ideocm.progressNotes.managers

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import fr.jaltetra.ideocm.core.clearDataManager.ClearDataManager
import fr.jaltetra.ideocm.core.clearDataManager.objects.Interfaces
import fr.jaltetra.ideocm.core.clearDataManager.objects.PatientClearInfos
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.progressNotes.database.objects.ProgressNoteObject_Couchbase
import java.util.concurrent.Executors
import kotlin.jvm.JvmStatic
import timber.log.Timber

class ClearProgressNotesDataManager {
    /**
     * Holds the subscription made in init.
     */
    val compositeDisposable = CompositeDisposable()
    var callback: Interfaces.ClearDataManagerCallBack? = null

    /**
     * Subscribes as soon as an instance is built, so this manager only reacts to events once
     * getInstance or the constructor has run.
     */
    init {
        compositeDisposable.add(
            ClearDataManager.clearDataListener
                .observeOn(AndroidSchedulers.mainThread())
                // Each action is handled in turn on one background thread
                .observeOn(Schedulers.from(Executors.newSingleThreadExecutor()))
                .subscribe { manageActions(it) }
        )
    }

    /**
     * Removes the note's document from the progress note table, keyed by its id as text.
     */
    private fun clearProgressNote(it: ProgressNoteObject_Couchbase) {
        CoreDatabaseManager.getSharedInstance().deleteDocumentById(ProgressNoteObject_Couchbase.getTableName(), it.id.toString())
    }

    /**
     * The first element must be a CLEARDB value, and the second is a payload whose expected type
     * depends on that value.
     */
    fun manageActions(it: Pair<*, *>) {
        val clearEventCore: ClearDataManager.CLEARDB = it.first as ClearDataManager.CLEARDB
        val subject = it.second

        when (clearEventCore) {
            ClearDataManager.CLEARDB.SET_CALLBACK_PROGRESS_NOTES -> {
                // A payload of any other type is ignored and the earlier callback is kept.
                if (subject is Interfaces.ClearDataManagerCallBack) {
                    callback = subject
                    subject.updateSubscribersCount()
                }
            }
            ClearDataManager.CLEARDB.CLEAR_PROGRESS_NOTES -> {
                try {
                    // The payload is expected as Pair(patient infos list, activity id list), and
                    // activity ids are handled before patients. Only the first entry of each list
                    // is type-checked, so an empty list, or one whose first entry has the wrong
                    // type, is skipped entirely.
                    if (subject is Pair<*, *>) {
                        val activityIds = subject.second

                        if (activityIds is List<*>) {
                            if (activityIds.isNotEmpty() && activityIds.first() is String) {
                                searchProgressNoteToDelete(null,(activityIds as List<String>))
                            }
                        }

                        val patientIds = subject.first
                        if (patientIds is List<*>) {
                            if (patientIds.isNotEmpty() && patientIds.first() is PatientClearInfos) {
                                searchProgressNoteToDelete((patientIds as List<PatientClearInfos>),null)
                            }
                        }
                    }
                } catch (e: Exception) {
                    Timber.e("DLOG-info-ClearProgressNoteDataManager : error while launching CLEAR_PROGRESS_NOTES : ${e.stackTraceToString()}")
                }
                // Sent after every CLEAR_PROGRESS_NOTES event, even for a malformed payload or a
                // caught error, and dropped if no callback has been set.
                callback?.clearDone(ClearDataManager.CLEARDB.CLEAR_PROGRESS_NOTES_DONE)
            }
            else -> {
                // Ignore...
            }
        }
    }

    fun searchProgressNoteToDelete(patientIds : List<PatientClearInfos>?, activityIds : List<String>?){
        patientIds ?.forEach { patient ->
            ProgressNotesDatabaseReaderManager.getNotesByPatientId(patient.patientId) .forEach { clearProgressNote(it) }
        }
        // Each id is parsed on its own. With ["12", "abc"], the notes of case 12 are deleted and
        // "abc" only logs an error without stopping the loop.
        activityIds ?.forEach { caseId ->
            try {
                ProgressNotesDatabaseReaderManager.getNotesByCaseId(caseId.toLong()).forEach { clearProgressNote(it) }
            } catch (e : Exception) {
                Timber.e(" DLOG - ClearProgressNotesDataManager case id is note a number ")
            }
        }
    }

    companion object {
        private var instance: ClearProgressNotesDataManager ?= null
        /**
         * Creates the instance on the first call and returns that same instance afterwards.
         */
        @JvmStatic
        fun getInstance() : ClearProgressNotesDataManager = instance ?: ClearProgressNotesDataManager().also { instance = it }
    }
}
