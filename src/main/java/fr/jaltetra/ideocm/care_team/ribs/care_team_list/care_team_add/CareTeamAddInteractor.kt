/*
 * Runs the care-team "add member" screen: when it becomes active it sets the floating button from
 * connectivity and subscribes to back presses and view actions. A valid button click goes to
 * CareTeamActionManager, and the professional search (ODS) is attached only when that manager
 * reports it cannot process the add action. The search listeners hide existing members and groups,
 * fetch groups by key on a worker thread, and store each selection in the local database. The
 * selection then goes two ways: a lone professional opens the form, and anything else is sent to
 * the add-members webservice. The subscriptions live in one composite that is cleared when the
 * interactor resigns.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_add

import android.content.Context
import android.view.View

import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.AddModifyDeleteMembersResponse
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.IntervenantsProxy
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchGroupeResponse
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.database.objects.MemberObject_Couchbase
import fr.jaltetra.ideocm.care_team.managers.CareTeamActionManager
import fr.jaltetra.ideocm.care_team.managers.CareTeamActionManager.Actions
import fr.jaltetra.ideocm.care_team.managers.CareTeamManager
import fr.jaltetra.ideocm.care_team.managers.CareTeamWebserviceManager
import fr.jaltetra.ideocm.care_team.objects.InputCareTeamAdd
import fr.jaltetra.ideocm.care_team.objects.InputCareTeamForm
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.GroupObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.managers.ClickManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSRecordInput
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterInteractor
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.root.managers.RootManager

import kotlin.concurrent.thread

import javax.inject.Inject
import javax.inject.Named

import kotlin.jvm.JvmField

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

import io.reactivex.subjects.PublishSubject

/**
 * RIB interactor whose router owns the view and the attached ODS child, and whose presenter emits
 * the user actions handled here.
 */
class CareTeamAddInteractor :  Interactor<CareTeamAddInteractor.CareTeamAddPresenter, CareTeamAddRouter>() {

    /**
     * Nullable injected input: it gives the ids to exclude from search results and the
     * patientWorklist used for the form, the role view and the webservice call; without it no
     * search is attached and no members are added.
     */
    @JvmField
    @Inject
    @Named("input_care_team_add")
    var input: InputCareTeamAdd? = null
    /**
     * clear() is used rather than dispose(), so the same composite can take new subscriptions on
     * the next didBecomeActive.
     */
    private val disposables = CompositeDisposable()
    @Inject lateinit var presenter: CareTeamAddPresenter
    @Inject lateinit var listener: CareTeamAddListener
    @Inject lateinit var careTeamInteraction: CareTeamManager.CareTeamInteraction
    @Inject lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Read from the router's view on every access, so it is only valid while that view exists.
     */
    private val context: Context get() = router.view.context


    interface CareTeamAddPresenter {
        /**
         * Each pair is (action, data); didBecomeActive casts the first element to
         * CareTeamAddView.ACTIONS, so any other type would throw ClassCastException.
         */
        val actionsListener: PublishSubject<Pair<Any, Any?>>
    }

    interface CareTeamAddListener {

    }

    override fun didBecomeActive(bundle: Bundle?) {
        super.didBecomeActive(bundle)
        // Connectivity is checked once per activation; later network changes are not handled here.
        if (NetworkStateManager.isAppConnected()) {
            UiDisplayerManager.showFloatingButton()
        }
        else {
            UiDisplayerManager.hideFloatingButton()
        }
        // Back presses get the default handling, and each view action is routed to manageActions.
        disposables.addAll(RootManager.onBackPressed.subscribe {
            it.defaultBackPressManagement()
        },
            presenter.actionsListener.subscribe {
                manageActions((it.first as CareTeamAddView.ACTIONS), it.second)
            }
        )
    }


    override fun willResignActive() {
        super.willResignActive()
        disposables.clear()
    }

    /**
     * Only buttonClick does anything, and only when ClickManager.isClickValid() allows it; every
     * other action falls into the empty else branch.
     */
    private fun manageActions(actions: CareTeamAddView.ACTIONS, data: Any?) {
        when (actions) {
            CareTeamAddView.ACTIONS.buttonClick -> {

                if(ClickManager.isClickValid()){
                    CareTeamActionManager.manageAction(
                        context = context,
                        actionId = Actions.actionAddCareTeamPro.name,
                        actionData = CareTeamActionManager.ActionData(null),
                        listener = object : CoreInterfaces.GlobalActionListener {
                            // The search opens only from this callback, and only when showError is
                            // true for actionAddCareTeamPro and input is set; onSuccess and
                            // onFailure do nothing.
                            override fun onCantProcess(actionId: String, showError: Boolean) {
                                if (showError) {
                                    when (actionId) {
                                        Actions.actionAddCareTeamPro.name -> {
                                            if (input != null){
                                                attachOdsProsSearch()
                                            }

                                        }
                                    }
                                }
                            }

                            override fun onSuccess(actionId: String, data: Any?) {
                            }

                            override fun onFailure(actionId: String, data: Any?) {
                            }
                        }
                    )
                }
            }
            else -> {
            }
        }
    }


