/*
 * Drives the patient-inclusion step of creating a conversation. On activation it subscribes to
 * push-creation checks, back presses and view actions, and when config marks correspondence as
 * pro-only it starts pro selection automatically, once per process. The with-patient action hands
 * the patient and current subject straight to the parent listener. The around-patient action shows
 * a progress dialog on a background thread, fetches pro sections tied to the patient, then has the
 * router attach an ODS child limited to those sections. On confirmation, chosen cards and photos
 * are saved locally, converted into recipients and appended to the two shared lists, the ODS is
 * detached and the parent opens creation with them.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.patientInclusion

import android.view.View

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.RecipientCorresProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import io.reactivex.subjects.PublishSubject

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumContextSearchEngine
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.pushNotifications.PushNotificationsUtils
import fr.jaltetra.ideocm.core.pushNotifications.objects.NotificationV3Object
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSRecordInput
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsSectionWithIds
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsLimitedCardInput
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterInteractor
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingManager
import fr.jaltetra.ideocm.instantmessaging.managers.MessagingCreationManager
import fr.jaltetra.ideocm.instantmessaging.objects.PatientInclusionInput
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.InstantMessagingSubjectInteractor
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor

import kotlin.concurrent.thread

import javax.inject.Inject
import javax.inject.Named

/**
 * Act as main processor of PatientInclusion RIB. Listen and prepare sending data from views and to parent's
 * [PatientInclusionListener].
 */
class PatientInclusionInteractor() : Interactor<PatientInclusionInteractor.PatientInclusionPresenter, PatientInclusionRouter>() {

    companion object {
        const val HISTO = "HISTO"

        /**
         * Lives in the companion, so it is shared by every instance; once set in didBecomeActive,
         * later activations skip the automatic start, and nothing in this class sets it back to
         * false.
         */
        @JvmStatic
        var doNotAttachAgain = false
    }

    /**
     * Accessor to the corresponding presenter.
     */
    @Inject
    lateinit var presenter: PatientInclusionPresenter

    /**
     * Accessor to the corresponding Data model
     */
    @Inject
    @Named("input")
    lateinit var input: PatientInclusionInput

    /**
     * Accessor to the parent listener.
     */
    @Inject
    lateinit var patientInclusionListener: PatientInclusionListener

    /**
     * Captures the config reference held by ConfigManager when the interactor is constructed; a
     * later reassignment in ConfigManager is not seen here.
     */
    val config: Config = ConfigManager.config

    /**
     * Pros chosen in the ODS, as recipients; both creation paths pass this list to the parent, so
     * anything added here also reaches the with-patient path.
     */
    private var listAllProSelected: MutableList<RecipientCorresProxy> = mutableListOf()
    /**
     * Care-team groups chosen in the ODS, as recipients; only the around-patient path sends them,
     * while the with-patient path passes an empty list.
     */
    private var listAllPecSelected: MutableList<RecipientCorresProxy> = mutableListOf()

    /**
     * Creation context given to the parent; it is assigned only just before a parent call or the
     * automatic start, so it may be uninitialized, which is why the log in didBecomeActive checks
     * isInitialized first.
     */
    private lateinit var actualState: EnumContextSearchEngine
    /**
     * Allow to drop subscriptions to various listener to avoid leaks.
     */
    private val disposables = CompositeDisposable()

    /**
     * Allow to configure the behaviour of obtained back pressed event.
     */
    init {
        // Each construction replaces the shared RootInteractor.backCancelled subject with a new
        // one, so anything still subscribed to the previous subject receives nothing emitted on
        // the new one.
        RootInteractor.backCancelled = PublishSubject.create()
    }

    /**
     * Indicates mandatory contracts with presenter.
     */
    interface PatientInclusionPresenter {
        fun updateToolbar(subject: String)

        /**
         * Called here only with true, when correspondence is configured as pro-only.
         */
        fun updateConversationChoiceView(isPro: Boolean)

        /**
         * View events paired with an optional payload; manageActions reads only the first element.
         */
        val actionsListener: PublishSubject<Pair<PatientInclusionView.ACTIONS, Any?>>
    }

    /**
     * Indicates mandatory contracts with the parent RIB.
     */
    interface PatientInclusionListener {
        /**
         * Receives the creation context, chosen pros, patient, current subject id, care-team
         * recipients and the patient's case id as parcours id, which is null when the worklist
         * entry has no case.
         */
        fun detachAndCreateCorrespondanceBis(contextCall: EnumContextSearchEngine, listPro: List<RecipientCorresProxy>, patient: PatientWorklist?, subjectId: String?, equipePec: List<RecipientCorresProxy>?, idParcours: Long?)
        fun goToInstantMessaginList(listener: SearchEngineBehaviourListener)
    }

