/*
 * Drives the screen where the user picks or types a subject before a new instant-messaging
 * discussion is created. didBecomeActive subscribes to presenter, toolbar, back-press and
 * push-notification streams, builds the check icons, resets the working lists and loads the
 * subject list into the presenter's spinner. A creation click validates the choice. A custom title
 * is first posted to get an id, while an existing subject is used directly. Either way the result
 * lands in the shared CURRENT_SUBJECT. showNextProcessStep then opens the ODS pro picker, attaches
 * patient inclusion, or resolves patient recipients, and ends in a parent listener call.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CorrespondanceSujetProxy
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.RecipientCorresProxy
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.SearchRecipientCorresResponse
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchGroupeResponse
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.managers.CareTeamWebserviceManager
import fr.jaltetra.ideocm.core.EnumContextApplicatif
import fr.jaltetra.ideocm.core.EnumContextSearchEngine
import fr.jaltetra.ideocm.core.ListType
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.pushNotifications.PushNotificationsUtils
import fr.jaltetra.ideocm.core.pushNotifications.objects.NotificationV3Object
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener
import fr.jaltetra.ideocm.core.searchEngineHelper.ribs.search_person.objects.SearchPersonInput
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.FontIconDrawable
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityCreationInput
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterInteractor
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingManager
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingWebserviceManager
import fr.jaltetra.ideocm.instantmessaging.objects.InstantMessagingSubjectInput
import fr.jaltetra.ideocm.instantmessaging.objects.PatientInclusionInput
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.patientInclusion.PatientInclusionInteractor
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor

import io.reactivex.Observable

import kotlin.concurrent.thread

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

import javax.inject.Inject
import javax.inject.Named

import io.reactivex.subjects.PublishSubject
import io.reactivex.disposables.CompositeDisposable

class InstantMessagingSubjectInteractor : Interactor<InstantMessagingSubjectInteractor.InstantMessagingSubjectPresenter, InstantMessagingSubjectRouter>() {

    /**
     * CURRENT_SUBJECT is a single mutable object held in the companion, so it outlives each
     * interactor instance; manageSubjectValidation and postNewCustomSubject overwrite its fields,
     * and the ODS selection callback reads its id.
     */
    companion object {
        /**
         * Sentinel subject id; manageSubjectValidation compares the validated SubjectData id to it
         * to decide whether a new subject must be posted first.
         */
        const val CUSTOM_SUBJECT_ID = "custom_subject"
        // On stocke ici le sujet sélectionner par un User Id Pro lors d'une conversation entre Pro (initialisé au moment d'accéder à l'écran d'ODS Pro)
        var CURRENT_SUBJECT = CorrespondanceSujetProxy()
    }

    /**
     * Last title emitted by presenter.publishSubjectPS; it stays empty until the first emission,
     * in which case a custom subject is posted with an empty title.
     */
    private var newSubjectTitle = ""

    /**
     * Parent callbacks; every path of the creation flow ends in one of its methods.
     */
    @Inject
    lateinit var listener : InstantMessagingSubjectListener
    @Inject
    lateinit var presenter: InstantMessagingSubjectPresenter

    /**
     * Holds every subscription made in didBecomeActive; willResignActive clears it.
     */
    private val disposables = CompositeDisposable()
    /**
     * Assigned in didBecomeActive, so it must not be read before activation;
     * fetchDiscussionSubjects refills it and hands it to the presenter spinner.
     */
    lateinit var listSubjects : MutableList<CorrespondanceSujetProxy>
    /**
     * Supplies the context and patientWorklist passed to patient inclusion; patientWorklist also
     * decides the back-press route in OPENED_CASEFILE state.
     */
    @Inject
    @field:Named("input")
    lateinit var input: InstantMessagingSubjectInput
    /**
     * Recipients built from the pros chosen in ODS, replaced on each selection.
     */
    private lateinit var listAllProSelected: MutableList<RecipientCorresProxy>
    /**
     * Recipients for a patient discussion, filled either from the recipients web service or from
     * the configured override.
     */
    lateinit var listPEC: MutableList<RecipientCorresProxy>
    /**
     * Set only when the custom subject post succeeds with a body.
     */
    lateinit var idSubject : String

    // UI
    var checked: FontIconDrawable? = null
    /**
     * Both icons are generated in didBecomeActive at size 50, with the check color and the hint
     * color respectively.
     */
    var unchecked: FontIconDrawable? = null

    /**
     * Shows the spinner, requests subjects asynchronously, and hides the spinner in both
     * callbacks; only a successful response with a body updates the list and the presenter.
     */
    private fun fetchDiscussionSubjects() {
        presenter.displayLoadSpin(true)
        val cb = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                presenter.displayLoadSpin(false)
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        // Clearing first means a refetch replaces the entries instead of
                        // appending; an empty collection still reaches initiateSpinner as an empty
                        // list.
                        listSubjects.clear()
                        if ((response.body() as Collection<*>).isNotEmpty())
                            listSubjects.addAll(response.body() as Collection<CorrespondanceSujetProxy>)
                        presenter.initiateSpinner(listSubjects)
                    }
                }
            }

            // Failure only logs; the previous subject list and spinner content stay as they were.
            override fun onFailure(call: Call<*>, t: Throwable) {
                presenter.displayLoadSpin(false)
                Timber.e("onfailure : $t ->${call.request()}")
            }
        }

        val context = router.view.context
        InstantMessagingWebserviceManager.fetchDiscussionSubjectsByWs(context, cb)
    }

    /**
     * Looks up the recipients for a patient discussion and hands them to the listener. The actor
     * ids are a ";"-separated string, and the second token is the user id, e.g. "X;Y" gives "Y".
     */
    private fun fetchGroupTeamRecipient(subjectId: String) {
        // récup en local des ids techniques et fonctionnels des acteurs au sein de l'IMF
        val actorIds = InstantMessagingManager.getPatientIdByDomain(User.instance.idNat, WebserviceDomain.IDEOCM)
        // When actorIds is not empty, it must contain at least two ";"-separated parts, since
        // index 1 is read; an empty string leaves userId null.
        val splitIdUser = if (actorIds.isNotEmpty()) actorIds.split(";") else null
        val userId = if (splitIdUser != null) splitIdUser[1] else null

        // WS call to get Recipient Pro Corres's List by group // recipients by word
        val patientId = null
        val contextApp = EnumContextApplicatif.IDEOCM_PATIENT.name

        // Both callbacks re-enable the button and hide the spinner that the creation click set;
        // only a success with non-null recipients goes on to createPatientDiscussion.
        val cb = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                presenter.enableStyleButton(true)
                presenter.displayLoadSpin(false)
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        (response.body() as SearchRecipientCorresResponse).recipients?.let { list ->
                            listPEC.clear()
                            // listPEC is replaced, not appended, and is passed with a null
                            // parcours id.
                            listPEC.addAll(list)
                            listener.createPatientDiscussion(listPEC, null)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.d("onfailure : ${call.request()}")
                presenter.enableStyleButton(true)
                presenter.displayLoadSpin(false)
            }
        }

        // Everything after the first ";" of idNat, e.g. "A;B;C" gives "B;C"; without any ";",
        // substringAfter returns the whole string.
        val secteurId = User.instance.idNat.substringAfter(";")
        val context = router.view.context
        InstantMessagingWebserviceManager.fetchRecipientsByContactByWs(context, cb, contextApp, subjectId, userId, false, patientId, secteurId)
    }

    /**
     * Only non-PRO discussions route by context state; PRO discussions and any state other than
     * NONE or OPENED_CASEFILE fall back to the default handling.
     */
    private fun manageBackPress(backPressManager: RootInteractor.BackPressManager) {
        Timber.d("DLOG : MessagingSubjectInter. - RootManager.onBackPressed")
        if (InstantMessagingManager.discussionType != ListType.PRO) {
            when (ContextManager.instance.contextState) {
                ContextManager.States.NONE -> {
                    listener.backToContextManager()
                }
                ContextManager.States.OPENED_CASEFILE -> {
                    // The default back is used only when a worklist exists and its case id list is
                    // non-null and empty; a missing worklist, a null patient or caseIdList, or
                    // existing case ids all go back to the context manager.
                    var doDefaultBack = false
                    input.patientWorklist?.let { patient ->
                        if (patient.patient?.caseIdList?.isEmpty() == true)
                            doDefaultBack = true
                    }
                    if (doDefaultBack)
                        backPressManager.defaultBackPressManagement()
                    else
                        listener.backToContextManager()
                }
                else -> {
                    backPressManager.defaultBackPressManagement()
                }
            }
        } else {
            backPressManager.defaultBackPressManagement()
        }
    }

    /***************************************************************************/
    /******************* Processing *****************/
    /***************************************************************************/
    private fun manageProSelectionByOds() {
        // Wires ODS searches: it excludes the current user's own card, optionally loads groups and
        // turns the final selection into a pro discussion.
        val searchResultListener = object : ODSMasterInteractor.SearchResultListener {
            override fun onCardsIdToExcludeRequest(): List<String> {
                return listOf(User.instance.idNat)
            }

            // Returns whether a group search was requested; it is false under the tlm app config.
            // When it is true, the request runs on a background thread, and a null search text
            // sends no request although true is still returned.
            override fun onGroupsRequest(mainTextField: String?): Boolean {
                // inutilisation de la recherche de groupe si l'application est en tlm

                val requestGroup = !ConfigManager.isTlmAppConfig()
                if (requestGroup) {
                    thread {
                        mainTextField?.let { mtf ->
                            val cb = object : WebserviceCallbackListener {
                                override fun onResponse(call: Call<*>, response: Response<*>) {
                                    // Parsing is done on another thread. The safe cast turns a
                                    // null or non-matching body into an empty group list, so the
                                    // ODS still receives an answer.
                                    thread { // Creating OdsGroup objects list on background
                                        val result = response.body() as? SearchGroupeResponse
                                        val listItems = ArrayList<OdsGroup>()
                                        result?.groupes?.forEach {
                                            val key = it.id.toString()
                                            val name = it.libelle ?: ""
                                            // A group with null members gets null ids, and a null
                                            // libelle becomes an empty name.
                                            val listOfIds = it.members?.map { it.id.toString() }
                                            val ODSgroup = OdsGroup(key, name, listOfIds, false)
                                            listItems.add(ODSgroup)
                                        }
                                        router.insertGroupsIntoOds(listItems)
                                    }
                                }

                                override fun onFailure(call: Call<*>, t: Throwable) {
                                    // Failures also answer the ODS, with no groups.
                                    router.insertGroupsIntoOds(emptyList())
                                }
                            }
                            val context = router.view.context
                            CareTeamWebserviceManager.searchGroupByKey(context, cb, mtf)
                        }
                    }
                }
                return requestGroup
            }

            override fun onSelectionDone(odsContext: ODSManager.ODSContext, cards: List<Card>, groups: List<OdsGroup>) {
                // add card to database and Received conv.
                val convCard = ODSManager.convertProCardsIntoProObjects(cards)
                // Both parts of the converted pair are saved as documents, but only the first part
                // becomes recipients below.
                convCard.first.forEach { CoreDatabaseManager.sharedInstance.createAndSaveDocument(it.getMap()) }
                convCard.second.forEach { CoreDatabaseManager.sharedInstance.createAndSaveDocument(it.getMap()) }

                listAllProSelected.clear()
                listAllProSelected.addAll(InstantMessagingManager.convertProsIntoRecipients(convCard.first))

                // The ODS is detached before the parent is notified, and the subject id comes from
                // CURRENT_SUBJECT as set during validation.
                router.detachOds()
                listener.detachAndCreateCorrespondanceBis(EnumContextSearchEngine.InstantMessaging_Pro, listAllProSelected, null, CURRENT_SUBJECT.id, null, null)
            }
        }
        val customListener = object : ODSMasterInteractor.ODSRecordCustomListener {
            // Select and selected labels for the ODS button, which onActiveSelectButton keeps
            // always active.
            override fun onButtonTitleRequest(): Pair<String, String> {
                return Pair(router.view.context.resources.getString(R.string.select), router.view.context.resources.getString(R.string.selected))
            }

            override fun onActiveSelectButton(): Boolean {
                return true
            }
        }
        // A missing form id falls back to an empty string.
        val odsCallbackId = ConfigManager.config.features.correspondence.odsFormId ?: ""

        router.attachOds(searchResultListener, odsCallbackId, customListener)
    }

    /***************************************************************************/
    /******************* Discussion object creation and display *****************/
    /***************************************************************************/
    private fun manageSubjectValidation(subjectData: InstantMessagingSubjectView.SubjectData) {
        // A custom subject clears CURRENT_SUBJECT and waits for the post to return an id; an
        // existing one copies its id and title and moves on immediately.
        if (subjectData.id == CUSTOM_SUBJECT_ID) {
            CURRENT_SUBJECT.id = ""
            CURRENT_SUBJECT.libelle = ""
            val subject = newSubjectTitle // take user's input to create the new subject
            postNewCustomSubject(subject)
        } else {
            CURRENT_SUBJECT.id = subjectData.id
            CURRENT_SUBJECT.libelle = subjectData.title
            showNextProcessStep()
        }
    }

    // We get an idSubjet, it's used to create the next fragment
    private fun postNewCustomSubject(newSubject: String) {
        // The dialog is hidden in both callbacks.
        UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.instant_messaging_subject_creation_in_progress))

        val cb = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                UiDisplayerManager.hideProgressDialog()
                // On a non-success response or a null body, the spinner and button are reset so
                // the user can retry; on success they stay busy while the next step runs.
                if (!response.isSuccessful || response.body() == null) {
                    presenter.displayLoadSpin(false)
                    presenter.enableStyleButton(true)
                }
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        // The body is used as the new subject id. CURRENT_SUBJECT is filled only
                        // here, so after a failure it keeps the empty values set during
                        // validation.
                        idSubject = response.body() as String
                        CURRENT_SUBJECT.libelle = newSubject
                        CURRENT_SUBJECT.id = idSubject
                        showNextProcessStep()
                    }
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                presenter.displayLoadSpin(false)
                presenter.enableStyleButton(true)
                Timber.d("onfailure : ${call.request()}")
            }
        }

        val context = router.view.context
        InstantMessagingWebserviceManager.postNewCustomDiscussionSubjectByWs(context, cb, newSubject)
    }

    private fun showNextProcessStep() {
        // PRO discussions go to the ODS picker. Otherwise pro users attach patient inclusion, and
        // other users get recipients from config or the web service.
        if (InstantMessagingManager.discussionType == ListType.PRO) {
            manageProSelectionByOds()
        } else {
            // + depend , si on est Pro ou Patient
            if (User.instance.isPro()) {
                if (ConfigManager.config.features.correspondence.isAppProOnly) {
                    // Both pro branches attach the same inclusion input; the pro-only config
                    // additionally resets doNotAttachAgain first.
                    PatientInclusionInteractor.doNotAttachAgain = false
                    router.attachPatientInclusion(PatientInclusionInput(input.context, input.patientWorklist))
                } else
                    router.attachPatientInclusion(PatientInclusionInput(input.context, input.patientWorklist))
            } else {
                // si overrideRecipients de config est true, alors on override
                if (ConfigManager.config.features.correspondence.patientCreationParam?.overrideRecipients == true) {
                    // The override builds one recipient whose id is the configured recipients
                    // string. If either value is null or empty, no discussion is created and no
                    // listener call is made.
                    val recipients = ConfigManager.config.features.correspondence.patientCreationParam?.recipients
                    val name = ConfigManager.config.features.correspondence.patientCreationParam?.name

                    if (!recipients.isNullOrEmpty() &&
                            !name.isNullOrEmpty()) {
                        listPEC.clear()
                        listPEC.add(
                                RecipientCorresProxy().apply {
                                    this.id = recipients
                                    this.name = name
                                }
                        )
                        listener.createPatientDiscussion(listPEC, null)
                    }
                } else {
                    // Recipients are requested with an empty subject id.
                    fetchGroupTeamRecipient("")
                }
            }
        }
    }

    /***************************************************************************/
    /******************* Inter RIBs communication *****************/
    /***************************************************************************/
    inner class PatientInclusionListener : PatientInclusionInteractor.PatientInclusionListener {
        /**
         * Resets doNotAttachAgain under the pro-only config, then detaches inclusion before
         * forwarding every argument unchanged to the parent.
         */
        override fun detachAndCreateCorrespondanceBis(contextCall: EnumContextSearchEngine, listPro: List<RecipientCorresProxy>, patient: PatientWorklist?, subjectId: String?, equipePec: List<RecipientCorresProxy>?, idParcours: Long?) {
            if (ConfigManager.config.features.correspondence.isAppProOnly) {
                PatientInclusionInteractor.doNotAttachAgain = false
            }
            router.detachPatientInclusion()
            listener.detachAndCreateCorrespondanceBis(contextCall, listPro, patient, subjectId, equipePec, idParcours)
        }

        /**
         * Detaches inclusion before handing navigation to the parent.
         */
        override fun goToInstantMessaginList(searchEngineBehaviourListener: SearchEngineBehaviourListener) {
            router.detachPatientInclusion()
            listener.goToInstantMessaginList(searchEngineBehaviourListener)
        }
    }

    /**
     * Calls willResignActive directly, which clears all subscriptions without detaching this rib.
     */
    fun closeRib() {
        willResignActive()
    }

    /***************************************************************************/
    /******************* Lifecycle management *****************/
    /***************************************************************************/
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        Timber.d("DLOG : MessagingSubjectInteractor - didBecomeActive")


        val subjectToolbarEvents = ToolbarManager.toolbarButtonsListener

        disposables.addAll(
                PushNotificationsUtils.ribCreationChecker.subscribe {
                    // Pair elements are cast to the callback and notification types, and the
                    // default action runs for each emission while the screen is active.
                    val callback = it.first as PushNotificationsUtils.CreationCheckerCallback
                    val notification = it.second as NotificationV3Object
                    callback.defaultAction(notification)
                },
                RootManager.onBackPressed.subscribe { manageBackPress(it) },
                presenter.publishSubjectPS.subscribe { subjectData ->
                    newSubjectTitle = subjectData.title
                },
                presenter.clickCreation().subscribe {
                    // The spinner and disabled button set here are reset by the web service
                    // callbacks or by the failure paths.
                    presenter.displayLoadSpin(true)
                    presenter.enableStyleButton(false)
                    manageSubjectValidation(it as InstantMessagingSubjectView.SubjectData)
                },
                subjectToolbarEvents.subscribe {
                    // Only the btnSearch action is handled; it shows the configured correspondence
                    // toolbars in the subject mode with the search label.
                    if (it == InstantMessagingSubjectView.ACTION.btnSearch.name) {
                        val toolbars = ConfigManager.config.features.correspondence.toolbars

                        val context = router.view.context
                        val mode = InstantMessagingManager.Companion.ToolBarId.instantMessagingSubject.name
                        val value = router.view.context.getString(R.string.search_engine_search_case)

                        ToolbarManager.displayToolbar(context, toolbars, mode, value)
                    }
                })

        val context = router.view.context
        // The icons are rebuilt on each activation from the current context colors.
        checked = IconManager.generateIconWithResColor(context = context, stringValue = IconManager.IconCode.CheckInPleinCircle.code, iconColor = ColorManager.getColor(router.view.context, ColorManager.COLORS.checkColor), size = 50)
        unchecked = IconManager.generateIconWithResColor(context = router.view.context, stringValue = IconManager.IconCode.CheckedUnselected.code, iconColor = ColorManager.getColor(router.view.context, ColorManager.COLORS.color_hint), size = 50)

        // Fresh lists are created on every activation; this must happen before
        // fetchDiscussionSubjects, whose callback fills listSubjects.
        listPEC = ArrayList()
        listAllProSelected = ArrayList()
        listSubjects = ArrayList()

        presenter.updateToolbar(ConfigManager.config)
        // When custom subjects are disabled in config, the presenter hides that option.
        if (!ConfigManager.config.features.correspondence.activeCustomSubject)
            presenter.desactivateCustomSuject()

        // Runs last, so the lists and subscriptions exist when the response arrives.
        fetchDiscussionSubjects()
    }

    override fun willResignActive() {
        super.willResignActive()

        // clear disposes the subscriptions but keeps the container usable for a later
        // didBecomeActive.
        disposables.clear()
        Timber.d("DLOG : MessagingSubjectInteractor - willResignActive")
    }
    /***************************************************************************/
    /************************* Abstract *****************************************/
    /***************************************************************************/
    interface InstantMessagingSubjectPresenter {
        fun toast(message: String)
        /**
         * Emits the subject being edited; the interactor keeps only its title, in newSubjectTitle.
         */
        val publishSubjectPS: PublishSubject<InstantMessagingSubjectView.SubjectData>
        /**
         * Each emission is cast to SubjectData before validation.
         */
        fun clickCreation(): Observable<*>
        fun initiateSpinner(list: List<CorrespondanceSujetProxy>)
        /**
         * Toggled together with enableStyleButton around every web call of the creation flow.
         */
        fun displayLoadSpin(boolean: Boolean)
        fun updateToolbar(title: String, visible: Boolean)
        fun updateToolbar(config: Config)
        fun desactivateCustomSuject()
        fun enableStyleButton(boolean: Boolean)
    }

    interface InstantMessagingSubjectListener {
        fun detachAndCreateCorrespondanceBis(contextCall: EnumContextSearchEngine, listPro: List<RecipientCorresProxy>, patient: PatientWorklist?, subjectId: String?, equipePec: List<RecipientCorresProxy>?, idParcours: Long?)
        fun attachIdentityCreation(input: IdentityCreationInput)
        fun attachSearchPerson(input: SearchPersonInput)
        /**
         * This interactor always calls it with a null parcours id.
         */
        fun createPatientDiscussion(listPec: List<RecipientCorresProxy>, idParcours: Long?)
        fun backToContextManager()
        fun detachSearchEngine()
        fun attachSearchEngine(searchEngineBehaviourListener: SearchEngineBehaviourListener)
        fun goToInstantMessaginList(searchEngineBehaviourListener: SearchEngineBehaviourListener)
    }
}
