/*
 * Sends progress-note requests to remote services through Retrofit, plus one care-team member
 * lookup. The requests cover saving, deactivating and listing notes, fetching a single note,
 * downloading and uploading attachments, searching note configurations, and loading, searching or
 * updating note models. Every entry point is a companion function that builds its request from its
 * arguments and from app-wide singletons read at call time, then enqueues it, so results arrive
 * only through the listener passed in. Some entry points start a new thread with
 * kotlin.concurrent.thread and do all their work there, while others build and enqueue on the
 * caller's thread. The three save-based operations share getSaveObservationProxy and the
 * saveObservation endpoint, and differ only in where the ObservationProxy comes from and whether
 * it is marked inactive first.
 */
package fr.jaltetra.ideocm.progressNotes.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.Member
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.LoadModeleObservationRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.LoadModeleObservationResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.ObsConfigResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.ObservationModeleRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.ObservationModeleResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.ObservationParamProxy
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.ObservationProxy
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.ObservationRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.ObservationResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.ProgressNoteFile
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.SaveObservationRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.SaveObservationResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.SearchObsConfigRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.SearchParamObsConfigProxy
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.UpdateVariableObservationRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.UpdateVariableObservationResponseProxy

import fr.jaltetra.ideocm.core.Constant
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.networking.CareTeamApiClient
import fr.jaltetra.ideocm.core.networking.ProgressNotesApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.progressNotes.database.objects.ProgressNoteObject_Couchbase

import java.io.File
import java.util.Base64

import kotlin.concurrent.thread
import kotlin.io.readBytes
import kotlin.jvm.JvmStatic

import timber.log.Timber

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Stateless wrapper around the progress-note and care-team web services. Each call checks
 * NetworkStateManager first. When offline, it hands the listener and
 * WebserviceCallbackListener.notConnectedCall to enqueue and sends nothing. Otherwise it builds a
 * fresh API client from ConfigManager and forwards onResponse and onFailure to the listener
 * unchanged. Non-2xx responses therefore reach onResponse, not onFailure.
 */
class ProgressNotesWebserviceManager {

