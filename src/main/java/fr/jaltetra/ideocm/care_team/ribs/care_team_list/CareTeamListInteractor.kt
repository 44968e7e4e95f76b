/*
 * Drives the care-team screen for one patient worklist, which is either a case file or a single
 * case, inside a RIB tree. On activation it subscribes to back-press, presenter, toolbar,
 * bottom-sheet and network streams. It then either keeps the maps from an earlier activation or
 * clears them and asks CareTeamDataProvider for roles and then members, whose callbacks pass the
 * fetched members to a worker thread. showMembersFromMapData turns the maps into sorted entries
 * for the presenter. Card taps, bottom-sheet picks and detail screens all funnel into
 * manageActions, which lets CareTeamActionManager run the action and handles its "cannot process"
 * replies by opening forms, deleting, calling web services or opening ODS search screens. A Bundle
 * kept by SaveInstanceManager carries the Resume and ForceDataFetchingFirst flags between
 * activations.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list

import android.content.Context
import androidx.core.content.ContextCompat
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.SearchCardsFilterCondition
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.IntervenantsProxy
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchRoleResponse
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.database.objects.MemberObject_Couchbase
import fr.jaltetra.ideocm.care_team.managers.CareTeamActionManager
import fr.jaltetra.ideocm.care_team.managers.CareTeamDataProvider
import fr.jaltetra.ideocm.care_team.managers.CareTeamDatabaseReaderManager
import fr.jaltetra.ideocm.care_team.managers.CareTeamDialogManager
import fr.jaltetra.ideocm.care_team.managers.CareTeamManager
import fr.jaltetra.ideocm.care_team.managers.CareTeamWebserviceManager
import fr.jaltetra.ideocm.care_team.objects.EntryCaseObject
import fr.jaltetra.ideocm.care_team.objects.EntryGroupMemberObject
import fr.jaltetra.ideocm.care_team.objects.EntryMemberObject
import fr.jaltetra.ideocm.care_team.objects.InputCareTeamAdd
import fr.jaltetra.ideocm.care_team.objects.InputCareTeamCaseProList
import fr.jaltetra.ideocm.care_team.objects.InputCareTeamForm
import fr.jaltetra.ideocm.care_team.objects.InputCareTeamGroupProList
import fr.jaltetra.ideocm.care_team.objects.InputCareTeamList
import fr.jaltetra.ideocm.care_team.objects.InputCareTeamProDetail
import fr.jaltetra.ideocm.care_team.objects.NoDoctorObject
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_add.CareTeamAddInteractor
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_form.CareTeamFormInteractor
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_group_pro_list.CareTeamGroupProListInteractor
import fr.jaltetra.ideocm.core.CaseState
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.CaseObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.CaseTypeObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.GroupObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkUtil
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetObject
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterInteractor
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import javax.inject.Inject
import javax.inject.Named
import kotlin.concurrent.thread
import timber.log.Timber
import io.reactivex.subjects.PublishSubject

/**
 * Interactor for the care-team list RIB; its state lives in insertion-ordered maps that outlive a
 * detach of a child RIB, because activation can skip refetching.
 */
class CareTeamListInteractor: Interactor<CareTeamListInteractor.CareTeamListPresenter, CareTeamListRouter>() {

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    @Inject
    lateinit var presenter: CareTeamListPresenter

    /**
     * Patient worklist, sub-module and worklist-origin flags for this screen; isFromWorklist is
     * unwrapped with !! in several places, so it must be set before activation.
     */
    @Inject
    @field:Named("input_care_team_list")
    lateinit var input: InputCareTeamList
    /**
     * Members of the case or case file, keyed by member id; clearLocalData empties it before every
     * fetch started by initRib.
     */
    val membersMap = linkedMapOf<String, MemberObject_Couchbase>()
    /**
     * Members shown in the fast-addition section, keyed by member id (empty key when the id is
     * null); manageActions and the detail check use it as a fallback when membersMap has no entry.
     */
    private val fastMembersMap = linkedMapOf<String, MemberObject_Couchbase>()
    /**
     * Directory professionals keyed by national id; its keys are passed to the add RIB and to the
     * ODS exclusion filter, so professionals already listed are not offered again.
     */
    val prosMap = linkedMapOf<String, ProfessionalObject_Couchbase>()
    /**
     * Group members keyed by id; only its keys are read here, by showAdditionButton.
     */
    val groupsMap = linkedMapOf<String, GroupObject_Couchbase>()

    /**
     * Holds every stream subscription made in didBecomeActive; willResignActive clears it, so the
     * handlers run only while the RIB is active.
     */
    private val disposables = CompositeDisposable()

    /**
     * Created again on each activation with dataProviderListener; until then the ?. calls do
     * nothing.
     */
    private var dataProvider : CareTeamDataProvider? = null

    /**
     * Flags stored in the SaveInstanceManager bundle under their enum names.
     */
    enum class BundleKeys
    {
        // Set true on resign, so the next activation shows the list again without fetching;
        // ForceDataFetchingFirst overrides it.
        Resume,
        ForceDataFetchingFirst
    }

    /**
     * Read through the router's view, so it is only usable while the router and its view exist.
     */
    val context: Context
        get() = router.view.context

    // region Override
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        // The base activation runs before any subscription so that the router and view are ready
        // for the handlers.
        super.didBecomeActive(savedInstanceState)