    /**
     * Life-cycle announcer, gives an opportunity to launch process when becoming active. Allow to assign listeners to
     * external events like user's tap, pressing or fetching results.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // A null subject label leaves the toolbar unchanged.
        InstantMessagingSubjectInteractor.CURRENT_SUBJECT.libelle?.let { presenter.updateToolbar(it) }

        // All three subscriptions share one CompositeDisposable, released together in
        // willResignActive.
        disposables.addAll(
                PushNotificationsUtils.ribCreationChecker
                        .subscribe { (it.first as PushNotificationsUtils.CreationCheckerCallback).defaultAction(it.second as NotificationV3Object) },

                //---------------------------
                // ---OnBackPressed
                //--------------------------
                RootManager.onBackPressed.subscribe {
                    it.defaultBackPressManagement()
                },

                presenter.actionsListener.subscribe {
                    manageActions(it)
                }
        )

        if (::actualState.isInitialized) {
            Timber.d("DLOG : PatientInclusion - didBecomeActive - actualState : $actualState")
        }

        if(config.features.correspondence.isAppProOnly){
            presenter.updateConversationChoiceView(true)
        }

        // Example: pro-only true and flag false sets AroundPatient, starts pro selection and sets
        // the flag; a later activation with the same config only refreshes the choice view. The
        // state is overwritten with AroundPatientProSelect before the parent is called.
        if (config.features.correspondence.isAppProOnly && !doNotAttachAgain){
            actualState = EnumContextSearchEngine.InstantMessaging_AroundPatient
            manageProcessForPatientWithProSelection()
            doNotAttachAgain = true
        }

    }


    /**
     * Overrides the parent to drop the subscription when becoming inactive.
     */
    override fun willResignActive() {
        super.willResignActive()
        disposables.dispose()
    }

    /**
     * Manage event from the view (mainly button tapped).
     *
     * @param action pair whose first element is the tapped action
     */
    private fun manageActions(action: Pair<PatientInclusionView.ACTIONS, Any?>) {
        // Actions other than the two below are ignored.
        when (action.first) {
            PatientInclusionView.ACTIONS.AROUND_PATIENT -> {
                manageProcessForPatientWithProSelection()
            }
            PatientInclusionView.ACTIONS.WITH_PATIENT -> {
                creationCorrespondanceWithPatient()
            }
            else -> {
            }
        }
    }

    private fun getPatient(): PatientWorklist? {
        return input.patientWorklist
    }


    /**
     * Opens the correspondence creation directly with the patient.
     */
    private fun creationCorrespondanceWithPatient() {
        // Nothing happens when the input holds no patient worklist entry.
        getPatient()?.let { patient ->
            actualState = EnumContextSearchEngine.InstantMessaging_Patient
            val parcoursId = getPatient()?.case?.id
            patientInclusionListener.detachAndCreateCorrespondanceBis(actualState, listAllProSelected, patient, InstantMessagingSubjectInteractor.CURRENT_SUBJECT.id, arrayListOf(), parcoursId)
        }

    }

    /**
     * Reached after an ODS selection; sends both accumulated lists, and does nothing when there is
     * no patient worklist entry.
     */
    fun creationCorrespondanceArroundPatient() {
        getPatient()?.let { patient ->
            actualState = EnumContextSearchEngine.InstantMessaging_AroundPatientProSelect

            val parcoursId = getPatient()?.case?.id
            patientInclusionListener.detachAndCreateCorrespondanceBis(actualState, listAllProSelected, patient, InstantMessagingSubjectInteractor.CURRENT_SUBJECT.id, listAllPecSelected, parcoursId)
        }

    }

    private fun manageProcessForPatientWithProSelection() {
        // A new thread is started on every call; it shows the progress dialog and then requests
        // the fetch, whose failure callback hides the dialog.
        thread {
            UiDisplayerManager.showProgressDialog(
                    router.view.resources.getString(R.string.instant_messaging_search_pro_in_progress)
            )
            fetchProSelectionByPatientId()
        }
    }

    private fun fetchProSelectionByPatientId() {
        Timber.d("DLOG - fetchProSelectionByPatientId")
        // The manager reports back through this listener: sections lead to the ODS, failure only
        // hides the progress dialog.
        val proSelectionListener = object : MessagingCreationManager.ProSelectionListener {
            override fun onSectionsReady(sections: Pair<List<OdsSectionWithIds>?, List<OdsGroup>?>) {
                prepareAndShowProSectionsIntoOds(sections)
            }

            override fun onFail() {
                UiDisplayerManager.hideProgressDialog()
            }
        }

        //Look or getting patient in worklist
        getPatient()?.patient?.let {
            MessagingCreationManager.fetchProSelectionByPatientId(
                router.view.context,
                proSelectionListener,
                it,
                getPatient()?.case?.id,
                input.patientWorklist?.type ?: PatientWorklist.PatientLink.None
            )
        }
    }

