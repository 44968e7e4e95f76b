/*
 * Runs the screen that builds and sends a DAC request. It builds a generic form through
 * DACRequestFormManager and answers the form's callbacks with select options, limits and person
 * searches (identity, ODS, contact PHM). It enables or disables the validation button from the
 * form's validity. On validation it either sends the form directly or first downloads a
 * questionnaire whose answers are sent along. Sending uploads the attachments one by one, then the
 * form data, behind a progress dialog. questionnaireModelId and currentValidationSate are set in
 * initForm and read by the listeners; subscriptions live between didBecomeActive and
 * willResignActive, and a Resume flag stops the form being rebuilt on reactivation.
 */
package fr.jaltetra.ideocm.dac_request.ribs.dac_request_creation

import android.view.View
import android.widget.LinearLayout
import com.jaltetra.product.mrd.proxymobile.api.android.contact.model.ContactHorsAnnuaireProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dac.model.DemandeDACProxy.TypeEnum
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionValue
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnaireProxy
import com.jaltetra.product.mrd.proxymobile.api.android.socle.model.LabelProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumSurveyAction
import fr.jaltetra.ideocm.core.EnumSurveyType
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.form_creator.generic_form.GenericFormConstants
import fr.jaltetra.ideocm.core.form_creator.generic_form.GenericFormConstants.Section
import fr.jaltetra.ideocm.core.form_creator.generic_form.GenericFormManager.AttachmentFieldData
import fr.jaltetra.ideocm.core.form_creator.generic_form.GenericFormManager.GenericFormCreatorListener
import fr.jaltetra.ideocm.core.managers.ClickManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.managers.FixedDateManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager.DialogAnswerListener
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.managers.ContactPHMManager.ContactType
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.objects.ContactPHMSearchInput
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.ContactPHMRibInteractor.PHMSearchAndResultsListener
import fr.jaltetra.ideocm.core.urbanisation.identity.interfaces.IdentityRecordListener
import fr.jaltetra.ideocm.core.urbanisation.identity.interfaces.IdentityResultsListener
import fr.jaltetra.ideocm.core.urbanisation.identity.managers.IdentityManager
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityInput
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityRecordInput
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentitySearchInput
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentitySearchListener
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityInteractor
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager.ODSContext
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSRecordInput
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterInteractor.ODSRecordCustomListener
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterInteractor.SearchResultListener
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.manager.CoreWebServiceManager
import fr.jaltetra.ideocm.dac_request.managers.DACRequestFormManager
import fr.jaltetra.ideocm.dac_request.managers.DACRequestFormManager.PersonType
import fr.jaltetra.ideocm.dac_request.managers.DACRequestManager
import fr.jaltetra.ideocm.dac_request.managers.DACRequestManager.FileUploadListener
import fr.jaltetra.ideocm.dac_request.managers.DACRequestManager.FormUploadListener
import fr.jaltetra.ideocm.dac_request.managers.DACRequestManager.QuestionnaireDownloadListener
import fr.jaltetra.ideocm.dac_request.managers.DacFormConstants.Fields
import fr.jaltetra.ideocm.dac_request.managers.DacFormConstants.OrgaMetedataKeys
import fr.jaltetra.ideocm.dac_request.managers.DacFormConstants.OrgaMetedataKeys.META_DAC_DEMANDE_APPUI
import fr.jaltetra.ideocm.dac_request.managers.DacFormConstants.OrgaMetedataKeys.META_DAC_DEMANDE_AUTRE
import fr.jaltetra.ideocm.dac_request.managers.DacFormConstants.OrgaMetedataKeys.META_DAC_DEMANDE_INFO
import fr.jaltetra.ideocm.dac_request.managers.DacFormConstants.OrgaMetedataKeys.META_DAC_DEMANDE_ORIENTATION
import fr.jaltetra.ideocm.dac_request.managers.DacFormConstants.OrgaMetedataKeys.META_DAC_TYPE_QUESTIONNAIRE
import fr.jaltetra.ideocm.dac_request.managers.DacFormConstants.SearchFieldId
import fr.jaltetra.ideocm.dac_request.managers.DacFormConstants.Sections
import fr.jaltetra.ideocm.dac_request.managers.DacRequestWsManager.QuestionnaireWsData
import fr.jaltetra.ideocm.dac_request.objects.DACRequestCreationInput
import fr.jaltetra.ideocm.dac_request.ribs.dac_request_creation.DACRequestCreationView.ACTIONS
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor.BackPressManager
import fr.jaltetra.ideocm.survey.objects.SurveyDetailInput
import fr.jaltetra.ideocm.survey.objects.SurveyDetailInput.SurveyDetailListener
import java.io.File
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import kotlin.concurrent.thread
import retrofit2.Call
import retrofit2.Response
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import io.reactivex.subjects.PublishSubject

