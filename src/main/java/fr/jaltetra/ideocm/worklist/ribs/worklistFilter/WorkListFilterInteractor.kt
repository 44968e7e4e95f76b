/*
 * Runs the filter screen's logic. When activated, it subscribes to global back-press events and to
 * the view's action stream, hides the navigation bar and hands the input case types to the view.
 * Each action arrives as a pair of a view ACTIONS value and an untyped payload. It is routed to
 * handlers that update the view, set or reset the shared coordinate-folder state in
 * WorkListDataProvider, or report chosen case-type ids through the parent callback. All
 * subscriptions are disposed when the interactor resigns.
 */
package fr.jaltetra.ideocm.worklist.ribs.worklistFilter

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.database.objects.CaseTypeObject_Couchbase
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import fr.jaltetra.ideocm.worklist.database.objects.WorkListFilterInput
import fr.jaltetra.ideocm.worklist.managers.WorkListDataProvider
import fr.jaltetra.ideocm.worklist.ribs.WorkListInteractor

import javax.inject.Inject
import javax.inject.Named

import io.reactivex.subjects.PublishSubject

class WorkListFilterInteractor :
        Interactor<WorkListFilterInteractor.WorkListFilterRibPresenter, WorkListFilterRouter>() {

    @Inject
    @Named("input")
    lateinit var input: WorkListFilterInput

    @Inject
    lateinit var presenter: WorkListFilterRibPresenter

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    @Inject
    lateinit var workListFilterCallback: WorkListFilterCallback

    /**
     * Holds both subscriptions made in didBecomeActive; it is disposed in willResignActive.
     */
    var actionsDisposable = CompositeDisposable()

    override fun didBecomeActive(bundle: Bundle?) {
        super.didBecomeActive(bundle)

        actionsDisposable.addAll(
                RootManager.onBackPressed.subscribe { manager ->
                    resumeOnBackPress(manager)
                },
                presenter.actionsListener.subscribe { event ->
                    this@WorkListFilterInteractor.dispatchAction(event)
                }
        )

        rootInteraction.hideNavBar()

        // Show the list of caseTypes into filter view
        presenter.showFilters(input.caseTypes)
    }

    /**
     * The first element must be a WorkListFilterView.ACTIONS value or this cast throws; the second
     * is passed on unchecked.
     */
    private fun dispatchAction(actionEvent: Pair<*, *>) {
        manageActions(actionEvent.first as WorkListFilterView.ACTIONS, actionEvent.second)
    }

    /**
     * manageActions: manage clicks of the filter
     */
    private fun manageActions(action: WorkListFilterView.ACTIONS, payload: Any?) {
        when (action) {

            // The payload is the switch state as a Boolean; after the filters are cleared, it
            // drives both the switch and whether the case list is hidden.
            WorkListFilterView.ACTIONS.reinitFilter -> {
                presenter.clearFilters()
                payload.let {
                    val switchState = payload as Boolean
                    presenter.editSwitchState(switchState)
                    presenter.hideCaseList(switchState)
                }

            }
            // True hides the case list and sets the shared coordinate-folder flag; the reset
            // button is then re-evaluated against the new state.
            WorkListFilterView.ACTIONS.showCoordinateFolder -> {
                val showFolder = payload as Boolean
                presenter.hideCaseList(showFolder)
                WorkListDataProvider.isCoordinateFolder = showFolder
                presenter.manageReinitButton()

            }
            WorkListFilterView.ACTIONS.filterValidate -> {

                // Keys are case-type ids as strings and values are ignored, e.g. {"12": "A", "40":
                // "B"} gives [12, 40] in HashMap iteration order; a non-numeric key throws
                // NumberFormatException.
                val filters = payload as HashMap<String, String>
                val filterIds = ArrayList<Long>()
                for (id in filters) {
                    filterIds.add(id.key.toLong())
                }
                // With the switch off, the coordinate-folder state is reset before the callback
                // applies the filter.
                if (!presenter.switchState) WorkListDataProvider.resetCoordinateFolder()
                workListFilterCallback.applyFilter(filterIds.toList())
            }
            else -> {
            }
        }
    }

    /**
     * Marks the work list's saved bundle with RESUME_MODE before the default back handling, so
     * recreated work-list views resume. newInstance needs a public no-argument WorkListInteractor
     * constructor.
     */
    private fun resumeOnBackPress(manager: RootInteractor.BackPressManager) {
        // Mode Resume for recreated Views
        (SaveInstanceManager.instance.getOrCreateBundle(WorkListInteractor::class.java.newInstance())).putBoolean(WorkListInteractor.BundleKeys.RESUME_MODE.name, true)

        manager.defaultBackPressManagement()
    }

    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.dispose()
    }

    /**
     * Implemented by the view, as bound in the builder's module; actionsListener emits the
     * (ACTIONS, payload) pairs consumed by dispatchAction.
     */
    interface WorkListFilterRibPresenter {
        val actionsListener: PublishSubject<Pair<*, *>>
        fun showFilters(caseTypes: List<CaseTypeObject_Couchbase>)
        fun updateToolbar()
        fun manageReinitButton()
        fun editSwitchState(state: Boolean)
        val switchState: Boolean
        fun hideCaseList(hide: Boolean)
        fun clearFilters()
    }

    /**
     * Supplied by the parent component; applyFilter receives the case-type ids parsed from the
     * validate action.
     */
    interface WorkListFilterCallback {
        fun applyFilter(filterIds: List<Long>?)
        fun onFilterReset()
    }
}
