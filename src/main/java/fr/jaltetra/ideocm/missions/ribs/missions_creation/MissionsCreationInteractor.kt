/*
 * Drives a screen that shows randomly chosen missions in a pager and lets the user accept or
 * decline them. When it becomes active it hides navigation, sets up the pager, subscribes to back
 * presses and to the presenter's action stream, and starts five background fetches. Each fetched
 * mission is stored in randomMissionsMap and added as a page on the UI thread. Accepting posts the
 * ACCEPTE state for a stored mission and closes the screen on response, while running out of
 * missions shows a one-time dialog that also closes it.
 */
package fr.jaltetra.ideocm.missions.ribs.missions_creation

import com.jaltetra.product.mrd.proxymobile.api.android.missions.model.MissionParcoursProxy
import com.jaltetra.product.mrd.proxymobile.api.android.missions.model.MissionRandomResponseProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.missions.database.objects.MissionObject_CouchBase
import fr.jaltetra.ideocm.missions.manager.MissionManager
import fr.jaltetra.ideocm.missions.manager.MissionsWebServiceManager
import fr.jaltetra.ideocm.missions.objects.MissionCreationInput
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Call
import retrofit2.Response
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import io.reactivex.subjects.PublishSubject

class MissionsCreationInteractor : Interactor<MissionsCreationInteractor.MissionsCreationPresenter, MissionsCreationRouter>() {

    /**
     * actionsListener carries each user action with an untyped parameter whose shape depends on
     * the action, as decoded in manageActions.
     */
    interface MissionsCreationPresenter {
        val actionsListener: PublishSubject<Pair<MissionsCreationView.ACTIONS, Any?>>
        fun instantiateViewPager()
        fun slideToNextMission()
        fun addPages(missions: List<MissionObject_CouchBase>)
    }

    @Inject
    lateinit var presenter: MissionsCreationPresenter

    @Inject
    @field:Named("input")
    lateinit var input: MissionCreationInput

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction
    /**
     * Holds the back-press and pager-action subscriptions created in didBecomeActive so
     * willResignActive can dispose them together.
     */
    var actionsDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * True while an accept is in flight or after it succeeded; reset to false when the mission is
     * not in randomMissionsMap or the request fails, so the user can try again.
     */
    var actionPerformed: Boolean = false

    /**
     * Makes manageNoMissionLeft show its dialog at most once, since several concurrent fetches can
     * each report that no mission is left.
     */
    private var noMissionLeftShown: Boolean = false

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        rootInteraction.hideNavBar()
        UiDisplayerManager.hideFloatingButton()
        presenter.instantiateViewPager()

