/*
 * Drives a screen listing a case's care-team members. On activation it loads role and mandate
 * labels from the database, then resolves each input member's professional record on a background
 * thread. Back on the main thread it gives the presenter a value computer and a list listener,
 * then pushes the group and professional entries. Taps on cards come back through the recycler
 * listener into manageActions, which either opens a professional's detail through
 * CareTeamActionManager or asks CareTeamDataProvider for a group's members; a successful fetch
 * attaches a child group list through the router. A saved-instance flag, set when the interactor
 * resigns, skips the reload on the next activation, and pull-to-refresh reruns the whole load.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_case_pro_list

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.IntervenantsProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.database.objects.MandateObject_Couchbase
import fr.jaltetra.ideocm.care_team.database.objects.MemberObject_Couchbase
import fr.jaltetra.ideocm.care_team.database.objects.RoleObject_Couchbase
import fr.jaltetra.ideocm.care_team.managers.CareTeamActionManager
import fr.jaltetra.ideocm.care_team.managers.CareTeamComputedListManager
import fr.jaltetra.ideocm.care_team.managers.CareTeamDataProvider
import fr.jaltetra.ideocm.care_team.managers.CareTeamDatabaseReaderManager
import fr.jaltetra.ideocm.care_team.managers.CareTeamManager
import fr.jaltetra.ideocm.care_team.objects.EntryGroupMemberObject
import fr.jaltetra.ideocm.care_team.objects.EntryMemberObject
import fr.jaltetra.ideocm.care_team.objects.InputCareTeamCaseProList
import fr.jaltetra.ideocm.care_team.objects.InputCareTeamForm
import fr.jaltetra.ideocm.care_team.objects.InputCareTeamGroupProList
import fr.jaltetra.ideocm.care_team.objects.InputCareTeamProDetail
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_group_pro_list.CareTeamGroupProListInteractor
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterInteractor
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.root.managers.RootManager
import android.os.Handler
import android.os.Looper
import kotlin.concurrent.thread
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.subjects.PublishSubject
import io.reactivex.disposables.CompositeDisposable

/**
 * Holds three working collections. membersMap and prosMap, filled by fillProMap, feed sorting and
 * card rendering, while membersShown holds the raw input list that detail lookups search by member
 * id.
 */
class CareTeamCaseProListInteractor : Interactor<CareTeamCaseProListInteractor.CareTeamCaseProListPresenter, CareTeamCaseProListRouter>() {

    // region IMPORTANT: PROPERTIES
    private var dataProvider: CareTeamDataProvider? = null

    /**
     * Supplies the members, case, case type and patient worklist used throughout; the code reads
     * it and never reassigns it.
     */
    @Inject
    @Named("input")
    lateinit var input: InputCareTeamCaseProList

    @Inject
    lateinit var presenter: CareTeamCaseProListPresenter

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    // region GET DATA
    var allRolesMap: Map<String, RoleObject_Couchbase> = mapOf()
    /**
     * Keyed by mandate id; stays empty until initRoleAndMandateData runs.
     */
    var allMandatesMap: Map<String, MandateObject_Couchbase> = mapOf()
    // endregion

    private val membersShown = arrayListOf<MemberObject_Couchbase>()
    /**
     * Keyed by member id, with a null id stored under the empty string.
     */
    private val membersMap = linkedMapOf<String, MemberObject_Couchbase>()
    /**
     * Keyed by the professional's nationalId, with a null nationalId stored under the empty
     * string.
     */
    private val prosMap = linkedMapOf<String, ProfessionalObject_Couchbase>()
    // endregion IMPORTANT: PROPERTIES

    // region HELPERS
    inner class CareTeamGroupProListListener : CareTeamGroupProListInteractor.CareTeamGroupProListListener {
        override fun attachCareTeamForm(input: InputCareTeamForm) {
        }

        override fun attachOdsRib(
            pro: ProfessionalObject_Couchbase,
            actionList: List<String>
        ) {
            // Forwards the professional to the router's ODS attachment with a listener that
            // overrides nothing.
            this@CareTeamCaseProListInteractor.router.attachOdsPro(pro, object : ODSMasterInteractor.ODSRecordCustomListener {
            })
        }
    }

