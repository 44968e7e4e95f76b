/*
 * Drives the risk-level-change screen. When it becomes active, it shows the input through the
 * presenter and sets the master button text from hasLevelChanged. A master button press or a
 * modify click then becomes a listener call. All subscriptions share actionsDisposable and end
 * together when the screen resigns.
 */
package fr.jaltetra.ideocm.workflow.ribs.risk_level_change

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Named

/**
 * RiskLevelChange interactor.
 */
class RiskLevelChangeInteractor :
    Interactor<
            RiskLevelChangeInteractor.RiskLevelChangePresenter,
            RiskLevelChangeRouter>() {

    //region Injections
    @Inject
    lateinit var presenter: RiskLevelChangePresenter

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    @Inject
    lateinit var masterInteraction: WorkflowProcessManager.WorkflowMasterInteraction
    //endregion

    //region Data
    @Inject
    @Named("input")
    lateinit var input: RiskLevelChangeInput

    var actionsDisposable: CompositeDisposable = CompositeDisposable()
    //endregion

    interface RiskLevelChangePresenter {
        val actionsListener: PublishSubject<Pair<RiskLevelChangeView.ACTIONS, Any?>>
        fun showData(input: RiskLevelChangeInput)
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        this.actionsDisposable.addAll(

            // Back press is not handled on this screen
            RootManager.onBackPressed
                .subscribe { },

            presenter.actionsListener.subscribe { event: Pair<RiskLevelChangeView.ACTIONS, Any?> ->
                this.manageActions(event.first, event.second)
            },

            masterInteraction.masterButtonListener.subscribe { _: Unit ->
                if (this.input.hasLevelChanged == true) {
                    // A null hasLevelChanged counts as unchanged: only true leads to modifyCare,
                    // so both null and false call notModifyCare.
                    input.listener.modifyCare()
                } else {
                    input.listener.notModifyCare()
                }
            },
        )

        masterInteraction.applyDefaultMasterButtonStyle()

        presenter.showData(input)

        // This uses the same == true test as the button handler, so the label always matches the
        // callback. For example, a null hasLevelChanged shows the not-changed text, and a press
        // then calls notModifyCare.
        if (this.input.hasLevelChanged == true) {
            masterInteraction.showMasterButton(
                isVisible = true,
                text = router.view.context.getString(
                    R.string.workflow_risk_level_change_has_changed_button
                )
            )
        } else {
            masterInteraction.showMasterButton(
                isVisible = true,
                text = router.view.context.getString(
                    R.string.workflow_risk_level_change_not_changed_button
                )
            )
        }
    }

    override fun willResignActive() {
        super.willResignActive()

        // Disposing ends the back-press, view-action and master button subscriptions, so presses
        // made after this no longer reach the listener.
        this.actionsDisposable.dispose()
    }

    //region Actions management

    private fun manageActions(action: RiskLevelChangeView.ACTIONS, payload: Any?) {
        // Only onModifyClick triggers a call, and other actions do nothing. A modify click calls
        // modifyCare even when hasLevelChanged is not true.
        when (action) {
            RiskLevelChangeView.ACTIONS.onModifyClick -> input.listener.modifyCare()
            else -> {}
        }
    }
    //endregion


    //region Toolbar
    private fun manageToolbarActions(action: String) {
        when (action) {
        }
    }
    //endregion


    //region Bottom View
    private fun manageBottomSheetClick(id: String, payload: Any?) {
        when (id) {
        }
    }

    //endregion
}
