/*
 * Routes requests for patient programs, services, consents and service subscriptions to a
 * web-service call or, for programs and services, to a local database read, based on the network
 * flag fixed at construction. Results go back through the one listener given to the constructor;
 * an empty list or a failure callback stands for no network or a failed call. Web-service calls
 * are started from a new thread made by kotlin.concurrent.thread. Program and patient-service
 * responses pass through DapServiceDatabaseWriterManager.manageProxyResponse before reaching the
 * listener. Consents for a case need two calls in order, the patient's choices first and then the
 * possible consents, which are merged.
 */
package fr.jaltetra.ideocm.dap_service.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.consents.model.ConsentementParcoursProxy
import com.jaltetra.product.mrd.proxymobile.api.android.consents.model.ConsentementProxy
import com.jaltetra.product.mrd.proxymobile.api.android.consents.model.ConsentementValue
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.SearchProgramsResponse
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.SearchTypeParcoursEligibleResponse
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.SearchTypeParcoursResponse
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.ServiceValue
import fr.jaltetra.ideocm.consent.manager.ConsentsWsManager
import fr.jaltetra.ideocm.consent.views.ConsentCardView
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.dap_service.database.objects.DapProgramObject_Couchbase
import fr.jaltetra.ideocm.dap_service.database.objects.DapServiceObject_Couchbase
import kotlin.concurrent.thread
import retrofit2.Call
import retrofit2.Response

/**
 * Both properties are vals, so the network choice is made once per instance: if connectivity
 * changes, a new provider is needed to switch paths. Every result of every request made through
 * one instance reaches the same listener.
 */