    /**
     * Opens the ODS limited to the given pro sections and handles the selected contacts.
     *
     * @param sections pro sections to display in the ODS
     */
    private fun prepareAndShowProSectionsIntoOds(
        sections: Pair<List<OdsSectionWithIds>?, List<OdsGroup>?>
    ) {
        val proResultListener = object : ODSMasterInteractor.SearchResultListener {
            override fun onSelectionDone(
                odsContext: ODSManager.ODSContext,
                cards: List<Card>,
                groups: List<OdsGroup>
            ) {
                // The result pair holds pro objects first and their profile photos second; both
                // are saved before the empty check below.
                val proCards = ODSManager.convertProCardsIntoProObjects(cards)

                // convert json to pro array to store pro into couchbase privately
                for (jsonPro in proCards.first) {
                    CoreDatabaseManager.sharedInstance.createAndSaveDocument(jsonPro.getMap())
                }
                // convert json to photo array to store profile photo into couchbase privately
                for (photo in proCards.second) {
                    CoreDatabaseManager.sharedInstance.createAndSaveDocument(photo.getMap())
                }

                // Example: zero pros with one group continues; zero pros and zero groups shows an
                // error snackbar and returns while the ODS stays attached, so the user can pick
                // again.
                if (proCards.first.isEmpty() && groups.isEmpty()) {
                    val error =
                        router.view.context.getString(R.string.operation_error)
                    UiDisplayerManager.showSimpleLongSnackBar(error)
                    Timber.d("DLOG - error - attachOds - proData.first.isEmpty()")
                    return
                }

                // addAll appends, so recipients from an earlier selection round in this interactor
                // stay in the lists.
                listAllProSelected.addAll(
                    InstantMessagingManager.convertProsIntoRecipients(proCards.first)
                )

                listAllPecSelected.addAll(
                    InstantMessagingManager.convertGroupsIntoRecipients(groups)
                )

                // The ODS child is removed before the parent is asked to open creation.
                router.detachOds()

                //Next, open creation with PEC and ProList
                creationCorrespondanceArroundPatient()
            }

            override fun onCardsIdToExcludeRequest(): List<String> {
                // Keeps the current user's own card out of the selectable results.
                return listOf(User.instance.idNat)
            }

            // Title is the subject label, or empty when it has none; subtitle is the
            // select-contacts text.
            override fun onCustomToolbar(): Pair<String, String>? {
                return Pair(
                    InstantMessagingSubjectInteractor.CURRENT_SUBJECT.libelle.orEmpty(),
                    router.view.context.getString(R.string.instant_messaging_discussion_creation_select_contacts)
                )
            }

            override fun onCustomTooltip(): String? {
                return super.onCustomTooltip()
            }

            override fun onResultsRedirectionRequest() {
                super.onResultsRedirectionRequest()
            }

            override fun onGroupsRequest(requestGroupNames: String?): Boolean {
                return super.onGroupsRequest(requestGroupNames)
            }

            override fun onPreSelectCards() = super.onPreSelectCards()

            // Restricts the ODS to the sections and groups returned by the earlier fetch.
            override fun showLimitedCards(): OdsLimitedCardInput {
                return OdsLimitedCardInput(sections.first, sections.second)
            }
        }

        val customListener = object : ODSMasterInteractor.ODSRecordCustomListener {
            override fun onActionClick(actionLabel: String) {
                super.onActionClick(actionLabel)
            }

            override fun onInsertBottomCustomView(input: ODSRecordInput): View? {
                return super.onInsertBottomCustomView(input)
            }

            override fun onInsertCommentView(): View? {
                return super.onInsertCommentView()
            }

            override fun onInsertStructureView(): View? {
                return super.onInsertStructureView()
            }

            override fun onInsertTopCustomViews(): List<View> {
                return super.onInsertTopCustomViews()
            }

            // Button labels for the unselected and selected states.
            override fun onButtonTitleRequest(): Pair<String, String> {
                return Pair(
                    router.view.context.resources.getString(R.string.select),
                    router.view.context.resources.getString(R.string.selected)
                )
            }

            override fun onToolbarActionRequest(): List<String> {
                return super.onToolbarActionRequest()
            }

            // Keeps the select button enabled in the ODS.
            override fun onActiveSelectButton(): Boolean {
                return true
            }

        }

        // The form id comes from config and becomes an empty string when absent.
        router.attachOds(
            proResultListener,
            ConfigManager.config.features.correspondence.odsFormId.orEmpty(),
            customListener
        )
    }
}