        // The local name shadows the field; both subscriptions end up in the field's
        // CompositeDisposable below.
        val actionsDisposable = RootManager.onBackPressed.subscribe { manager: RootInteractor.BackPressManager -> manager.defaultBackPressManagement() }
        val actionsLinkedToPager = presenter.actionsListener.subscribe { action -> manageActions(action.first, action.second) }
        this.actionsDisposable.addAll(
                actionsDisposable,
                actionsLinkedToPager)
        val message = router.view.resources.getString(R.string.missions_creation_waiting_text)
        // Stays up until a fetch result, success or failure, calls hideProgressDialog.
        UiDisplayerManager.showProgressDialog(message)
        // Preload several missions for the pager
        for (i in 0..4) {
            fetchRandomMission()
        }
    }

    /**
     * Missions received so far, keyed by their id and kept in arrival order; handleAcceptMission
     * looks accepted ids up here, so a page whose mission is not in the map cannot be accepted.
     */
    var randomMissionsMap: MutableMap<String, MissionObject_CouchBase> = LinkedHashMap<String, MissionObject_CouchBase>()
    /**
     * Each call starts its own thread, so five calls produce five independent requests whose
     * results arrive in any order. The case id is drawn at random from input.caseIdList and used
     * both for the request and for converting the returned mission.
     */
    fun fetchRandomMission() {
        val runnableUI = Runnable {
            val randomCaseId = MissionManager.getRandomCaseIdFromList(input.caseIdList)

            val webserviceCallbackListener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    // A missing body, mission or mission id is treated as the end of available
                    // missions rather than as an error.
                    if ((response.body() == null) || (response.body() as MissionRandomResponseProxy).mission == null || (response.body() as MissionRandomResponseProxy).mission?.idMission == null) {
                        UiDisplayerManager.hideProgressDialog()
                        manageNoMissionLeft()
                        return
                    }
                    // Conversion to the database object runs on a new thread; only the map update,
                    // page insertion and dialog hiding are posted back to the UI thread.
                    val workerThread = Runnable {
                        val missionRandomResponse = response.body() as MissionRandomResponseProxy
                        val mission = missionRandomResponse.mission
                        val missionObject_couchBase = if (mission != null) MissionManager.convertMissionProxyToDbObject(mission, randomCaseId) else null
                        if (missionObject_couchBase != null) {
                            HandlerUtils.runOnUiThread {
                                randomMissionsMap[missionObject_couchBase.id] = missionObject_couchBase
                                val msg = "DLOG : radom caseid : $randomCaseId"
                                Timber.d(msg)
                                presenter.addPages(listOf(missionObject_couchBase))
                                UiDisplayerManager.hideProgressDialog()
                            }
                        } else {
                            UiDisplayerManager.hideProgressDialog()
                        }
                    }
                    val t = Thread(workerThread)
                    t.start()
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    UiDisplayerManager.hideProgressDialog()
                    val message = t.message
                    // Only a failure whose message is exactly no.mission shows the end dialog; any
                    // other failure just drops this fetch.
                    if (message == "no.mission") {
                        manageNoMissionLeft()
                    }
                }
            }

            val context = router.view.context
            MissionsWebServiceManager.fetchRandomMission(context, webserviceCallbackListener, randomCaseId, input.patientIdp)
        }
        val t = Thread(runnableUI)
        t.start()
    }

    /**
     * Param shape per action: acceptMission carries a Pair of mission id and case id,
     * declineMission a mission id String, needMorePages nothing.
     */
    private fun manageActions(actionEnum: MissionsCreationView.ACTIONS, param: Any?) {
        when (actionEnum) {
            // A mission can only be accepted once
            MissionsCreationView.ACTIONS.acceptMission -> if (actionPerformed) {
            } else {
                // Set before the request is sent, so further accept actions are ignored while it
                // is pending; it is cleared again if the accept cannot be sent or fails.
                actionPerformed = true
                val actionEvent = param as Pair<String, String>
                val missionId = actionEvent.first
                val caseId = actionEvent.second
                handleAcceptMission(missionId, caseId)
            }

            MissionsCreationView.ACTIONS.declineMission -> {
                val missionId = param as String
                handleDeclineMission(missionId)
            }

            // Five more fetches, matching the initial preload.
            MissionsCreationView.ACTIONS.needMorePages -> for (i in 0..4) {
                fetchRandomMission()
            }

            else -> {}
        }
    }

    /**
     * The state update sends the stored mission's id converted with toLong, so the id must be
     * numeric; caseId comes from the action, not from the stored mission.
     */
    fun handleAcceptMission(idMission: String, caseId: String) {
        val mission = randomMissionsMap[idMission]
        if (mission == null) {
            val myView = router.view
            val context = myView.context
            val msg = context.getString(R.string.mission_null)
            UiDisplayerManager.showSimpleShortSnackBar(msg)
            actionPerformed = false
            return
        }
        val message = router.view.resources.getString(R.string.please_wait)
        UiDisplayerManager.showProgressDialog(message)
        val webserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                UiDisplayerManager.hideProgressDialog()
                // Any response, whatever its status, closes the creation screen.
                router.screenStack.popScreen()
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                actionPerformed = false
            }
        }
        val context = router.view.context
        MissionsWebServiceManager.postUpdateMissionState(context, webserviceCallbackListener, mission.id.toLong(), caseId, MissionParcoursProxy.EtatEnum.ACCEPTE)
    }

    /**
     * The id is not used; declining only moves the pager on without contacting the server.
     */
    fun handleDeclineMission(idMission: String) {
        presenter.slideToNextMission()
    }

    fun manageNoMissionLeft() {
        if (noMissionLeftShown) {
            return
        }
        noMissionLeftShown = true
        // Accepting the dialog leaves the screen, the only way out offered once missions run out.
        val listener = object : UiDisplayerManager.DialogAnswerListener {
            override fun OnAccept(position: Int) {
                router.screenStack.popScreen()
            }
        }
        val context = router.view.context
        val message = context.resources.getString(R.string.mission_no_mission_left)
        val title = ""
        val left = ""
        val right = context.resources.getString(R.string.mission_alert_OK)
        UiDisplayerManager.showTextDialog(context, message, title, left, right, listener)
    }

    override fun willResignActive() {
        super.willResignActive()
        // Ends the back-press and pager-action subscriptions; fetches and requests already started
        // still deliver their callbacks.
        actionsDisposable.dispose()
    }
}
