/*
 * Drives the event declaration screen. On activation it hides the tab bar, requests the declarable
 * events for the user's case types, initialises the view, and subscribes to view actions and back
 * presses. When the view emits ValidateEvent, declareNewEvent fills in the case and patient ids
 * and posts the event. On success it either closes the screen or opens a workflow. A flag blocks a
 * second declaration until a failed response or a network error clears it. The progress dialog
 * stays visible while requests run, and the callbacks hide it.
 */
package fr.jaltetra.ideocm.userProfil.ribs.event_declaration

import android.annotation.SuppressLint

import com.jaltetra.product.mrd.proxymobile.api.android.healthEvents.model.AddEvenementSanteParcoursResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.healthEvents.model.SearchEvenementSanteConfigResponseProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import fr.jaltetra.ideocm.userProfil.ribs.event_declaration.managers.EventDeclarationManager
import fr.jaltetra.ideocm.userProfil.ribs.event_declaration.managers.EventDeclarationWebServiceManagers
import fr.jaltetra.ideocm.workflow.managers.WorkflowManager

import javax.inject.Inject

import timber.log.Timber

import io.reactivex.subjects.PublishSubject

import retrofit2.Call
import retrofit2.Response

class EventDeclarationInteractor :
    Interactor<EventDeclarationInteractor.EventDeclarationPresenter, EventDeclarationRouter>() {

    /**
     * Supplied by the parent component through the builder.
     */
    interface EventDeclarationListener {
        fun hideTabbar();
        fun openEventWorkFlow(workflowId: String, caseTypeId: Long)
    }

    /**
     * Cleared in willResignActive, which ends the back-press subscription.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set before the request is sent and cleared only on a failed response or a network error, so
     * after a success further validations are ignored.
     */
    private var hasDeclareAnEvent = false

    @Inject
    lateinit var presenter: EventDeclarationPresenter

    /**
     * Assigned only when a non-empty event list arrives, so reading it earlier throws.
     */
    lateinit var listEvents: List<EventDeclarationManager.Event>

    @Inject
    lateinit var listener: EventDeclarationListener

    @SuppressLint("CheckResult")
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        listener.hideTabbar()
        // The request is started before initView, and its result reaches the view later through
        // updateView.
        getEventsList(EventDeclarationManager.getUserCaseTypes())
        presenter.initView()
        // Each emission is a Pair whose first item is cast to an ACTIONS value by dispatchAction.
        presenter.actionsListener
            .subscribe { dispatchAction(this, it) }

        disposables.add(
            RootManager.onBackPressed.subscribe { dispatchBackPress(it) }
        )
    }

    override fun willResignActive() {
        super.willResignActive()
        disposables.clear()
    }

    interface EventDeclarationPresenter {
        val actionsListener: PublishSubject<Pair<Any, Any?>>
        fun initView();
        fun updateView(localListEvent: List<EventDeclarationManager.Event>)
    }

    /**
     * ValidateEvent is the only action handled here; every other action is ignored.
     */
    fun manageActions(action: EventDeclarationView.ACTIONS, data: Any?) {
        when (action) {
            EventDeclarationView.ACTIONS.ValidateEvent -> declareNewEvent(data)
            else -> {}
        }
    }

    private fun declareNewEvent(localEventView: Any?) {
        if (hasDeclareAnEvent)
            return

        hasDeclareAnEvent = true
        UiDisplayerManager.showProgressDialog()
        // A null value or a value that is not an EventView makes this cast throw.
        val eventToDeclare = (localEventView as EventDeclarationManager.EventView)
        val localEvent = eventToDeclare.event
        var caseIds: HashMap<String, String>? = null

        // If caseTypeId is null, caseIds stays null, and both caseId and userId are set to null.
        localEvent.caseTypeId?.let {
            caseIds = EventDeclarationManager.getCaseIdFromCaseType(it)
        }
        eventToDeclare.caseId = caseIds?.get("caseType")
        eventToDeclare.userId = caseIds?.get("patientKey")

        val callback = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                // A failed status or a null body hides the dialog and resets the guard flag so
                // the declaration can be sent again.
                if (!response.isSuccessful || response.body() == null) {
                    UiDisplayerManager.hideProgressDialog()
                    hasDeclareAnEvent = false
                    return
                }
                if (response.isSuccessful) {
                    response.body()?.let {
                        val result = it as AddEvenementSanteParcoursResponseProxy

                        // An event without a workflow id closes the screen right away.
                        if (localEvent.workflowId.isNullOrEmpty()) {
                            manageEndProcess(result)
                        } else {
                            // The workflow is opened only when the health problem workflow type is
                            // enabled in the configuration; otherwise the process ends as if there
                            // were no workflow.
                            if (WorkflowManager.isWorkflowActivatedInConfig(
                                    WorkflowManager.getWorkflowConfigData()?.workflowTypeIds?.healthProblem
                                )
                            ) {
                                localEvent.caseTypeId?.let { caseTypeId ->
                                    listener.openEventWorkFlow(
                                        localEvent.workflowId,
                                        caseTypeId
                                    )
                                }
                                // The dialog is shown again while the workflow opens, and the
                                // guard flag stays set.
                                UiDisplayerManager.showProgressDialog()
                            } else {
                                manageEndProcess(result)
                                return
                            }
                        }
                    }
                }
            }

            // A network error clears the guard flag so that the user can validate again.
            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                Timber.e(
                    CareTeamListHelpers.appendRequest(
                        call,
                        CareTeamListHelpers.newErrorBuilder(t, " ->")
                    )
                )
                hasDeclareAnEvent = false
            }
        }

        // The request uses the context of the router's view.
        EventDeclarationWebServiceManagers.addNewEvents(
            router.view.getContext(),
            callback,
            eventToDeclare
        )
    }

    /**
     * Pops this screen from the stack, shows the server message in a snackbar if there is one, and
     * hides the dialog.
     */
    private fun manageEndProcess(result: AddEvenementSanteParcoursResponseProxy) {
        router?.detachEventDeclaration()
        result.message?.let {
            UiDisplayerManager.showSimpleShortSnackBar(it)
        }
        UiDisplayerManager.hideProgressDialog()
    }

    /**
     * Fetches the event configurations for the given case type ids and passes the non-empty result
     * to the view.
     */
    private fun getEventsList(listCaseTypeIds: List<Long>) {
        val callback = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                if (response.isSuccessful) {
                    response.body()?.let { data ->
                        val localEventList =
                            EventDeclarationManager.createLocalEventList(data as List<SearchEvenementSanteConfigResponseProxy>)
                        // A null or empty list leaves both listEvents and the view unchanged.
                        if (!localEventList.isNullOrEmpty()) {
                            listEvents = localEventList
                            presenter?.updateView(localEventList)
                        }
                    }
                }
                // The dialog is hidden on every response, whether it succeeded or not.
                UiDisplayerManager.hideProgressDialog()
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                Timber.e(
                    CareTeamListHelpers.appendRequest(
                        call,
                        CareTeamListHelpers.newErrorBuilder(t, " ->")
                    )
                )
            }
        }

        EventDeclarationWebServiceManagers.getEvents(
            router.view.getContext(),
            callback,
            listCaseTypeIds
        )
        // The dialog is shown after the request is queued, and both callbacks hide it.
        UiDisplayerManager.showProgressDialog()
    }

    // Entry points used by the action and back-press subscribers.
    companion object {
        /**
         * Casts the first item of the pair to an action and forwards the second item as its data.
         */
        @JvmStatic
        fun dispatchAction(interactor: EventDeclarationInteractor, actionEvent: Pair<*, *>) {
            interactor.manageActions(actionEvent.first as EventDeclarationView.ACTIONS, actionEvent.second)
        }

        /**
         * Hands every back press to the default handling.
         */
        @JvmStatic
        fun dispatchBackPress(backPressManager: RootInteractor.BackPressManager) {
            backPressManager.defaultBackPressManagement()
        }
    }
}
