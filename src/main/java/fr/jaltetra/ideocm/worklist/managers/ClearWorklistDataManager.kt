/*
 * Clears the worklist side of the local database on request. initListener subscribes to
 * ClearDataManager.clearDataListener, and each (action, payload) pair is handled by manageActions
 * on a new background thread. A callback must first arrive through SET_CALLBACK_WORKLIST, because
 * every reply goes through it. GET_WORKLIST_IDS sends per-patient clear infos with all case ids.
 * GET_COMPLEMENTARY_PATIENT_ID adds the patients whose every case is on the delete list.
 * CLEAR_WORKLIST deletes the given case documents, then the patient key and patient documents.
 */
package fr.jaltetra.ideocm.worklist.managers

import android.content.Context

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.clearDataManager.ClearDataManager
import fr.jaltetra.ideocm.core.clearDataManager.objects.Interfaces
import fr.jaltetra.ideocm.core.clearDataManager.objects.PatientClearInfos
import fr.jaltetra.ideocm.core.clearDataManager.objects.PatientKeyId
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.CaseObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.PatientKeyObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.webService.WebserviceDomain

import kotlin.concurrent.thread

import timber.log.Timber

import io.reactivex.android.schedulers.AndroidSchedulers

class ClearWorklistDataManager {

    companion object {

        /**
         * Creates the single instance lazily, with no synchronization. initListener runs only when
         * the instance is created, so clearDataListener gets a single subscription.
         */
        @JvmStatic
        fun getInstance(context: Context): ClearWorklistDataManager {
            if(instance == null) {
                instance = ClearWorklistDataManager()
                instance?.initListener(context.applicationContext)
            }
            return instance!!
        }

        private var instance: ClearWorklistDataManager? = null
    }

    var countMutable : Int = 0
    var countList : Int = 0
    var incrementList : Int = 0
    /**
     * Set only by a SET_CALLBACK_WORKLIST action; until then, each reply made through callback?.
     * is skipped.
     */
    var callback: Interfaces.ClearDataManagerWorklistSpecific? = null
    /**
     * Holds the clearDataListener subscription that initListener adds.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Replies with the clear infos built from stored patients and with the ids of all cases from
     * WorkListDatabaseReaderManagerV2, turned to text by string interpolation.
     */
    private fun manageGetWorkListIds(context: Context) {
        this.callback?.getIds(
            context,
            this.getPatientClearInfosList(),
            WorkListDatabaseReaderManagerV2.getAllCases().map { "${it.id}" }
        )
    }

    /**
     * Deletes each listed id from the case table, one document at a time, and logs each id.
     */
    fun clearCaseId(casesIdsToDelete: List<String>) {
        casesIdsToDelete.forEach {
            CoreDatabaseManager.sharedInstance.deleteDocumentById(CaseObject_Couchbase.getTableName(), it)
            Timber.d("DLOG - clearCaseId - $it")
        }
    }

    /**
     * For each patient, deletes every patient key document and then the patient document named by
     * patientId. Each key document id is rebuilt as domaine@idp, so a key with domaine "D" and idp
     * "42" removes "D@42".
     */
    fun clearPatient(patientsToDelete: List<PatientClearInfos>) {
        patientsToDelete.forEach {
            it.patientKeysIdList.forEach { keyId ->
                CoreDatabaseManager.sharedInstance.deleteDocumentById(
                    PatientKeyObject_Couchbase.getTableName(), "${keyId.domaine}@${keyId.idp}")
            }
            CoreDatabaseManager.sharedInstance.deleteDocumentById(PatientObject_Couchbase.getTableName(), it.patientId)
            Timber.d("DLOG - clearPatient - ${it.patientId}")
        }
    }