class DapServiceDataProvider(
        val isNetworkAvailable: Boolean,
        val dapServiceDataProviderListener: DapServiceDataProviderListener
) {
    /**
     * Every method has an empty default body, so an implementer overrides only the callbacks for
     * the requests it makes. Several requests share a callback: program list and program logos
     * both use onReceivedPrograms, and case consents and patient consents both use
     * onReceivedConsentsWithValuesByCase.
     */
    interface DapServiceDataProviderListener {
        fun onReceivedPrograms(programObjects: List<DapProgramObject_Couchbase>) {}
        fun onReceivedServices(serviceObjects: MutableList<DapServiceObject_Couchbase>) {}
        fun onReceivedPossibleConsent(
            servicesId: List<String>?,
            consents: List<ConsentementProxy>,
            isUpdate: Boolean
        ) {
        }

        fun onReceivedConsentsWithValuesByCase(consents: List<ConsentementParcoursProxy>) {}
        fun onConsentModification(consentId: String, state: ConsentCardView.State) {}
        fun onGetConsentsFailed() {}
        fun onSubscribeServiceDone(serviceId: String) {}
        fun onSubscribeServiceFailed() {}
        fun onUnsubscribeServiceDone() {}
        fun onUnsubscribeServiceFailed() {}
        fun onEligibleProgramsSuccess(eligiblePrograms: SearchTypeParcoursEligibleResponse) {}
        fun onEligibleProgramsFailed() {}
        fun onUpdateConsentRequest(consents: List<ConsentementValue>) {}
        fun onUpdatedConsent(isUpdate: Boolean, consents: List<ConsentementParcoursProxy>) {}
    }

    /**
     * Fetch list of `DapProgramObject_Couchbase`.
     *
     * Read the patient programs from database.
     */
    private fun fetchPatientProgramsFromDatabase() {
        // This offline path reads and delivers on the caller's thread, unlike the offline services
        // path, which starts a thread.
        dapServiceDataProviderListener.onReceivedPrograms(DapServiceDatabaseReaderManager.getAllPrograms())
    }

    private fun fetchPatientProgramsFromWebservice(
            context: Context,
            organisationId: String? = null,
            patientId: Long? = null,
            returnLogo: Boolean? = null,
            resizeLogoSize: Int? = null,
            returnPersonnalisation: Boolean? = null,
    ) {
        // The web-service request is started from a new thread, so the public getter returns
        // before any listener method is called.
        thread {
            DapServiceWsManager.getPatientPrograms(
                    context,
                    object : WebserviceCallbackListener {
                        override fun onResponse(call: Call<*>, response: Response<*>) {
                            // The body is cast to SearchProgramsResponse; the writer manager
                            // handles it and returns the program objects that are then delivered.
                            val currentPrograms = DapServiceDatabaseWriterManager.manageProxyResponse(
                                response.body() as SearchProgramsResponse)
                            dapServiceDataProviderListener.onReceivedPrograms(currentPrograms)
                            // After the programs are delivered, a second request for type-parcours
                            // data starts, and its result also goes to onReceivedPrograms. On
                            // success the listener therefore gets programs twice, first from this
                            // response and then from the logo request; if the logo request fails,
                            // the second delivery is an empty list.
                            fetchProgramsLogos(context)
                        }

                        override fun onFailure(call: Call<*>, throwable: Throwable) {
                            // A failed call is reported as an empty list, which the listener
                            // cannot tell apart from a patient with no programs.
                            dapServiceDataProviderListener.onReceivedPrograms(arrayListOf())
                        }
                    },
                    organisationId, patientId, returnLogo, resizeLogoSize, returnPersonnalisation
            )
        }
    }

    /**
     * Fetch list of `DapServiceObject_Couchbase`.
     *
     * Search the patient services in database.
     */
    private fun fetchPatientServicesFromDatabase() {
        thread {
            // The reader's result is copied into a mutable list because the listener takes a
            // MutableList. The read runs on a new thread, so even offline the listener is called
            // off the caller's thread.
            dapServiceDataProviderListener.onReceivedServices(DapServiceDatabaseReaderManager.getServiceObjects().toMutableList())
        }
    }

    /**
     * Fetch list of `DapServiceObject_Couchbase`.
     *
     * Search the patient services using web-service.
     */
    private fun fetchPatientServicesFromWebservice(
            context: Context,
            organisationId: String,
            patientId: Long,
    ) {
        thread {
            DapServiceWsManager.searchPatientServices(
                    context,
                    object : WebserviceCallbackListener {
                        override fun onResponse(call: Call<*>, response: Response<*>) {
                            // The body is cast to a list of ServiceValue and passed through the
                            // writer manager, whose returned list is delivered.
                            val currentServices = DapServiceDatabaseWriterManager.manageProxyResponse(response.body() as List<ServiceValue>)
                            dapServiceDataProviderListener.onReceivedServices(currentServices)
                        }

                        override fun onFailure(call: Call<*>, throwable: Throwable) {
                            // Failure is reported as an empty list, the same shape as a patient
                            // with no services.
                            dapServiceDataProviderListener.onReceivedServices(arrayListOf())
                        }
                    },
                    organisationId, patientId
            )
        }
    }

    /**
     * Fetch list of `DapServiceObject_Couchbase`.
     *
     * Search the patient program services using web-service.
     */
    internal fun fetchProgramServicesFromWebservice(
            context: Context,
            patientId: Long,
            typeParcoursId: Long,
            parcoursId: Long?,
            organizationId: String?,
            performSecondCallIfEmpty: Boolean = true,
            searchAutoSubscription: Boolean? = null,
    ) {
        // The organization filter goes to the web service as organizationId.orEmpty(), so null and
        // empty string send the same value; the literal true passed before it is fixed for every
        // call made here.
        thread {
            DapServiceWsManager.searchParcoursService(
                    context,
                    object : WebserviceCallbackListener {
                        override fun onResponse(call: Call<*>, response: Response<*>) {
                            val listRes = response.body() as List<ServiceValue>
                            // Retries at most once: the retry passes an empty organization and
                            // performSecondCallIfEmpty false, so an empty second answer falls to
                            // the else branch. Example: getProgramServices with organization "A"
                            // gets an empty list, calls again with "", and if that is also empty,
                            // delivers an empty list. With a null organization, getProgramServices
                            // passes false, so no retry happens.
                            if (listRes.isEmpty() && performSecondCallIfEmpty) {
                                // Retry once with an empty organization filter
                                fetchProgramServicesFromWebservice(
                                        context,
                                        patientId,
                                        typeParcoursId,
                                        parcoursId,
                                        "",
                                        false,
                                        searchAutoSubscription
                                )
                            } else {
                                // Unlike the patient-service fetch, these results are mapped to
                                // service objects in memory and do not pass through the database
                                // writer manager.
                                dapServiceDataProviderListener.onReceivedServices(
                                        listRes.map { service ->
                                            val metadata = mutableMapOf<String, String>()
                                            // Metadata entries become a code-to-value map; a null
                                            // code or value is stored as an empty string, and when
                                            // two entries share a code, the later one wins.
                                            service.service?.metadonneeList?.forEach {
                                                metadata[it.code ?: ""] = it.valeur ?: ""
                                            }
                                            DapServiceObject_Couchbase().apply {
                                                id = service.serviceId
                                                title = service.service?.libelle
                                                description = service.service?.description
                                                state = service.status
                                                lastDateStateUpdate = service.dateMAJ
                                                // The patient id stored on each object comes from
                                                // the current user singleton's idNat, not from the
                                                // patientId argument of this call.
                                                patientID = User.getInstance().idNat
                                                // The key is the enum constant's name. A missing
                                                // entry gives null; a present value becomes true
                                                // only when it is "true" in any letter case, so
                                                // "yes" gives false.
                                                isReactivable = metadata[DapServiceObject_Couchbase.ServiceMetadata.REACTIVABLE.name]?.toBoolean()
                                                type = service.service?.type
                                                serviceVersion = service.serviceVersion
                                                // The protocol is the raw metadata string, or null
                                                // when the entry is absent.
                                                appointmentProtocol = metadata[DapServiceObject_Couchbase.ServiceMetadata.PROTOCOLE_RDV.name]
                                                hasAppointment = service.isHasRdvInProtocol
                                                protocolId = service.protocoleId
                                            }
                                        }.toMutableList()
                                )
                            }
                        }

                        override fun onFailure(call: Call<*>, throwable: Throwable) {
                            dapServiceDataProviderListener.onReceivedServices(arrayListOf())
                        }
                    },
                    patientId, typeParcoursId, parcoursId, true,
                    organizationId.orEmpty(), searchAutoSubscription
            )
        }
    }

    /**
     * Fetch list of `CaseType`.
     *
     * Search the patient case types using web-service.
     */
    internal fun fetchProgramsLogos(context: Context) {
        // Requests type-parcours data with true and the thumbnail size from the dapService feature
        // config. The written result is delivered through onReceivedPrograms, the same callback as
        // the program list.
        thread {
            DapServiceWsManager.searchTypesParcours(
                    context, object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    val currentPrograms = DapServiceDatabaseWriterManager.manageProxyResponse(response.body() as SearchTypeParcoursResponse)
                    dapServiceDataProviderListener.onReceivedPrograms(currentPrograms)
                }

                override fun onFailure(call: Call<*>, throwable: Throwable) {
                    dapServiceDataProviderListener.onReceivedPrograms(arrayListOf())
                }
            }, true, ConfigManager.getConfig().features.dapService.thumbnailsSize
            )
        }
    }

    private fun getConsentsByCaseWithWebservice(
            context: Context,
            parcoursId: Long?,
            caseTypeId: Long?,
            serviceFilter: String? = null,
    ) {
        thread {
            ConsentsWsManager.getConsentsByCase(
                    context,
                    object : WebserviceCallbackListener {
                        override fun onResponse(call: Call<*>, response: Response<*>) {
                            // The patient's choices from the first call are captured by the nested
                            // callback below, which needs them for the merge.
                            val currentPatientChoices = response.body() as List<ConsentementParcoursProxy>
                            val allConsentsWsCb = object : WebserviceCallbackListener {
                                override fun onResponse(call: Call<*>, response: Response<*>) {
                                    val allPossibleConsents = response.body() as List<ConsentementProxy>
                                    // The listener receives whatever
                                    // DapServiceManager.mergePossibleAndUserConsents returns for
                                    // the patient's choices and the possible consents of the case
                                    // type.
                                    dapServiceDataProviderListener.onReceivedConsentsWithValuesByCase(
                                            DapServiceManager.mergePossibleAndUserConsents(
                                                    currentPatientChoices,
                                                    allPossibleConsents
                                            )
                                    )
                                }

                                override fun onFailure(call: Call<*>, throwable: Throwable) {
                                    // A failure of the second call also yields an empty list, so
                                    // the listener cannot tell which step failed or whether the
                                    // case simply has no consents.
                                    dapServiceDataProviderListener.onReceivedConsentsWithValuesByCase(arrayListOf())
                                }
                            }
                            // The possible-consent request starts only inside the first response,
                            // so the two calls always run in order. It passes no service ids,
                            // filters by case type only and asks for active consents.
                            DapServiceWsManager.getPossibleConsents(
                                    context, allConsentsWsCb, null,
                                    caseTypeId = caseTypeId, active = true
                            )
                        }

                        override fun onFailure(call: Call<*>, throwable: Throwable) {
                            dapServiceDataProviderListener.onReceivedConsentsWithValuesByCase(arrayListOf())
                        }
                    }, caseId = parcoursId, serviceFilter = serviceFilter
            )
        }
    }

    private fun getConsentsPatientWithWebservice(
            context: Context,
            patientId: String? = null,
            serviceFilter: String? = null,
    ) {
        thread {
            // The patient's consents are delivered as-is, with no merge against possible consents,
            // through the same callback used for case consents.
            DapServiceWsManager.getConsentsPatient(
                    context,
                    object : WebserviceCallbackListener {
                        override fun onResponse(call: Call<*>, response: Response<*>) {
                            dapServiceDataProviderListener.onReceivedConsentsWithValuesByCase(
                                    response.body() as List<ConsentementParcoursProxy>
                            )
                        }

                        override fun onFailure(call: Call<*>, throwable: Throwable) {
                            TODO("Not yet implemented")
                        }
                    },
                    patientId, serviceFilter
            )
        }
    }

    private fun getPossibleConsentsWithWebservice(
            context: Context,
            servicesId: List<String>? = null,
            caseTypeId: Long? = null,
            isUpdate: Boolean = false,
    ) {
        thread {
            DapServiceWsManager.getPossibleConsents(
                    context,
                    object : WebserviceCallbackListener {
                        override fun onResponse(call: Call<*>, response: Response<*>) {
                            // The requested service ids and the isUpdate flag are passed back
                            // unchanged, so the listener can tell which request the consents
                            // belong to.
                            dapServiceDataProviderListener.onReceivedPossibleConsent(
                                    servicesId,
                                    response.body() as List<ConsentementProxy>,
                                    isUpdate
                            )
                        }

                        override fun onFailure(call: Call<*>, throwable: Throwable) {
                            // A failed call uses the same callback as the offline path of
                            // getPossibleConsents.
                            dapServiceDataProviderListener.onGetConsentsFailed()
                        }
                    }, servicesId,
                    caseTypeId = caseTypeId, active = true
            )
        }
    }

    private fun addOrUpdateConsentsWithWebservice(
            context: Context,
            patientId: String? = null,
            parcoursId: Long? = null,
            consentsValues: List<ConsentementValue>,
            isUpdate: Boolean,
            isTmpCase: Boolean
    ) {
        thread {
            DapServiceWsManager.addOrUpdateConsents(
                    context,
                    object : WebserviceCallbackListener {
                        override fun onResponse(call: Call<*>, response: Response<*>) {
                            // The isUpdate flag given by the caller is passed back with the
                            // consents the web service returns.
                            dapServiceDataProviderListener.onUpdatedConsent(
                                    isUpdate,
                                    response.body() as List<ConsentementParcoursProxy>
                            )
                        }

                        override fun onFailure(call: Call<*>, throwable: Throwable) {
                            TODO("Not yet implemented")
                        }
                    },
                    patientId, parcoursId, consentsValues, isTmpCase
            )
        }
    }

    private fun subscribeServiceWithWebservice(
            context: Context,
            patientId: Long? = null,
            parcoursId: Long? = null,
            serviceId: String,
            serviceVersion: String,
    ) {
        thread {
            DapServiceWsManager.subscribeService(
                    context,
                    object : WebserviceCallbackListener {
                        override fun onResponse(call: Call<*>, response: Response<*>) {
                            // A response whose body is false is reported as a failure, just like a
                            // failed call; only a true body reports the subscribed service id.
                            if (response.body() as Boolean) {
                                dapServiceDataProviderListener.onSubscribeServiceDone(serviceId)
                            } else {
                                dapServiceDataProviderListener.onSubscribeServiceFailed()
                            }
                        }

                        override fun onFailure(call: Call<*>, throwable: Throwable) {
                            dapServiceDataProviderListener.onSubscribeServiceFailed()
                        }
                    },
                    patientId, parcoursId, serviceId, serviceVersion
            )
        }
    }

    private fun unsubscribeServiceWithWebservice(
            context: Context,
            patientId: Long? = null,
            parcoursId: Long? = null,
            serviceId: String,
            serviceVersion: String,
            protocolId: Long?,
    ) {
        thread {
            DapServiceWsManager.unsubscribeService(
                    context,
                    object : WebserviceCallbackListener {
                        override fun onResponse(call: Call<*>, response: Response<*>) {
                            // Success carries no service id, unlike subscription, so a caller with
                            // several unsubscriptions pending cannot tell which one finished.
                            if (response.body() as Boolean) {
                                dapServiceDataProviderListener.onUnsubscribeServiceDone()
                            } else {
                                dapServiceDataProviderListener.onUnsubscribeServiceFailed()
                            }
                        }

                        override fun onFailure(call: Call<*>, throwable: Throwable) {
                            dapServiceDataProviderListener.onUnsubscribeServiceFailed()
                        }
                    },
                    patientId, parcoursId, serviceId, serviceVersion, protocolId
            )
        }
    }

    /**
     * Public functions.
     */

    fun getPatientPrograms(
            context: Context,
            organisationId: String? = null,
            patientId: Long? = null,
            returnLogo: Boolean? = null,
            resizeLogoSize: Int? = null,
            returnPersonnalisation: Boolean? = null,
    ) = if (isNetworkAvailable) fetchPatientProgramsFromWebservice(
            context,
            organisationId,
            patientId,
            returnLogo,
            resizeLogoSize,
            returnPersonnalisation
    ) else fetchPatientProgramsFromDatabase()

    /**
     * Offline, services come from the database on a background thread; online they come from the
     * web service through the writer manager.
     */
    fun getPatientServices(
            context: Context,
            organisationId: String,
            patientId: Long,
    ) = if (isNetworkAvailable) fetchPatientServicesFromWebservice(
            context,
            organisationId,
            patientId
    ) else fetchPatientServicesFromDatabase()

    fun getProgramServices(
            context: Context,
            patientId: Long,
            typeParcoursId: Long,
            parcoursId: Long?,
            searchAutoSubscription: Boolean?,
            organizationId: String?,
    ) = if (isNetworkAvailable) {
        // The retry with an empty organization is enabled only when an organization was given.
        fetchProgramServicesFromWebservice(
                context,
                patientId,
                typeParcoursId,
                parcoursId,
                organizationId,
                organizationId != null,
                searchAutoSubscription
        )
    } else {
        // Offline, no database read is done for program services: the listener receives an empty
        // list at once, on the caller's thread.
        dapServiceDataProviderListener.onReceivedServices(arrayListOf())
    }

    fun getPossibleConsents(
            context: Context,
            serviceId: List<String>?,
            caseTypeId: Long? = null,
            isUpdate: Boolean = false,
    ) {
        if (isNetworkAvailable) {
            getPossibleConsentsWithWebservice(context, serviceId, caseTypeId, isUpdate)
        } else {
            // Offline, the listener is told synchronously that getting consents failed.
            dapServiceDataProviderListener.onGetConsentsFailed()
        }
    }

    fun getConsentsPatient(
            context: Context,
            patientId: String?,
            serviceFilter: String?,
    ) {
        if (isNetworkAvailable) {
            getConsentsPatientWithWebservice(context, patientId, serviceFilter)
        } else {
            // Offline, this reports onGetConsentsFailed, while the online path reports its results
            // through onReceivedConsentsWithValuesByCase.
            dapServiceDataProviderListener.onGetConsentsFailed()
        }
    }

    fun getConsentsWithValuesByCase(
            context: Context,
            caseId: Long?,
            caseTypeId: Long?,
            serviceFilter: String? = null,
    ) {
        if (isNetworkAvailable) {
            getConsentsByCaseWithWebservice(context, caseId, caseTypeId, serviceFilter)
        } else {
            // Offline, an empty list is delivered synchronously, the same result as a failure of
            // either online call.
            dapServiceDataProviderListener.onReceivedConsentsWithValuesByCase(arrayListOf())
        }
    }

    fun addOrUpdateConsents(
            context: Context,
            patientId: String? = null,
            parcoursId: Long? = null,
            consentsValues: List<ConsentementValue>,
            isUpdate: Boolean = false,
            isTmpCase: Boolean
    ) {
        if (isNetworkAvailable) {
            addOrUpdateConsentsWithWebservice(context, patientId, parcoursId, consentsValues, isUpdate, isTmpCase)
        }
    }

    fun subscribeService(
            context: Context,
            patientId: Long? = null,
            parcoursId: Long? = null,
            serviceId: String,
            serviceVersion: String,
    ) {
        if (isNetworkAvailable) {
            subscribeServiceWithWebservice(context, patientId, parcoursId, serviceId, serviceVersion)
        } else {
            // Offline, failure is reported at once on the caller's thread, the same callback as a
            // false response or a failed call.
            dapServiceDataProviderListener.onSubscribeServiceFailed()
        }
    }

    fun unsubscribeService(
            context: Context,
            patientId: Long? = null,
            parcoursId: Long? = null,
            serviceId: String,
            serviceVersion: String,
            protocolId: Long?,
    ) {
        if (isNetworkAvailable) {
            unsubscribeServiceWithWebservice(context, patientId, parcoursId, serviceId, serviceVersion, protocolId)
        } else {
            // Offline, failure is reported at once on the caller's thread.
            dapServiceDataProviderListener.onUnsubscribeServiceFailed()
        }
    }

    /**
     * This method does not look at the network flag; the call is attempted whenever both ids are
     * present.
     */
    fun getEligiblePrograms(
            context: Context,
            organisationId: String? = null,
            patientId: Long? = null,
    ) {
        thread {
            val webserviceCallbackListener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    val currentEligiblePrograms = response.body() as SearchTypeParcoursEligibleResponse
                    dapServiceDataProviderListener.onEligibleProgramsSuccess(currentEligiblePrograms)
                }

                override fun onFailure(call: Call<*>, throwable: Throwable) {
                    dapServiceDataProviderListener.onEligibleProgramsFailed()
                }
            }
            // Both ids are required. If either is null, failure is reported from the new thread,
            // so the caller still receives it asynchronously.
            if (organisationId != null && patientId != null) {
                // The current user's idNat is sent along with the patient id and the organisation
                // id.
                DapServiceWsManager.searchEligibleCaseTypes(
                        context,
                        webserviceCallbackListener,
                        User.getInstance().idNat,
                        patientId, organisationId
                )
            } else {
                dapServiceDataProviderListener.onEligibleProgramsFailed()
            }
        }
    }
}
