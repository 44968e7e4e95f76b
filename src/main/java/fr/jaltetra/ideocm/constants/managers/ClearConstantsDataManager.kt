/*
 * Listens for clear-data events from ClearDataManager and, for this constants module, either
 * records the callback to report to or deletes the stored measures of given case ids. The
 * constructor subscribes on the main thread, and each event is then handed to a new worker thread
 * that runs manageActions. Clearing looks up measures per case id through
 * ConstantsDatabaseReaderManager and deletes each one by id through CoreDatabaseManager, then
 * reports CLEAR_CONSTANTS_DONE to the stored callback. The single instance from getInstance starts
 * this subscription on its first call, so that call must come before any events are to be handled.
 */
package fr.jaltetra.ideocm.constants.managers

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.constants.database.objects.MeasureObject_Couchbase
import fr.jaltetra.ideocm.core.clearDataManager.ClearDataManager
import fr.jaltetra.ideocm.core.clearDataManager.objects.Interfaces
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import kotlin.concurrent.thread

class ClearConstantsDataManager {

    var callback: Interfaces.ClearDataManagerCallBack? = null
    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * The subscription is held in compositeDisposable for as long as the instance lives.
     */
    constructor() {
        compositeDisposable.addAll(
            ClearDataManager.clearDataListener.observeOn(AndroidSchedulers.mainThread())
                .subscribe { updateEvent -> handleClearDataEvent(updateEvent) })
    }

    /**
     * Handles clearing data tasks.
     */
    private fun handleClearDataEvent(event: Pair<*, *>) {
        // Each event gets its own thread, so deletions run off the main thread and the callback is
        // also invoked from that worker thread.
        thread {
            manageActions(event)
        }
    }


    fun clearMeasure(listMeasure : List<MeasureObject_Couchbase>){
        for (i in listMeasure.indices){
            // Measures without an id are skipped; the id is passed as its string form.
            if (listMeasure[i].id != null){
                CoreDatabaseManager.sharedInstance.deleteDocumentById(
                    MeasureObject_Couchbase.getTableName(), listMeasure[i].id.toString())
            }

        }
    }

    fun manageActions(it: Pair<*, *>) {

        // The pair's first element must be a CLEARDB value; any other type fails this cast before
        // the when is reached.
        val action = it.first as ClearDataManager.CLEARDB
        val dataBefore = it.second
        when (action) {
            ClearDataManager.CLEARDB.SET_CALLBACK_CONSTANTS -> {
                if(dataBefore is Interfaces.ClearDataManagerCallBack){
                    callback = dataBefore
                    callback?.updateSubscribersCount()
                }

            }
            ClearDataManager.CLEARDB.CLEAR_CONSTANTS -> {
                try {
                    // Element types are not checked, so for ["a", "b"] both are searched; any
                    // exception from the search is swallowed so that the done signal below is
                    // still sent.
                    if(dataBefore is List<*>){
                        searchMeasure(dataBefore as List<String>)
                    }

                }catch (e: Exception){

                }
                // This is sent even when the payload was not a list or deletion failed, and
                // nothing is sent if no callback has been set yet.
                callback?.clearDone(ClearDataManager.CLEARDB.CLEAR_CONSTANTS_DONE)
            }
            else -> {}
        }

    }

    fun searchMeasure(caseId : List<String>){
        for (i in caseId.indices){
            val currentMeasureList = ConstantsDatabaseReaderManager.getMeasuresByCaseId(caseId[i])
            // A null or empty result for a case id means nothing is deleted for it.
            if (currentMeasureList != null && currentMeasureList.isNotEmpty()){
                clearMeasure(currentMeasureList!!)
            }
        }


    }

    companion object {
        private var instance: ClearConstantsDataManager? = null

        @JvmStatic
        fun getInstance(): ClearConstantsDataManager {
            // The first call creates the instance, which also starts its clear-data subscription.
            if (instance == null) {
                instance = ClearConstantsDataManager()
            }
            return instance ?: ClearConstantsDataManager()
        }

    }

}
