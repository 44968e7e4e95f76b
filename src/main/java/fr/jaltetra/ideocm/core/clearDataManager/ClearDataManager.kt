/*
 * Coordinates a multi-step purge of stored patient data by publishing CLEARDB commands with their
 * payloads on the shared clearDataListener subject, and gets progress back through callback
 * objects it publishes first. startClearProcess publishes the callbacks and then asks for worklist
 * ids. The worklist callback's getIds fetches deleted cases and patients from the web service,
 * matches them against stored patients and republishes the result as GET_COMPLEMENTARY_PATIENT_ID.
 * When getComplementaryPatientIds hands the patient list back, manageNextStep sends one CLEAR
 * command per data area and counts the pending areas in subscribers. Once that count reaches zero
 * it asks for the worklist itself to be cleared, and that callback's clearDone resets the run
 * through clearRam.
 */
package fr.jaltetra.ideocm.core.clearDataManager

import android.content.Context
import fr.jaltetra.ideocm.core.clearDataManager.objects.Interfaces
import fr.jaltetra.ideocm.core.clearDataManager.objects.PatientClearInfos
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.manager.CoreWebServiceManager
import com.jaltetra.product.mrd.proxymobile.api.android.worklist.model.SearchDeletedEntriesResponse
import kotlin.concurrent.thread
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class ClearDataManager {

    /**
     * Number of data areas whose clear is still pending: each area callback raises it through
     * updateSubscribersCount and lowers it in clearDone. It is also the monitor those updates lock
     * on, and manageNextStep reads it to choose between sending area clears and the final worklist
     * clear.
     */
    var subscribers = AtomicInteger(0)
    /**
     * One flag per area, set when that area's CLEAR command has been published, so repeated
     * manageNextStep calls in the same run send it only once; clearRam turns them all back off.
     */
    private var contsantsClearing = AtomicBoolean(false)
    private var edocsClearing = AtomicBoolean(false)
    private var edemandesClearing = AtomicBoolean(false)
    private var discussionsClearing = AtomicBoolean(false)
    private var progressNotesClearing = AtomicBoolean(false)
    /**
     * Ids supplied by statClearTestProcess; fetchDataClearInDBTEST returns them in place of a
     * web-service answer, and clearRam empties them.
     */
    private val testListCaseId = mutableListOf<String>()
    private val testListPatientId = mutableListOf<String>()


    /**
     * Run results shared between callbacks: the worklist getIds result sets caseIdListToDelete,
     * getComplementaryPatientIds sets patientClearInfosListToDelete, and manageNextStep sends both
     * as payloads. dcrIdToRemoveList is the CLEAR_EDOC_WORKLIST payload and is not assigned in
     * this class; clearRam resets none of the three.
     */
    internal var caseIdListToDelete = listOf<String>()
    internal var patientClearInfosListToDelete = listOf<PatientClearInfos>()
    internal var dcrIdToRemoveList = listOf<String>()

    companion object {

        // Shared command bus: the first element of each pair is a CLEARDB value and the second is
        // its payload or null. Because it lives on the companion, every instance uses the same
        // subject. A PublishSubject delivers only to observers already subscribed at onNext time,
        // so listeners must subscribe before a run starts.
        val clearDataListener = PublishSubject.create<Pair<Any, Any?>>()
        // Emits an empty string once statClearTestProcess has published its worklist request.
        val testListener = PublishSubject.create<Any>()

        private var instance: ClearDataManager? = null
        const val IDEO_XDS_TYPE_KEY = "IdeoXDS"

        // When true, the worklist getIds takes its deleted ids from the test lists instead of the
        // web service; statClearTestProcess sets it and clearRam clears it.
        var TEST = false

        // Creates the instance on the first call and returns that same object on later calls.
        fun getInstance(): ClearDataManager {
            if (instance != null) {
                return (instance!!)
            }
            instance = ClearDataManager()
            return (instance!!)
        }

    }

    /**
     *
     *
     * INIT
     *
     *
     */

    enum class CLEARDB {
        //EDOCS
        SET_CALLBACK_EDOCS,
        CLEAR_EDOCS,
        CLEAR_EDOCS_DONE,

        //EDEMANDES
        SET_CALLBACK_EDEMANDES,
        CLEAR_EDEMANDES,
        CLEAR_EDEMANDES_DONE,

        //DISCUSSIONS
        SET_CALLBACK_DISCUSSIONS,
        CLEAR_DISCUSSIONS,
        CLEAR_DISCUSSIONS_DONE,

        //CONSTANTS
        SET_CALLBACK_CONSTANTS,
        CLEAR_CONSTANTS,
        CLEAR_CONSTANTS_DONE,

        //PROGRESS NOTES
        SET_CALLBACK_PROGRESS_NOTES,
        CLEAR_PROGRESS_NOTES,
        CLEAR_PROGRESS_NOTES_DONE,

        //WORKLIST
        SET_CALLBACK_WORKLIST,
        CLEAR_WORKLIST,
        CLEAR_WORKLIST_DONE,
        GET_WORKLIST_IDS,
        GET_COMPLEMENTARY_PATIENT_ID,

        //EDOC WORKLIST
        SET_CALLBACK_EDOC_WORKLIST,
        CLEAR_EDOC_WORKLIST,
        CLEAR_EDOC_WORKLIST_DONE,
        GET_EDOC_WORKLIST_IDS

    }

    /**
     * Each area callback follows the same pattern: the area registers through
     * updateSubscribersCount, and when its clear finishes, clearDone lowers the count and reruns
     * manageNextStep under the subscribers lock, so the decrement and the zero check happen as one
     * step.
     */
    private val callbackEdocs = object : Interfaces.ClearDataManagerCallBack {
        override fun clearDone(action: CLEARDB) {
            Timber.d("D2LOG - CLEAR DATA MANAGER - callbackEdocs done")
            synchronized(subscribers) {
                subscribers.getAndDecrement()
                manageNextStep()
            }
        }

        override fun updateSubscribersCount() {
            updateSubscribers()
        }
    }

    private val callbackEDemandes = object : Interfaces.ClearDataManagerCallBack {
        override fun clearDone(action: CLEARDB) {
            Timber.d("D2LOG - CLEAR DATA MANAGER - callbackEDemandes done")
            synchronized(subscribers) {
                subscribers.getAndDecrement()
                manageNextStep()
            }
        }

        override fun updateSubscribersCount() {
            updateSubscribers()
        }
    }


    private val callbackDiscussions = object : Interfaces.ClearDataManagerCallBack {
        override fun clearDone(action: CLEARDB) {
            Timber.d("D2LOG - CLEAR DATA MANAGER - callbackDiscussions done")
            synchronized(subscribers) {
                subscribers.getAndDecrement()
                manageNextStep()
            }
        }

        override fun updateSubscribersCount() {
            updateSubscribers()
        }
    }

    private val callbackConstants = object : Interfaces.ClearDataManagerCallBack {
        override fun clearDone(action: CLEARDB) {
            Timber.d("D2LOG - CLEAR DATA MANAGER - callbackConstants done")
            synchronized(subscribers) {
                subscribers.getAndDecrement()
                manageNextStep()
            }
        }

        override fun updateSubscribersCount() {
            updateSubscribers()
        }
    }

    private val callbackProgressNotes = object : Interfaces.ClearDataManagerCallBack {
        override fun clearDone(action: CLEARDB) {
            Timber.d("D2LOG - CLEAR DATA MANAGER - callbackProgressNotes done")
            synchronized(subscribers) {
                subscribers.getAndDecrement()
                manageNextStep()
            }
        }

        override fun updateSubscribersCount() {
            updateSubscribers()
        }
    }

    /**
     * Callback de la worklist
     * une fois les complementary Patient Ids fetch tous les autres Callbacks se suppriment via la fonction [manageNextStep]
     *
     * Une fois les autres complete on vide la ram avec [clearRam]
     */
    private val callbackWorklist = object : Interfaces.ClearDataManagerWorklistSpecific {
        // Ends the run: unlike the area callbacks, it neither changes the count nor calls
        // manageNextStep; it only resets the run state.
        override fun clearDone(action: CLEARDB) {
            Timber.d("D2LOG - CLEAR DATA MANAGER - callbackWorklist done")
            synchronized(subscribers) {
                clearRam()
            }
        }

        // Starts the area clears with the final patient list. The case list was already stored
        // before GET_COMPLEMENTARY_PATIENT_ID went out.
        override fun getComplementaryPatientIds(patientClearInfosList: List<PatientClearInfos>) {
            patientClearInfosListToDelete = patientClearInfosList
            manageNextStep()
        }

        override fun getIds(
            context: Context,
            allPatientsInDbClearInfos: List<PatientClearInfos>,
            caseIdList: List<String>,
        ) {
            // Only keys of type IdeoXDS are sent to the server. Example: patients with keys
            // [(IdeoXDS, A), (other, B)] and [(IdeoXDS, C)] give [A, C]. The inner map always
            // yields a list, so mapNotNull drops nothing, and flatten joins the lists.
            val allPatientsInDbIdps = allPatientsInDbClearInfos.mapNotNull { info ->
                info.patientKeysIdList.filter { key -> key.type == IDEO_XDS_TYPE_KEY }.map { key -> key.idp }
            }.flatten()

            // Expects a pair of deleted case ids and deleted patient ids. A null or differently
            // typed result counts as nothing to delete, so the run still goes on with empty lists.
            val patientsToRemoveCb = object : ActionDone {
                override fun done(result: Any?) {
                    val pair = result as? Pair<List<String>, List<String>>

                    val casesToDel = pair?.first ?: listOf()
                    val patientsToDel = pair?.second ?: listOf()

                    Timber.i("DLOG - CLEAR DATA MANAGER - worklist - fetchPatientsToRemove casesToDel:${casesToDel.size} patientsToDel:${patientsToDel.size}")

                    val infos = getPatientsDataToRemoveInDb(
                        caseToDelFromWs = casesToDel,
                        patientToDelFromWs = patientsToDel,
                        allPatientsInfoFromDb = allPatientsInDbClearInfos
                    )

                    // Stored before publishing so that manageNextStep finds the case list when the
                    // patient list comes back through getComplementaryPatientIds.
                    caseIdListToDelete = infos.second
                    clearDataListener.onNext(Pair(CLEARDB.GET_COMPLEMENTARY_PATIENT_ID, infos))
                }
            }

            // The test branch answers at once from the in-memory lists; the web-service branch
            // calls back only when the request completes.
            if (TEST) {
                fetchDataClearInDBTEST(
                    actionDone = patientsToRemoveCb
                )
            } else {
                fetchPatientsToRemove(
                    context = context,
                    idParcoursList = caseIdList,
                    idPatientList = allPatientsInDbIdps,
                    actionDone = patientsToRemoveCb
                )
            }

        }
    }

    /**
     * Callback de la worklist eDoc
     *
     * une fois les eDocworklist ids fetch
     *
     *
     */
    private val callbackEdocWorklist = object : Interfaces.ClearDataManagerEdocWorklistSpecific {
        // Performs the same reset as the worklist callback, here after the eDoc worklist clear.
        override fun clearDone(action: CLEARDB) {
            synchronized(subscribers) {
                clearRam()
            }
        }

        private fun getPatientsClearInfoToDelete(
            patientsToDelWs: List<String>,
            clearInfos: List<PatientClearInfos>,
        ): List<PatientClearInfos> {
            val infos = mutableListOf<PatientClearInfos>()
            clearInfos.map { patientClearInfo ->
                if (patientClearInfo.patientKeysIdList.any { idp ->
                        patientsToDelWs.contains(idp.idp)
                    }
                ) {
                    infos.add(patientClearInfo)
                }
            }
            return infos
        }

        override fun getIds(
            context: Context,
            allPatientsInDbClearInfos: List<PatientClearInfos>,
            allPatientsInDbDcrIds: List<String>,
        ) {
            // This method only starts the request with the stored dcr ids; EdocWorklistWsCallback
            // receives this manager and the stored patient infos to act on the answer.
            val callback = EdocWorklistWsCallback(this@ClearDataManager, allPatientsInDbClearInfos)
            CoreWebServiceManager.fetchEdocWorklistPatientsToDelete(
                webserviceCallbackListener = callback,
                context = context,
                dcrIdList = allPatientsInDbDcrIds
            )
        }

    }

    /**
     * On set tout les callbacks au début du processus de nettoyage
     */
    private fun setCallbacks() {
        // Callbacks go out before any GET request so that listeners already hold them when the
        // request arrives, and listeners receive them in this order.
        Timber.d("D2LOG - CLEAR DATA MANAGER - setCallbacks")

        clearDataListener.onNext(Pair(CLEARDB.SET_CALLBACK_WORKLIST, callbackWorklist))
        clearDataListener.onNext(Pair(CLEARDB.SET_CALLBACK_EDOC_WORKLIST, callbackEdocWorklist))
        clearDataListener.onNext(Pair(CLEARDB.SET_CALLBACK_EDOCS, callbackEdocs))
        clearDataListener.onNext(Pair(CLEARDB.SET_CALLBACK_EDEMANDES, callbackEDemandes))
        clearDataListener.onNext(Pair(CLEARDB.SET_CALLBACK_CONSTANTS, callbackConstants))
        clearDataListener.onNext(Pair(CLEARDB.SET_CALLBACK_DISCUSSIONS, callbackDiscussions))
        clearDataListener.onNext(Pair(CLEARDB.SET_CALLBACK_PROGRESS_NOTES, callbackProgressNotes))
    }

    /**
     *
     *
     * PROCESSING
     *
     *
     */

    /**
     * On incremente de 1 le compteur à chaque fois qu'un element doit être vidé
     */
    private fun updateSubscribers() {
        // Locks on the same monitor as clearDone, so an increment cannot land between another
        // callback's decrement and its zero check.
        synchronized(subscribers) {
            subscribers.getAndIncrement()
            Timber.d("D2LOG - CLEAR DATA MANAGER - updateSubscribers:${subscribers.get()}")
        }
    }

    /**
     * On vide la RAM quand tous les callbacks de nettoyage ont été effectuer (via [manageNextStep])
     */
    fun clearRam() {
        Timber.d("DLOG - CLEAR DATA MANAGER - clearRam")
        // Zeroing the count and every clearing flag lets the next run send all its commands again;
        // test mode is also switched off.
        subscribers.set(0)
        testListCaseId.clear()
        testListPatientId.clear()
        TEST = false
        contsantsClearing.set(false)
        edocsClearing.set(false)
        edemandesClearing.set(false)
        discussionsClearing.set(false)
        progressNotesClearing.set(false)
    }

    /**
     * TEST simulation de récupération de la worklist
     */
    fun fetchDataClearInDBTEST(actionDone: ActionDone) {
        // Passes the live test lists, not copies; getPatientsDataToRemoveInDb copies their
        // contents into its own list before clearRam empties them.
        actionDone.done(Pair(testListCaseId, testListPatientId))
    }

    /**
     * Worklist:
     * Récupération des patients et des parcours supprimée
     */
    fun fetchPatientsToRemove(
        context: Context,
        idParcoursList: List<String>,
        idPatientList: List<String>,
        actionDone: ActionDone,
    ) {
        Timber.d("D2LOG - CLEAR DATA MANAGER - fetchDataClearInDB")

        // Exactly one handler runs per request, and each ends with a single actionDone call, so
        // the caller always gets an answer: the id pair on success, or null on failure or an
        // unusable body.
        val webserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                // A body that is null or of another type is handled as in onFailure.
                val searchDeletedEntriesResponse = response.body() as? SearchDeletedEntriesResponse
                    ?: return actionDone.done(null)
                actionDone.done(
                    Pair(
                        searchDeletedEntriesResponse.idParcoursList,
                        searchDeletedEntriesResponse.idPatientList
                    )
                )
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.e(
                    StringBuilder(" on Failure : ")
                        .append(t)
                        .append(" ->")
                        .append(call.request())
                        .toString()
                )
                actionDone.done(null)
            }

        }

        CoreWebServiceManager.fetchInformationToDelete(
            webserviceCallbackListener = webserviceCallbackListener,
            context = context,
            idParcoursList = idParcoursList,
            idPatientList = idPatientList
        )
    }

    /**
     * Worklist:
     * On récupère toutes les données stockées en base pour chaque case et patient à supprimer
     *
     */
    fun getPatientsDataToRemoveInDb(
        caseToDelFromWs: List<String>,
        patientToDelFromWs: List<String>,
        allPatientsInfoFromDb: List<PatientClearInfos>,
    ): Pair<MutableList<PatientClearInfos>, List<String>> {

        // Merges both sources: every case id the server reported, plus every case of a matching
        // stored patient. A stored patient matches if any of its keys, of any type, has an idp in
        // the server's patient list. Example: server cases [c1], server patients [p1] and a stored
        // patient with keys [p1] and cases [c1, c2] give ([that patient], [c1, c2]), because
        // distinct drops the repeated c1.
        val caseIdList = mutableListOf<String>()
        val patientClearInfoList = mutableListOf<PatientClearInfos>()

        caseIdList.addAll(caseToDelFromWs)

        patientClearInfoList.addAll(allPatientsInfoFromDb.filter {
            it.patientKeysIdList.any { idp ->
                patientToDelFromWs.contains(idp.idp)
            }
        })

        patientClearInfoList.forEach {
            caseIdList.addAll(it.caseId)
        }

        return Pair(
            patientClearInfoList,
            caseIdList.distinct()
        )
    }

    /**
     * Controle le flow et les deleting status
     * lorsqu'un processus de suppression est fini on check si il reste des actions à entreprendre
     *
     */
    fun manageNextStep() {
        Timber.d("D2LOG - CLEAR DATA MANAGER - manageNextStep")
        // While areas are pending, each area's CLEAR command goes out the first time only.
        // Payloads are the patient infos for eDemandes and eDocs, the case ids for constants and
        // discussions, and both as a pair for progress notes. The count must already hold the
        // registered areas when getComplementaryPatientIds calls this; otherwise the run goes
        // straight to the worklist clear.
        if (subscribers.get() > 0) {
            // Edemandes Clear
            if (edemandesClearing.get() == false) {
                edemandesClearing.set(true)
                clearDataListener.onNext(Pair(CLEARDB.CLEAR_EDEMANDES, patientClearInfosListToDelete))
            }
            // Constants Clear
            if (contsantsClearing.get() == false) {
                contsantsClearing.set(true)
                clearDataListener.onNext(Pair(CLEARDB.CLEAR_CONSTANTS, caseIdListToDelete))
            }

            //Discussions Clear
            if (discussionsClearing.get() == false) {
                discussionsClearing.set(true)
                clearDataListener.onNext(Pair(CLEARDB.CLEAR_DISCUSSIONS, caseIdListToDelete))
            }

            //Edocs Clear
            if (edocsClearing.get() == false) {
                edocsClearing.set(true)
                clearDataListener.onNext(Pair(CLEARDB.CLEAR_EDOCS, patientClearInfosListToDelete))
            }

            //Progress note Clear
            if (progressNotesClearing.get() == false) {
                progressNotesClearing.set(true)
                clearDataListener.onNext(
                    Pair(
                        CLEARDB.CLEAR_PROGRESS_NOTES,
                        Pair<List<PatientClearInfos>, List<String>>(
                            patientClearInfosListToDelete,
                            caseIdListToDelete
                        )
                    )
                )
            }
        }

        //stop process
        if (subscribers.get() == 0) {
            // Reached once no area is pending, either because the last clearDone brought the count
            // to zero or because no area registered. The eDoc app sends its dcr ids; other apps
            // send the patient and case lists. Since the count is read again here, a call that
            // sent area clears does not also send the worklist clear.
            if (ConfigManager.isProEdocApp()) {
                clearDataListener.onNext(
                    Pair(
                        CLEARDB.CLEAR_EDOC_WORKLIST,
                        dcrIdToRemoveList
                    )
                )
            } else {
                clearDataListener.onNext(
                    Pair<CLEARDB, Pair<List<PatientClearInfos>, List<String>>>(
                        CLEARDB.CLEAR_WORKLIST,
                        Pair(
                            patientClearInfosListToDelete,
                            caseIdListToDelete
                        )
                    )
                )
            }

        }

    }

    /**
     *
     *
     * START CLEAR
     *
     *
     */

    /**
     * Demarre le processus de nettoyage
     * On sépare le process de suppression dans un thread et on set tous les callbacks
     */
    fun startClearProcess() {
        Timber.d("DLOG - CLEAR DATA MANAGER - startClearProcess")

        // Setup and the first request run on a new thread, so this method returns at once and
        // listeners receive the messages on that thread unless they switch schedulers.
        thread(
            start = true
        ) {

            setCallbacks()

            // Only the first request differs between apps: the eDoc app starts from
            // GET_EDOC_WORKLIST_IDS, the others from GET_WORKLIST_IDS.
            if (ConfigManager.isProEdocApp()) {
                clearDataListener.onNext(Pair(CLEARDB.GET_EDOC_WORKLIST_IDS, null))
            } else {
                clearDataListener.onNext(Pair(CLEARDB.GET_WORKLIST_IDS, null))
            }

        }
    }

    /**
     * Demarre le processus de nettoyage
     *
     * Le callback réponse de la fetchDataTest est récupéré par les tests via [testListener]
     */
    fun statClearTestProcess(testListCaseId: List<String>, testListPatientId: List<String>) {
        // Runs on the calling thread, unlike startClearProcess.
        setCallbacks()

        // Set before the request goes out, so a getIds call triggered by that request takes the
        // test branch.
        TEST = true

        // The ids are appended, not replaced, so ids from an earlier test that never reached
        // clearRam stay in the lists.
        this.testListCaseId.addAll(testListCaseId)
        this.testListPatientId.addAll(testListPatientId)

        clearDataListener.onNext(Pair(CLEARDB.GET_WORKLIST_IDS, null))
        testListener.onNext("")
    }

    /**
     * One-shot callback with an untyped result; the worklist flow expects a pair of case id list
     * and patient id list, or null.
     */
    interface ActionDone {
        fun done(result: Any?)
    }

}
