/*
 * Deletes the stored e-documents of a list of patients, and their history entries, when the shared
 * clear-data stream asks for it. Creating the single instance subscribes to
 * ClearDataManager.clearDataListener. Each event is observed on the Android main thread and then
 * handed to a new thread that runs manageActions. A SET_CALLBACK_EDOCS event stores the callback
 * that a later CLEAR_EDOCS event uses to report completion, so the callback must arrive first.
 */
package fr.jaltetra.ideocm.edocs.managers

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.clearDataManager.ClearDataManager
import fr.jaltetra.ideocm.core.clearDataManager.objects.Interfaces
import fr.jaltetra.ideocm.core.clearDataManager.objects.PatientClearInfos
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase
import fr.jaltetra.ideocm.edocs.database.objects.HistoryObject_Couchbase
import kotlin.concurrent.thread
import kotlin.jvm.JvmStatic
import timber.log.Timber

class ClearEdocsDataManager {

    //region variables
    //----------------

    companion object {
        private var instance: ClearEdocsDataManager? = null

        @JvmStatic
        fun getInstance(): ClearEdocsDataManager {
            // The instance is created on the first call. Because the init block subscribes, clear
            // events are received only once this has run.
            if (instance == null) {
                instance = ClearEdocsDataManager()
            }
            return instance ?: ClearEdocsDataManager()
        }
    }

    var callback : Interfaces.ClearDataManagerCallBack? = null
    /**
     * Holds the subscription made in init; disposing it stops this manager from receiving clear
     * events.
     */
    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    //endregion

    //region init
    //---------

    init {
        // Each clear event is handled on a background thread
        compositeDisposable.add(ClearDataManager.clearDataListener
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A fresh thread per event keeps database deletions off the main thread. Two
                // events that arrive close together can therefore run at the same time.
                thread {
                    manageActions(it)
                }
            })
    }

    //endregion

    private fun clearDocument (document: DocumentObject_Couchbase) {
        Timber.d("DLOG - ClearEdocsDataManager : clearDocument :" +document.id)
        // The id is passed through toString, so callers check it for null first.
        CoreDatabaseManager.getSharedInstance().deleteDocumentById(DocumentObject_Couchbase.tableName,document.id.toString() )
    }

    private fun clearHistory(listHistory: List<HistoryObject_Couchbase>) {
        var deletedHistory = false
        // Entries without an id are skipped. The flag records whether at least one delete was
        // issued and only chooses the log message.
        for (index in listHistory.indices) {
            if (listHistory[index].id != null) {
                CoreDatabaseManager.getSharedInstance().deleteDocumentById(HistoryObject_Couchbase.getTableName(),listHistory[index].id.toString() )
                deletedHistory = true
            }
        }
        if (deletedHistory) {
            Timber.d("DLOG - ClearEdocsDataManager : History document has been deleted in db")
        } else {
            Timber.d("DLOG-Error-ClearEdocsDataManager : History document has not been deleted in db")
        }
    }

    private fun searchHistoryToDelete(listDocuments: List<DocumentObject_Couchbase>) {
        for (item in listDocuments.indices) {
            // A document with a null id is skipped entirely, history included. Otherwise the
            // document is deleted in both branches, after its history when any exists.
            if (listDocuments[item].id != null) {
                val listHistory = EDocsDatabaseReaderManager.getHistoryByIdDocument(listDocuments[item].id.toString())
                if (listHistory != null && listHistory.isNotEmpty()) {
                    clearHistory(listHistory)
                    clearDocument (listDocuments[item])
                }else{
                    Timber.d("DLOG - ClearEdocsDataManager : No History to delete in db found")
                    clearDocument(listDocuments[item])
                }
            }
        }
    }

    //region onClearDataEvent
    //---------------------

    fun manageActions(it: Pair<Any, Any?>){
        // This cast sits outside the try block, so an event whose first element is not a CLEARDB
        // fails here.
        val action   = it.first as ClearDataManager.CLEARDB
        val parameter= it.second

        when (action) {
            ClearDataManager.CLEARDB.SET_CALLBACK_EDOCS -> {
                callback = parameter as Interfaces.ClearDataManagerCallBack
                callback!!.updateSubscribersCount()
            }
            ClearDataManager.CLEARDB.CLEAR_EDOCS -> {
                try {
                    var listUserToDelete: List<PatientClearInfos>? = null
                    // Only the first element's type is checked. An empty or non-list parameter
                    // leaves listUserToDelete null, so nothing is deleted but completion is still
                    // reported.
                    if (parameter is List<*>&&parameter.isNotEmpty()) {
                        if (parameter.first() is PatientClearInfos) {
                            listUserToDelete = parameter as? List<PatientClearInfos>
                        }
                    }
                    if (listUserToDelete != null) {
                        searchDocumentToDelete(listUserToDelete)
                    }
                }
                catch (e: Exception) {
                    Timber.e("DLOG - ClearEdocsDataManager : error while launching CLEAR_EDOCS : ${e.message}")
                }
                // Reported whether the clear succeeded, threw or had nothing to do. With no
                // callback set, nothing is reported.
                callback?.clearDone(ClearDataManager.CLEARDB.CLEAR_EDOCS_DONE)
            }
            else -> {}
        }
    }

    fun searchDocumentToDelete(listPatient:List<PatientClearInfos>){
        // Documents of all patients are gathered before any deletion. For example, patients with 3
        // and 0 documents give a list of 3, and the log reads "3 to delete".
        val listDocumentsToDelete = ArrayList<DocumentObject_Couchbase>()
        for (item in listPatient){
            val listDocuments = EDocsDatabaseReaderManager.getDocumentListAssociatetToPatientId(item.patientId)
            if (listDocuments != null && listDocuments.isNotEmpty()) {
                for (element in listDocuments) {
                    listDocumentsToDelete.add(element)
                }
            }
        }
        if (listDocumentsToDelete.isNotEmpty()){
            searchHistoryToDelete(listDocumentsToDelete)
            Timber.i("DLOG - ClearEdocsDataManager - "+listDocumentsToDelete.size+" to delete")
        }else{
            Timber.i("DLOG - ClearEdocsDataManager - nothing to delete")
        }
    }
    //endregion
}
