/*
 * Deletes stored e-demande data for a list of patients when the shared clear-data stream asks for
 * it, then reports completion to a registered callback. Each event from ClearDataManager is moved
 * to the main thread and then processed on a new background thread. A clear event finds the
 * questions and then the responses written by each patient. Each one is resolved up to its parent
 * request, and that whole request is deleted. The order is attachments, then each question with
 * its responses, then the request document.
 */
package fr.jaltetra.ideocm.edemande.managers

import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.clearDataManager.ClearDataManager
import fr.jaltetra.ideocm.core.clearDataManager.objects.Interfaces
import fr.jaltetra.ideocm.core.clearDataManager.objects.PatientClearInfos
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.edemande.database.objects.AttachmentObject_Couchbase
import fr.jaltetra.ideocm.edemande.database.objects.QuestionObject_Couchbase
import fr.jaltetra.ideocm.edemande.database.objects.RequestObject_Couchbase
import fr.jaltetra.ideocm.edemande.database.objects.ResponseObject_Couchbase
import kotlin.concurrent.thread
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers

class ClearEdemandeDataManager {

    /**
     * Set only by a SET_CALLBACK_EDEMANDES event. While it is null, the completion of a clear is
     * not reported to anyone.
     */
    var callback: Interfaces.ClearDataManagerCallBack? = null
    /**
     * Holds the single subscription made in init, so it can be disposed as a group.
     */
    val compositeDisposable = CompositeDisposable()

