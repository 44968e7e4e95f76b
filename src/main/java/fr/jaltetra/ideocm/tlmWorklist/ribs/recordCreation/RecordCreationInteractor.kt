/*
 * Builds a record from a creation request and decides which steps remain to be filled in, based on
 * the data the request already holds. The step list goes into `stepsInput`, which is created when
 * the interactor becomes active and then read or changed by every later path. Once the list is
 * built, one of three things happens. When online with no patient data and not creating from a
 * record, an identity search runs: a patient is picked or created, a background web service call
 * checks for missing mandatory fields, and the patient record screen is shown. Otherwise the step
 * child is attached, or the record is sent at once.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.ConfigurationProxy
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.ConfigurationResponse
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.Interactor

import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener
import fr.jaltetra.ideocm.core.urbanisation.identity.interfaces.IdentityCreationListener
import fr.jaltetra.ideocm.core.urbanisation.identity.interfaces.IdentityRecordListener
import fr.jaltetra.ideocm.core.urbanisation.identity.interfaces.IdentityResultsListener
import fr.jaltetra.ideocm.core.urbanisation.identity.managers.IdentityManager
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityCreationInput
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityInput
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityRecordInput
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentitySearchInput
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentitySearchListener
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.manager.CoreWebServiceManager
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationData
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationInput
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordStepCreationInput
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.RecordStepCreationInteractor

import javax.inject.Inject
import javax.inject.Named

import kotlin.concurrent.thread

import retrofit2.Call
import retrofit2.Response

import timber.log.Timber

/**
 * Uses an empty presenter, so all screen changes go through the router: identity screens, the
 * patient record and the step child.
 */
class RecordCreationInteractor : Interactor<EmptyPresenter, RecordCreationRouter>() {

    /**
     * Supplies the creation data and the listener that receives the final record, cancellation and
     * search-engine requests.
     */
    @Inject @field:Named("input") lateinit var input: RecordCreationInput