/**
 * Interactor of the DAC request creation RIB; the router owns the view context and the child
 * screens (identity, ODS, contact PHM, questionnaire) that the form callbacks attach and detach.
 */
class DACRequestCreationInteractor :
    Interactor<DACRequestCreationInteractor.DACRequestCreationPresenter, DACRequestCreationRouter>() {

    /**
     * Keys stored in the SaveInstanceManager bundle kept for this interactor between activations.
     */
    enum class BundleKeys {
        Resume
    }
    
    @Inject lateinit var presenter: DACRequestCreationPresenter
    @Inject lateinit var rootInteraction: RootManager.RootInteraction
    @Inject @field:Named("input") lateinit var input: DACRequestCreationInput
    /**
     * Holds the back-press and presenter subscriptions; it is cleared, not disposed, in
     * willResignActive so that didBecomeActive can add to it again.
     */
    var actionsDisposable = CompositeDisposable()
    /**
     * Id of the questionnaire model read from the master organization metadata; null means the
     * request is sent without a questionnaire.
     */
    var questionnaireModelId: Long? = null
    /**
     * Decides both the button label and what a validation click does; set in initForm and passed
     * with every enable or disable call.
     */
    var currentValidationSate: ValidationState = ValidationState.Send

    /**
     * Each state carries the string resource used for the validation button: Send posts the form
     * at once, Next opens the questionnaire first.
     */
    enum class ValidationState(val labelId: Int) {
        Send(R.string.dac_request_form_button_send),
        Next(R.string.dac_request_form_button_next)
    }
    
    /**
     * Subscriptions are added before the form is built, so back presses and button actions are
     * handled while the form is still loading.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { k -> manageBackPress(k) },
            presenter.actionsListener.subscribe { k -> manageActions(k.first, k.second) }
        )
        rootInteraction.hideNavBar()
        presenter.updateToolbar()
        UiDisplayerManager.hideFloatingButton()
        // The bundle is looked up by this interactor instance, so only a bundle written by its own
        // willResignActive can set Resume.
        val bundle = SaveInstanceManager.getInstance().getBundle(this)
        // Resume is set in willResignActive: the form already exists and is not rebuilt
        if (bundle != null && bundle.getBoolean(BundleKeys.Resume.name)) {
            // The flag is reset once read, so a later activation skips the rebuild only if
            // willResignActive has set it again.
            bundle.putBoolean(BundleKeys.Resume.name, false)
        } else {
            initForm()
        }
    }
    
    /**
     * Picks the validation mode and then builds the default form into the presenter's container,
     * with formListener answering the form's callbacks.
     */
    private fun initForm() {
        // The metadata value is parsed with toLong, which throws NumberFormatException on
        // non-numeric text; for example "42" gives id 42 and mode Next, while a missing key gives
        // null and mode Send.
        questionnaireModelId =
            input.masterOrgaToUse.metadatas?.get(META_DAC_TYPE_QUESTIONNAIRE.name)?.toLong()
        currentValidationSate = when (questionnaireModelId) {
            null -> ValidationState.Send
            else -> ValidationState.Next
        }
        // The button starts disabled and is only enabled later through
        // formListener.onFormValidation once the form reports itself valid.
        presenter.disableValidationButton(currentValidationSate)
        DACRequestFormManager.generateDefaultForm(presenter.getFormContainer(), formListener)
    }
    
    /**
     * Only ValidationRequest is handled; its payload is cast safely, so any payload that is not a
     * ValidationState does nothing.
     */
    private fun manageActions(actions: ACTIONS, data: Any?) {
        when (actions) {
            ACTIONS.ValidationRequest -> (data as? ValidationState)?.let {
                when (it) {
                    // In Next mode a null questionnaireModelId does nothing; otherwise the
                    // questionnaire is fetched and the sending happens later from
                    // surveyDetailListener.
                    ValidationState.Next -> questionnaireModelId?.let { id -> manageQuestionnaire(id) }
                    ValidationState.Send -> manageFormSending(null)
                }
            }
            else -> Unit
        }
    }
    
    /**
     * Receives the questionnaire answers from the survey screen opened by manageQuestionnaire;
     * only externalResponse acts, the other callbacks are empty.
     */
    val surveyDetailListener: SurveyDetailListener = object : SurveyDetailListener {
        override fun externalResponse(
            saveAction: EnumSurveyAction,
            survey: QuestionnaireProxy,
            listData: List<QuestionValue>
        ) {
            // Returns early when ClickManager rejects the click, so a rejected tap sends nothing.
            if (!ClickManager.isClickValid()) return
            // Survey and answers are wrapped together and sent with the form, so in Next mode the
            // request goes out only from here.
            val data = QuestionnaireWsData(survey, listData)
            manageFormSending(data)
        }

        override fun detachOtherRib() {}

        override fun successSaveSurvey(
            onActionEvent: EnumSurveyAction,
            surveyInput: SurveyDetailInput,
            iterationId: Long?
        ) {}
    }
    
    /**
     * Answers every callback of the generic form: it gives the limits, field definitions and
     * select options, and it opens the person search screens whose results are written back into
     * the form.
     */
    val formListener: GenericFormCreatorListener = object : GenericFormCreatorListener {
        override fun onAttachmentInfoRequest(fieldId: String): AttachmentFieldData {
            // The maximum number of files comes from the DAC_NBR_FILE metadata of the master
            // organization, parsed with toInt, and is 5 when the key is absent.
            val nbrMaxFiles = input.masterOrgaToUse.metadatas
                ?.get(OrgaMetedataKeys.META_DAC_NBR_FILE.name)
                ?.toInt() ?: 5
            // The size limit and the allowed MIME types come from the app config, with 5000000 and
            // an empty list as fallbacks.
            return AttachmentFieldData(nbrMaxFiles,
                ConfigManager.getConfig().features.dacRequest?.dacRequestForm?.maxUploadFileSize ?: 5000000.toLong(),
                ConfigManager.getConfig().features.dacRequest?.dacRequestForm?.authorizedMimeTypesToAdd?.values?.toList() ?: emptyList()
            )
        }
        
        // Falls back to 550 when the config gives no comment size.
        override fun onCommentMaxSizeRequest(fieldId: String) =
            ConfigManager.getConfig().features.dacRequest?.dacRequestForm?.commentMaxSize ?: 550
        
        // Field conditions, definitions and validation are all delegated to DACRequestFormManager
        // with the view context.
        override fun onFieldCondition(fieldId: String) =
            DACRequestFormManager.manageFieldConditions(router.view.context, fieldId)
        
        // Section.id must match a Sections constant name, because Enum.valueOf throws
        // IllegalArgumentException otherwise.
        override fun onFieldsBySectionRequest(section: Section) =
            DACRequestFormManager.getAllFieldsBySection(router.view.context, Sections.valueOf(section.id))
        
        // The current state is passed on every change, so the enabled or disabled button keeps the
        // Send or Next label chosen in initForm.
        override fun onFormValidation(isValid: Boolean) {
            if (isValid) presenter.enableValidationButton(currentValidationSate)
            else presenter.disableValidationButton(currentValidationSate)
        }
        
        override fun onGetFieldById(fieldId: String) =
            DACRequestFormManager.getFieldById(router.view.context, fieldId)
        
        override fun isFieldDataValid(fieldId: String, data: Any) =
            DACRequestFormManager.manageFieldValidation(router.view.context, fieldId, data)
        
        // Opens the identity search for a person field. Selecting a patient opens their record,
        // and its selection button writes the patient into the field. A redirection request
        // instead opens a contact PHM search prefilled from the identity search fields.
        override fun onIdentityRequest(fieldId: String) {
            val identityResultListener = object : IdentityResultsListener {
                override fun onCreationClick() {}
                override fun onPatientSelected(patientProxy: PatientProxy) {
                    val recordListener = object : IdentityRecordListener {
                        override fun onPatientDataChange() {
                            // Asks the identity results screen to refresh when it reopens, since
                            // the patient shown in the record has changed.
                            router.identityMasterRouter?.identityResultsScreen?.getRouter()?.interactor
                                ?.requestAForceRefreshWhenOpen()
                        }
                        override fun onSelectionButtonClick(patientProxy: PatientProxy) {
                            // The selected patient is stored in the field that started the search,
                            // tagged with the IDENTITY search engine.
                            DACRequestFormManager.genericFormManager?.updatePersonSelection(
                                router.view.context,
                                fieldId,
                                GenericFormConstants.PersonSearchEngine.IDENTITY,
                                patientProxy
                            )
                            // The identity screens are detached before returning, so this RIB is
                            // shown again on top.
                            router.detachIdentity()
                            router.backToThisRib()
                        }
                    }
                    router.identityMasterRouter?.attachIdentityRecordIntoScreenstack(IdentityRecordInput(recordListener, patientProxy))
                }
                override fun onRedirectionRequest() {
                    // Reads the values currently typed in the identity search; any of them may be
                    // null and is passed on as null.
                    val map = router.identityMasterRouter?.interactor?.getSearchFieldsData()
                    val input = ContactPHMSearchInput(
                        ContactType.Entourage,
                        map?.get(IdentityManager.SearchFieldKeys.Name),
                        map?.get(IdentityManager.SearchFieldKeys.FirstName),
                        null,
                        map?.get(IdentityManager.SearchFieldKeys.BirthDate)?.let { FixedDateManager.getFixedDateFromDate(Date(it.toLong())) }
                    )
                    // Contacts found here are of type Entourage, unlike the Professional type used
                    // from the ODS search.
                    router.attachContactPhm(router.view.context,
                        input,
                        object : PHMSearchAndResultsListener {
                            override fun onSelectionDone(contact: ContactHorsAnnuaireProxy) {
                                DACRequestFormManager.genericFormManager?.updatePersonSelection(
                                    router.view.context,
                                    fieldId,
                                    GenericFormConstants.PersonSearchEngine.CONTACT,
                                    contact
                                )
                                // Both the identity and contact screens are detached, because the
                                // contact search was opened from within the identity flow.
                                router.detachIdentity()
                                router.detachContactPhm()
                                router.backToThisRib()
                            }

                            // A contact search failure is ignored here, so the contact screen
                            // stays open.
                            override fun onWsFail(error: String?) {}
                        })
                }
            }
            // An empty object, so every IdentitySearchListener callback keeps its default
            // behavior.
            val identitySearchListener = object : IdentitySearchListener {}
            router.attachIdentity(
                IdentityInput(
                    router.view.context,
                    IdentitySearchInput(
                        identityResultListener,
                        identitySearchListener,
                        false,
                        router.view.context
                            .getString(R.string.dac_request_redirection_text)
                    ),
                    null
                )
            )
        }
        
        override fun onChoicePickerRequest(idParent: String) = super.onChoicePickerRequest(idParent)
        
        // Opens the ODS professional search for a person field, with the current user's own card
        // excluded from the results.
        override fun onOdsRequest(fieldId: String) {
            val searchResultListener = object : SearchResultListener {
                // The current user's national id is the only card kept out of the results.
                override fun onCardsIdToExcludeRequest(): List<String> = listOf(User.getInstance().idNat)
                override fun onSelectionDone(
                    odsContext: ODSContext,
                    cards: List<Card>,
                    groups: List<OdsGroup>
                ) {
                    // Only the PRO context is handled; a selection in any other context changes
                    // nothing and leaves the ODS screen open.
                    if (odsContext == ODSContext.PRO) {
                        // The conversion returns a pair of professionals and their profile photos.
                        // Only the first professional is kept; it is null when the list is empty,
                        // and its photo is matched by nationalId.
                        val cardsToPros = ODSManager.convertProCardsIntoProObjects(cards)
                        val professional = cardsToPros.first.firstOrNull()
                        val proProfilePhoto = cardsToPros.second.firstOrNull { it.id == professional?.nationalId  }
                        DACRequestFormManager.genericFormManager?.updatePersonSelection(
                            router.view.context,
                            fieldId,
                            GenericFormConstants.PersonSearchEngine.ODS,
                            Pair(professional, proProfilePhoto)
                        )
                        router.detachOds()
                        router.backToThisRib()
                    }
                }
                
                override fun onResultsRedirectionRequest() {
                    // The ODS field ids are resolved through the config map odsFieldsData, keyed
                    // by SearchFieldId name; if a mapping or value is missing, null is passed to
                    // the contact search.
                    val map = router.odsMasterRouter?.interactor?.getValidFieldsData()
                    val input = ContactPHMSearchInput(
                        ContactType.Professional,
                        map?.get(ConfigManager.getConfig().features.dacRequest?.odsFieldsData?.get(SearchFieldId.NAME.name)),
                        map?.get(ConfigManager.getConfig().features.dacRequest?.odsFieldsData?.get(SearchFieldId.FIRSTNAME.name))
                    )
                    router.attachContactPhm(router.view.context,
                        input,
                        object : PHMSearchAndResultsListener {
                            override fun onSelectionDone(contact: ContactHorsAnnuaireProxy) {
                                DACRequestFormManager.genericFormManager?.updatePersonSelection(
                                    router.view.context,
                                    fieldId,
                                    GenericFormConstants.PersonSearchEngine.CONTACT,
                                    contact
                                )
                                // ODS and contact screens are both detached, since the contact
                                // search was reached from the ODS results.
                                router.detachOds()
                                router.detachContactPhm()
                                router.backToThisRib()
                            }

                            override fun onWsFail(error: String?) {}
                        })
                }
            }
            // Apart from the select button and its two titles, every record callback uses the
            // interface defaults.
            val odsRecordListener = object : ODSRecordCustomListener {
                override fun onInsertBottomCustomView(input: ODSRecordInput): View? =
                    super.onInsertBottomCustomView(input)
                
                override fun onInsertStructureView(): View? = super.onInsertStructureView()
                override fun onInsertCommentView(): View? = super.onInsertCommentView()
                override fun onActionClick(action: String) = super.onActionClick(action)
                // Always true, so a professional can be picked from the ODS record screen.
                override fun onActiveSelectButton(): Boolean = true
                override fun onToolbarActionRequest(): List<String> = super.onToolbarActionRequest()
                override fun onButtonTitleRequest(): Pair<String, String> {
                    val selectTitle = router.view.context.resources
                        .getString(R.string.select)
                    val selectedTitle = router.view.context.resources
                        .getString(R.string.selected)
                    return Pair(selectTitle, selectedTitle)
                }
            }
            // The ODS form id comes from the config and falls back to an empty id.
            router.attachOds(
                searchResultListener,
                ConfigManager.getConfig().features.dacRequest?.odsFormId ?: "",
                router.view.context
                    .getString(R.string.dac_request_redirection_text),
                odsRecordListener
            )
        }
        
        override fun onShowError(isError: Boolean) = Unit
        // The searcher for each field is defined by DACRequestFormManager; no field is forbidden,
        // and the other callbacks keep their defaults.
        override fun onPersonSearcherRequest(fieldId: String) = DACRequestFormManager.getPersonSearcherByFieldId(fieldId)
        override fun onOtherLocationPossibilityRequest(orgaId: String) = super.onOtherLocationPossibilityRequest(orgaId)
        override fun getForbiddenFieldsId() = emptyList<String>()
        override fun onFormInitializationDone() = super.onFormInitializationDone()
        
        // Fills the options of a select field, each as a map from stored value to displayed text.
        // A field id with no branch gets no options.
        override fun onSelectDataNeeded(fieldId: String) {
            val context = router.view.context
            val dacRequestFeature = ConfigManager.getConfig().features.dacRequest
            // Used only by the label-based branches below; it is null when the config defines no
            // label for the field.
            val labelId =
                dacRequestFeature?.dacRequestForm?.labelsPerField?.get(fieldId)
            when (fieldId) {
                // Runs on a new thread; the manager returns a pair of the master organization
                // (nullable) and the other organizations to show.
                Fields.FIELD_WHICH_DAC.name ->
                    thread {
                        val allOrgaToShow = DACRequestManager.getAllOrgaToShow(input.masterOrgaToUse)
                        val masterOrga = allOrgaToShow.first
                        val orgaList = allOrgaToShow.second
                        
                        // Option keys are organization ids, with "error" used for a missing id;
                        // the master organization is shown under a fixed label instead of its own.
                        val dataMap = mutableMapOf<String, String>().also { data ->
                            masterOrga?.let { data[it.id ?: "error"] = context.getString(R.string.dac_request_master_orga_label) }
                            orgaList.forEach { data[it.id ?: "error"] = it.label ?: "error" }
                        }
                        // With a single possible organization, it is selected directly
                        if (orgaList.isEmpty() && masterOrga != null) {
                            // With no other organizations the master is chosen at once. With
                            // exactly one other, that one is chosen even if a master exists; for
                            // example, master M with list [A] selects A and M is never offered.
                            // With two or more, all are offered, the master included.
                            DACRequestFormManager.genericFormManager?.setFieldData(
                                fieldId,
                                masterOrga.id ?: "",
                                true
                            )
                        }
                        
                        else if (orgaList.size == 1) DACRequestFormManager.genericFormManager?.setFieldData(
                            fieldId,
                            orgaList.first().id ?: "",
                            true
                        )
                        else DACRequestFormManager.genericFormManager?.updateSelectData(router.view.context, fieldId, dataMap)
                    }
                // Each option is keyed by a TypeEnum name, and its label is taken first from the
                // user's organization metadata, then from the master organization's metadata, then
                // from a string resource.
                Fields.FIELD_DAC_TYPE.name -> {
                    // The user's organization is read from the database and may be null, in which
                    // case the master organization's metadata is used.
                    val slaveOrga = CoreManager.getCorrectUserOrgaFromDb()
                    val masterOrga = input.masterOrgaToUse
                    DACRequestFormManager.genericFormManager?.updateSelectData(
                        router.view.context,
                        fieldId,
                        mutableMapOf<String, String>().also { data ->
                            data[TypeEnum.APPUI.name] = slaveOrga?.metadatas?.get(META_DAC_DEMANDE_APPUI.name)
                                ?: masterOrga.metadatas?.get(META_DAC_DEMANDE_APPUI.name)
                                        ?: context.getString(R.string.dac_request_dac_type_appui)
                            data[TypeEnum.INFORMATION.name] = slaveOrga?.metadatas?.get(META_DAC_DEMANDE_INFO.name)
                                ?: masterOrga.metadatas?.get(META_DAC_DEMANDE_INFO.name)
                                        ?: context.getString(R.string.dac_request_dac_type_information)
                            data[TypeEnum.ORIENTATION.name] = slaveOrga?.metadatas?.get(META_DAC_DEMANDE_ORIENTATION.name)
                                ?: masterOrga.metadatas?.get(META_DAC_DEMANDE_ORIENTATION.name)
                                        ?: context.getString(R.string.dac_request_dac_type_orientation)
                            data[TypeEnum.AUTRE.name] = slaveOrga?.metadatas?.get(META_DAC_DEMANDE_AUTRE.name)
                                ?: masterOrga.metadatas?.get(META_DAC_DEMANDE_AUTRE.name) ?: context.getString(R.string.dac_request_dac_type_autre)
                        }
                    )
                }
                Fields.FIELD_WHO_IS_REQUESTING.name -> {
                    val dataMap = mutableMapOf<String, String>()
                    // One option per PersonType, keyed by the enum name and shown with its title
                    // resource.
                    PersonType.values().forEach { dataMap[it.name] = context.getString(it.titleId) }
                    DACRequestFormManager.genericFormManager?.updateSelectData(context, fieldId, dataMap)
                }
                // These fields take their options from a label list fetched from the web service;
                // when the config gives no label id for a field, nothing is fetched.
                Fields.FIELD_REQUESTER_PROFESSION.name,
                Fields.FIELD_REQUEST_RECEIVED_BY.name,
                Fields.FIELD_GUARDIAN_LINK.name,
                Fields.FIELD_LEGAL_GUARDIAN_LINK.name,
                Fields.FIELD_CONTACT_LINK.name ->
                    thread {
                        labelId?.let {
                            CoreWebServiceManager.fetchLabels(context, getLabelListener(fieldId, it), null, null, listOf(it))
                        }
                    }
            }
        }

        // Builds the callback for one label fetch; it is bound to the field to fill and to the
        // label id to read from the response.
        private fun getLabelListener(fieldId: String, labelId: String) = object : WebserviceCallbackListener {
            override fun onFailure(call: Call<*>, t: Throwable) {
                // A failure is only logged, so the select field keeps the options it already had.
                Timber.d("ws fails - getLabels - $labelId")
            }

            override fun onResponse(call: Call<*>, response: Response<*>) {
                // The body is cast to LabelProxy, and only the element list stored under the
                // requested label id is read.
                val labels = response.body() as LabelProxy
                val labelsMap = mutableMapOf<String, String>()
                labels.labelByProvider?.get(labelId)?.elements?.forEach {
                    // A missing element id becomes an empty key and a missing text becomes
                    // "error"; elements with the same id overwrite each other.
                    labelsMap[it.id ?: ""] = it.text ?: "error"
                }
                DACRequestFormManager.genericFormManager?.updateSelectData(
                    router.view.context,
                    fieldId,
                    labelsMap
                )
            }
        }

    }
    
    /**
     * Sends the request. The questionnaire data is null in Send mode and holds the survey answers
     * when called from surveyDetailListener. Attachments are uploaded first, then the form is sent
     * with their names and qualities.
     */
    private fun manageFormSending(data: QuestionnaireWsData?) {
        // The attachments field is cast to a nullable list of File; a null list is treated as no
        // attachments.
        val attachmentList = DACRequestFormManager.genericFormManager?.formDataHolder
            ?.getFieldData(Fields.FIELD_DESCRIPTION_ATTACHMENTS.name) as List<File>?
        // Each uploaded file and the final form sending take an equal share of the progress bar
        val percentagePerStep = 100 / (1 + (attachmentList?.size ?: 0))
        var currentPercentage = 0
        val context = router.view.context
        val title = context.getString(R.string.dac_request_creation_dac_sending_dialog_title)
        val formSendingMessage = context.getString(R.string.dac_request_creation_dac_sending_dialog_message)
        val fileSendingMessage = context.getString(R.string.dac_request_creation_file_sending_dialog_message)
        val errorMessage = context.getString(R.string.dac_request_creation_dac_sending_fail_snack)
        // With no files the dialog opens on the form message and the form is sent at once with no
        // attachments.
        if (attachmentList.isNullOrEmpty()) {
            UiDisplayerManager.showProgressBarDialog(0, title, formSendingMessage)
            uploadForm(emptyList(), data)
        } else {
            UiDisplayerManager.showProgressBarDialog(0, title, fileSendingMessage)
            // Collects the name and quality of each uploaded file, in the order the manager
            // reports them, for the final form upload.
            val attachmentsToUpload = ArrayList<DACRequestManager.AttachmentData>()
            DACRequestManager.manageFilesUpload(
                router.view.context,
                object : FileUploadListener {
                    override fun onFileUploaded(file: File, fileQuality: Int) {
                        attachmentsToUpload.add(DACRequestManager.AttachmentData(file.name, fileQuality))
                        currentPercentage += percentagePerStep
                        UiDisplayerManager.updateProgressBarDialog(currentPercentage)
                    }
                    
                    // Shows the error and closes the dialog; the false result is handed back to
                    // DACRequestManager.
                    override fun onFileUploadFail(file: File): Boolean {
                        UiDisplayerManager.showSimpleLongSnackBar(errorMessage)
                        UiDisplayerManager.hideProgressBarDialog()
                        return false
                    }
                    
                    // After the last file the dialog message changes to the form message, and the
                    // form is sent with all the collected attachments.
                    override fun onDone() {
                        UiDisplayerManager.updateProgressBarDialog(currentPercentage, message = formSendingMessage)
                        uploadForm(attachmentsToUpload, data)
                    }
                },
                attachmentList
            )
        }
    }
    
    /**
     * Shows a blocking progress dialog while the questionnaire model is downloaded. On success it
     * opens the survey in external response mode, whose answers come back through
     * surveyDetailListener.externalResponse.
     */
    private fun manageQuestionnaire(id: Long) {
        UiDisplayerManager.showProgressDialog(router.view.context
            .getString(R.string.dac_request_creation_questionnaire_fetching))
        DACRequestManager.getQuestionnaire(router.view.context,
            object : QuestionnaireDownloadListener {
                override fun onDone(questionnaire: QuestionnaireProxy) {
                    // The survey screen is attached before the progress dialog is hidden.
                    router.attachQuestionnaire(SurveyDetailInput(surveyDetailListener,
                        EnumSurveyType.EXTERNAL_RESPONSE_SURVEY,
                        questionnaire
                    ))
                    UiDisplayerManager.hideProgressDialog()
                }
                // On failure the dialog is closed and a snackbar is shown; the form stays on
                // screen, so validation can be tried again.
                override fun onFail(msg: String) {
                    UiDisplayerManager.hideProgressDialog()
                    UiDisplayerManager.showSimpleLongSnackBar(router.view.context
                        .getString(R.string.dac_request_creation_dac_questionnaire_error_snack))
                    Timber.d("DLOG - getQuestionnaire - fails - $msg")
                }
            },
            id
        )
    }
    
    /**
     * Leaves at once when the form has no data; otherwise asks for confirmation first. The
     * comparison with true means a null form manager also leads to the dialog.
     */
    private fun manageBackPress(manager: BackPressManager) {
        if (DACRequestFormManager.genericFormManager?.isFieldsDataEmpty() == true) manager.defaultBackPressManagement()
        else {
            UiDisplayerManager.showTextDialog(router.view.context,
                "",
                router.view.context.getString(R.string.dac_request_creation_back_alert_title),
                router.view.context
                    .getString(R.string.dac_request_creation_back_alert_cancel),
                router.view.context.getString(R.string.dac_request_creation_back_alert_confirm),
                object : DialogAnswerListener {
                    // Only accepting the dialog leaves the screen; declining keeps the interface
                    // default.
                    override fun OnAccept(clickedButton: Int) {
                        manager.defaultBackPressManagement()
                    }
    
                    override fun OnDecline(clickedButton: Int) = super.OnDecline(clickedButton)
                }
            )
        }
    }
    
    
    /**
     * Sends the form field map, or an empty map when no form manager exists, together with the
     * optional questionnaire and the uploaded attachment data.
     */
    private fun uploadForm(
        attachmentsToUpload: List<DACRequestManager.AttachmentData>,
        questionnaire: QuestionnaireWsData?
    ) {
        DACRequestManager.manageFormUpload(router.view.context,
            object : FormUploadListener {
                // On success the bar is set to 100 before the dialog closes, and the creation
                // listener from the input is told the request was created.
                override fun onDone() {
                    UiDisplayerManager.updateProgressBarDialog(100)
                    UiDisplayerManager.hideProgressBarDialog()
                    input.creationListener.onCreationDone()
                }
    
                // On failure only the dialog and a snackbar are handled; the form data is kept.
                override fun onFail() {
                    UiDisplayerManager.hideProgressBarDialog()
                    UiDisplayerManager.showSimpleLongSnackBar(
                        router.view.context
                            .getString(R.string.dac_request_creation_dac_sending_fail_snack)
                    )
                }
            },
            DACRequestFormManager.genericFormManager?.formDataHolder?.getMap() ?: emptyMap(),
            questionnaire,
            attachmentsToUpload
        )
    }
    
    /**
     * Implemented by the view side: it gives the form container, and it emits button actions as
     * pairs of action and payload, where ValidationRequest carries a ValidationState.
     */
    interface DACRequestCreationPresenter {
        fun getFormContainer(): LinearLayout
        fun updateToolbar()
        val actionsListener: PublishSubject<Pair<ACTIONS, Any>>
        fun enableValidationButton(state: ValidationState)
        fun disableValidationButton(state: ValidationState)
    }
    
    /**
     * Sets Resume so that the next didBecomeActive keeps the existing form, then clears the
     * subscriptions so that reactivation does not subscribe twice.
     */
    override fun willResignActive() {
        SaveInstanceManager.getInstance().getOrCreateBundle(this).putBoolean(BundleKeys.Resume.name, true)
        super.willResignActive()
        actionsDisposable.clear()
    }
}