        // Each subscription is added to disposables, so willResignActive ends all of them
        // together.
        disposables.addAll(
            RootManager.onBackPressed.subscribe { manager ->
                manageBackPress(manager)
            },
            presenter.actionsListener.subscribe {
                // The presenter emits (key, id) pairs; the first element must be a String action
                // key, or the cast throws.
                manageActions(it.first as String, it.second)
            },
            ToolbarManager.toolbarButtonsListener.subscribe { btnId ->
                if (btnId == ToolbarManager.BUTTON_ID.btnQuestionMark.name)
                    // Only the question-mark toolbar button is handled; it opens the list info
                    // dialog.
                    UiDisplayerManager.showDialog(CareTeamDialogManager.getCareTeamListInfoDialog(context))
            },
            BottomSheetManager.bottomSheetItemListener.subscribe {
                // Bottom-sheet picks go through a name check before reaching manageActions.
                manageBottomSheetActions(it)
            },
            NetworkStateManager.networkChangedListener.subscribe {
                // On reconnect the add button may reappear, subject to the update right checked in
                // showAdditionButton; on disconnect it is always hidden.
                if (it == NetworkUtil.NetworkStateChangedEnum.TYPE_CONNECTED) {
                    showAdditionButton()
                } else if (it == NetworkUtil.NetworkStateChangedEnum.TYPE_NOT_CONNECTED) {
                    UiDisplayerManager.hideFloatingButton()
                }
            }
        )

        // Built before initRib can run, because initRib and every fetch call go through this
        // provider.
        dataProvider = CareTeamDataProvider(this@CareTeamListInteractor.context,dataProviderListener)

        presenter.setPatientWorklist(input.patientWorklist)
        presenter.updateToolbar()
        // Positions the floating button and shows the matching navigation bar before any data
        // arrives.
        manageFloatingButtonPosition()

