/*
 * Drives the introduction screen while it is attached. On activation it chooses which sections the
 * presenter shows from the input, forwards start clicks to the listener, and reacts to toolbar
 * buttons. The disconnect button opens a confirmation dialog, and accepting it calls
 * rootInteraction. Every subscription goes into actionsDisposable and is cleared when the
 * interactor resigns, so the handlers only run while it is active.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsIntroduction

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.mandatorySteps.objects.MandatoryStepsIntroductionInput
import fr.jaltetra.ideocm.root.managers.RootManager

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Named

class MandatoryStepsIntroductionInteractor : Interactor<MandatoryStepsIntroductionInteractor.MandatoryStepsIntroductionPresenter, MandatoryStepsIntroductionRouter>() {

    @Inject
    lateinit var presenter: MandatoryStepsIntroductionPresenter

    @Inject
    lateinit var listener: MandatoryStepsIntroductionListener

    @field:[Inject Named("input")]
    @JvmField
    var input: MandatoryStepsIntroductionInput? = null

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    var actionsDisposable = CompositeDisposable()

    /**
     * Toolbar events arrive as strings and are matched against the enum constant's name. Only the
     * disconnect button is handled; any other id is ignored.
     */
    private fun manageToolbarActions(action: String) {
        when (action) {
            ToolbarManager.BUTTON_ID.btnDisconnect.name -> {
                // Accepting the dialog disconnects the user, and declining does nothing. The
                // identifier is not used.
                val listener = object : UiDisplayerManager.DialogAnswerListener {
                    override fun OnAccept(identifier: Int) {
                        rootInteraction.disconnectUser()
                    }

                    override fun OnDecline(identifier: Int) {}
                }

                // Reads the context through the router's view, so this relies on the router being
                // attached, which holds while the subscriptions exist.
                val context = router.view.context

                val sTitle = context.getString(R.string.disconnect_dialog_title)
                val sMsg = ""
                val s_btn_no = context.resources.getString(R.string.disconnect_answer_cancel)
                val s_btn_yes = context.resources.getString(R.string.disconnect_answer_valid)

                UiDisplayerManager.showDialog(UiDisplayerManager.getTextDialog(context, sTitle, sMsg, s_btn_no, s_btn_yes, listener, true))
            }
        }
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // The value is copied to a local so Kotlin can smart-cast the mutable, nullable field.
        val _input = input
        if (_input != null) {
            presenter.initList(_input.hasContent, _input.hasMission, _input.hasGoal, _input.hasSurvey, _input.hasSurveyGoal, _input.hasRemoteMonitoringQuestionnaires)
        }
        // Each start click calls listener.start once.
        actionsDisposable.add(presenter.clickStart().subscribe {
            listener.start()
        })
        actionsDisposable.add(ToolbarManager.toolbarButtonsListener.subscribe {
            manageToolbarActions(it)
        })
    }

    /**
     * clear() rather than dispose() keeps the composite usable, so a later didBecomeActive can add
     * new subscriptions.
     */
    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.clear()
    }

    /**
     * Implemented by the view, which is bound as the presenter in the builder's module.
     */
    interface MandatoryStepsIntroductionPresenter {

        fun clickStart(): Observable<Unit>

        fun initList(hasContent: Boolean, hasMission: Boolean, hasGoal: Boolean, hasSurvey: Boolean, hasSurveyGoal: Boolean, hasRemoteMonitoringQuestionnaires: Boolean)
    }

    interface MandatoryStepsIntroductionListener {

        fun start()
        fun disconnect()
    }
}
