/*
 * Moves the detail screen to its child screens through a shared ScreenStack and manages one ODS
 * child router. The answer, document viewer and final answer screens each get their input through
 * instantiateElement and are then pushed onto the stack. Popping either returns to this RIB's
 * screen by class name or removes just the top screen. Lifecycle events from those three screens
 * are passed, with that screen's router, to the inherited handleScreenEvents. The ODS router is
 * not a screen: attachOds and detachOds post Runnables through HandlerUtils.runOnUiThread, and
 * odsMasterRouter keeps the child between them so it is built once and reused until detached.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.edemande.managers.EDemandeManager
import fr.jaltetra.ideocm.core.common.documentviewer.objects.DocumentViewerInput
import fr.jaltetra.ideocm.core.common.documentviewer.ribs.DocumentViewerScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterBuilder
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterInteractor
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterRouter
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.edemande.database.objects.QuestionObject_Couchbase
import fr.jaltetra.ideocm.edemande.database.objects.ResponseObject_Couchbase
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_answer.EDemandeAnswerScreen
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_final_answer.EDemandeFinalAnswerInteractor
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_final_answer.EDemandeFinalAnswerScreen

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent

/**
 * Router for the e-demande detail RIB.
 */
class EDemandeDetailRouter(
    view: EDemandeDetailView,
    interactor: EDemandeDetailInteractor,
    component: EDemandeDetailBuilder.Component,
    val screenStack: ScreenStack,
    val answerScreen: EDemandeAnswerScreen,
    val finalAnswerScreen: EDemandeFinalAnswerScreen,
    val documentViewerScreen: DocumentViewerScreen,
    private val odsMasterBuilder: ODSMasterBuilder,
) : ViewRouterExtended<EDemandeDetailView, EDemandeDetailInteractor, EDemandeDetailBuilder.Component>(
    view,
    interactor,
    component
) {

    /**
     * Holds the three screen lifecycle subscriptions added in willAttach.
     */
    val disposables = CompositeDisposable()
    /**
     * Within this file it is set and cleared only inside tasks run through
     * HandlerUtils.runOnUiThread; it is non-null from the first AttachOdsTask run until an
     * EditOdsTask run.
     */
    var odsMasterRouter: ODSMasterRouter? = null

    /**
     * One subscription per child screen, so events from any of the three screens reach this router
     * while it is attached.
     */
    override fun willAttach() {
        disposables.add(answerScreen.lifecycle().subscribe(::onAnswerEvent))
        disposables.add(documentViewerScreen.lifecycle().subscribe(::onDocumentViewerEvent))
        disposables.add(finalAnswerScreen.lifecycle().subscribe(::onFinalAnswerEvent))
    }

    override fun willDetach() {
    }

    private fun onAnswerEvent(screenEvent: ScreenEvent) {
        handleScreenEvents(answerScreen.router, screenEvent)
    }

    private fun onFinalAnswerEvent(screenEvent: ScreenEvent) {
        handleScreenEvents(finalAnswerScreen.router, screenEvent)
    }

    private fun onDocumentViewerEvent(screenEvent: ScreenEvent) {
        handleScreenEvents(documentViewerScreen.getRouter(), screenEvent)
    }

    /**
     * The screen gets the question, its responses and the request id before it is pushed;
     * EDemandeDetailScreen follows the same order because its buildView reads a lateinit field
     * that instantiateElement sets.
     */
    fun attachAnswerRib(question: QuestionObject_Couchbase, responses: List<ResponseObject_Couchbase>, idDemande: String) {
        answerScreen.instantiateElement(Pair(question, responses), idDemande)
        screenStack.pushScreen(answerScreen)
    }

    /**
     * Finds this RIB's screen on the stack by EDemandeDetailScreen's class name, not by instance.
     */
    fun backToThisRib() {
        screenStack.popBackToScreenClassName(EDemandeDetailScreen::class.java.name)
    }

    /**
     * Pops one screen whatever it is, so it removes the answer screen only when that screen is on
     * top.
     */
    fun detachAnswerRib() {
        screenStack.popScreen()
    }

    fun attachDocumentViewer(input: DocumentViewerInput) {
        documentViewerScreen.instantiateElement(input)
        screenStack.pushScreen(documentViewerScreen)
    }

    fun detachDocumentViewer() {
        screenStack.popScreen()
    }

    /**
     * The request id and optional final status are handed to the screen as one Pair, unchanged.
     */
    fun attachFinalAnswer(pairRequestIdFinalState: Pair<String, EDemandeManager.Status?>) {
        finalAnswerScreen.instantiateElement(pairRequestIdFinalState)
        screenStack.pushScreen(finalAnswerScreen)
    }

    fun attachOds(
        listener: ODSMasterInteractor.SearchResultListener,
        formId: String,
        customListener: ODSMasterInteractor.ODSRecordCustomListener?
    ) {
        // Building and attaching are done in a Runnable given to HandlerUtils.runOnUiThread; all
        // arguments are captured in the task.
        HandlerUtils.runOnUiThread(AttachOdsTask(this, listener, formId, customListener))
    }

    /**
     * Nested, not inner, so it holds an explicit reference to the router. If it runs again while a
     * child is attached, it reuses that child and only reopens search with the new arguments.
     */
    private class AttachOdsTask(private val edemandeDetailRouter : EDemandeDetailRouter, private val searchListener: ODSMasterInteractor.SearchResultListener, private val formId: String, private val listener: ODSMasterInteractor.ODSRecordCustomListener?) : Runnable {

        override fun run() {
            // Lazily builds and attaches the ODS child router on first use
            if (edemandeDetailRouter.odsMasterRouter == null) {
                // The child is built against this router's view and attached before its interactor
                // is used.
                edemandeDetailRouter.odsMasterRouter = edemandeDetailRouter.odsMasterBuilder.build(edemandeDetailRouter.view)
                edemandeDetailRouter.attachChild(edemandeDetailRouter.odsMasterRouter!!)
            }
            // Cannot be null here, because the block above has just set it if it was missing.
            edemandeDetailRouter.odsMasterRouter?.let {
                it.interactor.openSearchAndResult(
                    searchListener,
                    formId,
                    listener
                )
            }
        }
    }

    fun detachOds() {
        HandlerUtils.runOnUiThread(EditOdsTask(this))
    }

    private class EditOdsTask(private val edemandeDetailRouter : EDemandeDetailRouter) : Runnable {

        override fun run() {
            // Does nothing when no ODS child is attached. Clearing the field makes the next
            // attachOds build a fresh router.
            edemandeDetailRouter.odsMasterRouter?.let {
                edemandeDetailRouter.detachChild(it)
                edemandeDetailRouter.odsMasterRouter = null
            }
        }
    }
}