    init {
        // Each clear event is handled on its own background thread
        compositeDisposable.addAll(
            ClearDataManager.clearDataListener.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The event comes in on the main thread and the database work is handed to a
                    // new thread, so two events can be processed at the same time.
                    thread {
                        manageActions(it)
                    }
                }
            )
    }

    /**
     * The first element of the pair is the command key and the second is its payload. Keys that
     * match neither branch are ignored.
     */
    fun manageActions(it: Pair<*, *>) {
        when(it.first){

            ClearDataManager.CLEARDB.SET_CALLBACK_EDEMANDES -> {
                // This cast is not inside a try. A payload of another type throws here, on the
                // worker thread.
                val actualCallback = it.second as Interfaces.ClearDataManagerCallBack

                callback = actualCallback
                actualCallback.updateSubscribersCount()
            }

            ClearDataManager.CLEARDB.CLEAR_EDEMANDES -> {
                try {
                    // Only the first element's type is checked. A null payload, a payload that is
                    // not a list, or an empty list skips every database call, but the completion
                    // below is still sent.
                    val listToClear = it.second as? List<*>
                    listToClear?.let { listPatClInfo ->
                        if(listPatClInfo.isNotEmpty() && listPatClInfo.first() is PatientClearInfos){
                            @Suppress("UNCHECKED_CAST")
                            searchQuestionToDeleteInDB(listPatClInfo as List<PatientClearInfos>)
                        }
                    }
                } catch (ex: Exception) {
                    Timber.d("DLOG - ClearEdemandeDataManager : error while launching : ${ex.stackTraceToString()}")
                }

                // This is reached after the catch, so CLEAR_EDEMANDES_DONE is sent even when
                // deletion stopped partway through an exception.
                callback?.clearDone(ClearDataManager.CLEARDB.CLEAR_EDEMANDES_DONE)
            }

            else -> {

            }
        }
    }

    /**
     * Builds one list of distinct question ids over all patients. For example, if patient A wrote
     * q1 and q2 and patient B wrote q2, the list is [q1, q2]. Questions with a null id are
     * skipped.
     */
    fun searchQuestionToDeleteInDB(listClPatInfoAfterFilters: List<PatientClearInfos>){
        var listQuestionId : MutableList<String> = mutableListOf()

        for (i in listClPatInfoAfterFilters.indices){
            var listActualQuestionId = EDemandeDatabaseReaderManager.getQuestionByAuthor(listClPatInfoAfterFilters[i].patientId)
            if(listActualQuestionId.isNotEmpty()){
                for(idQuestion in listActualQuestionId.indices){
                    if(listActualQuestionId[idQuestion].id != null && !listQuestionId.contains(listActualQuestionId[idQuestion].id.toString())){
                        listQuestionId.add(listActualQuestionId[idQuestion].id.toString())
                    }
                }
            }
        }
        // If the question pass throws, the response pass below is skipped for this event.
        if(listQuestionId.isNotEmpty()){
            try{
               clearEdemandInDB(listQuestionId, true)
               searchResponseToDeleteInDB(listClPatInfoAfterFilters)
            }catch(e: Exception){
                Timber.d("DLOG - ClearEdemandeDataManager : error while launching : ${e.stackTraceToString()}")
            }

        }else{
            Timber.d("DLOG - ClearEdemandeDataManager : No question to delete in db found")
            // Responses are still looked up when the patients wrote no questions.
            searchResponseToDeleteInDB(listClPatInfoAfterFilters)
        }
    }

    /**
     * Works the same way as the question search, but collects distinct ids of responses written by
     * the patients.
     */
    fun searchResponseToDeleteInDB(listClPatInfoAfterFilters: List<PatientClearInfos>){
        var listResponseId : MutableList<String> = mutableListOf()

        for (i in listClPatInfoAfterFilters.indices){
            var listActualResponseId = EDemandeDatabaseReaderManager.getResponseByAuthor(listClPatInfoAfterFilters[i].patientId)
            if(listActualResponseId.isNotEmpty()){
                for(idResponse in listActualResponseId.indices){
                    if(listActualResponseId[idResponse].id != null && !listResponseId.contains(listActualResponseId[idResponse].id.toString())){
                        listResponseId.add(listActualResponseId[idResponse].id.toString())
                    }
                }
            }
        }
        if(listResponseId.isNotEmpty()){
            clearEdemandInDB(listResponseId, false)

        }else{
            Timber.d("DLOG - ClearEdemandeDataManager : No response to delete in db found")
        }
    }

    /**
     * Each id is resolved upward to its request: a question to its request, a response to its
     * question and then to its request. The whole request tree is then deleted, not just the item.
     * So a single response by the patient inside another person's request removes that request
     * with all of its questions and responses. A missing link at any step silently skips that id.
     */
    private fun clearEdemandInDB(listToClear: List<String>, isQuestion: Boolean){

        when(isQuestion){

            true -> {
                for (i in listToClear.indices){
                    var globalQuestion = EDemandeDatabaseReaderManager.getQuestionById(listToClear[i])
                    if(globalQuestion != null){
                        var globalRequest = EDemandeDatabaseReaderManager.getRequestById(globalQuestion.requestId.toString())
                        if(globalRequest != null){
                            clearAttachement(globalRequest)
                        }
                    }
                }
            }
            false -> {
                for (j in listToClear.indices){
                    var globalResponse = EDemandeDatabaseReaderManager.getResponseById(listToClear[j])
                    if(globalResponse != null){
                        var globalQuestion = EDemandeDatabaseReaderManager.getQuestionById(globalResponse.questionId.toString())
                        if(globalQuestion != null){
                            var globalRequest = EDemandeDatabaseReaderManager.getRequestById(globalQuestion.requestId.toString())
                            if(globalRequest != null){
                                clearAttachement(globalRequest)
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * This starts the cascade for one request. Calling it deletes the request's attachments, then
     * its questions together with their responses, then the request itself.
     */
    fun clearAttachement(request: RequestObject_Couchbase){
        val listDocument = EDemandeDatabaseReaderManager.getAllAttachmentByIdRequest(request.id.toString())
        if (listDocument.isNotEmpty()){
            var oneDocumentHasBeenDelete: Boolean = false
            for(i in listDocument.indices){
                // Each attachment is fetched again by id. Entries that cannot be found or have a
                // null id are not deleted.
                val attachmentObject = EDemandeDatabaseReaderManager.getAttachmentById(listDocument[i].id.toString())
                    if(attachmentObject != null){
                        if(attachmentObject.id != null){
                            CoreDatabaseManager.sharedInstance.deleteDocumentById(AttachmentObject_Couchbase.getTableName(), attachmentObject.id.toString())
                            oneDocumentHasBeenDelete = true
                        }
                    }
            }
            if(oneDocumentHasBeenDelete){
                Timber.d("DLOG - ClearEdemandeDataManager : Attachement document has been deleted")
            }else{
                Timber.d("DLOG-Error-ClearEdemandeDataManager : Attachement document has not been deleted")
            }
        }else{
            Timber.d("DLOG - ClearEdemandeDataManager : No Attachement to delete in DB found")
        }
        // Runs whether or not any attachments were found, so the questions and the request are
        // always processed.
        clearQuestion(request)
    }

    fun clearQuestion(request: RequestObject_Couchbase){
        var listQuestion = EDemandeDatabaseReaderManager.getQuestionsByRequestId(request.id.toString())
        if (listQuestion.isNotEmpty()){
            var oneDocumentHasBeenDelete: Boolean = false
            for (i in listQuestion.indices){
                val questionObject = EDemandeDatabaseReaderManager.getQuestionById(listQuestion[i].id.toString())

                    if(questionObject != null){
                        if(questionObject.id != null){
                            // The responses to a question are deleted before the question itself.
                            clearResponse(questionObject.id.toString())
                            CoreDatabaseManager.sharedInstance.deleteDocumentById(QuestionObject_Couchbase.getTableName(), questionObject.id.toString())
                            oneDocumentHasBeenDelete = true
                        }
                    }
            }
            if(oneDocumentHasBeenDelete){
                // The list is read again after the deletes. Success is logged only if no questions
                // remain; if some remain, nothing is logged.
                val newList = EDemandeDatabaseReaderManager.getQuestionsByRequestId(request.id.toString())
                if(newList.isEmpty()){
                    Timber.d("DLOG - ClearEdemandeDataManager : Question document has been deleted")
                }
            }else{
                Timber.d("DLOG-Error-ClearEdemandeDataManager : Question document has not been deleted")
            }
        }else{
            Timber.d("DLOG - ClearEdemandeDataManager : No question to delete in DB found")
        }
        // Runs whether or not questions were found, so the request document is always attempted.
        clearRequest(request)
    }

    fun clearRequest(request: RequestObject_Couchbase){
        var oneDocumentHasBeenDelete : Boolean = false
        // The delete happens only when the request has an id. The flag simply records whether this
        // branch ran.
        if((request.id != null)){
            CoreDatabaseManager.sharedInstance.deleteDocumentById(RequestObject_Couchbase.getTableName(), request.id.toString())
            oneDocumentHasBeenDelete = true
        }
        if(oneDocumentHasBeenDelete){
            Timber.d("DLOG - ClearEdemandeDataManager : Request document has been deleted")
        }else{
            Timber.d("DLOG-Error-ClearEdemandeDataManager : Request document has not been deleted")
        }
    }

    /**
     * Deletes every response linked to the given question id. The same re-read check as in
     * clearQuestion decides whether success is logged.
     */
    fun clearResponse(questionId: String){
        var listResponse = EDemandeDatabaseReaderManager.getResponseByQuestionId(questionId)
        if(listResponse.isNotEmpty()){
            var oneDocumentHasBeenDelete: Boolean = false
            for(i in listResponse.indices){
                val responseObject = EDemandeDatabaseReaderManager.getResponseById(listResponse[i].id.toString())

                if(responseObject != null){
                    if(responseObject.id != null){
                        CoreDatabaseManager.sharedInstance.deleteDocumentById(ResponseObject_Couchbase.getTableName(), responseObject.id.toString())
                        oneDocumentHasBeenDelete = true
                    }
                }
            }

            if(oneDocumentHasBeenDelete){
                val newList = EDemandeDatabaseReaderManager.getResponseByQuestionId(questionId)
                if(newList.isEmpty()){
                    Timber.d("DLOG - ClearEdemandeDataManager : Response document has been deleted")
                }
            }else{
                Timber.d("DLOG-Error-ClearEdemandeDataManager : Response document has not been deleted")
            }
        }else{
            Timber.d("DLOG - ClearEdemandeDataManager : No Response document exist")
        }
    }

    companion object {
        private var instance: ClearEdemandeDataManager? = null

        @JvmStatic
        fun getInstance(): ClearEdemandeDataManager {
            if (instance == null) {
                instance = ClearEdemandeDataManager()
            }

            return instance ?: ClearEdemandeDataManager()
        }
    }
}
