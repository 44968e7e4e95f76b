/*
 * Drives the missions list screen. On activation it subscribes to back presses, presenter actions
 * and toolbar buttons. It then either restores a list and scroll position saved before a detail
 * was opened, or fetches the patient's missions from the web service on a new thread. The fetch
 * compares each returned mission's update date with the local database copy, passes the response
 * to the database writer, and requests details only for new or changed missions before showing the
 * list from the database. A failed call or missing body falls back to the missions already stored
 * locally, and every shown mission is recorded by id so a tapped id can be resolved.
 */
package fr.jaltetra.ideocm.missions.ribs

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.missions.model.MissionParcoursProxy.EtatEnum
import com.jaltetra.product.mrd.proxymobile.api.android.missions.model.MissionsParcoursResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.missions.model.MissionsResponseProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.missions.database.objects.MissionObject_CouchBase
import fr.jaltetra.ideocm.missions.manager.MissionDbReaderManager
import fr.jaltetra.ideocm.missions.manager.MissionDbWriterManager
import fr.jaltetra.ideocm.missions.manager.MissionManager
import fr.jaltetra.ideocm.missions.manager.MissionsWebServiceManager
import fr.jaltetra.ideocm.missions.ribs.MissionsListView.ACTIONS
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.managers.RootManager.RootInteraction
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response
import io.reactivex.subjects.PublishSubject
import java.time.OffsetDateTime
import javax.inject.Inject
import javax.inject.Named

class MissionsListInteractor: Interactor<MissionsListInteractor.MissionsListPresenter, MissionsListRouter>() {

    @Inject
    lateinit var presenter: MissionsListPresenter

    @Inject
    @field:Named("input")
    lateinit var input: Any

    @Inject
    lateinit var rootInteraction: RootInteraction

    /**
     * Keyed by mission id. Entries are added by showMissionsFromDb and showMissionsList and looked
     * up when a showMission action arrives; its values are what gets saved before the detail
     * screen opens.
     */
    val missionsShownMap = mutableMapOf<String, MissionObject_CouchBase>()
    var caseIdList: MutableList<String> = mutableListOf()
    /**
     * Read from the current user once, when the interactor is constructed.
     */
    var patientIdp: String = User.instance.idFromIdNat

    /**
     * All subscriptions made in didBecomeActive go here so willResignActive can drop them
     * together.
     */
    var actionsDisposable = CompositeDisposable()


    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        rootInteraction.showNavBar()

        UiDisplayerManager.hideFloatingButton()

        // Presenter actions arrive as a Pair whose first element is cast to ACTIONS and whose
        // second is the action's parameter.
        val disposables = arrayOf(
                RootManager.onBackPressed.subscribe { it.defaultBackPressManagement() },
                presenter.actionsListener.subscribe { manageActions(it.first as ACTIONS, it.second) },
                ToolbarManager.toolbarButtonsListener.subscribe { manageToolbarActions(it) }
        )

        actionsDisposable.addAll(*disposables)
        caseIdList.addAll(User.instance.casesIdList)

        // Restore mission list if already fetched
        val restoredMissions = SaveInstanceManager.instance.getSerializableListFromBundle(this, BundleKeys.MissionsToShow.name) as? List<MissionObject_CouchBase>

