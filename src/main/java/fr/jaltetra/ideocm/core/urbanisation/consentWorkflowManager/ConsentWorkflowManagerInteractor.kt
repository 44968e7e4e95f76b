/*
 * Runs a patient consent workflow as a RIB interactor, starting as soon as it becomes active. If
 * the selected patient's ideocmKey carries both idp and cleDomaine, or no active consent entry
 * matches input.moduleID, it reports the workflow as unused through the input callback. Otherwise
 * it attaches a consent panel. Validating that panel pops it and asks RecordCaseManager to create
 * a record. The success, failure or forbidden result then goes to checkRecordVisualisationActive,
 * which either attaches a record-creation summary panel or reports the workflow done. The injected
 * input supplies the patient and the callback that every step reports to.
 */
package fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager

import com.jaltetra.product.mrd.admin.model.config.imf.features.patientConsent.PatientConsentContent
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.CreateRecordResponse
import com.jaltetra.product.mrd.proxymobile.api.android.worklist.model.EntryWorklistProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.rib.core.EmptyPresenter

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.manager.RecordCaseManager
import fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.objects.CheckedElement
import fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.objects.ConsentWorkflowManagerInput
import fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.objects.PatientConsentCallback
import fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.objects.PatientConsentInput
import fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.objects.RecordCreationVisualisationCallback
import fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.objects.RecordCreationVisualisationInput
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.instantmessaging.managers.MessagingCaseFileManager
import fr.jaltetra.ideocm.root.managers.RootManager

import java.util.Locale

import javax.inject.Inject
import javax.inject.Named

import kotlin.jvm.JvmField

/**
 * The presenter is empty, so all screen changes go through ConsentWorkflowManagerRouter attaching
 * or popping child panels, and every displayed string is read from the router's parentView
 * context.
 */
class ConsentWorkflowManagerInteractor : Interactor<EmptyPresenter, ConsentWorkflowManagerRouter>() {

    @Inject
    lateinit var rootInteraction : RootManager.RootInteraction

    /**
     * Every read goes through safe calls, so a null input means initialisation does nothing and no
     * callback ever fires.
     */
    @Inject
    @field:Named("input")
    @JvmField
    var input: ConsentWorkflowManagerInput? = null

    /**
     * Holds only the back-press subscription added in didBecomeActive.
     */
    var actionsDisposable = CompositeDisposable()

