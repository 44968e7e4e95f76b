/*
 * Singleton that listens on ClearDataManager's clear-data stream and handles three requests for
 * the edoc worklist: storing a callback, deleting listed patients from the local worklist
 * database, and collecting identifiers of locally stored patients. Events are observed on the main
 * thread, but each one is handed to a new thread, and deletion and collection start yet another
 * thread, so callback calls never arrive on the main thread. The callback is shared companion
 * state. If no callback was set through SET_CALLBACK_EDOC_WORKLIST, results and completion notices
 * are dropped. getInstance must be called once to start listening.
 */
package fr.jaltetra.ideocm.edoc.managers

import android.content.Context

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.clearDataManager.ClearDataManager
import fr.jaltetra.ideocm.core.clearDataManager.ClearDataManager.CLEARDB
import fr.jaltetra.ideocm.core.clearDataManager.objects.Interfaces.ClearDataManagerEdocWorklistSpecific
import fr.jaltetra.ideocm.core.clearDataManager.objects.PatientClearInfos
import fr.jaltetra.ideocm.core.clearDataManager.objects.PatientKeyId
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.webService.WebserviceDomain

import kotlin.concurrent.thread
import kotlin.jvm.JvmStatic

import timber.log.Timber

class ClearEdocWorklistDataManager {

    /**
     * Both lists are built from the same patient list, but they can differ in length because each
     * one skips patients for different reasons.
     */
    data class PatientsData(
            val patientsClearInfo: List<PatientClearInfos>,
            val patientsDcrIds: List<String>
    )

    companion object {

        /**
         * Written by the set-callback event on one background thread and read by other background
         * threads.
         */
        var callback: ClearDataManagerEdocWorklistSpecific? = null

        val compositeDisposable = CompositeDisposable()

        private var instance: ClearEdocWorklistDataManager? = null

        /**
         * Method to get instance of current Class
         *
         * @param context : Context
         * @return instance
         */
        @JvmStatic
        fun getInstance(context: Context): ClearEdocWorklistDataManager {
            if (instance == null) {
                instance = ClearEdocWorklistDataManager()
                // Only the first call subscribes, so the context passed on the first call is the
                // one every later GET_EDOC_WORKLIST_IDS event uses.
                instance?.initListener(context)
            }
            return instance ?: ClearEdocWorklistDataManager()
        }
    }

    private fun getAllPatientsDcrIds(localPatients: List<PatientObject_Couchbase>) : List<String> {
        val patientsDcrIds = mutableListOf<String>()

        for(patient in localPatients) {
            // Keeps the text after the last ';' of the IDEODCR id: "A;B;123" gives "123", and a
            // string with no ';' is kept whole. Patients with no federatorId or no IDEODCR id are
            // skipped.
            val dcrId = patient.federatorId?.let { CoreDatabaseReader.getPatientIdByDomain(it, WebserviceDomain.IDEODCR) }?.split(';')?.last()
            dcrId?.let { patientsDcrIds.add(it) }
        }
        return patientsDcrIds
    }

    private fun getPatientClearInfosList(localPatients: List<PatientObject_Couchbase>) : List<PatientClearInfos> {
        val patientsClearInfo = mutableListOf<PatientClearInfos>()

        for(patient in localPatients) {
            val idp = CoreDatabaseReader.getPatientKeyByDomain(patient.federatorId.toString(), WebserviceDomain.IDEODCR)?.idp

            val patientKeyIdList = mutableListOf<PatientKeyId>()

            // Each entry must look like "id@authority", or index 1 throws. For example, "42@ABC"
            // becomes PatientKeyId("42", "ABC", "IdeoXDS") when ABC equals the IDEODCR idp, and
            // gets an empty master marker otherwise.
            patient.patientKeyIdList?.forEach { patientKeyIdString ->
                val patientKeyIdObjValues = patientKeyIdString.split("@")

                val masterPatient = if(idp == patientKeyIdObjValues[1]) "IdeoXDS" else ""
                patientKeyIdList.add(PatientKeyId(
                        patientKeyIdObjValues[0],
                        patientKeyIdObjValues[1],
                        masterPatient
                ))
            }

            // Patients without a federatorId get no entry, even though their keys were parsed
            // above.
            patient.federatorId?.let {
                patientsClearInfo.add(
                        PatientClearInfos(
                                it,
                                emptyList(),
                                patientKeyIdList
                        )
                )
            }
        }

        return patientsClearInfo
    }

    /**
     * The patients are read once, so both lists come from the same snapshot.
     */
    private fun getLocalPatientsData(): PatientsData {
        val localPatients = EdocWorklistDatabaseReader.getPatients()
        return PatientsData(
                getPatientClearInfosList(localPatients),
                getAllPatientsDcrIds(localPatients)
        )
    }

    /**
     * Each event runs on its own new thread, so events can be processed at the same time and
     * finish out of order.
     */
    fun initListener(context: Context) {
        ClearDataManager.clearDataListener
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { actionEvent -> thread { manageActions(context, actionEvent) } }
                ).let { compositeDisposable.add(it) }
    }

    fun manageActions(context: Context, actionEvent: Pair<*, *>) {
        // The cast throws if the first element is not a CLEARDB. Values not listed here are
        // ignored.
        when(actionEvent.first as CLEARDB){
            CLEARDB.SET_CALLBACK_EDOC_WORKLIST -> {
                Timber.d(CareTeamListHelpers.appendCurrentThread(StringBuilder("D2LOG - ClearEdocWorklistDataManager - SET_CALLBACK_EDOC_WORKLIST - ")))
                // A second value of any other type leaves the previous callback in place.
                if(actionEvent.second is ClearDataManagerEdocWorklistSpecific) callback = (actionEvent.second as ClearDataManagerEdocWorklistSpecific)
            }
            CLEARDB.CLEAR_EDOC_WORKLIST -> {
                // If the payload is not a List, this is null, so nothing is removed but
                // CLEAR_EDOC_WORKLIST_DONE is still sent.
                val patientsDcrIds = actionEvent.second as? List<String>

                thread {
                    patientsDcrIds?.forEach { dcrId ->
                        val domain = ConfigManager.getConfig().features.edocWorklist.domain
                        // The key is rebuilt from the configured domain, so domain "D" and id
                        // "123" remove "D;123".
                        EdocWorklistDatabaseWriter.removePatientById("$domain;${dcrId}")
                        Timber.d(CareTeamListHelpers.appendCurrentThread(StringBuilder("DLOG - ClearEdocWorklistDataManager - CLEAR_EDOC_WORKLIST - patientId: ").append("$domain;${dcrId}").append(" - ")))
                    }
                    // Sent once every patient is removed.
                    callback?.clearDone(CLEARDB.CLEAR_EDOC_WORKLIST_DONE)
                }
            }
            CLEARDB.GET_EDOC_WORKLIST_IDS -> {
                Timber.d(CareTeamListHelpers.appendCurrentThread(StringBuilder("D2LOG - ClearEdocWorklistDataManager - GET_EDOC_WORKLIST_IDS - ")))
                thread {
                    val patientsData = getLocalPatientsData()
                    // The context used here is the one captured when the listener was subscribed,
                    // not one sent with the event.
                    callback?.getIds(context, patientsData.patientsClearInfo, patientsData.patientsDcrIds)
                }
            }
            else -> {}
        }
    }
}