    companion object {


        /**
         * Wraps a note in the request body expected by saveObservation. saveProgressNote,
         * modifyProgressNotes and deleteProgressNotes all use it, so every save request carries
         * the same user field.
         */
        private fun getSaveObservationProxy(progressNote: ObservationProxy): SaveObservationRequestProxy {

            var saveObservationRequestProxy = SaveObservationRequestProxy()
            saveObservationRequestProxy.observation = progressNote
            // The id is read from User.instance when the request is built, so the request names
            // whichever user is logged in at that moment, not the note's original author.
            saveObservationRequestProxy.userIdNat = User.instance.idNat

            return saveObservationRequestProxy
        }

        /**
         * Asks the care-team service for the members attached to a patient and, when present, to
         * its care pathway. patientWorklist may be null; every value derived from it then falls
         * back to an empty string or null.
         */
        @JvmStatic
        fun fetchPecMembers(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            patientWorklist: PatientWorklist?
        ) {


            // The connectivity check runs before the thread is started, so the offline path
            // enqueues notConnectedCall on the caller's thread, while the online path builds the
            // client on a new thread.
            if (NetworkStateManager.isAppConnected()) {
                thread {

                    // A new client is built on every call from the current ConfigManager
                    // configuration, so a configuration change applies to the next request without
                    // any reset.
                    val careTeamApiClient = CareTeamApiClient(ConfigManager.getConfig(), context)


                    // federatorId is split on its first ';', with the part after it as domain and
                    // the part before it as domainPatient. For "123;ABC" this gives domain "ABC"
                    // and domainPatient "123". Without a ';', both Kotlin functions return the
                    // whole string, so "123" becomes both values. A null worklist, patient or
                    // federatorId gives two empty strings.
                    val domain = patientWorklist?.patient?.federatorId?.let { it.substringAfter(";") } ?: ""
                    val domainPatient =
                        patientWorklist?.patient?.federatorId?.let { it.substringBefore(";") } ?: ""

                    // Stays null when the worklist has no case, and is passed to getMembers
                    // unchanged in that case.
                    val parcourId = patientWorklist?.case?.id
                    careTeamApiClient.api.getMembers(domain, domainPatient, false, false, parcourId) // add parcour id
                        .enqueue(object : Callback<List<Member>> {

                            // Retrofit on Android posts these callbacks to the main thread by
                            // default, so the listener runs there even though the call was
                            // enqueued from a worker thread.
                            override fun onResponse(
                                call: Call<List<Member>>,
                                response: Response<List<Member>>
                            ) {
                                webserviceCallbackListener.onResponse(call, response)
                            }

                            override fun onFailure(call: Call<List<Member>>, t: Throwable) {
                                webserviceCallbackListener.onFailure(call, t)
                            }
                        })

                }
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Sends an already-built ObservationProxy as is. Unlike modifyProgressNotes, it starts no
         * thread, so the request is built and enqueued on the caller's thread.
         */
        @JvmStatic
        fun saveProgressNote(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            progressNote: ObservationProxy
        ) {
            if (NetworkStateManager.isAppConnected()) {
                val saveObservationRequestProxy = getSaveObservationProxy(progressNote)
                val progressNotesApiClient = ProgressNotesApiClient(ConfigManager.getConfig(), context)
                progressNotesApiClient.api.saveObservation(saveObservationRequestProxy)
                    .enqueue(object : Callback<SaveObservationResponseProxy> {

                        override fun onResponse(
                            call: Call<SaveObservationResponseProxy>,
                            response: Response<SaveObservationResponseProxy>
                        ) {
                            webserviceCallbackListener.onResponse(call, response)
                        }

                        override fun onFailure(call: Call<SaveObservationResponseProxy>, t: Throwable) {
                            webserviceCallbackListener.onFailure(call, t)
                        }
                    })
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Converts a locally stored note into an ObservationProxy through ProgressNotesManager and
         * saves it. isResumeNote defaults to false and is only forwarded to that conversion.
         */
        @JvmStatic
        fun modifyProgressNotes(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            progressNote: ProgressNoteObject_Couchbase?,
            patientWorklist: PatientWorklist?,
            isResumeNote: Boolean = false
        ) {

            // Here the connectivity check sits inside the thread, so the offline
            // notConnectedCall.enqueue also runs on the worker thread, not on the caller's.
            thread {
                if (NetworkStateManager.isAppConnected()) {

                    val observationProxyObjectToProgressNoteDatabase =
                        ProgressNotesManager.getObservationProxyObjectToProgressNoteDatabase(
                            progressNote,
                            patientWorklist,
                            isResumeNote
                        )

                    val saveObservationRequestProxy =
                        getSaveObservationProxy(observationProxyObjectToProgressNoteDatabase)

                    val progressNotesApiClient =
                        ProgressNotesApiClient(ConfigManager.getConfig(), context)
                    progressNotesApiClient.api.saveObservation(saveObservationRequestProxy)
                        .enqueue(object : Callback<SaveObservationResponseProxy> {

                            override fun onResponse(
                                call: Call<SaveObservationResponseProxy>,
                                response: Response<SaveObservationResponseProxy>
                            ) {
                                webserviceCallbackListener.onResponse(call, response)
                            }

                            override fun onFailure(
                                call: Call<SaveObservationResponseProxy>,
                                t: Throwable
                            ) {
                                webserviceCallbackListener.onFailure(call, t)
                            }
                        })
                } else {
                    WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
                }
            }

        }

        /**
         * Removes a note by saving it again with its active flag cleared; no separate delete
         * endpoint is called. Everything runs on the caller's thread, including the
         * ProgressNotesManager conversion.
         */
        @JvmStatic
        fun deleteProgressNotes(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            progressNote: ProgressNoteObject_Couchbase?,
            patientWorklist: PatientWorklist?
        ) {


            if (NetworkStateManager.isAppConnected()) {

                val observationProxy = ProgressNotesManager.getObservationProxyObjectToProgressNoteDatabase(
                    progressNote,
                    patientWorklist
                )
                // Must happen before getSaveObservationProxy wraps the object. Otherwise the
                // request would go out as an ordinary update of an active note.
                observationProxy.setActif(false)
                val saveObservationRequestProxy =
                    getSaveObservationProxy(observationProxy)

                val progressNotesApiClient =
                    ProgressNotesApiClient(ConfigManager.getConfig(), context)
                progressNotesApiClient.api.saveObservation(saveObservationRequestProxy)
                    .enqueue(object : Callback<SaveObservationResponseProxy> {

                        override fun onResponse(
                            call: Call<SaveObservationResponseProxy>,
                            response: Response<SaveObservationResponseProxy>
                        ) {
                            webserviceCallbackListener.onResponse(call, response)
                        }

                        override fun onFailure(
                            call: Call<SaveObservationResponseProxy>,
                            t: Throwable
                        ) {
                            webserviceCallbackListener.onFailure(call, t)
                        }
                    })
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Lists notes for a patient, or for its case when one exists. versionConfIds is passed
         * through unchanged and may be null. The CoreDatabaseReader lookup and request building
         * run on the caller's thread.
         */
        @JvmStatic
        fun fetchProgressNotes(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            versionConfIds: List<Long>?,
            patientWorklist: PatientWorklist,
            shareNote:Boolean
        ) {

            if (NetworkStateManager.isAppConnected()) {
                val progressNotesApiClient = ProgressNotesApiClient(ConfigManager.getConfig(), context)

                // fetchProgressNote sets the same four flags. Only shareNote differs between the
                // two requests.
                val paramsRequest = ObservationParamProxy()
                paramsRequest.setFiltreIndependant(false)
                paramsRequest.setLoadAuteurSignataires(true)
                paramsRequest.setCheckConfidentialite(true)
                paramsRequest.setFiltrerMyObservations(false)

                //we define the shareNote param
                if (ContextManager.getInstance().contextState != ContextManager.States.CASE){
                    // In the CASE context the shareNote flag is never set on paramsRequest, so the
                    // shareNote argument has no effect there.
                    paramsRequest.setShareNote(shareNote)
                }


                val observationRequestProxy = ObservationRequestProxy()
                observationRequestProxy.versionConfIds = versionConfIds
                // A case id takes priority. A worklist whose case has id 42 sends parcoursIds [42]
                // and no patient list. Only when the case or its id is null does the patient id
                // lookup below run.
                if(patientWorklist.case?.id != null){
                    observationRequestProxy.parcoursIds =listOf(patientWorklist.case!!.id)
                }else{
                    // The id returned for the IDEOCM domain is cut after its first ';' and parsed.
                    // For "IDEOCM;987" the list becomes [987]. If the remaining text is not a
                    // number, toLongOrNull yields null, so the list holds one null element. A null
                    // federatorId is looked up as an empty string.
                    observationRequestProxy.patientIdList = listOf( CoreDatabaseReader.getPatientIdByDomain(patientWorklist.patient.federatorId?: "", WebserviceDomain.IDEOCM).substringAfter(";").toLongOrNull())
                }
                observationRequestProxy.paramsRequest = paramsRequest
                observationRequestProxy.userIdNat = User.instance.idNat

                progressNotesApiClient.api.getObservations(observationRequestProxy).enqueue(object : Callback<ObservationResponseProxy> {

                    override fun onResponse(call: Call<ObservationResponseProxy>, response: Response<ObservationResponseProxy>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }

                    override fun onFailure(call: Call<ObservationResponseProxy>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }
                })
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }

        }

        /**
         * Fetches one note by id through the same getObservations endpoint used for listing. Only
         * observationId is set, with no patient, case or configuration filter.
         */
        @JvmStatic
        fun fetchProgressNote(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            idNote: String
        ) {

            thread {
                if (NetworkStateManager.isAppConnected()) {

                    val progressNotesApiClient =
                        ProgressNotesApiClient(ConfigManager.getConfig(), context)

                    val paramsRequest = ObservationParamProxy()
                    paramsRequest.setFiltreIndependant(false)
                    paramsRequest.setLoadAuteurSignataires(true)
                    paramsRequest.setCheckConfidentialite(true)
                    paramsRequest.setFiltrerMyObservations(false)

                    val observationRequestProxy = ObservationRequestProxy()
                    // idNote must be a decimal number. For a value such as "12a", toLong throws
                    // NumberFormatException on the worker thread, no request is sent and the
                    // listener is never called.
                    observationRequestProxy.observationId = idNote.toLong()
                    observationRequestProxy.paramsRequest = paramsRequest
                    observationRequestProxy.userIdNat = User.instance.idNat

                    progressNotesApiClient.api.getObservations(observationRequestProxy)
                        .enqueue(object : Callback<ObservationResponseProxy> {

                            override fun onResponse(
                                call: Call<ObservationResponseProxy>,
                                response: Response<ObservationResponseProxy>
                            ) {
                                webserviceCallbackListener.onResponse(call, response)
                            }

                            override fun onFailure(
                                call: Call<ObservationResponseProxy>,
                                t: Throwable
                            ) {
                                webserviceCallbackListener.onFailure(call, t)
                            }
                        })
                } else {
                    WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
                }
            }
        }

        /**
         * Runs entirely on the caller's thread. It is the only entry point that returns its Call.
         */
        @JvmStatic
        fun fetchProgressNotesFileDetail(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            fileId: String
        ): Call<ProgressNoteFile>? {
            // Returns the enqueued Retrofit call so the caller can cancel the download. When
            // offline it returns null after handing the listener to enqueue.
            return if (NetworkStateManager.isAppConnected()) {
                val progressNotesApiClient =
                    ProgressNotesApiClient(ConfigManager.getConfig(), context)

                val downloadFile = progressNotesApiClient.api.dowloadFile(fileId)
                downloadFile.enqueue(object : Callback<ProgressNoteFile> {
                    override fun onResponse(
                        call: Call<ProgressNoteFile>,
                        response: Response<ProgressNoteFile>
                    ) {
                        webserviceCallbackListener.onResponse(call, response)
                    }

                    override fun onFailure(call: Call<ProgressNoteFile>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }
                })
                // Cancelling this returned Call makes Retrofit report the cancellation through
                // onFailure, so the listener's onFailure must be able to tell a cancel from a
                // network error.
                downloadFile
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
                null
            }
        }

        /**
         * Uploads a local file as a ProgressNoteFile. The whole file is read and encoded on a
         * worker thread, so a large file costs memory and time there rather than on the caller's
         * thread.
         */
        @JvmStatic
        fun uploadProgressNotesFileDetail(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            newFile: File
        ) {

            thread {
                if (NetworkStateManager.isAppConnected()) {

                    //Send the file content encoded as Base64
                    val progressNoteFile = ProgressNoteFile()

                    progressNoteFile.fileName = newFile.name
                    // The full file is read into memory and then encoded. Base64 turns every 3
                    // bytes into 4 characters, so a 300 000-byte file becomes a 400 000-character
                    // string held next to the raw bytes.
                    progressNoteFile.content =
                        Base64.getEncoder().encodeToString(newFile.readBytes())
                    // The content type is derived from the file name alone, so the file's
                    // extension decides it.
                    progressNoteFile.contentType = Constant.getMimeTypeByFileName(newFile.name)

                    val progressNotesApiClient =
                        ProgressNotesApiClient(ConfigManager.getConfig(), context)

                    progressNotesApiClient.api.uploadFile(progressNoteFile)
                        .enqueue(object : Callback<ProgressNoteFile> {
                            override fun onResponse(
                                call: Call<ProgressNoteFile>,
                                response: Response<ProgressNoteFile>
                            ) {
                                webserviceCallbackListener.onResponse(call, response)
                            }

                            override fun onFailure(call: Call<ProgressNoteFile>, t: Throwable) {
                                webserviceCallbackListener.onFailure(call, t)
                            }
                        })
                } else {
                    WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
                }
            }
        }

        /**
         * Searches note configurations filtered by states, an optional oid, an optional numeric id
         * and an optional establishment. Only returnField varies the returned content; the other
         * search flags are fixed below.
         */
        @JvmStatic
        fun fetchProgressNotesConfiguration(
            context: Context?,
            webserviceCallbackListener: WebserviceCallbackListener,
            state: List<String>,
            oid: String?,
            id: Long?,
            returnField: Boolean,
            establishmentId: String?
        ) {
            thread {
                // A null context is handled like being offline: the listener goes to enqueue with
                // notConnectedCall and no request is built.
                if (NetworkStateManager.isAppConnected() && context != null) {


                    val progressNotesApiClient =
                        ProgressNotesApiClient(ConfigManager.getConfig(), context)

                    val paramsRequest = SearchParamObsConfigProxy()
                    // The only flag taken from the caller. The other seven are always set to the
                    // same values for every configuration search.
                    paramsRequest.setRetournerChamps(returnField)
                    paramsRequest.setRetournerMetadonnees(false)
                    paramsRequest.setRetournerConfigDesactive(false)
                    paramsRequest.setRetournerFiltre(true)
                    paramsRequest.setCheckDroitConsult(true)
                    paramsRequest.setCheckDroitAjout(false)
                    paramsRequest.setRetournerModeleSaisie(false)
                    paramsRequest.setRetournerNiveauImportance(true)
                    val observationRequestProxy: SearchObsConfigRequestProxy =
                        SearchObsConfigRequestProxy()

                    // "12" gives etabId 12. "abc" makes toLong throw, and the catch sets 1. A null
                    // establishmentId only writes a debug log, so etabId is never assigned and the
                    // request goes out without an explicit value.
                    establishmentId?.let {
                        try {
                            observationRequestProxy.etabId = establishmentId.toLong()
                        } catch (e: Exception) {
                            // Fall back to establishment 1 when the id can't be parsed
                            observationRequestProxy.etabId = 1L
                        }
                    } ?: kotlin.run {
                        Timber.d("DLOG - error - configIdPatient.isNull")
                    }
                    observationRequestProxy.userIdNat = User.instance.idNat
                    // The state list is sent as given. An empty list is not replaced by a default
                    // here.
                    observationRequestProxy.etats = state
                    observationRequestProxy.device = SearchObsConfigRequestProxy.DeviceEnum.MOBILE
                    observationRequestProxy.paramsRequest = paramsRequest


                    // Each of id and oid becomes a one-element filter only when non-null. With
                    // both null, the search is narrowed only by states, establishment and the
                    // fixed flags.
                    if (id != null) {
                        observationRequestProxy.identifiants = listOf(id)
                    }
                    if (oid != null) {
                        observationRequestProxy.oids = listOf(oid)
                    }


                    progressNotesApiClient.api.getObservationsConfig(observationRequestProxy)
                        .enqueue(object : Callback<ObsConfigResponseProxy> {

                            override fun onResponse(
                                call: Call<ObsConfigResponseProxy>,
                                response: Response<ObsConfigResponseProxy>
                            ) {
                                webserviceCallbackListener.onResponse(call, response)
                            }

                            override fun onFailure(
                                call: Call<ObsConfigResponseProxy>,
                                t: Throwable
                            ) {
                                webserviceCallbackListener.onFailure(call, t)
                            }
                        })
                } else {
                    WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
                }
            }
        }

        /**
         * Loads a note model by its oid for a care pathway and/or a patient. Unlike the save and
         * fetch calls, it takes userIdNat from the caller and does not read User.instance.
         */
        fun loadModel(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            oidModele: String,
            parcourdId: Long?,
            patientId: Long?,
            userIdNat: String
        ) {
            thread {
                if (NetworkStateManager.isAppConnected()) {

                    val progressNotesApiClient =
                        ProgressNotesApiClient(ConfigManager.getConfig(), context)

                    val request = LoadModeleObservationRequestProxy()
                    request.oidModele = oidModele
                    request.parcoursId = parcourdId
                    request.patientId = patientId
                    request.userIdNat = userIdNat

                    progressNotesApiClient.api.loadModeleObservation(request)
                        .enqueue(object : Callback<LoadModeleObservationResponseProxy> {

                            override fun onResponse(
                                call: Call<LoadModeleObservationResponseProxy>,
                                response: Response<LoadModeleObservationResponseProxy>
                            ) {
                                webserviceCallbackListener.onResponse(call, response)
                            }

                            override fun onFailure(
                                call: Call<LoadModeleObservationResponseProxy>,
                                t: Throwable
                            ) {
                                webserviceCallbackListener.onFailure(call, t)
                            }
                        })
                } else {
                    WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
                }
            }
        }

        /**
         * Searches note models by their oid list, which may be null and is sent unchanged. The
         * state, ids, label and deactivation flag are fixed, so callers can vary only the oid
         * filter.
         */
        fun searchModelObservation(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            fileListId: List<String>?
        ) {
            thread {
                if (NetworkStateManager.isAppConnected()) {
                    val progressNotesApiClient =
                        ProgressNotesApiClient(ConfigManager.getConfig(), context)

                    val request = ObservationModeleRequestProxy()
                    request.oidModele = fileListId
                    // The literal has the same text as the PRODUCTION constant in this companion.
                    request.etats = listOf("PRODUCTION")
                    request.ids = emptyList()
                    request.label = ""
                    request.setIsDesactive(true)
                    progressNotesApiClient.api.searchModelObservation(request)
                        .enqueue(object : Callback<ObservationModeleResponseProxy> {

                            override fun onResponse(
                                call: Call<ObservationModeleResponseProxy>,
                                response: Response<ObservationModeleResponseProxy>
                            ) {
                                webserviceCallbackListener.onResponse(call, response)
                            }

                            override fun onFailure(
                                call: Call<ObservationModeleResponseProxy>,
                                t: Throwable
                            ) {
                                webserviceCallbackListener.onFailure(call, t)
                            }
                        })
                } else {
                    WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
                }
            }
        }

        /**
         * Sends a content string for variable substitution in a model, scoped by the optional
         * pathway and patient ids. As in loadModel, the user id comes from the caller.
         */
        fun updateModel(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            content: String,
            parcourdId: Long?,
            patientdId: Long?,
            userIdNat: String
        ) {
            thread {
                if (NetworkStateManager.isAppConnected()) {
                    val progressNotesApiClient =
                        ProgressNotesApiClient(ConfigManager.getConfig(), context)

                    val request = UpdateVariableObservationRequestProxy()
                    request.contenu = content
                    request.parcoursId = parcourdId
                    request.patientId = patientdId
                    request.userIdNat = userIdNat

                    progressNotesApiClient.api.updateVariableObservation(request)
                        .enqueue(object : Callback<UpdateVariableObservationResponseProxy> {

                            override fun onResponse(
                                call: Call<UpdateVariableObservationResponseProxy>,
                                response: Response<UpdateVariableObservationResponseProxy>
                            ) {
                                webserviceCallbackListener.onResponse(call, response)
                            }

                            override fun onFailure(
                                call: Call<UpdateVariableObservationResponseProxy>,
                                t: Throwable
                            ) {
                                webserviceCallbackListener.onFailure(call, t)
                            }
                        })
                } else {
                    WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
                }
            }
        }

        /**
         * These are const vals in a companion object, so Java code reads them as static final
         * fields of ProgressNotesWebserviceManager.
         */
        const val AUTHOR = "A"
        const val SIGNATORY = "S"
        const val PRODUCTION = "PRODUCTION"
    }
}