    /*------------------------------------------------------------------------------
     ------------------------ MANAGING METHODS ----------------------------------
     ------------------------------------------------------------------------------*/

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // Back presses fall back to the default handling (removes the last rib)
        actionsDisposable.add(RootManager.onBackPressed.subscribe {
           it.defaultBackPressManagement()
        })
        // Runs after the back-press subscription is added, so back handling is in place before any
        // panel can be attached.
        manageInitProcess()
    }

    override fun willResignActive() {
        super.willResignActive()
        // Ends the back-press subscription so this interactor no longer reacts to back presses
        // once it is inactive.
        actionsDisposable.dispose()
    }

    /**
     * Checks if the patient has an attached PHM.
     * If it does, reports the workflow as unused.
     * If it doesn't and the matching consent configuration is active, shows the patient consent panel.
     */
    fun manageCheckPatientPhmRecord(patientSelected: EntryWorklistProxy) {
        // Both idp and cleDomaine must be non-null to skip consent; a key with only one of them
        // still goes through the consent path.
        if (patientSelected?.ideocmKey?.idp != null && patientSelected?.ideocmKey?.cleDomaine != null) {
            // we have a PHM linked with the patient : we continue the workflow execution.
            manageWorkflowUnused()
        }
        else {
            val patientConsentArray = ConfigManager.config.features.patientConsent.content
            if (patientConsentArray.isNotEmpty()) {
                // Matches on input.moduleID, and only the first match is used. For example, with
                // entry ids "A" and "B" and moduleID "B", only entry B drives the panel; if input
                // is null, only entries whose id is null can match.
                val filteredArray: List<PatientConsentContent> = patientConsentArray.filter { it.id == input?.moduleID }
                if (filteredArray.isNotEmpty()) {
                    // Comparing to true makes a null active flag count as inactive.
                    if (filteredArray.first().active == true) {
                        // Popping the consent panel before requesting creation means the summary
                        // panel replaces it instead of stacking on top of it.
                        val patientConsentCallback = object : PatientConsentCallback {
                            override fun onConsentValidated() {
                                router.popStack()
                                manageCaseFileVerification(patientSelected = patientSelected, showVisualisation = true)
                            }
                        }
                        // Each text is null when consentTexts is missing and is passed on as null.
                        val patientConsentInput = PatientConsentInput(
                                patientConsentCallback = patientConsentCallback,
                                title = filteredArray.first().consentTexts?.consentTitle,
                                description = filteredArray.first().consentTexts?.consentMessage,
                                validationButtonText = filteredArray.first().consentTexts?.consentButtonTitle,
                                ribValidationText = filteredArray.first().consentTexts?.consentValidationButtonTitle ?: null,
                                ribName = RecordCaseManager.ToolbarRibName.patientContent.name,
                                toolbarList = filteredArray.first().toolbars ,
                                toolBartitle = router.parentView.context.getString(R.string.title_toolbar_rib_consent) ,
                                toolBarSubTitle = router.parentView.context.getString(R.string.subtitle_rib_consent))
                        router.attachPatientConsent(patientConsentInput)
                    }
                    else {
                        manageWorkflowUnused()
                    }
                }
                else {
                    manageWorkflowUnused()
                }
            }
            else {
                manageWorkflowUnused()
            }
        }
    }


    /**
     * In charge of checking if a creation record modal shall be displayed within the panel.
     * If not, continues the workflow when manageNextStep is true.
     */
    fun checkRecordVisualisationActive(patientIdp : String ?, wsResponse : CreateRecordResponse ?, patientSelected : EntryWorklistProxy, manageNextStep : Boolean ?, showButtonValidation : Boolean, showErrorMessage : Boolean ?  = null, accessForbiden : Boolean ? = null) {
        val patientConsentArray = ConfigManager.config.features.patientConsent.content
        if (patientConsentArray.isNotEmpty()) {
            // The entry here is matched by the correspondence patientConsentId rather than
            // input.moduleID, so this step and the consent step can read different config entries.
            val filteredArray: List<PatientConsentContent> = patientConsentArray.filter { it.id == ConfigManager.config.features.correspondence.patientConsentId }
            if (filteredArray.isNotEmpty()) {
                if (filteredArray.first().active == true) {
                    val summaryTexts = filteredArray.first().summaryTexts
                    // A message is picked only when showErrorMessage is true. For example,
                    // onAccessForbidden passes true and true and gets accesProFailCallbackText,
                    // while onFailure passes true and false and gets accesRecordFailCallbackText.
                    val errorMessage = if (showErrorMessage == true) {
                        if (accessForbiden == true) { summaryTexts?.accesProFailCallbackText } else { summaryTexts?.accesRecordFailCallbackText }
                    }
                    else {  null }
                    manageShowRecordVisualisation(patientIdp    = patientIdp,
                                                   inputList    = filteredArray,
                                                   wsResponse   = wsResponse,
                                                   patientSelected = patientSelected,
                                                   showButtonValidation = showButtonValidation,
                                                   errorMessage = errorMessage,
                                                   showErrorInfo = showErrorMessage)
                }
                else if (manageNextStep == true) {
                    // With no active summary config, the workflow is reported done only when
                    // manageNextStep is true. The failure paths pass false, so they send no
                    // callback, and a null patientIdp is sent as an empty string.
                    input?.consentWorkflowManagerCallback?.onWorkflowDone(patientSelected, patientIdp ?: "")
                }
            }
            else if (manageNextStep == true) {
                input?.consentWorkflowManagerCallback?.onWorkflowDone(patientSelected, patientIdp ?: "")
            }
        }
        else if (manageNextStep == true) {
            input?.consentWorkflowManagerCallback?.onWorkflowDone(patientSelected, patientIdp ?: "")
        }
    }

    /**
     * Removes the current panel and notifies the callback that the workflow is done.
     */
    fun manageNextStepAfterCaseVisualisation(patientSelected : EntryWorklistProxy, patientIdp : String) {
        // Pops the summary panel before notifying, so the callback runs against a stack without
        // it.
        router.popStack()
        input?.consentWorkflowManagerCallback?.onWorkflowDone(patientSelected, patientIdp)
    }


    /**
     * Triggers the PHM record creation within the backend.
     * Handles success, failure and forbidden access.
     */
    fun manageCaseFileVerification(patientSelected : EntryWorklistProxy, showVisualisation : Boolean ? = false) {
        // With showVisualisation true, a success shows the summary with its validation button.
        // With false, it pops the top panel and reports done straight away. A null value takes
        // neither branch, so nothing follows the success.
        val requestCaseFileCreation = object : RecordCaseManager.CaseFileRequestListener {
            override fun onSuccess(patientIdp:String, wsResponse: CreateRecordResponse) {
                if(showVisualisation == true) {
                    checkRecordVisualisationActive(patientIdp = patientIdp, wsResponse = wsResponse, patientSelected = patientSelected, manageNextStep = true, showButtonValidation = true)
                }
                else if (showVisualisation == false) {
                    manageNextStepAfterCaseVisualisation(patientSelected, patientIdp)
                }
            }

            override fun onFailure(wsResponse: CreateRecordResponse) {
                // A failure shows the summary without a validation button, plus the record error
                // text and a failure message, and leaves the workflow open with no callback.
                checkRecordVisualisationActive(patientIdp = null, wsResponse = wsResponse, patientSelected = patientSelected, manageNextStep = false, showButtonValidation = false, showErrorMessage = true, accessForbiden = false)
                RecordCaseManager.showFailureMessage(router.parentView.context)
            }

            // Same as a failure, except the summary uses the access-forbidden text and the
            // messaging manager shows its own message.
            override fun onAccessForbidden(wsResponse: CreateRecordResponse) {
                checkRecordVisualisationActive(patientIdp = null, wsResponse = wsResponse, patientSelected = patientSelected, manageNextStep = false, showButtonValidation = false, showErrorMessage = true, accessForbiden = true)
                MessagingCaseFileManager.showAccessForbiddenMessage(router.parentView.context)
            }
        }
        // Creation is keyed on federatorKey idp and cleDomaine, either of which may be null,
        // whereas the linked-record check reads ideocmKey.
        RecordCaseManager.requestCaseFileCreation(router.parentView.context, requestCaseFileCreation, patientSelected.federatorKey?.idp, patientSelected.federatorKey?.cleDomaine)
    }


    /**
     * Starts the workflow for the selected patient, if any.
     */
    fun manageInitProcess() {
        // Without an input or a selected patient, nothing is attached and no callback fires.
        input?.patientSelected?.let {
            manageCheckPatientPhmRecord(it)
        }
    }


    /**
     * Notifies the callback that the workflow was not used.
     */
    fun manageWorkflowUnused() {
        input?.consentWorkflowManagerCallback?.onWorkflowUnused()
    }


    /**
     * Displays the result of the record creation for the selected patient.
     */
    fun manageShowRecordVisualisation(patientIdp : String ?, inputList: List<PatientConsentContent>, wsResponse : CreateRecordResponse ?, patientSelected : EntryWorklistProxy, showButtonValidation : Boolean ?, errorMessage : String ?, showErrorInfo : Boolean ?)  {

        // Builds text such as "<full name>, <born_the in lower case> <smart date>", lower-cased
        // with the device's default locale.
        val patientFullName = StringManager.getFullNameAndBirthNameWithLastNameFirst(patientSelected.firstname, patientSelected.lastname, patientSelected.birthname)
        val bornTheString = router.parentView.context.getString(R.string.born_the).toLowerCase(Locale.getDefault())
        val patientNameAndBirthDate = "$patientFullName, $bornTheString ${DateUtil.getSmartDateExpression(patientSelected.birthDate, false)}"
        // Validation routes through manageNextStepAfterCaseVisualisation, which pops this panel
        // and reports done, with a null patientIdp sent as an empty string.
        val recordCreationCallback = object : RecordCreationVisualisationCallback {
            override fun onValidation() {
                manageNextStepAfterCaseVisualisation(patientSelected, patientIdp ?: "")
            }
        }
        // inputList must not be empty because first() throws on an empty list; the only caller
        // checks this before calling. The three rows keep a fixed order (patient creation, XDS
        // account, patient account), each pairing a config text with the matching response flag,
        // and a null wsResponse leaves all three flags null.
        val initCreationInput = RecordCreationVisualisationInput(callback = recordCreationCallback,
                                                                 checkedElements = arrayListOf(CheckedElement(inputList.first().summaryTexts?.creationPatientCallbackText,wsResponse?.isCreationPatient),
                                                                                            CheckedElement(inputList.first().summaryTexts?.creationCompteXDSCallbackText,wsResponse?.isCreationCompteXDS),
                                                                                            CheckedElement(inputList.first().summaryTexts?.creationComptePatientCallbackText,wsResponse?.isCreationComptePatient)),
                                                                 patientInfos = patientNameAndBirthDate,
                                                                 buttonValidationText = inputList.first().summaryTexts?.validationButtonTitle,
                                                                 showButtonValidation = showButtonValidation,
                                                                 errorInfo = errorMessage,
                                                                 showErrorInfo = showErrorInfo,
                                                                 ribName = RecordCaseManager.ToolbarRibName.recordCreationVisualisation.name,
                                                                 toolbarList = inputList.first().toolbars,
                                                                 toolBartitle = router.parentView.context.getString(R.string.title_toolbar_rib_consent),
                                                                 toolBarSubTitle = router.parentView.context.getString(R.string.subtitle_rib_consent))
        // Attaches the summary on top of whatever panel is currently shown; no panel is popped
        // here.
        router.attachRecordVisualisation(initCreationInput)
    }


    private fun manageBottomSheetClick(buttonName: String?, payload: Any?) {

    }

    private fun manageToolbarActions(action: String?) {

    }


}