    /**
     * Set only in didBecomeActive, so any use before activation throws
     * UninitializedPropertyAccessException.
     */
    lateinit var stepsInput: RecordStepCreationInput

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // Must run before initStepsList, because every add…IfNeeded method appends to this
        // object's stepsList.
        stepsInput = RecordStepCreationInput(input.creationData)
        initStepsList()
    }

    private fun initStepsList() {
        // Any creation type other than PRO or OFFER adds no steps, and nothing is attached or
        // sent.
        when (input.creationData.recordCreationType) {
            RecordCreationData.CreationType.PRO -> startProRecordCreation()
            RecordCreationData.CreationType.OFFER -> startOfferRecordCreation()
            else -> {}
        }
    }

    /**
     * Steps are appended in call order, so PRO puts request type selection before recipients.
     */
    private fun startProRecordCreation() {
        addStrictInformationsStepIfNeeded()
        addExtendedInformationStepIfNeeded()
        addRequestTypesStepIfNeeded()
        addRecipientsStepIfNeeded()
        attachIdentityOrLaunchCreationSteps()
    }

    /**
     * OFFER reverses that order, putting recipients before request type selection.
     */
    private fun startOfferRecordCreation() {
        addStrictInformationsStepIfNeeded()
        addExtendedInformationStepIfNeeded()
        addRecipientsStepIfNeeded()
        addRequestTypesStepIfNeeded()
        attachIdentityOrLaunchCreationSteps()
    }

    private fun addStrictInformationsStepIfNeeded() {
        // The strict-information step is added here only offline; when online, missing mandatory
        // data are found later through checkPatientIsCompleted.
        if (NetworkStateManager.isAppConnected()) return
        if (input.creationData.patientMandatoryDataMap.isNullOrEmpty()) {
            // Takes field configurations from the local database and drops blocks whose
            // configurationFields is null.
            stepsInput.listConfiguration = CoreDatabaseReader.getAllTLMRecordCreationConfigurationFields().mapNotNull { block -> block.configurationFields }
            stepsInput.stepsList.add(RecordStepCreationInteractor.EnumStepCreation.STRICT_INFORMATIONS)
        }
    }

    private fun addExtendedInformationStepIfNeeded() {
        // A null consentConfirmation counts as not yet asked, which adds the extended-information
        // step.
        if (input.creationData.consentConfirmation == null) {
            stepsInput.stepsList.add(RecordStepCreationInteractor.EnumStepCreation.EXTENDED_INFORMATION)
        }
    }

    private fun addRequestTypesStepIfNeeded() {
        if (stepsInput.recordCreationData.requestType == null) {
            stepsInput.stepsList.add(RecordStepCreationInteractor.EnumStepCreation.REQUEST_TYPE_SELECTION)
        }
    }

    private fun addRecipientsStepIfNeeded() {
        when (input.creationData.recordCreationType) {
            RecordCreationData.CreationType.PRO -> {
                // PRO recipients are asked for only when online, so offline a PRO record gets no
                // recipient step.
                if (NetworkStateManager.isAppConnected()) {
                    if (stepsInput.recordCreationData.recipientsOrBroadcastLists.isNullOrEmpty()) {
                        stepsInput.stepsList.add(RecordStepCreationInteractor.EnumStepCreation.TLM_RECIPIENTS_PRO)
                    }
                }
            }
            RecordCreationData.CreationType.OFFER -> {
                // A null or empty offer adds the offer recipients step.
                if (stepsInput.recordCreationData.offer.isNullOrEmpty()) {
                    stepsInput.stepsList.add(RecordStepCreationInteractor.EnumStepCreation.TLM_RECIPIENTS_OFFER)
                }
            }
            else -> {}
        }
    }

    private fun attachIdentityOrLaunchCreationSteps() {
        val patientMandatoryDataIsEmpty = input.creationData.patientMandatoryDataMap.isNullOrEmpty()
        val creationFromRecord = input.creationData.isCreationFromRecord
        // For example, offline with mandatory data, consent, request type and offer all present,
        // the list stays empty and the record is sent without any screen.
        if (NetworkStateManager.isAppConnected() && patientMandatoryDataIsEmpty && !creationFromRecord) {
            selectIdentity()
        } else if (stepsInput.stepsList.isNotEmpty()) {
            router.attachRecordStepCreation(stepsInput)
        } else {
            input.recordCreationListener.sendRecord(stepsInput.recordCreationData)
        }
    }

    private fun selectIdentity() {
        // Filled by onValidation each time the user validates a search, then read on a creation
        // click so the creation form starts from the latest search values.
        val identitySearchFieldMap: MutableMap<IdentityManager.SearchFieldKeys, String> = mutableMapOf()
        val identitySearchListener: IdentitySearchListener = object : IdentitySearchListener {
            override fun onValidation(defaultValuesMap: Map<IdentityManager.SearchFieldKeys, String>) {
                identitySearchFieldMap.clear()
                identitySearchFieldMap.putAll(defaultValuesMap)
            }
        }
        val identityResultsListener: IdentityResultsListener = object : IdentityResultsListener {
            override fun onPatientSelected(patientProxy: PatientProxy) {
                checkPatientIsCompleted(patientProxy)
            }

            override fun onCreationClick() {
                createIdentityPatient(identitySearchFieldMap)
            }
        }
        // Turns on creation so the results screen can offer onCreationClick as well as patient
        // selection.
        val identitySearchInput = IdentitySearchInput(identityResultsListener, identitySearchListener, isCreationActivated = true)

        val identityInput = IdentityInput(
            context = router.viewGroup.context,
            searchData = identitySearchInput,
            recordData = null
        )

        router.attachIdentity(identityInput)
    }

    private fun selectIdentityPatient(patientProxy: PatientProxy) {
        val identityRecordListener: IdentityRecordListener = object : IdentityRecordListener {
            override fun onPatientDataChange() {
                // Asks the results screen to refresh when it reopens, so edits made on the record
                // screen appear there.
                router.identityMasterRouter?.identityResultsScreen?.getRouter()?.interactor?.requestAForceRefreshWhenOpen()
            }

            override fun onSelectionButtonClick(patientProxy: PatientProxy) {
                // The record screen's selection button is the only path from the identity flow
                // into the step child.
                createPatientFromIdentity(patientProxy)
            }
        }
        val identityRecordInput = IdentityRecordInput(identityRecordListener, patientProxy)

        router.identityMasterRouter?.attachIdentityRecordIntoScreenstack(identityRecordInput)
    }

    private fun createPatientFromIdentity(patientProxy: PatientProxy) {
        // Writes the new patient's keys into the current patientProxy object, if there is one,
        // before the reference is replaced on the next line.
        stepsInput.recordCreationData.patientProxy?.cleFederatrice?.cleDomaine = patientProxy.cleFederatrice?.cleDomaine.toString()
        stepsInput.recordCreationData.patientProxy?.cleFederatrice?.idp = patientProxy.cleFederatrice?.idp.toString()
        stepsInput.recordCreationData.patientProxy = patientProxy
        // Attaches the step child carrying the chosen patient and any step prepended by
        // checkPatientIsCompleted.
        router.attachRecordStepCreation(stepsInput)
    }

    private fun checkPatientIsCompleted(patientProxy: PatientProxy) {
        // The callback runs on the worker thread started in hasMissingMandatoryData. A null list
        // leaves the steps unchanged and still opens the patient record.
        hasMissingMandatoryData(patientProxy) { listConfiguration: List<ConfigurationProxy>? ->
            listConfiguration?.let { configurationProxyList ->
                stepsInput.listConfiguration = configurationProxyList
                // Puts STRICT_INFORMATIONS first: [EXTENDED_INFORMATION, REQUEST_TYPE_SELECTION]
                // becomes [STRICT_INFORMATIONS, EXTENDED_INFORMATION, REQUEST_TYPE_SELECTION].
                stepsInput.stepsList = (mutableListOf(RecordStepCreationInteractor.EnumStepCreation.STRICT_INFORMATIONS) + stepsInput.stepsList).toMutableList()
            }
            selectIdentityPatient(patientProxy)
        }
    }

    private fun createIdentityPatient(identitySearchFieldMap: MutableMap<IdentityManager.SearchFieldKeys, String>) {
        val creationListener = object : IdentityCreationListener {
            override fun onCreationDone(patientDomainId: String, patientIdp: String, patientProxy: PatientProxy) {
                // Pops the creation screen first so the patient record is pushed above the results
                // screen.
                router.identityMasterRouter?.screenStack?.popScreen()
                checkPatientIsCompleted(patientProxy)
            }
        }

        // Builds the form defaults from the search values captured at the last validation.
        val identityCreationInput = IdentityCreationInput(creationListener, IdentityManager.getDefaultsValuesMap(identitySearchFieldMap))

        router.identityMasterRouter?.attachIdentityCreationIntoScreenstack(identityCreationInput)
    }

    /**
     * Passes the configuration list only when the body is a ConfigurationResponse with a non-empty
     * list whose first entry has fields; every other outcome passes null.
     */
    private fun hasMissingMandatoryData(patientProxy: PatientProxy, callbackListConfiguration: (list: List<ConfigurationProxy>?) -> Unit) {
        // Sends the request from a new thread and handles the response on another new thread, so
        // the callback never runs on the calling thread.
        thread {
            val callback = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    thread {
                        val responseObject = response.body()
                        val listConfigurationProxy = (responseObject as? ConfigurationResponse)?.listConfigurationProxy
                        if (listConfigurationProxy != null) {
                            if (listConfigurationProxy.isNotEmpty()) {
                                // Only the first configuration's fields decide whether any
                                // mandatory data are missing.
                                if (!listConfigurationProxy[0].fields.isNullOrEmpty()) {
                                    callbackListConfiguration(listConfigurationProxy)
                                } else {
                                    callbackListConfiguration(null)
                                }
                            } else {
                                callbackListConfiguration(null)
                            }
                        } else {
                            Timber.e("DLOG : error searchPatientInformationMissingFields : wrong object")
                            callbackListConfiguration(null)
                        }
                    }
                }

                // A failed call also passes null, so the flow goes on to the patient record
                // without a strict-information step.
                override fun onFailure(call: Call<*>, t: Throwable) {
                    Timber.e(t.message)
                    Timber.e("DLOG : error ssearchPatientInformationMissingFields : ${Unit}")
                    callbackListConfiguration(null)
                }
            }

            // Looks up missing fields by the selected patient's cleFederatrice.
            CoreWebServiceManager.searchPatientInformationMissingFields(router.viewGroup.context, callback, patientProxy.cleFederatrice)
        }
    }

    /**
     * Is an inner class so its methods can reach this interactor's input, stepsInput and router.
     */
    inner class RecordStepCreationListener : RecordStepCreationInteractor.RecordStepCreationListener {
        override fun manageRecordCreation(context: Context, callback: CoreInterfaces.ActionManagerListener) {
            // Sends the recordCreationData that the steps filled in, through the same listener
            // used when no step is needed.
            input.recordCreationListener.sendRecord(stepsInput.recordCreationData)
        }

        override fun detachSearchEngine() {
            input.recordCreationListener.detachSearchEngine()
        }

        override fun attachSearchEngine(searchEngineBehaviourListener: SearchEngineBehaviourListener) {
            input.recordCreationListener.attachSearchEngine(searchEngineBehaviourListener)
        }

        override fun cancel() {
            // Detaches the step child before the owner is told the creation was cancelled.
            router.detachRecordStepCreation()
            input.recordCreationListener.cancelCreation()
        }
    }
}