        // A null or empty restored list is treated as "never fetched" and triggers a network fetch
        // instead.
        if (restoredMissions != null && restoredMissions.isNotEmpty()){
            showMissionsList(restoredMissions)
            // Falls back to position 0 when no bundle exists for this interactor.
            val savedScroll = SaveInstanceManager.instance.getBundle(this)?.getInt(BundleKeys.ScrollPosition.name) ?: 0

            presenter.scrollToPosition(savedScroll)

            // Saved entries are removed after use, so a later activation without a new save
            // fetches again instead of restoring an old list.
            SaveInstanceManager.instance.removeListFromBundle(this, BundleKeys.MissionsToShow.name)
            SaveInstanceManager.instance.removeDataFromBundle(this, BundleKeys.ScrollPosition.name)

        } else { // fetch missions
            UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.please_wait))
            // The network request is started off the calling thread; the progress dialog shown
            // above is hidden by whichever callback path ends the fetch.
            Thread {
                fetchMissionsByCases(caseIdList, patientIdp)

            }.start()

        }

    }

    override fun willResignActive() {
        super.willResignActive()

        // Stops toolbar sliding and disposes the listeners, so actions are no longer handled while
        // another screen is on top.
        ToolbarManager.stopManagingSlidingByScroll()
        actionsDisposable.dispose()
    }


    private fun manageToolbarActions(buttonId: String) {
        if (buttonId == ToolbarManager.BUTTON_ID.btnBell.name) {
            rootInteraction.attachNotifications()
        }
    }

    /**
     * For showMission, params must be the mission id String; an id not found in missionsShownMap
     * is ignored. Before opening a detail, the shown list and current scroll are saved so that
     * didBecomeActive can restore them on return without refetching.
     */
    private fun manageActions(action: ACTIONS, params: Any?) {
        when(action) {
            ACTIONS.createNewMission -> {
                SaveInstanceManager.instance.getOrCreateBundle(this).putBoolean(BundleKeys.FromCreation.name, true)
                router.attachMissionsCreation(caseIdList, patientIdp)
            }

            ACTIONS.showMission -> {
                val missionId = params as String
                val selectedMission = missionsShownMap[missionId]
                if (selectedMission != null){
                    SaveInstanceManager.instance.putSerializableListInBundle(this, BundleKeys.MissionsToShow.name, missionsShownMap.values.toList())
                    val currentScroll = presenter.getScrollPosition()
                    SaveInstanceManager.instance.getOrCreateBundle(this).putInt(BundleKeys.ScrollPosition.name, currentScroll)
                    router.attachMissionsDetail(selectedMission)
                }
            }
        }
    }

    /**
     * Keeps only missions whose endDate is strictly after the current time; a mission with a null
     * endDate, or one ending exactly now, is dropped.
     */
    private fun getOnlyMissionWithTimeLeft(missionList: MutableList<MissionObject_CouchBase>): MutableList<MissionObject_CouchBase> {
        val now: OffsetDateTime = OffsetDateTime.now()

        val filteredList = mutableListOf<MissionObject_CouchBase>()
        for (mission in missionList) {
            val endDate = mission.endDate
            if (endDate != null && endDate.isAfter(now))
                filteredList.add(mission)
        }
        return filteredList
    }

    /*
 * Will fetch all missions for case id`s in caseIdList for patient {patientIdp}, it will check for mission update date
 * and fetch the details of the missions that are new or have been updated
 * */
    fun fetchMissionsByCases(caseIdList: MutableList<String>, patientIdp: String){
        // A successful response with an empty missions list shows the info view and stops there. A
        // null missions list is not treated as empty and goes on to manageMissionDataUpdate.
        val webserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                if (response.isSuccessful) {

                    if (response.body() != null) {
                        val proxyResponse = response.body() as MissionsParcoursResponseProxy

                        // if there is no mission related to this patient, will show no mission found page
                        if(proxyResponse.missions?.isEmpty() == true) {
                            presenter.showInfoView(rootInteraction)
                            UiDisplayerManager.hideProgressDialog()
                            return
                        }

                        manageMissionDataUpdate(proxyResponse)
                    }
                }
                // Runs only when the call failed or the body is null, showing stored missions with
                // fetchEmpty left false, so an empty database gives an empty list rather than the
                // info view.
                if (!response.isSuccessful || response.body() == null) showMissionsFromDb()
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.d("${t.message} ->${call.request()}")
                //On failure
                showMissionsFromDb()
                UiDisplayerManager.hideProgressDialog()
            }
        }

        val context: Context = router.view.context
        MissionsWebServiceManager.fetchMissionsByCases(context, webserviceCallbackListener, caseIdList, patientIdp)
    }

    private fun manageMissionDataUpdate(proxyResponse: MissionsParcoursResponseProxy) {

        val inputMissionsIdList: MutableList<String> = mutableListOf()
        // Ids are converted to strings through toLong(), so a mission id 42 is looked up as "42",
        // the form used for the database query and the later per-mission match.
        proxyResponse.missions?.let { missions -> inputMissionsIdList.addAll(missions.map { mission -> mission.idMission.toLong().toString() }) }

        val localDbMissions: List<MissionObject_CouchBase> = MissionDbReaderManager.getMissionsByIdList(inputMissionsIdList)

        // Collects ids of missions absent from the local database or changed since they were
        // stored.
        val missionsIdToUpdate: MutableList<Long> = mutableListOf()
        proxyResponse.missions?.let { missions ->
            for (currentMission in missions) {
                val currentDbMission = MissionManager.getMissionByIdFromList(currentMission.idMission.toLong().toString(), localDbMissions)
                if (currentDbMission == null){
                    missionsIdToUpdate.add(currentMission.idMission)
                } else{
                    val updateDate = currentMission.dateMAJ
                    // A null dateMAJ always forces a refresh. Otherwise only a server date
                    // strictly later than the stored updateDate does, so equal dates are skipped.
                    if (updateDate == null || updateDate.isAfter(currentDbMission.updateDate)){
                        missionsIdToUpdate.add(currentMission.idMission)
                    }
                }
            }
        }

        // With nothing to refresh, the database is already current and the list is shown from it;
        // fetchEmpty is true so no stored missions gives the info view.
        if (missionsIdToUpdate.isEmpty()) {
            showMissionsFromDb(true)

        }else {
            // The list response is written before details are requested for the selected ids.
            MissionDbWriterManager.manageProxyResponse(proxyResponse)

            fetchMissionDetailData(missionsIdToUpdate)
        }
    }

    private fun fetchMissionDetailData(selectedMissions: MutableList<Long>) {
        val webserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        val proxyResponse = response.body() as MissionsResponseProxy

                        // Details are written only when the response holds at least one mission,
                        // but the list is redrawn from the database either way.
                        val missionsSize = proxyResponse.missions?.size ?: 0
                        if (missionsSize > 0)  MissionDbWriterManager.manageProxyResponse(proxyResponse)

                        showMissionsFromDb(true)
                    }
                }

                UiDisplayerManager.hideProgressDialog()
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.d("${t.message} ->${call.request()}")
                //On failure
                showMissionsFromDb()
                UiDisplayerManager.hideProgressDialog()
            }
        }

        val context: Context = router.view.context
        MissionsWebServiceManager.searchMission(context, webserviceCallbackListener, selectedMissions)
    }

    /**
     * Builds the list from stored missions in two states, NON_EFFECTUE first and then ACCEPTE, in
     * that order. fetchEmpty true turns an empty result into the info view instead of an empty
     * list. Also hides the progress dialog, ending every fetch path that reaches it.
     */
    fun showMissionsFromDb(fetchEmpty: Boolean = false){
        val missions: MutableList<MissionObject_CouchBase> = mutableListOf()
        missions.addAll(MissionDbReaderManager.getAllMissionByState(EtatEnum.NON_EFFECTUE.name))
        missions.addAll(MissionDbReaderManager.getAllMissionByState(EtatEnum.ACCEPTE.name))

        missions.forEach { missionsShownMap[it.id] = it }

        if(fetchEmpty && missions.isEmpty()) presenter.showInfoView(rootInteraction)
        else presenter.showList(missions, rootInteraction)

        UiDisplayerManager.hideProgressDialog()
    }

    /**
     * Used when restoring a saved list; it records each mission by id so later taps can be
     * resolved, without touching the database.
     */
    fun showMissionsList(missionList: List<MissionObject_CouchBase>){
        missionList.forEach { missionsShownMap[it.id] = it }
        presenter.showList(missionList, rootInteraction)
    }



    /**
     * Their names are used as keys in the SaveInstanceManager bundle for this interactor.
     */
    enum class BundleKeys {
        MissionsToShow,
        FromCreation,
        ScrollPosition
    }

    interface MissionsListPresenter {
        fun showList(missions: List<MissionObject_CouchBase>, rootInteraction: RootInteraction)
        fun showInfoView(rootInteraction: RootInteraction)
        fun initNavBarMargin(marginValue: Int)
        /**
         * Emits user actions from the view; consumed by manageActions through the subscription
         * made in didBecomeActive.
         */
        val actionsListener: PublishSubject<Pair<Any, Any?>>
        fun getScrollPosition(): Int
        fun scrollToPosition(position: Int)
    }

}
