/*
 * Routes the data consent information screen to its child flows: the validation and document
 * viewer screens are pushed on the shared ScreenStack, while the consent master is built and
 * attached as a child router under this view. willAttach subscribes to both pushed screens'
 * lifecycles and hands each event, with that screen's router, to handleScreenEvents. The nullable
 * router fields track which children are attached.
 */
package fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.consent.objects.GlobalConsentRemovalInput
import fr.jaltetra.ideocm.consent.ribs.ConsentMasterBuilder
import fr.jaltetra.ideocm.consent.ribs.ConsentMasterRouter
import fr.jaltetra.ideocm.core.common.documentviewer.objects.DocumentViewerInput
import fr.jaltetra.ideocm.core.common.documentviewer.ribs.DocumentViewerRouter
import fr.jaltetra.ideocm.core.common.documentviewer.ribs.DocumentViewerScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.userProfil.`object`.DataConsentValidationInput
import fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.dataConsentValidation.DataConsentValidationScreen

class DataConsentInformationRouter constructor(
    view: DataConsentInformationView,
    interactor: DataConsentInformationInteractor,
    component: DataConsentInformationBuilder.Component,
    val screenStack: ScreenStack,
    val consentMasterBuilder: ConsentMasterBuilder,
    val documentViewerScreen: DocumentViewerScreen,
    val dataConsentValidationScreen: DataConsentValidationScreen
) : ViewRouterExtended<DataConsentInformationView, DataConsentInformationInteractor, DataConsentInformationBuilder.Component>(
    view, interactor, component
) {
    /**
     * Holds the two lifecycle subscriptions made in willAttach.
     */
    private val disposables = CompositeDisposable()
    var consentMasterRouter: ConsentMasterRouter? = null
    var documentViewerRouter: DocumentViewerRouter? = null

    /**
     * Each screen's router is read inside the lambda, so it is taken when an event arrives, not
     * when the subscription is made.
     */
    override fun willAttach() {
        disposables.addAll(
            documentViewerScreen.lifecycle()
                .subscribe { event ->
                    handleScreenEvents(
                        router = documentViewerScreen.getRouter(),
                        event = event
                    )
                },
            dataConsentValidationScreen.lifecycle()
                .subscribe { event ->
                    handleScreenEvents(
                        router = dataConsentValidationScreen.router,
                        event = event
                    )
                }
        )
    }


    /**
     * The input is stored on the screen before the push, so it is already in place when the stack
     * shows the screen.
     */
    fun attachDataConsentValidation(input: DataConsentValidationInput) {
        dataConsentValidationScreen.instantiateElement(input = input)
        screenStack.pushScreen(dataConsentValidationScreen)
    }

    fun detachDataConsentValidation() {
        // Pops only when the validation screen is on top; otherwise nothing happens, so a late or
        // repeated call cannot pop a different screen.
        if (screenStack.currentScreenClassName == DataConsentValidationScreen::class.java.name) {
            screenStack.popScreen()
        }
    }

    fun attachDocumentViewer(input: DocumentViewerInput) {
        documentViewerScreen.instantiateElement(input = input)
        screenStack.pushScreen(documentViewerScreen)
    }

    fun detachDocumentViewer() {
        // Does nothing while documentViewerRouter is null; setting it back to null makes a second
        // call a no-op.
        if (documentViewerRouter != null) {
            view.removeView(documentViewerRouter?.view)
            detachChild(documentViewerRouter!!)
            documentViewerRouter = null
        }
    }

    fun attachGlobalConsentRemoval(input: GlobalConsentRemovalInput) {
        // The consent master router is built and attached once; later calls reuse it and only
        // forward the new input to its interactor.
        if (consentMasterRouter == null) {
            consentMasterRouter = consentMasterBuilder.build(parentViewGroup = view)
            attachChild(consentMasterRouter!!)
        }
        consentMasterRouter?.interactor?.openGlobalConsentRemoval(input)
    }

    fun detachConsentsMaster() {
        // Clearing the field means the next attachGlobalConsentRemoval builds a fresh router.
        if (consentMasterRouter != null) {
            detachChild(consentMasterRouter!!)
            consentMasterRouter = null
        }
    }

    fun popBackToDataConsentInformation() {
        screenStack.popBackToScreenClassName(DataConsentInformationScreen::class.java.name)
    }

    fun detachDataConsentInformation() {
        // Pops the top screen with no check, whatever it is; detachDataConsentStopService does the
        // same.
        screenStack.popScreen()
    }

    fun detachDataConsentStopService() {
        screenStack.popScreen()
    }
}
