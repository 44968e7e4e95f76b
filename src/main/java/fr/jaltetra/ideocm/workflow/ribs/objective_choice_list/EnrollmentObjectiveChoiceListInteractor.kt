/*
 * Drives the objective choice screen. Once the interactor becomes active, it pushes the injected
 * input's theme, optional sub-theme and objectives to the presenter. Card taps come back from the
 * presenter as (action, payload) pairs on its action stream. Each tap is resolved to the objective
 * whose uid matches the payload, and that objective is handed to the input's listener. Both
 * subscriptions live in one CompositeDisposable that is disposed when the interactor resigns, so
 * no actions are handled after that.
 */
package fr.jaltetra.ideocm.workflow.ribs.objective_choice_list

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.ThemeListInput

import javax.inject.Inject
import javax.inject.Named

import io.reactivex.subjects.PublishSubject

class EnrollmentObjectiveChoiceListInteractor :
    Interactor<EnrollmentObjectiveChoiceListInteractor.EnrollmentObjectiveChoiceListPresenter, EnrollmentObjectiveChoiceListRouter>() {

    @Inject
    lateinit var presenter: EnrollmentObjectiveChoiceListPresenter

    @Inject
    @Named("input")
    lateinit var input: ObjectiveListInput

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    @Inject
    lateinit var masterInteraction: WorkflowProcessManager.WorkflowMasterInteraction

    var actionsDisposable = CompositeDisposable()
    /**
     * Callback when the interactor becomes active
     * Place setup code for your presenter that needs to run at start time
     */

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // The first element of each event must be an ACTIONS value, otherwise the cast throws
        // inside the subscriber.
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { },
            presenter.actionsListener
                .subscribe { event ->
                    manageActions(
                        action = event.first as EnrollmentObjectiveChoiceListView.ACTIONS,
                        value = event.second
                    )
                }
        )

        presenter.showTheme(input.theme)
        input.subTheme?.let {
            presenter.showSubTheme(it)
        }
        // The icon comes from the sub-theme when it has one, else from the theme: no sub-theme, or
        // a sub-theme whose iconCode is null, both fall back to theme.iconCode.
        presenter.showObjectives(input.objectiveList, iconCode = input.subTheme?.iconCode?: input.theme.iconCode)
    }

    /**
     * Callback when the interactor resigns
     * Place clean up code for your presenter that needs to run at finish time
     */

    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.dispose()
    }

    /**
     * Handles an action emitted by the view
     * @param action EnrollmentObjectiveChoiceListView.ACTIONS
     * @param value payload of the action
     */
    private fun manageActions(action: EnrollmentObjectiveChoiceListView.ACTIONS, value: Any?) {
        when (action) {
            EnrollmentObjectiveChoiceListView.ACTIONS.onCardClick -> {
                input.objectiveList.forEach {
                    // The payload must be a String for this cast. Only the first objective with a
                    // matching uid is reported, objectives with a null uid never match, and a tap
                    // matching nothing is ignored.
                    if (it.uid == value as String) {
                        input.listener.onObjectiveChosen(it)
                        return
                    }
                }
            }

            else -> Unit
        }
    }

    private fun manageBottomSheetClick(tag: String, payload: Any?) {
    }

    private fun manageToolbarActions(
        action: String
    ) {
        when (action) {

            else -> Unit
        }
    }

    /**
     * Implemented by the view; actionsListener carries pairs of an action and its payload.
     */
    interface EnrollmentObjectiveChoiceListPresenter {

        fun showTheme(theme: ThemeListInput.Theme)

        fun showSubTheme(it: ThemeListInput.Theme)

        fun showObjectives(objectiveList: List<ObjectiveListInput.Objective>, iconCode: String?)

        val actionsListener: PublishSubject<Pair<Any, Any?>>
    }
}
