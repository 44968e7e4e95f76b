/*
 * Shows the professional members of one care-team group as cards and passes card actions to the
 * parent listener. On activation it builds the list from the group's locally known sub-member ids.
 * If a Resume flag was saved when the rib last resigned, it instead asks CareTeamDataProvider to
 * refetch the group, and the success callback builds the list from the returned ids. Each build
 * reads the members by id on a background thread, passes prosMap to CareTeamManager, and in its
 * onFinish callback sorts, wraps and indexes the members before handing them to the presenter.
 * prosMap and entryMembersMap are written by the build and read by the card action handler.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_group_pro_list

import android.content.Context
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.database.objects.MemberObject_Couchbase
import fr.jaltetra.ideocm.care_team.managers.CareTeamActionManager
import fr.jaltetra.ideocm.care_team.managers.CareTeamDataProvider
import fr.jaltetra.ideocm.care_team.managers.CareTeamDatabaseReaderManager
import fr.jaltetra.ideocm.care_team.managers.CareTeamManager
import fr.jaltetra.ideocm.care_team.objects.EntryMemberObject
import fr.jaltetra.ideocm.care_team.objects.InputCareTeamForm
import fr.jaltetra.ideocm.care_team.objects.InputCareTeamGroupProList
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.root.managers.RootManager
import javax.inject.Inject
import javax.inject.Named
import kotlin.concurrent.thread
import timber.log.Timber
import retrofit2.Call
import io.reactivex.subjects.PublishSubject

class CareTeamGroupProListInteractor :
    Interactor<CareTeamGroupProListInteractor.CareTeamGroupProListPresenter, CareTeamGroupProListRouter>() {


    /**
     * Keys for the bundle held by SaveInstanceManager; Resume is true once the rib has resigned
     * and decides how the next activation loads data.
     */
    enum class BundleKeys {
        Resume,
    }

    @Inject @field:Named("input") lateinit var input: InputCareTeamGroupProList

    @Inject lateinit var listener: CareTeamGroupProListListener

    @Inject lateinit var presenter: CareTeamGroupProListPresenter
    @Inject lateinit var rootInteraction: RootManager.RootInteraction

    var dataProvider: CareTeamDataProvider? = null

    /**
     * Calls stored here are cancelled and the map emptied in willResignActive.
     */
    private val wsCallsMap: MutableMap<String, Call<*>> = mutableMapOf()

    /**
     * Read from the router's view on every access, so it can only be used once the router is set.
     */
    private val context: Context
        get() = router.view.context

    /**
     * Passed to CareTeamManager.initMembersAndProsMap during each build; the details action looks
     * professionals up here by card id.
     */
    val prosMap: MutableMap<String, ProfessionalObject_Couchbase> = mutableMapOf()
    /**
     * Keyed by idPs; each sorted member that has an idPs is stored here during the build, and the
     * modify action reads it back.
     */
    val entryMembersMap: MutableMap<String, EntryMemberObject> = mutableMapOf()

    private var actionsDisposable = CompositeDisposable()

    val recyclerViewActionsListener = object : RecyclerViewActionsListener {
        override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
            // The delete action is removed first, so only the first remaining action counts:
            // [delete, modify] runs modify, while [delete] alone does nothing.
            val actionsList = actions.toMutableList()
            actionsList.remove(CareTeamActionManager.Actions.optionDeleteCareTeamPro.name)
            if (actionsList.isNotEmpty()) {
                when (actionsList.first()) {
                    CareTeamActionManager.Actions.optionOpenCareTeamProDetails.name -> {
                        // An id with no professional in prosMap does nothing.
                        prosMap[(identifiant as String)]?.let {
                            listener.attachOdsRib(it, listOf())
                        }
                    }
                    CareTeamActionManager.Actions.optionModifyCareTeamPro.name -> {
                        // Opens the form in modification mode for the card's member, with the
                        // group's memberId as the last form argument.
                        entryMembersMap[identifiant]?.let {
                            listener.attachCareTeamForm(
                                InputCareTeamForm(
                                    input.patientWorklist,
                                    it.member,
                                    InputCareTeamForm.FormContext.modification,
                                    input.groupMemberObject.memberId
                                )
                            )
                        }
                    }
                }
            }
        }

        override fun performPagination() {}

        // Shows progress and refetches the group; the new list arrives through
        // dataProviderListener.
        override fun pullToRefresh() {
            UiDisplayerManager.showProgressDialog()
            dataProvider?.fetchGroupMembers(
                context,
                input.groupMemberObject,
                input.patientWorklist
            )
        }

    }


    private val dataProviderListener =
        object : CareTeamDataProvider.CareTeamDataProviderListener {
            override fun onGetGroupMemberFailure(failType: CareTeamDataProvider.FailType) {
                // On failure the type is logged and a snackbar is shown; the displayed list is not
                // touched.
                Timber.d("DLOG - getGroupMemberFailure ${failType.name}")
                UiDisplayerManager.showSimpleLongSnackBar(
                    context.getString(R.string.care_team_list_ws_get_members)
                )
            }

            override fun onGetGroupMemberSuccess(groupMember: MemberObject_Couchbase) {
                // A missing sub-member list is treated as empty.
                initGroupProList(groupMember.subMemberIdList ?: listOf())
            }
        }


    private fun initGroupProList(membersId: List<String>) {
        // The database read and list build run on a new thread rather than the caller's.
        thread {
            CareTeamDatabaseReaderManager.getMembersByIds(membersId).let { members ->
                val membersMap: MutableMap<String, MemberObject_Couchbase> = mutableMapOf()
                members.forEach {
                    it.idPs?.let { key ->
                        membersMap[key] = it
                    }
                }
                // The sorted list is only built once CareTeamManager calls onFinish, after it has
                // handled the members and prosMap.
                CareTeamManager.initMembersAndProsMap(object :
                    CareTeamManager.MembersSectionFetchingListener {
                    override fun onFinish() {
                        val entryProMembers: MutableList<EntryMemberObject> = mutableListOf()
                        CareTeamManager.getProMemberSortedByName(prosMap, membersMap)
                            .forEach { member ->
                                val rolesText = CareTeamManager.getRolesText(member.roleList)
                                val entryProMember =
                                    EntryMemberObject(member, null, rolesText)
                                entryProMembers.add(entryProMember)
                                member.idPs?.let { key ->
                                    entryMembersMap[key] = entryProMember
                                }
                            }

                        presenter.showProsInGroupList(
                            recyclerViewActionsListener,
                            prosMap,
                            entryProMembers,
                            input.patientWorklist,
                            input.showActionOnCard != false
                        )
                    }

                }, newMemberList = members, prosMap = prosMap)
            }
        }


    }

    /**
     * First-activation path: no fetch, but the provider is still created so that pull-to-refresh
     * has one.
     */
    private fun initRib() {
        dataProvider = CareTeamDataProvider(context, dataProviderListener)
        initGroupProList(input.groupMemberObject.subMemberIdList ?: listOf())
    }

    /**
     * Resume path: the list is rebuilt only when onGetGroupMemberSuccess delivers the fetched
     * group.
     */
    private fun reloadRib() {
        dataProvider = CareTeamDataProvider(context, dataProviderListener)
        UiDisplayerManager.showProgressDialog()
        dataProvider?.fetchGroupMembers(context, input.groupMemberObject, input.patientWorklist)
    }


    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // Back-press handling is subscribed while active; willResignActive clears it.
        actionsDisposable.add(RootManager.onBackPressed.subscribe {
            it.defaultBackPressManagement()
        })
        presenter.updateToolbar(
            input.groupMemberObject.groupLabel ?: ""
        )
        // Resume flag is set when the rib resigned: refetch the group members instead of reading them locally
        val bundle = SaveInstanceManager.instance.getBundle(this)
        if (bundle != null && bundle.getBoolean(BundleKeys.Resume.name)) {
            // The flag is cleared before reloading; willResignActive sets it again on the next
            // resignation.
            bundle.putBoolean(BundleKeys.Resume.name, false)
            reloadRib()
        } else {
            initRib()
        }
    }

    companion object {}

    override fun willResignActive() {
        // Makes the next didBecomeActive refetch from the server instead of reading local ids.
        SaveInstanceManager.instance.getOrCreateBundle(this)
            .putBoolean(BundleKeys.Resume.name, true)

        // Cancel pending WebServices calls
        wsCallsMap.forEach { entry ->
            entry.value.cancel()
        }
        wsCallsMap.clear()
        // clear disposes the back-press subscription while keeping the container usable for the
        // next activation.
        actionsDisposable.clear()
        super.willResignActive()
    }

    /**
     * Implemented by the view side; showProsInGroupList receives the action listener along with
     * the data so that cards can report taps and pull-to-refresh.
     */
    interface CareTeamGroupProListPresenter {
        fun updateToolbar(groupName: String)

        val actionsListener: PublishSubject<Pair<Any, Any?>>


        fun showProsInGroupList(
            actionsListener: RecyclerViewActionsListener,
            prosMap: Map<String, ProfessionalObject_Couchbase>,
            proMembers: List<EntryMemberObject>,
            patientWorklist: PatientWorklist,
            showActionOnCard: Boolean
        )
    }

    /**
     * Implemented by the parent, which attaches the details or form rib requested by a card
     * action.
     */
    interface CareTeamGroupProListListener {
        fun attachOdsRib(pro: ProfessionalObject_Couchbase, odsList: List<String>)
        fun attachCareTeamForm(inputCareTeamForm: InputCareTeamForm)
    }
}