    private fun attachOdsProsSearch(){

        /******* Listener for search action bar *******/
        var searchResultListener: ODSMasterInteractor.SearchResultListener = object : ODSMasterInteractor.SearchResultListener {

            // Joins current member ids and group ids into one exclusion list, e.g. members
            // ["a","b"] plus groups ["g1"] gives ["a","b","g1"]; a null list adds nothing.
            override fun onCardsIdToExcludeRequest(): MutableList<String> {
                var key = ArrayList<String>()
                key.addAll(input?.currentMembersProIds ?:  emptyList())
                key.addAll(input?.currentGroupIds ?:  emptyList())
                return key
            }


            // Returns true only to say a request was started; the groups arrive later through
            // fetchGroupsByKey. A null key starts no request.
            override fun onGroupsRequest(key: String?): Boolean {
                if (key != null) {
                    fetchGroupsByKey(key)
                    return true
                }
                return false
            }

            override fun onSelectionDone(
                odsContext: ODSManager.ODSContext,
                cards: List<Card>,
                groups: List<OdsGroup>
            ) {

                // Pro conversion returns a pair; both halves are saved, but only the first half is
                // checked for emptiness and passed on to manageSelection.
                var proData = ODSManager.convertProCardsIntoProObjects(cards)
                var groupData = ODSManager.convertOdsGroupIntoGroupObjects(groups)

                proData.first.forEach {
                    CoreDatabaseManager.sharedInstance.createAndSaveDocument(it.getMap())
                }

                proData.second.forEach {
                    CoreDatabaseManager.sharedInstance.createAndSaveDocument(it.getMap())
                }

                groupData.forEach {
                    CoreDatabaseManager.sharedInstance.createAndSaveDocument(it.getMap())
                }


                // If the first pro list and the group list are both empty, an error snackbar is
                // shown and the selection stops, but the documents saved above stay in the
                // database.
                if (   proData.first.isEmpty() && groupData.isEmpty()){
                    UiDisplayerManager.showSimpleLongSnackBar((context).getString(R.string.operation_error))
                    Timber.d("DLOG - error - attachOds - proData.first.isEmpty()")
                    return
                }

                    manageSelection(proData.first,groupData)
                 }
        }

        /******* Listener for action button and display extra view in card *******/
        var odsRecordListener  = object : ODSMasterInteractor.ODSRecordCustomListener {
            // No top views, the select button is on, and the select/selected labels are used; the
            // bottom view shows access right and role for the patient worklist.
            override fun onInsertTopCustomViews(): MutableList<View> {
                return ArrayList<View>()
            }

            override fun onActiveSelectButton(): Boolean {
                return true
            }

            override fun onButtonTitleRequest(): Pair<String, String> {
                return Pair(context.resources.getString(R.string.select), context.resources.getString(R.string.selected))
            }


            override fun onActionClick(actionId: String) {
            }

            override fun onInsertBottomCustomView(recordInput: ODSRecordInput): View? {
                return CareTeamManager.getAccessRightAndRoleView(context, recordInput, input?.patientWorklist)
            }
        }
        // Requires the view's context to be a MainActivity (otherwise ClassCastException); the
        // attach is posted to the UI thread whatever thread the action callback runs on.
        var activity : MainActivity = (context  as MainActivity)
        activity.runOnUiThread {
            UiDisplayerManager.showFloatingButton(false)

            router.attachOds(
                searchResultListener,
                ConfigManager.getConfig().features.careTeam.odsFormId ?: "",
                odsRecordListener
            )
        }
    }

    /**
     * The search runs on a new thread; whatever the outcome, the ODS child gets a group list
     * (empty on failure or on a body that is not a SearchGroupeResponse), so its group results are
     * always filled.
     */
    fun fetchGroupsByKey(key: String){
        thread {

            var webserviceListener : WebserviceCallbackListener = object: WebserviceCallbackListener {
                override fun onResponse(
                    call: Call<*>,
                    response: Response<*>
                ) {

                    val searchGroupResponse  = response.body() as? SearchGroupeResponse
                    val odsGroupsList : List<OdsGroup>  = if (searchGroupResponse != null) CareTeamManager.convertWsResponseIntoOdsGroups(searchGroupResponse) else emptyList()
                    // If the ODS child has been detached meanwhile, the result is dropped.
                    if(router.odsMasterRouter!=null) router.odsMasterRouter?.interactor?.insertGroupsIntoSearchAndResult(odsGroupsList)

                }

                override fun onFailure(call: Call<*>, t: Throwable) {

                    if(router.odsMasterRouter!=null) router.odsMasterRouter?.interactor?.insertGroupsIntoSearchAndResult(emptyList())
                    Timber.d("DLOG - error - not found groups  - ")
                }

            }

            CareTeamWebserviceManager.searchGroupByKey(
                context,
                webserviceListener,
                key
            )



        }
    }