    /**
     * Builds one PatientClearInfos for each stored patient that has a key list, a case list and a
     * federator id; the other patients are only logged. Each key is split on '@'. The key whose
     * second part equals the patient's IPP gets the "IdeoXDS" tag, and the other keys get an empty
     * tag.
     */
    @Synchronized
    fun getPatientClearInfosList(): List<PatientClearInfos> {
        var patients: List<PatientObject_Couchbase> = CoreDatabaseReader.getAllPatients(null)
        this.countMutable = 0
        this.countList = 0
        var listClPatInfo: MutableList<PatientClearInfos> = ArrayList()
        this.incrementList = 0

        while(this.countMutable < patients.size) {
            // get to obtain the IPP to know which key represent IDEOXDS
            if(patients[this.countMutable].patientKeyIdList != null) {

                // The IPP is the second ';'-separated field of the value looked up for the
                // patient's federator id in the IDEODCR domain. When the lookup returns nothing,
                // ipp stays blank.
                var domainAndIdp  = CoreDatabaseReader.getPatientIdByDomain(patients[this.countMutable].federatorId.toString(), WebserviceDomain.IDEODCR)
                var ipp: String = ""
                if(domainAndIdp.isNotEmpty()) {
                    domainAndIdp.split(";").let {
                        ipp = it[1]
                    }
                }

                this.countList = 0
                var patientKeyIdList: ArrayList<PatientKeyId> = ArrayList()

                while (this.countList < patients[this.countMutable].patientKeyIdList!!.size) {
                    // With a key "D@42" and an IPP of "42", this adds PatientKeyId("D", "42",
                    // "IdeoXDS"); with "D@43", the tag is empty.
                    patients[this.countMutable].patientKeyIdList!![this.countList].split("@").let {
                        if(ipp == it[1]) {
                            patientKeyIdList.add(
                                PatientKeyId(
                                    it[0], it[1], "IdeoXDS"
                                )
                            )
                        } else {
                            patientKeyIdList.add(
                                PatientKeyId(
                                    it[0], it[1], ""
                                )
                            )
                        }
                    }
                    this.countList++
                }

                if(patients[this.countMutable].caseIdList != null && patients[this.countMutable].federatorId != null) {
                    // Case ids are converted to Long and back to text, the same form that
                    // manageComplementaryIdsProcess compares against the delete list.
                    listClPatInfo.add(
                        PatientClearInfos(
                            patients[this.countMutable].federatorId.toString(),
                            patients[this.countMutable].caseIdList?.map { it.toLong().toString() } ?: emptyList<String>(),
                            patientKeyIdList)
                        )
                } else {
                    Timber.d("DLOG-Info-ClearWorklistDataManager : caseIdList and/or federatorId are null")
                }

            } else {
                Timber.d("DLOG-Info-ClearWorklistDataManager : patientKeyIdList is null")
            }

            this.countMutable++
        }
        return listClPatInfo
    }

