/*
 * Loads the profile's saved worklist filter into three nullable fields, then fills three selectors
 * and listens to the view's actions and to back presses while active. Selections only change the
 * fields; nothing is stored until selectionDone, which writes all three values and then calls
 * listener.onDone. reinitFilter clears the fields and redraws the selectors without saving.
 * Leaving by back discards unsaved choices, since the next activation reloads the saved filter.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.tlmWorklistFilter

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistDatabaseReaderManager
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistManager

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

/**
 * Filter of the telemedicine worklist: request type, emergency and record step. The choice is
 * saved for the current profile and the worklist reads it back when it becomes active again.
 */
class TLMWorklistFilterInteractor : Interactor<TLMWorklistFilterInteractor.TLMWorklistFilterPresenter, TLMWorklistFilterRouter>() {

    @Inject
    lateinit var presenter: TLMWorklistFilterPresenter

    @Inject
    lateinit var listener: TLMWorklistFilterListener

    private val disposables = CompositeDisposable()
    /**
     * A null in any of these three means no filter on that criterion.
     */
    private var requestTypeId: String? = null
    private var emergency: Boolean? = null
    private var stepId: String? = null

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        val savedFilter = TLMWorklistManager.getSavedFilterByIdProfile(getRouter().view.context)
        requestTypeId = savedFilter.requestType
        emergency = savedFilter.isEmergency
        stepId = savedFilter.recordStepId

        disposables.addAll(
                RootManager.onBackPressed.subscribe { manager -> handleBackPress(manager) },
                presenter.getActionsListener().subscribe { pair -> dispatchActionPair(pair) }
        )
        presenter.updateToolbar()
        showFilters()
    }

    override fun willResignActive() {
        super.willResignActive()
        disposables.clear()
    }

    private fun handleBackPress(manager: RootInteractor.BackPressManager) {
        // Leaves without saving the current choices.
        manager.defaultBackPressManagement()
    }

    private fun showFilters() {
        val context = getRouter().view.context
        // Options are (label, identifier) pairs; a null label shows as an empty string.
        val requestTypes = TLMWorklistDatabaseReaderManager.getAllRequestType().map { Pair<String, Any?>(it.label.orEmpty(), it.identifier) }
        // Two fixed options carrying true and false.
        val emergencies = listOf(Pair<String, Any?>(context.getString(R.string.tlm_form_interpreted_field_urgent), true),
                Pair<String, Any?>(context.getString(R.string.tlm_form_interpreted_field_no_urgent), false))
        val steps = TLMWorklistDatabaseReaderManager.getAllRecordSteps().map { Pair<String, Any?>(it.label.orEmpty(), it.identifier) }
        // Each index is the option matching its field, or -1. The null guards keep a null id from
        // preselecting an option whose identifier is null; emergency needs none, since its options
        // are only true and false. Example: emergency = false gives index 1.
        presenter.showFilters(requestTypes, requestTypes.indexOfFirst { requestTypeId != null && it.second == requestTypeId },
                emergencies, emergencies.indexOfFirst { it.second == emergency },
                steps, steps.indexOfFirst { stepId != null && it.second == stepId })
    }

    private fun dispatchActionPair(pair: Pair<TLMWorklistFilterView.ACTIONS, Any?>) {
        when (pair.first) {
            // The casts throw ClassCastException if a selector sends a value of another type.
            TLMWorklistFilterView.ACTIONS.requestTypeSelected -> requestTypeId = pair.second as String?
            TLMWorklistFilterView.ACTIONS.emergencySelected -> emergency = pair.second as Boolean?
            TLMWorklistFilterView.ACTIONS.stepSelected -> stepId = pair.second as String?
            TLMWorklistFilterView.ACTIONS.reinitFilter -> {
                requestTypeId = null
                emergency = null
                stepId = null
                // Redrawn with every index at -1, so no option stays selected.
                showFilters()
            }
            TLMWorklistFilterView.ACTIONS.selectionDone -> {
                // Saved before onDone, so the new filter is stored by the time the listener runs.
                TLMWorklistManager.setSavedFilterByIdProfile(getRouter().view.context, requestTypeId, emergency, stepId)
                listener.onDone()
            }
        }
    }

    interface TLMWorklistFilterPresenter {
        fun getActionsListener(): PublishSubject<Pair<TLMWorklistFilterView.ACTIONS, Any?>>

        fun updateToolbar()

        /**
         * Each list holds (label, identifier) options; an index of -1 selects none.
         */
        fun showFilters(requestTypes: List<Pair<String, Any?>>, requestTypeIndex: Int,
                        emergencies: List<Pair<String, Any?>>, emergencyIndex: Int,
                        steps: List<Pair<String, Any?>>, stepIndex: Int)
    }

    interface TLMWorklistFilterListener {
        fun onDone()
    }
}