        // Restore state when the list was already displayed, unless data fetching is forced.
        val savedBundle = SaveInstanceManager.instance.getBundle(this@CareTeamListInteractor)
        // Reuse happens only when a bundle exists, ForceDataFetchingFirst is false or missing, and
        // Resume is true. Example: after a child RIB detaches, Resume is true and nothing is
        // refetched; after popBackToList(true), the force flag makes the else branch refetch.
        if (savedBundle != null &&
                !(savedBundle.getBoolean(BundleKeys.ForceDataFetchingFirst.name,false))
                && savedBundle.getBoolean(BundleKeys.Resume.name,false)) {
            // Resume is consumed so that a later activation without a new resign fetches again.
            savedBundle.putBoolean(BundleKeys.Resume.name, false)
            // The maps were kept from the previous activation, so only the add button needs
            // refreshing.
            showAdditionButton()
        } else {
            // The force flag is one-shot: removing it here means the next plain resume does not
            // refetch again.
            savedBundle?.remove(BundleKeys.ForceDataFetchingFirst.name)
            initRib()
        }
    }

    /**
     * Marks the bundle for resume, hides and resets the floating button, restores the worklist nav
     * bar and drops all subscriptions.
     */
    override fun willResignActive() {

        // Forcing bundle creation to be in Resume state again.
        SaveInstanceManager.instance.getOrCreateBundle(this@CareTeamListInteractor).putBoolean(BundleKeys.Resume.name,true)
        // The flag is written first so that it is in the bundle before the base class resigns.
        super.willResignActive()
        UiDisplayerManager.hideFloatingButton()
        // Resets the floating button icon so the next screen to show it does not inherit the add
        // look.
        UiDisplayerManager.floatingButton?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_fab_button_instant_messaging))

        // The worklist nav bar shown by manageFloatingButtonPosition is hidden again only in the
        // worklist context.
        if (input.isFromWorklist!!)
            rootInteraction.showWorklistNavBar(false)

        // Stops all stream handlers; didBecomeActive subscribes again on the next activation.
        disposables.clear()
    }

    // endregion

    // region Public functions
    /**
     * Show members from local maps
     */
    fun showMembersFromMapData() {
        // Professional members are sorted by name using prosMap for names; groups are taken from
        // membersMap alone.
        val proMembers = CareTeamManager.getProMemberSortedByName(prosMap,membersMap)
        val groupMembers = CareTeamManager.getGroupsSortedByName(membersMap)
        // Attaches the add RIB with the current map keys before the list is drawn.
        showAdditionButton()

        // A null case means a case-file view: members plus the patient's case list. Nothing is
        // shown if the patient is not found in the local database.
        if (input.patientWorklist.case == null) {
            CoreDatabaseReader.getPatientById(input.patientWorklist.patient.federatorId)?.also { patient ->
                presenter.showCaseFileMembersAndCaseList(proMembers.map {
                    EntryMemberObject(
                        it,
                        null,
                        rolesListLabel = CareTeamManager.getRolesText(it.roleList)
                    )
                }.toList(),
                    CareTeamManager.getCases(input.patientWorklist),
                    prosMap,
                    groupMembers.map {
                        EntryGroupMemberObject(
                            it,
                            it.groupLabel
                        )
                    }.toList(),
                    patient.hasNoReferringDoctor)
            }
        } else {
            // In a case view the member entries are built once and reused by both outcomes of the
            // fast-addition fetch below.
            Timber.d("DLOG - CareteamList parcours showMembersFromMapData")
            val sortedMembers = proMembers.map {
                EntryMemberObject(
                    it,
                    null,
                    rolesListLabel = CareTeamManager.getRolesText(it.roleList)
                )
            }.toList()
            // Callback for the asynchronous fast-addition lookup; both outcomes draw the list, so
            // the screen is filled even when the lookup fails.
            val listener: CareTeamManager.FastMembersSectionFetchingListener = object :
                CareTeamManager.FastMembersSectionFetchingListener {
                override fun onSuccess(entryMembers: List<EntryMemberObject>, pros: List<ProfessionalObject_Couchbase>) {
                    // Professionals returned by the lookup are merged into prosMap keyed by
                    // national id, so names resolve and later add and exclude lists include them.
                    pros.forEach {
                        prosMap[it.nationalId ?: ""] = it
                    }
                    // Records the fast-addition members so that manageActions can find them when
                    // they are not in membersMap.
                    entryMembers.forEach {
                        fastMembersMap[it.member.id ?: ""] = it.member
                    }
                    Timber.d("DLOG - getFastProAdditionMembers onSuccess")
                    // Cards show actions only when the case state is INCLUS; nothing is shown if
                    // the patient is missing locally.
                    CoreDatabaseReader.getPatientById(input.patientWorklist.patient.federatorId)?.also { patient ->
                        presenter.showCaseMembersAndFastAdditionSection(entryMembers,
                            sortedMembers,
                            groupMembers.map {
                                EntryGroupMemberObject(
                                    it,
                                    it.groupLabel
                                )
                            }.toList(),
                            prosMap,
                            input.patientWorklist.case?.stateId == CaseState.INCLUS.name,
                            patient.hasNoReferringDoctor
                        )
                    }
                }

                // With no fast-addition data the section is empty, and the no-referring-doctor
                // value is passed as null because the patient is not read.
                override fun onFail() {
                    Timber.d("DLOG - getFastProAdditionMembers onFail")
                    presenter.showCaseMembersAndFastAdditionSection(listOf(),
                        sortedMembers,
                        groupMembers.map { EntryGroupMemberObject(it,it.groupLabel) }.toList(),
                        prosMap,
                        input.patientWorklist.case?.stateId == CaseState.INCLUS.name,
                        null
                    )
                }

            }


            Timber.d("DLOG - getFastProAdditionMembers call")
            // Returns at once; the list is drawn later from the listener.
            CareTeamManager.getFastProAdditionMembers(listener, input.patientWorklist)

        }
    }

    /**
     * Open the addition form for the selected professional.
     */
    fun manageSelection(prositionnel: ProfessionalObject_Couchbase) {
        // The selected professional becomes a directory-type member whose id and idPs are both its
        // national id.
        val member = convertProToMemberCouchBase(prositionnel)

        // Opens the form in addition mode; the last argument is true, which here is the same flag
        // that the modify paths fill with isReferringDoctor().
        router.attachCareTeamForm(
                InputCareTeamForm(
                        input.patientWorklist,
                        member,
                        InputCareTeamForm.FormContext.addition,
                        null,
                        true
                )
        )
    }

    /**
     * Display members of the given case
     */
    fun openCareTeamCaseProList(case: CaseObject_Couchbase, caseType: CaseTypeObject_Couchbase) {
        // The case's members are read from the local database now and passed to the child RIB.
        router.attachCaseProList(
                InputCareTeamCaseProList(
                        input.patientWorklist,
                        case,
                        caseType,
                        CareTeamDatabaseReaderManager.getMembersByCaseOrCaseFile(input.patientWorklist, case)
                )
        )
    }

    /**
     * Clear local lists containing members
     */
    fun clearLocalData() {
        // groupsMap is not cleared here, so its keys survive a refetch.
        membersMap.clear()
        prosMap.clear()
        fastMembersMap.clear()
    }

    /**
     * Runs the role removal on a new background thread, so it does not block the caller.
     */
    fun manageDeleteReferringDoctorRole(member:MemberObject_Couchbase) {
        thread {
            ManageDeleteReferringDoctorRoleAction(member, this).invoke()
        }
    }

    /**
     * Navigation callbacks given to child RIBs; each one forwards to this interactor's router.
     */
    inner class CareTeamInteraction : CareTeamManager.CareTeamInteraction {
        override fun attachCareTeamForm(input: InputCareTeamForm) {
            this@CareTeamListInteractor.router.attachCareTeamForm(input)
        }

        override fun attachChoicePicker(input: ChoicePickerInput) {
            this@CareTeamListInteractor.router.attachChoicePicker(input)
        }

        override fun detachLastRib() {
            this@CareTeamListInteractor.router.detachLastRib()
        }

        override fun popBackToGroupProList() {
            this@CareTeamListInteractor.router.popBackToGroupProList()
        }

        /**
         * In a sub-module the module's listener handles the return instead of this router.
         */
        override fun popBackToList(forceFetch: Boolean) {
            //flag this interactor to force data fetching, even if not first attached
            SaveInstanceManager.instance.getOrCreateBundle(this@CareTeamListInteractor).putBoolean(BundleKeys.ForceDataFetchingFirst.name,forceFetch)

            if (input.subModule != null)
                input.subModule?.listener?.onBackToFirstRib()
            else
                this@CareTeamListInteractor.router.popBackToList()
        }
    }
    // endregion

    // region Private functions
    /**
     * Convert professionnel object to a member object
     */
    private fun convertProToMemberCouchBase(prositionnel: ProfessionalObject_Couchbase): MemberObject_Couchbase {
        // Only id, idPs and model type are set; all other member fields stay at their defaults.
        val member = MemberObject_Couchbase()
        member.id = prositionnel.nationalId
        member.idPs = prositionnel.nationalId
        member.modelType = IntervenantsProxy.TypeEnum.PRO_ANNUAIRE.name
        return member
    }

    /**
     * Build a filter excluding the given professionals (by national id), or null if there is none
     */
    private fun getProsToExcludeFilter(proIdNatList: List<String>?): SearchCardsFilterCondition? {
        // Builds NOT(OR(...)) of one equality per id. Example: ["A","B"] gives NOT(OR(ID_NAT = A,
        // ID_NAT = B)). A null or empty list returns null, so the caller adds no filter.
        var excludeCondition: SearchCardsFilterCondition? = null
        if (!proIdNatList.isNullOrEmpty()) {
            val idConditions = mutableListOf<SearchCardsFilterCondition>()
            for (idNat in proIdNatList) {
                val idCondition = SearchCardsFilterCondition()
                idCondition.field = "IDENTIFIANTS.ID_NAT"
                idCondition.operator = ODSManager.Operator.EQUAL.value
                idCondition.value = idNat
                idCondition.conditions = null
                idConditions.add(idCondition)
            }
            val orCondition = SearchCardsFilterCondition()
            orCondition.operator = ODSManager.Operator.OR.value
            orCondition.conditions = idConditions
            excludeCondition = SearchCardsFilterCondition()
            excludeCondition.operator = ODSManager.Operator.NOT.value
            excludeCondition.conditions = listOf(orCondition)
        }
        return excludeCondition
    }

    /**
     * Build a filter on professions compatible with the referring doctor role, or null if none is configured
     */
    private fun getRegularDoctorCompatibilityFilter(): SearchCardsFilterCondition? {
        // The referring-doctor role comes from app config; when it is absent, no profession filter
        // is built.
        val referringDoctor = ConfigManager.config.features.careTeam.referringDoctor
        var professionCondition: SearchCardsFilterCondition? = null
        if (referringDoctor != null) {
            val professionCodes = ODSManager.getProfessionCodeListByRole(referringDoctor)
            // Example: codes ["10","20"] give OR(PROFESSION = 10, PROFESSION = 20). No codes
            // returns null.
            if (!professionCodes.isNullOrEmpty()) {
                val codeConditions = mutableListOf<SearchCardsFilterCondition>()
                for (code in professionCodes) {
                    val codeCondition = SearchCardsFilterCondition()
                    codeCondition.field = "PROFESSION"
                    codeCondition.operator = ODSManager.Operator.EQUAL.value
                    codeCondition.value = code
                    codeCondition.conditions = null
                    codeConditions.add(codeCondition)
                }
                professionCondition = SearchCardsFilterCondition()
                professionCondition.operator = ODSManager.Operator.OR.value
                professionCondition.conditions = codeConditions
            }
        }
        return professionCondition
    }

    /**
     * Start asynchronous task filling local maps from the given members, then show them
     */
    private fun initMembersAndProsMapThenShow(membersFetchedForThisCaseOrPatient:List<MemberObject_Couchbase>? = null) {
        // The map filling runs on a new thread, with a null member list turned into an empty one
        // first.
        thread {
            InitMembersAndProsMapThenShowLambda(membersFetchedForThisCaseOrPatient ?: listOf(), this).invoke()
        }
    }

    /**
     * Init list listener after clearing local data, then fetch roles first if required, else fetch members directly
     */
    private fun initRib(isLongPress: Boolean = true,displayProgress:Boolean = true) {
        // Shows the progress dialog (unless told not to), clears the maps, wires the list listener
        // and starts a fetch. By default roles are fetched first, and onSearchRolesSuccess then
        // fetches members; passing false fetches members directly.
        if (displayProgress)
            UiDisplayerManager.showProgressDialog()

        clearLocalData()
        presenter.initGenericListListener(recyclerViewActionsListener)
        if (!isLongPress) {
            dataProvider?.fetchMembers(context,input.patientWorklist)
        } else {
            dataProvider?.fetchRoles(context)
        }
    }

    /**
     * Handle click on a card: run the only available action or show the actions bottom sheet
     */
    private fun manageClickOnCard(itemId: String, actionIdList: Array<String>) {
        // The member is read from the database by the card id; every check below tolerates a null
        // result.
        val itemMember = CareTeamDatabaseReaderManager.getMemberById(itemId)
        val actions = actionIdList.toMutableList()
        val itemListToAdd: MutableList<BottomSheetObject> = mutableListOf()

        // A member whose model type is the literal GROUPE_LOCAL cannot be offered the group modify
        // option.
        if (itemMember?.modelType == "GROUPE_LOCAL") {
            actions.remove(CareTeamActionManager.Actions.optionModifyCareTeamGroup.name)
        }

        // The current user cannot delete their own card, and no one without the delete right can
        // delete any card.
        if (itemMember?.idPs == User.instance.idNat) {
            actions.remove(CareTeamActionManager.Actions.optionDeleteCareTeamPro.name)
        }
        if (!CareTeamManager.hasRightToDeleteCareTeamMember(context)) {
            actions.remove(CareTeamActionManager.Actions.optionDeleteCareTeamPro.name)
        }

        // Add stays only for another user's referring-doctor member whose idPs is not yet in
        // membersMap; in every other case it is removed.
        if (!(itemMember?.idPs == User.instance.idNat) && itemMember?.isReferringDoctor() == true) {
            if (membersMap
                            .filter { it.value.idPs == itemMember.idPs }
                            .isNotEmpty()) {
                actions.remove(CareTeamActionManager.Actions.actionAddCareTeamPro.name)
            }
        } else {
            actions.remove(CareTeamActionManager.Actions.actionAddCareTeamPro.name)
        }

        // In a case, another user's referring doctor with more than one role is offered role
        // removal instead of deletion, and only if deletion was still allowed; the extra item
        // carries its label.
        if (!(itemMember?.idPs == User.instance.idNat) && input.patientWorklist.case != null && itemMember?.isReferringDoctor() == true && (itemMember.roleList?.size ?: 0) > 1) {
            if (actions.contains(CareTeamActionManager.Actions.optionDeleteCareTeamPro.name)) {
                actions.remove(CareTeamActionManager.Actions.optionDeleteCareTeamPro.name)
                actions.add(CareTeamActionManager.Actions.optionRemoveReferringDoctorRole.name)
                itemListToAdd.add(BottomSheetObject(CareTeamActionManager.Actions.optionRemoveReferringDoctorRole.name,context.resources.getString(R.string.care_team_referring_doctor_role_deletion_action_label)))
            }
        }

        // Example: actions [modify, delete] on the user's own card drop to [modify], which runs
        // directly with no bottom sheet. Two or more actions open the bottom sheet. A list pruned
        // to zero entries also reaches the sheet.
        if (actions.size == 1) {
            manageActions(actions.first(), itemId)
        } else {
            BottomSheetManager.showBottomSheetWithActionsAndItems(context, actions.toTypedArray(), itemListToAdd, itemId)
        }
    }

    /**
     * Entry point for every action key. It prepares ActionData for detail views and lets
     * CareTeamActionManager process the key; the listener's onCantProcess performs the work
     * locally.
     */
    private fun manageActions(key: String, objId: Any?) {
        // Stays empty unless a professional's details are opened.
        var map = CareTeamActionManager.ActionData(null)
        val listener = object : CoreInterfaces.GlobalActionListener {
            override fun onSuccess(actionId: String, data: Any?) {
            }

            override fun onCantProcess(actionId: String, isOffline: Boolean) {
                // The id must be a String; the member is looked up in membersMap first and then in
                // fastMembersMap.
                val member = membersMap[objId as String]
                        ?: fastMembersMap[objId]
                // Modification opens the form in modification mode, passing whether the member is
                // a referring doctor.
                if (actionId == CareTeamActionManager.Actions.optionModifyCareTeamPro.name) {
                    if (member != null) {
                        router.attachCareTeamForm(
                                InputCareTeamForm(
                                        input.patientWorklist,
                                        member,
                                        InputCareTeamForm.FormContext.modification,
                                        null,
                                        member.isReferringDoctor()
                                )

                        )
                    }
                } else if (actionId == CareTeamActionManager.Actions.optionDeleteCareTeamPro.name
                        || actionId == CareTeamActionManager.Actions.optionDeleteCareTeamGroup.name) {
                    if (member != null) {
                        manageDeletion(member)
                    }
                } else if (actionId == CareTeamActionManager.Actions.optionOpenCaseCareTeamList.name) {
                    // The id is used as a member id by the case-list search.
                    manageOpenCaseList(objId)
                } else if (actionId == CareTeamActionManager.Actions.actionAddCareTeamPro.name) {
                    val idPs = member?.idPs
                    // Adds the member to the patient, and to the case when there is one, with
                    // empty form data; the callback listener handles the result.
                    if (member != null && idPs != null) {
                        UiDisplayerManager.showProgressDialog()

                        val callbackListener = CantProcessWsCallbackListener(this@CareTeamListInteractor)
                        CareTeamWebserviceManager.addMember(this@CareTeamListInteractor.context,callbackListener,input.patientWorklist.patient,input.patientWorklist.case?.id, idPs,true,CareTeamFormInteractor.MemberFormData())
                    } else {
                        Timber.d("DLOG - CareTeamListInteractor - actionAddCareTeamPro - member idps null")
                        UiDisplayerManager.showSimpleLongSnackBar(router.view.context.resources.getString(R.string.error_please_try_later))
                    }
                } else if (actionId == CareTeamActionManager.Actions.optionAddRegularDoctor.name) {
                    // Opens an ODS search for a regular doctor, filtered to compatible professions
                    // and excluding professionals already in prosMap; if no form id is configured,
                    // an empty id is passed.
                    val listener = CantProcessSearchResultListener(this@CareTeamListInteractor)
                    val listenerRecord = CantProcessRecordListener(this@CareTeamListInteractor)
                    val searchFilters = mutableListOf<SearchCardsFilterCondition>()
                    this@CareTeamListInteractor.getRegularDoctorCompatibilityFilter()?.also {
                        searchFilters.add(it)
                    }
                    this@CareTeamListInteractor.getProsToExcludeFilter(prosMap.keys.toList())?.also {
                        searchFilters.add(it)
                    }
                    router.attachOds(listener,ConfigManager.config.features.careTeam.odsReferringDoctorFormId ?: "",listenerRecord,searchFilters)
                } else if (actionId == CareTeamActionManager.Actions.optionSetNoRegularDoctor.name) {
                    val listener = CantProcessRegularDoctorSectionListener(this@CareTeamListInteractor)
                    // The two "no doctor" options make the same call and differ only in the last
                    // flag, true here and false below.
                    CareTeamManager.updateRecordWithNoRegularDoctor(this@CareTeamListInteractor.context,listener,input.patientWorklist,true)
                } else if (actionId == CareTeamActionManager.Actions.optionSetUnknownDoctor.name) {
                    val listener = CantProcessRegularDoctorSectionAltListener(this@CareTeamListInteractor)
                    CareTeamManager.updateRecordWithNoRegularDoctor(this@CareTeamListInteractor.context,listener,input.patientWorklist,false)
                } else if (actionId == CareTeamActionManager.Actions.optionRemoveReferringDoctorRole.name) {
                    // Role removal first asks for confirmation, showing the member's full name
                    // resolved through prosMap.
                    if (member != null) {
                        val listener = CantProcessDialogListener(this@CareTeamListInteractor,member)
                        UiDisplayerManager.showDialog(CareTeamDialogManager.getRemoveRoleDialog(this@CareTeamListInteractor.context, listener,CareTeamManager.getFullNameFromMember(member,prosMap)))
                    } else {
                        Timber.w("DLOG - CareTeamListInteractor - manageActions - removeReferringDoctorRole - member is null")
                        UiDisplayerManager.showSimpleLongSnackBar((this@CareTeamListInteractor.context).resources.getString(R.string.error_please_try_later))
                    }
                }
            }

            override fun onFailure(actionId: String, fail: Any?) {
            }
        }

        // Pull-to-refresh refetches members without the progress dialog and returns early, so
        // CareTeamActionManager never receives this key.
        if (key == CareTeamListView.ACTIONS.PullToRefresh.name) {
            managePullToRefresh()
            return
        } else if (key == CareTeamActionManager.Actions.optionOpenCareTeamGroup.name) {
            // Groups are only looked up in membersMap; the group list opens from
            // onGetGroupMemberSuccess once the fetch returns.
            val member = membersMap[objId as String]
            if (member != null) {
                UiDisplayerManager.showProgressDialog()
                dataProvider?.fetchGroupMembers(context,member,input.patientWorklist)
            }
        } else if (key == CareTeamActionManager.Actions.optionOpenCareTeamProDetails.name) {
            // Details can be opened for both listed and fast-addition members.
            val member = membersMap[objId as String] ?: fastMembersMap[objId]
            val actions = arrayListOf<String>()


            // Allowed actions depend on the update right and the worklist type. In a case file:
            // modify, plus delete unless it is the user's own card. In a case: only when the case
            // is INCLUS and active, modify, plus delete unless it is the user's card or a
            // referring doctor.
            if (CareTeamManager.hasRightToUpdate(context)) {
                when (input.patientWorklist.type) {
                    PatientWorklist.PatientLink.CaseFile -> {
                        actions.add(CareTeamManager.ACTIONS.optionModifyCareTeamPro.name)
                        if (User.instance.idNat != member?.idPs) {
                            actions.add(CareTeamManager.ACTIONS.optionDeleteCareTeamPro.name)
                        }
                    }
                    PatientWorklist.PatientLink.Case -> {
                        if (input.patientWorklist.case?.stateId == CaseState.INCLUS.name && CareTeamManager.isPatientCaseIsActive(input.patientWorklist)) {
                            actions.add(CareTeamManager.ACTIONS.optionModifyCareTeamPro.name)
                            if (User.instance.idNat != member?.idPs && !(member?.isReferringDoctor() == true)) {
                                actions.add(CareTeamManager.ACTIONS.optionDeleteCareTeamPro.name)
                            }
                        }
                    }
                    else -> {}
                }
            }

            // A missing member leaves the action data empty.
            if (member != null) {
                // Looked up by member id, the same key the map is filled with.
                val isFastAdded = fastMembersMap[member.id ?: ""] != null
                val proDetailInput = InputCareTeamProDetail(
                        member,
                        InputCareTeamProDetail.ContextDetailPro.showInfoPro,
                        actions,
                        showProODSListener,
                        input.patientWorklist,
                        isFastAdded
                )
                map = CareTeamActionManager.ActionData(proDetailInput)
            }
        }

        // An empty key is never passed on to the action manager.
        if (key.isNotEmpty()) {
            CareTeamActionManager.manageAction(context, key, map, listener)
        }
    }

    /**
     * Management of custom motherActivity back pressed action
     */
    private fun manageBackPress(back: RootInteractor.BackPressManager) {
        // The sub-module's listener takes precedence, then a return to the worklist, then the
        // root's default back handling.
        if (input.subModule != null) {
            input.subModule?.listener?.manageBackPress()
        } else if (input.isFromWorklist!!) {
            back.backToWorklist()
        } else {
            back.defaultBackPressManagement()
        }
    }

    /**
     * Manage floating button position depending on subModule and worklist context
     */
    private fun manageFloatingButtonPosition() {
        // Sets the floating button's bottom offset from the visible navigation bar: the main bar
        // outside the worklist, the worklist bar inside it, and zero inside a sub-module.
        if (input.subModule == null) {
            if (!input.isFromWorklist!!) {
                val action =
                        rootInteraction.showNavBar()

                // The second element of showNavBar's pair is used as the bottom offset and must be
                // a Number.
                UiDisplayerManager.definePositionToAddFloatingButton(0, 0, 0, (action.second as Number).toInt())


            } else {
                presenter.showWorklistToolbar(input.patientWorklist)
                val navBarHeight = rootInteraction.showWorklistNavBar(true)
                // showWorklistNavBar(true) must return a height here, because it is unwrapped with
                // !!.
                UiDisplayerManager.definePositionToAddFloatingButton(0, 0, 0, navBarHeight!!)

                rootInteraction.hideNavBar()
            }
        } else {
            UiDisplayerManager.definePositionToAddFloatingButton(0,0,0,0)
        }
    }

    /**
     * Request to display list of pros having a case with this patient and with same case type
     */
    private fun manageOpenCaseList(itemId: String) {
        // Runs off the main thread.
        thread {
            ManageOpenCaseListAction(itemId, this).invoke()
        }
    }

    /**
     * Refetch members, optionally showing progress
     */
    fun managePullToRefresh(isLongPress: Boolean = false) {
        // Always fetches members directly, skipping roles; the argument only controls the progress
        // dialog. The list's pull-to-refresh passes true, and the presenter's PullToRefresh key
        // uses the default false.
        initRib(false, isLongPress)
    }

    /**
     * Handle deletion of a member then refresh displayed members
     */
    private fun manageDeletion(member: MemberObject_Couchbase) {
        // After a successful deletion the list is redrawn from the local maps without a new fetch;
        // failure does nothing here.
        val handler = object : CoreInterfaces.ActionHandler {
            override fun onSuccess(result: Any?) {
                Timber.d("DLOG - manageDeletion showMembersFromMapData")

                showMembersFromMapData()
            }

            override fun onFailure(fail: Any?) {
            }
        }

        // Both maps are passed to the deletion handler together with the member.
        CareTeamManager.handleMemberDeletion(context,handler,member,input.patientWorklist,prosMap,membersMap)
    }

    private fun manageBottomSheetActions(bottomSheetAction: Pair<*, *>) {
        // valueOf throws if the bottom-sheet key is not an Actions name, so only known action keys
        // reach manageActions.
        val key = CareTeamActionManager.Actions.valueOf(bottomSheetAction.first as String).name
        val data = bottomSheetAction.second
        manageActions(key, data)
    }

    /**
     * Display addition button if connected and allowed to update, else hide it
     */
    private fun showAdditionButton() {
        // Needs both a connection and the update right; each time it succeeds it attaches the add
        // RIB with the current professional and group ids.
        if (NetworkStateManager.isAppConnected() && CareTeamManager.hasRightToUpdate(context)) {
                router.attachCareTeamAdd(
                        InputCareTeamAdd(
                                input.patientWorklist,
                                prosMap.keys.toMutableList(),
                                groupsMap.keys.toMutableList()
                        )
                )
            UiDisplayerManager.showFloatingButton()
        } else {
            UiDisplayerManager.hideFloatingButton()
        }
    }
    // endregion

    // region Listeners
    private val recyclerViewActionsListener: RecyclerViewActionsListener = object : RecyclerViewActionsListener {
        // Pagination is a no-op; the list is loaded all at once.
        override fun performPagination() {

        }

        override fun pullToRefresh() {
            // Refresh from a pull shows the progress dialog.
            managePullToRefresh(true)
        }

        override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
            // Cards with no actions ignore taps.
            if (actions.isNotEmpty()) {
                manageClickOnCard(identifiant as String, actions)
            }
        }
    }


    /**
     * Callbacks for the group member list RIB.
     */
    inner class CareTeamGroupProListListener : CareTeamGroupProListInteractor.CareTeamGroupProListListener
    {
        override fun attachCareTeamForm(input: InputCareTeamForm) {
            this@CareTeamListInteractor.router.attachCareTeamForm(input)
        }

        override fun attachOdsRib(pro: ProfessionalObject_Couchbase, actionList: List<String>) {
            // The action list is ignored; the ODS record opens with a listener that overrides
            // nothing.
            this@CareTeamListInteractor.router.attachOdsPro(pro, object : ODSMasterInteractor.ODSRecordCustomListener {})
        }

    }

    private val dataProviderListener = object : CareTeamDataProvider.CareTeamDataProviderListener {
        // Role failure shows an error and hides the progress dialog; members are then not fetched.
        override fun onSearchRolesFailure(failType: CareTeamDataProvider.FailType) {
            UiDisplayerManager.showSimpleLongSnackBar(this@CareTeamListInteractor.context.getString(R.string.care_team_list_ws_fails_roles))
            UiDisplayerManager.hideProgressDialog()
        }

        override fun onSearchRolesSuccess(searchRoleResponse: SearchRoleResponse) {
            // Roles are stored in ODSManager and CareTeamManager before members are fetched, so
            // role labels can be resolved when members are shown.
            searchRoleResponse.roles?.also {
                ODSManager.setRoleDataList(it)
                CareTeamManager.setAllRolesMap(it)
            }

            dataProvider?.fetchMembers(this@CareTeamListInteractor.context,input.patientWorklist)
        }

        override fun onSearchMembersSuccess(isFromCase:Boolean?) {
            // When the fetch reports false, a second fetch runs for the same patient as a case
            // file, with isFromCaseFile false. True or null reads the local members and fills the
            // maps.
            if (isFromCase == false) {
                val patientWorklistForCaseFile = PatientWorklist(PatientWorklist.PatientLink.CaseFile,input.patientWorklist.patient,input.patientWorklist.case,input.patientWorklist.dcrId)
                Timber.d("DLOG - onSearchMembersSuccess isFromCase == true")
                dataProvider?.fetchMembers(this@CareTeamListInteractor.context,patientWorklistForCaseFile, isFromCaseFile = false)
            } else {
                CareTeamDatabaseReaderManager.getMembersByCaseOrCaseFile(input.patientWorklist, input.patientWorklist.case).also {
                    initMembersAndProsMapThenShow(it)
                }
            }
        }

        // A failed fetch falls back to the members already stored locally, so the list still
        // shows.
        override fun onSearchMembersFailure(failType: CareTeamDataProvider.FailType) {
            CareTeamDatabaseReaderManager.getMembersByCaseOrCaseFile(input.patientWorklist, input.patientWorklist.case).also {
                initMembersAndProsMapThenShow(it)
            }
        }

        override fun onGetGroupMemberSuccess(groupMember: MemberObject_Couchbase) {
            UiDisplayerManager.hideProgressDialog()
            // The group list opens only after the group member is fetched, and the progress dialog
            // is hidden first.
            router.attachGroupProList(InputCareTeamGroupProList(input.patientWorklist, groupMember,true))
        }

        override fun onGetGroupMemberFailure(failType: CareTeamDataProvider.FailType) {
            UiDisplayerManager.hideProgressDialog()
            UiDisplayerManager.showSimpleLongSnackBar(this@CareTeamListInteractor.context.getString(R.string.care_team_list_ws_get_members))
        }
    }

    /**
     * Lets the detail RIB open ODS records and pass bottom-sheet picks back through this router
     * and manageODSAction.
     */
    private val showProODSListener = object : CareTeamActionManager.ShowProODSListener {
        override fun attachOdsRib(pro: ProfessionalObject_Couchbase, odsRecordListener: ODSMasterInteractor.ODSRecordCustomListener) {
            this@CareTeamListInteractor.router.attachOdsPro(pro,odsRecordListener)
        }

        override fun manageBottomSheetODSClick(itemId: String, inputCareTeam: InputCareTeamProDetail) {
            this@CareTeamListInteractor.manageODSAction(itemId,inputCareTeam)
        }

    }

    /**
     * Runs an action chosen from the ODS bottom sheet with empty data. Modification reopens the
     * form for the detail member, and deletion goes through CareTeamManager with this screen's
     * maps.
     */
    fun manageODSAction(actionId: String, inputCareTeam: InputCareTeamProDetail) {
        val actionListener = object : CoreInterfaces.GlobalActionListener {
            override fun onFailure(actionId: String, fail: Any?) {
            }

            override fun onCantProcess(actionId: String, isOffline:Boolean) {
                when {
                    actionId == CareTeamActionManager.Actions.optionModifyCareTeamPro.name -> {
                        router.attachCareTeamForm(
                                InputCareTeamForm(
                                        this@CareTeamListInteractor.input.patientWorklist,
                                        inputCareTeam.member,
                                        InputCareTeamForm.FormContext.modification,
                                        null,
                                        inputCareTeam.member.isReferringDoctor()
                                )
                        )
                    }
                    actionId == CareTeamActionManager.Actions.optionDeleteCareTeamPro.name
                            || actionId == CareTeamActionManager.Actions.optionDeleteCareTeamGroup.name -> {
                        CareTeamManager.handleMemberDeletion(this@CareTeamListInteractor.context,
                                OnCantProcessListener(this@CareTeamListInteractor),
                                inputCareTeam.member,
                                this@CareTeamListInteractor.input.patientWorklist,
                                this@CareTeamListInteractor.prosMap,
                                this@CareTeamListInteractor.membersMap
                        )
                    }
                }
            }

            override fun onSuccess(actionId: String, fail: Any?) {
            }

        }
        CareTeamActionManager.manageAction(context,actionId,CareTeamActionManager.ActionData(null),actionListener)
    }

    // endregion



    inner class CareTeamAddListener : CareTeamAddInteractor.CareTeamAddListener

    /**
     * Declares no members, so it relies entirely on the interface's default implementations.
     */
    inner class CareTeamFormListener : CareTeamFormInteractor.CareTeamFormListener

    /**
     * Declares no members and relies on the interface's defaults; it has the same simple name as
     * the listener interface it implements.
     */
    inner class ODSRecordCustomListener : ODSMasterInteractor.ODSRecordCustomListener

    // region Presenter public interface
    interface CareTeamListPresenter {
        fun initGenericListListener(recyclerViewActionsListener: RecyclerViewActionsListener)
        fun updateToolbar()
        fun setPatientWorklist(params: PatientWorklist?)
        fun showEmptyListMessage(show: Boolean)
        fun showWorklistToolbar(patientWorklist: PatientWorklist)
        fun enableSwipeLoader(enable: Boolean)
        fun showCaseFileMembersAndCaseList(memberList: List<EntryMemberObject>,
                                           caseList: List<EntryCaseObject>,
                                           prosMap: Map<String, ProfessionalObject_Couchbase>,
                                           groupList: List<EntryGroupMemberObject>,
                                           patientHasNoReferringDoctor: Boolean?
                                           )
        fun showCaseMembersAndFastAdditionSection(fastMembersToAdd:List<EntryMemberObject>,memberList: List<EntryMemberObject>,groupList: List<EntryGroupMemberObject>,prosMap: Map<String, ProfessionalObject_Couchbase>,showActionsOnCard:Boolean,patientHasNoReferringDoctor:Boolean?)
        fun updateNoDoctorItem(entryNoDoctorObject: NoDoctorObject)
        /**
         * Emits (action key, object id) pairs; didBecomeActive casts the first element to String.
         */
        val actionsListener: PublishSubject<Pair<Any, Any?>>
    }// endregion
}