    /**
     * Pros are converted first, so index 0 is the pro. One pro with no groups opens the addition
     * form; two pros, one pro plus one group, or groups alone go to addMultipleMembers.
     */
    fun manageSelection(pro : List<ProfessionalObject_Couchbase>, group : List<GroupObject_Couchbase>){
        var proOcm = convertProListToMemberCouchBase(pro)
        proOcm.addAll(convertGroupListToMemberCouchBase(group))

        if(pro.size == 1 && group.isEmpty()){
            //attach to form
            careTeamInteraction.attachCareTeamForm(InputCareTeamForm(input!!.patientWorklist, proOcm[0], InputCareTeamForm.FormContext.addition))
        }
        else {
            //webservice call add action
            //navigate to care team
            //string selection done
            addMultipleMembers(proOcm)
        }



    }

    /**
     * A group's id fills both id and idPs, and its label is kept for the confirmation message.
     */
    private fun convertGroupListToMemberCouchBase(group: List<GroupObject_Couchbase>): MutableList<MemberObject_Couchbase> {
        var members = ArrayList<MemberObject_Couchbase>()
        group.forEach {
            var member = MemberObject_Couchbase()
            member.id = it.id
            member.idPs = it.id
            member.groupLabel = it.label
            member.modelType = IntervenantsProxy.TypeEnum.GROUPE_LOCAL.name
            members.add(member)
        }
        return members
    }

    /**
     * A professional's nationalId fills both id and idPs; no name is stored, so the message later
     * looks the name up by id.
     */
    private fun convertProListToMemberCouchBase(pro: List<ProfessionalObject_Couchbase>): MutableList<MemberObject_Couchbase> {
        var members = ArrayList<MemberObject_Couchbase>()
        pro.forEach {
            var member = MemberObject_Couchbase()
            member.id = it.nationalId
            member.idPs = it.nationalId
            member.modelType = IntervenantsProxy.TypeEnum.PRO_ANNUAIRE.name
            members.add(member)
        }
        return members
    }

    /**
     * With no input, nothing happens: no progress dialog and no request.
     */
    private fun addMultipleMembers(members: List<MemberObject_Couchbase>){
        if(input!=null){
            var walistener : WebserviceCallbackListener = object: WebserviceCallbackListener {
                override fun onResponse(
                    call: Call<*>,
                    response: Response<*>
                ) {

                    // The dialog is hidden first in both callbacks, so it never stays open after
                    // the call ends.
                    UiDisplayerManager.hideProgressDialog()
                    if (response.body() != null) {
                        val addResponse = (response.body() as AddModifyDeleteMembersResponse)
                        // Keeps only entries with isSucces true; a null responses list adds
                        // nothing, so there is no navigation and no message.
                        var listResult =  addResponse.responses?.filter { it.isSucces == true}
                        // At least one success pops back to the care-team list with true; a null
                        // body or zero successes only hides the dialog.
                        if(listResult!=null && listResult?.isEmpty() != true) {
                            careTeamInteraction.popBackToList(true)
                            // For one success, the member whose id equals idnat is named: a group
                            // by its label, a pro by the full name read from the database (empty
                            // if not found), any other type by an empty message. If no member
                            // matches, no snackbar is shown.
                            if (listResult.size == 1) {
                                var response = listResult[0]
                                var member = members.firstOrNull {
                                    it.id == response.idnat
                                }
                                if (member != null) {
                                    var string =
                                        when (member.modelType) {
                                            IntervenantsProxy.TypeEnum.GROUPE_LOCAL.name -> (context).getString(
                                                R.string.care_team_form_addition_done,
                                                member?.groupLabel
                                            )
                                            IntervenantsProxy.TypeEnum.PRO_ANNUAIRE.name -> member.id?.let {
                                                (context).getString(
                                                    R.string.care_team_form_addition_done,
                                                    CoreDatabaseReader.getProById(it)?.getFullName(true) ?: ""
                                                ) ?: ""
                                            } ?: ""


                                            else -> ""
                                        }
                                    UiDisplayerManager.showSimpleShortSnackBar(string)
                                }
                            }
                            else {
                                // Two or more successes show a generic message instead of names.
                                UiDisplayerManager.showSimpleShortSnackBar((context).getString(R.string.care_team_multiple_selection_done))
                            }
                        }
                    }

                }

                // A failed call only hides the dialog; the user gets no error message.
                override fun onFailure(call: Call<*>, t: Throwable) {
                    UiDisplayerManager.hideProgressDialog()
                }

            }





            // Shown before the request, and hidden again in both webservice callbacks.
            UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.care_team_add_group_member_loading_hint))

            CareTeamWebserviceManager.addMembers(
                context, walistener, members, input!!.patientWorklist
            )
        }


    }








}