    /**
     * Each event is observed on the Android main thread and then handed to a fresh thread. As a
     * result, the database reads and deletes in manageActions run off the main thread, and two
     * events can be handled at the same time.
     */
    fun initListener(context: Context) {
        this.compositeDisposable.add(
            ClearDataManager.clearDataListener
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    thread {
                        manageActions(context, it)
                    }
                }
        )
    }

    /**
     * it.first must be a CLEARDB value, as the cast requires. The casts of the payload to a pair
     * of patient infos and case ids are unchecked, so their element types are not verified at run
     * time.
     */
    fun manageActions(context: Context, it: Pair<*, *>) {
        when(it.first as ClearDataManager.CLEARDB) {
            ClearDataManager.CLEARDB.CLEAR_WORKLIST -> {
                // Deletion runs only when the payload is a pair whose second element, the case id
                // list, is non-null. Cases are removed before patients.
                if(it.second is Pair<*, *>) {
                    if((it.second as Pair<*, *>).second != null ) {
                        val idsToDelete = it.second as Pair<List<PatientClearInfos>, List<String>>
                        this.clearCaseId(idsToDelete.second)
                        this.clearPatient(idsToDelete.first)
                    }
                }
                // Sent even when nothing was deleted, so once a callback is set, the caller always
                // gets the done signal.
                this.callback?.clearDone(ClearDataManager.CLEARDB.CLEAR_WORKLIST_DONE)
            }
            ClearDataManager.CLEARDB.SET_CALLBACK_WORKLIST -> {
                Timber.d("DLOG - CLEAR WORKLIST DATA MANAGER - SET_CALLBACK_WORKLIST")
                if(it.second is Interfaces.ClearDataManagerWorklistSpecific) {
                    this.callback =  it.second as Interfaces.ClearDataManagerWorklistSpecific
                }
            }
            ClearDataManager.CLEARDB.GET_WORKLIST_IDS -> {
                this.manageGetWorkListIds(context)
            }
            ClearDataManager.CLEARDB.GET_COMPLEMENTARY_PATIENT_ID -> {
                // The payload must be a pair of patient infos and case ids to delete; any other
                // payload is ignored.
                if(it.second is Pair<*, *>) {
                    val ids = it.second as Pair<List<PatientClearInfos>, List<String>>
                    this.manageGetComplementaryIds(ids.first, ids.second)
                }
            }
            else -> {

            }
        }
    }

    /**
     * Returns the fetched infos plus extra patients. For each id to delete, it counts how many of
     * a patient's cases are among the ids to delete, and adds the patient when that count equals
     * the patient's case count. For example, caseIdList [7] with id "7" gives 1 == 1, so the
     * patient is added.
     */
    @Synchronized
    fun manageComplementaryIdsProcess(listClPatInfoAfterFetch: List<PatientClearInfos>?, caseIDToDeleteAfterFilter: List<String>?): List<PatientClearInfos>{
        this.countMutable = 0
        this.countList = 0
        this.incrementList = 0
        var patients: List<PatientObject_Couchbase> = CoreDatabaseReader.getAllPatients(null)
        var listClPatInfo: MutableList<PatientClearInfos> = mutableListOf()

        // When the fetched list is null, an empty list is returned without scanning the patients,
        // even if case ids were given.
        if(listClPatInfoAfterFetch == null) {
            return listClPatInfo
        }

        // The fetched infos come first and are kept as given; the patients found below are
        // appended after them.
        listClPatInfo.addAll(listClPatInfoAfterFetch)

        while(this.countMutable < patients.size) {
            if(patients[this.countMutable].patientKeyIdList != null && patients[this.countMutable].caseIdList != null) {

                // The body runs once for each case id to delete, and its result does not depend on
                // the index. With a null or empty id list, no patient is added.
                for(it: Int in 0 until (caseIDToDeleteAfterFilter?.size ?: 0)) {
                    // count how many of the patient's cases are among the case ids to delete
                    this.incrementList = 0
                    var arraySize = 0
                    while(arraySize < (patients[this.countMutable].caseIdList?.size ?: 0)) {
                        if(caseIDToDeleteAfterFilter!!.contains(patients[this.countMutable].caseIdList!![arraySize].toLong().toString())) {
                            this.incrementList++
                        }
                        arraySize++
                    }

                    // A patient qualifies when every one of its cases is on the delete list and it
                    // has at least one case. With caseIdList [7, 8] and ids ["7"], the count is 1
                    // against 2, so the patient is left out.
                    if(this.incrementList == patients[this.countMutable].caseIdList!!.size && this.incrementList != 0) {
                        // The IPP and the key tags are derived the same way as in
                        // getPatientClearInfosList.
                        var domainAndIdp  = CoreDatabaseReader.getPatientIdByDomain(patients[this.countMutable].federatorId.toString(), WebserviceDomain.IDEODCR)
                        var ipp: String = ""
                        if(domainAndIdp.isNotEmpty()) {
                            domainAndIdp.split(";").let {
                                ipp = it[1]
                            }
                        }

                        this.countList = 0
                        var patientKeyIdList: ArrayList<PatientKeyId> = ArrayList()

                        while(this.countList < patients[this.countMutable].patientKeyIdList!!.size) {
                            patients[this.countMutable].patientKeyIdList!![this.countList].split("@").let {
                                if(ipp == it[1]) {
                                    patientKeyIdList.add(
                                        PatientKeyId(
                                            it[0], it[1], "IdeoXDS"
                                        )
                                    )
                                } else {
                                    patientKeyIdList.add(
                                        PatientKeyId(
                                            it[0], it[1], ""
                                        )
                                    )
                                }
                            }
                            this.countList++
                        }

                        if(patients[this.countMutable].caseIdList != null && patients[this.countMutable].federatorId != null) {
                            var carefulList: List<String> = patients[this.countMutable].caseIdList!!.map { it.toLong().toString() }
                            // A patient already in the list, whether fetched or added on an
                            // earlier pass, is matched by patientId and not added again. This also
                            // absorbs the repeats of the outer for loop.
                            var idExist: Boolean = false
                            for(i in 0 until listClPatInfo.size) {
                                if(listClPatInfo[i].patientId == patients[this.countMutable].federatorId.toString()) {
                                    idExist = true
                                }
                            }
                            if(idExist == false) {
                                listClPatInfo.add(
                                    PatientClearInfos(
                                        patients[this.countMutable].federatorId.toString(),
                                        carefulList,
                                        patientKeyIdList)
                                )
                            }

                        } else {
                            Timber.d("DLOG-Info-ClearWorklistDataManager : caseIdList and/or federatorId are null")
                        }

                    } else {
                        Timber.d("DLOG-Info-ClearWorklistDataManager : patientKeyIdList is null")
                    }
                }

            }
            this.countMutable++
        }

        return listClPatInfo
    }

    /**
     * Hands the merged patient list to getComplementaryPatientIds; nothing is sent when no
     * callback has been set.
     */
    fun manageGetComplementaryIds(listClPatInfoAfterFetch: List<PatientClearInfos>, caseIDToDeleteAfterFilter: List<String>) {
        this.callback?.getComplementaryPatientIds(
            this.manageComplementaryIdsProcess(listClPatInfoAfterFetch, caseIDToDeleteAfterFilter)
        )
    }
}