    enum class BundleKeys { Resume }

    /**
     * Read through the router's view on each access, so it can only be used while that view
     * exists; snackbar strings and data-provider calls go through it.
     */
    private val context: Context get() = router.view.context
    // endregion HELPERS

    // region IMPORTANT: DATA PROVIDER LISTENER FUNCTIONS
    private val dataProviderListener = object : CareTeamDataProvider.CareTeamDataProviderListener {
        // Ends the wait started in the group branch of manageActions by hiding the progress dialog
        // before reporting the error.
        override fun onGetGroupMemberFailure(failType: CareTeamDataProvider.FailType) {
            UiDisplayerManager.hideProgressDialog()
            UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.care_team_list_ws_get_members))
        }

        override fun onGetGroupMemberSuccess(groupMember: MemberObject_Couchbase) {
            // The child list reuses this screen's patient worklist together with the fetched group
            // member.
            val input = InputCareTeamGroupProList(
                patientWorklist = this@CareTeamCaseProListInteractor.input.patientWorklist,
                groupMemberObject = groupMember
            )
            this@CareTeamCaseProListInteractor.router.attachGroupProList(input)
        }
    }

    /**
     * Label maps are loaded synchronously first, so getRolesText has data by the time the
     * asynchronous fill finishes and showMembers builds cards.
     */
    private fun initRib() {
        initRoleAndMandateData()

        fillProMap(object : CareTeamManager.InitProMapListener {
            override fun onFinish() {

                // The presenter must get the value computer before showMembers pushes entries; the
                // computer is built from prosMap only after it has been filled, with card actions
                // turned off.
                this@CareTeamCaseProListInteractor.presenter.setComputedObjectAndListListener(
                    valueComputer = CareTeamComputedListManager.getListComputedValues(
                        context = this@CareTeamCaseProListInteractor.context,
                        prosMap = this@CareTeamCaseProListInteractor.prosMap,
                        patientWorklist = this@CareTeamCaseProListInteractor.input.patientWorklist,
                        showActionsOnCard = false
                    ),
                    recyclerViewActionsListener = this@CareTeamCaseProListInteractor.recyclerViewActionsListener
                )

                this@CareTeamCaseProListInteractor.showMembers(
                    members = input.members
                )
            }
        })
    }

    fun clearLocalData() {
        membersMap.clear()
        prosMap.clear()
    }

    private fun fillProMap(listener: CareTeamManager.InitProMapListener) {
        // The lookup runs on a new thread; the maps are filled and listener.onFinish() is called
        // on the main thread. The maps are only added to, never cleared here,
        // so a rerun from pull-to-refresh overwrites entries by key and keeps older keys.
        thread {
            val newMembers = linkedMapOf<String, MemberObject_Couchbase>()
            input.members.forEach {
                // Two members with a null id both land on key "", and only the later one remains.
                newMembers[it.id ?: ""] = it
            }

            // A null idPs becomes "" in the id list passed to the database reader.
            val prosIdList = input.members.map { it.idPs ?: "" }
            val listPro = CoreDatabaseReader.getProsByIdList(prosIdList)

            val newPros = linkedMapOf<String, ProfessionalObject_Couchbase>()
            listPro.forEach {
                newPros[it.nationalId ?: ""] = it
            }

            // Posting to the main looper keeps every write to the maps, and the presenter calls
            // that follow, on the UI thread.
            Handler(Looper.getMainLooper()).post {
                membersMap.putAll(newMembers)
                prosMap.putAll(newPros)
                listener.onFinish()
            }
        }
    }

    private fun initRoleAndMandateData() {
        // Each role and mandate must carry a non-null id, or the !! throws; with duplicate ids,
        // the last record wins.
        allRolesMap = CareTeamDatabaseReaderManager.getAllRole().associateBy { it.id!! }
        allMandatesMap = CareTeamDatabaseReaderManager.getAllMandate().associateBy { it.id!! }
    }
    // endregion IMPORTANT: DATA PROVIDER LISTENER FUNCTIONS

    // region IMPORTANT: OTHER FUNCTIONS
    private fun getRolesText(roles: List<String>?): String {
        // Unknown role ids are dropped rather than shown. For example, ["r1","zz","r2"] with
        // labels for r1 and r2 gives "Label1 / Label2", and a null list gives "".
        return roles?.mapNotNull { allRolesMap[it]?.label }?.toList()?.joinToString(" / ") ?: ""
    }

    private fun getMandateText(mandate: String): String {
        // Returns "" when the mandate id has no entry.
        return allMandatesMap[mandate]?.label ?: ""
    }
    // endregion IMPORTANT: OTHER FUNCTIONS

    // region IMPORTANT: RIB
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Both subscriptions live only from here until willResignActive clears the composite.
        this.actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { backPressManager ->
                backPressManager.defaultBackPressManagement()
            },
            this.presenter.actionsListener.subscribe { action ->
                manageViewActions(action.first, action.second)
            }
        )

        // A null case-type label gives an empty title.
        this.presenter.updateToolbar(input.caseType.label ?: "")

        // Created before the list loads so that group taps can fetch members; manageActions calls
        // it through ?. and does nothing while it is null.
        this@CareTeamCaseProListInteractor.dataProvider = CareTeamDataProvider(
            context = this.context,
            listener = this.dataProviderListener
        )

        // When resuming from a saved state, the list is not reloaded
        val bundle = SaveInstanceManager.getInstance().getBundle(this)
        // The flag is consumed here. It is reset to false so a later fresh activation reloads,
        // while a resumed activation keeps what the view already shows.
        if(bundle?.getBoolean(BundleKeys.Resume.name) == true) {
            bundle?.putBoolean(BundleKeys.Resume.name, false)
        } else {
            initRib()
        }
    }

    override fun willResignActive() {
        // Written before resigning, so the next didBecomeActive on this interactor reads Resume as
        // true and skips initRib.
        SaveInstanceManager.getInstance().getOrCreateBundle(this).putBoolean(BundleKeys.Resume.name, true)
        super.willResignActive()

        // clear() disposes the subscriptions but leaves the composite usable for the next
        // activation.
        this.actionsDisposable.clear()
    }
    //endregion IMPORTANT: RIB

    // region IMPORTANT: ULTRA HELPER
    var actionsDisposable = CompositeDisposable()
    // endregion IMPORTANT: ULTRA HELPER

    // region IMPORTANT: PRESENTER FUNCTIONS
    private val recyclerViewActionsListener = object : RecyclerViewActionsListener {
        override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
            // Anything other than exactly one action is ignored.
            if (actions.isEmpty() || actions.size != 1) return // On ne peut faire qu'une action
            val action = actions.first()
            manageActions(action, identifiant)
        }

        override fun performPagination() {
        }

        override fun pullToRefresh() {
            // Reruns the full load, including the label maps and the background fill.
            initRib()
        }

        override fun returnPositionList(absolutPosition: Int, relativePosition: Int) {
        }
    }

    private fun manageActions(
        argAction: String,
        argExtra: Any?
    ) {
        // Keeps a null payload unless the detail branch finds a member; this payload is what
        // CareTeamActionManager receives.
        var actionData = CareTeamActionManager.ActionData(null)
        val listenerAction = object : CoreInterfaces.GlobalActionListener {
            override fun onCantProcess(actionId: String, cantProcess: Boolean) {
            }

            override fun onFailure(actionId: String, optional: Any?) {
            }

            override fun onSuccess(actionId: String, optional: Any?) {
            }
        }
        when {
            argAction == CareTeamActionManager.Actions.optionOpenCareTeamProDetails.name -> {
                val proODSListener = object : CareTeamActionManager.ShowProODSListener {
                    override fun attachOdsRib(
                        pro: ProfessionalObject_Couchbase,
                        odsRecordListener: ODSMasterInteractor.ODSRecordCustomListener
                    ) {
                        this@CareTeamCaseProListInteractor.router.attachOdsPro(pro, odsRecordListener)
                    }
                }

                // Searches membersShown, the list set by showMembers, and matches only when the
                // extra is a String id; with no match, actionData stays empty.
                val member = this@CareTeamCaseProListInteractor.membersShown.firstOrNull { it.id == argExtra as? String }

                if (member != null) {
                    actionData = CareTeamActionManager.ActionData(
                        data = InputCareTeamProDetail(
                            member = member,
                            context = InputCareTeamProDetail.ContextDetailPro.showInfoPro,
                            optionOdsToolbar = mutableListOf(),
                            showProODSListener = proODSListener,
                            patientWorklist = input.patientWorklist,
                            currentCase = input.case
                        )
                    )
                }
            }

            argAction == CareTeamActionManager.Actions.optionOpenCareTeamGroup.name -> {
                // The extra is expected to be a member id String here. The lookup uses membersMap,
                // so only members stored by fillProMap can open a group.
                val groupMember = this@CareTeamCaseProListInteractor.membersMap[argExtra as String]
                if (groupMember != null) {
                    // The failure handler in dataProviderListener hides this dialog again.
                    UiDisplayerManager.showProgressDialog()
                    this@CareTeamCaseProListInteractor.dataProvider?.fetchGroupMembers(
                        this@CareTeamCaseProListInteractor.context,
                        groupMember,
                        this@CareTeamCaseProListInteractor.input.patientWorklist
                    )
                }
            }
        }
        // Every non-empty action, the group one included, is then passed to CareTeamActionManager
        // with the data built above.
        if (argAction.isNotEmpty()) CareTeamActionManager.manageAction(
            context = this.context,
            actionId = argAction,
            actionData = actionData,
            listener = listenerAction
        )
    }

    private fun manageViewActions(
        action: CareTeamCaseProListView.ACTIONS,
        extraData: Any?
    ) {
        var actionData = CareTeamActionManager.ActionData(null)
        val listenerAction = object : CoreInterfaces.GlobalActionListener {
            override fun onCantProcess(actionId: String, cantProcess: Boolean) {
            }

            override fun onFailure(actionId: String, optional: Any?) {
            }

            override fun onSuccess(actionId: String, optional: Any?) {
            }
        }
        val matchedAction: String = ""
        if (matchedAction.isNotEmpty()) CareTeamActionManager.manageAction(this.context, matchedAction, actionData, listenerAction)
    }

    private fun showMembers(members: List<MemberObject_Couchbase>) {
        // membersShown mirrors the input list exactly, while the cards come from the two maps.
        this.membersShown.clear()
        this.membersShown.addAll(members)

        val proMember = CareTeamManager.getProMemberSortedByName(prosMap = this.prosMap, membersMap = this.membersMap)
        val orgMember = CareTeamManager.getGroupsSortedByName(membersMap = this.membersMap)
        // Only GROUPE_LOCAL groups and PRO_ANNUAIRE professionals reach the presenter; other model
        // types are dropped.
        val orgsMember = orgMember.filter { it.modelType == IntervenantsProxy.TypeEnum.GROUPE_LOCAL.name }
        val prosMember = proMember.filter { it.modelType == IntervenantsProxy.TypeEnum.PRO_ANNUAIRE.name }
        this.presenter.showCaseFileMembersAndCaseList(
            groupMembers = orgsMember.map { it.run { EntryGroupMemberObject(
                member = this,
                groupLabel = this.groupLabel
            ) } },
            members = prosMember.map { it.run { EntryMemberObject(
                member = this,
                mandateLabel = null,
                rolesListLabel = this@CareTeamCaseProListInteractor.getRolesText(it.roleList)
            ) } }
        )

        // Closes any progress dialog once the list has been handed to the presenter.
        UiDisplayerManager.hideProgressDialog()
    }
    // endregion IMPORTANT: PRESENTER FUNCTIONS

    // region IMPORTANT: PRESENTER
    interface CareTeamCaseProListPresenter {
        /**
         * Emits (view action, extra) pairs that didBecomeActive forwards to manageViewActions
         * while the interactor is active.
         */
        val actionsListener: PublishSubject<Pair<CareTeamCaseProListView.ACTIONS, Any?>>

        fun setComputedObjectAndListListener(valueComputer: ValueComputer, recyclerViewActionsListener: RecyclerViewActionsListener)
        fun updateToolbar(labelTitle: String)
        fun showCaseFileMembersAndCaseList(groupMembers: List<EntryGroupMemberObject>, members: List<EntryMemberObject>)
    }
    // endregion IMPORTANT: PRESENTER
}
