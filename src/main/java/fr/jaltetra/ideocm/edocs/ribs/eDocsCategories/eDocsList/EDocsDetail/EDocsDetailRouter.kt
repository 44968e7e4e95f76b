/*
 * Routes the children of the e-docs detail screen. The document viewer is attached directly as a
 * child router, and its view is added to this view. The list, information and creation screens are
 * pushed on the shared ScreenStack instead. willAttach subscribes to the lifecycle of those three
 * screens and forwards each event with the matching child router. Each attach method first fills
 * the screen through instantiateElement and only then pushes it.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.EnumAjoutDocAvailable
import fr.jaltetra.ideocm.core.EnumContextCreation
import fr.jaltetra.ideocm.core.EnumEdocListAffichageDoc
import fr.jaltetra.ideocm.core.common.documentviewer.objects.DocumentViewerInput
import fr.jaltetra.ideocm.core.common.documentviewer.ribs.DocumentViewerBuilder
import fr.jaltetra.ideocm.core.common.documentviewer.ribs.DocumentViewerRouter
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationScreen
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsInformation.EDocsInformationScreen
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsListScreen

import kotlin.Pair

class EDocsDetailRouter(
    view: EDocsDetailView,
    interactor: EDocsDetailInteractor,
    component: EDocsDetailBuilder.Component,
    val screenStack: ScreenStack,
    val documentViewerBuilder: DocumentViewerBuilder,
    val edocsInformationScreen: EDocsInformationScreen,
    val edocsListScreen: EDocsListScreen,
    val edocsCreationScreen: EDocsCreationScreen
) : ViewRouterExtended<EDocsDetailView, EDocsDetailInteractor, EDocsDetailBuilder.Component>(
    view, interactor, component
) {
    /**
     * Holds the three lifecycle subscriptions made in willAttach.
     */
    private val disposables = CompositeDisposable()

    /**
     * Non-null only while a viewer is attached; detachDocumentViewer relies on it to know whether
     * there is anything to remove.
     */
    var documentViewerRouter: DocumentViewerRouter? = null

    /**
     * Each subscription passes that screen's own router, so handleScreenEvents acts on the child
     * that raised the event.
     */
    override fun willAttach() {
        disposables.add(edocsListScreen.lifecycle().subscribe { event ->
            handleScreenEvents(edocsListScreen.router, event)
        })
        disposables.add(edocsInformationScreen.lifecycle().subscribe { event ->
            handleScreenEvents(edocsInformationScreen.router, event)
        })
        disposables.add(edocsCreationScreen.lifecycle().subscribe { event ->
            handleScreenEvents(edocsCreationScreen.router, event)
        })
    }

    // Documents
    fun attachAppendixList(
        appendixesIdList: List<String>,
        typeCode: Pair<String, String>,
        patient: PatientObject_Couchbase,
        additionAuthorized: EnumAjoutDocAvailable,
        parentDocId: Any = "",
        contextCreation: Any = ""
    ) {
        // Shows the appendix ids in ANNEXES mode; parentDocId and contextCreation default to an
        // empty string when the caller passes nothing.
        edocsListScreen.instantiateElement(
            patient,
            appendixesIdList,
            typeCode,
            EnumEdocListAffichageDoc.ANNEXES,
            additionAuthorized,
            parentDocId,
            contextCreation
        )
        screenStack.pushScreen(edocsListScreen)
    }

    fun attachDocumentViewer(input: DocumentViewerInput) {
        // build can return null, in which case nothing is attached and the stored router is reset
        // to null.
        val router = documentViewerBuilder.build(view, input)
        documentViewerRouter = router
        router?.let {
            attachChild(it)
            view.addView(it.view)
        }
    }

    fun attachEDocsInformation(document: DocumentObject_Couchbase) {
        edocsInformationScreen.instantiateElement(document)
        screenStack.pushScreen(edocsInformationScreen)
    }

    /**
     * file and document are typed Any and are passed through unchanged to the creation screen.
     */
    fun attachEdocsCreation(
        file: Any,
        patientObject: PatientObject_Couchbase,
        patientKey: String,
        contextCreation: EnumContextCreation,
        document: Any = ""
    ) {
        edocsCreationScreen.instantiateElement(
            file,
            patientObject,
            patientKey,
            contextCreation,
            document
        )
        screenStack.pushScreen(edocsCreationScreen)
    }

    fun detachDocumentViewer() {
        // Does nothing if no viewer is attached; clearing the field makes a second call a no-op.
        documentViewerRouter?.let {
            view.removeView(it.view)
            detachChild(it)
            documentViewerRouter = null
        }
    }

    fun detachEDocsInformation() {
        // Pops whatever screen is on top, so this assumes the information screen is currently the
        // top of the stack.
        screenStack.popScreen()
    }

    fun detachEDocsCreation() {
        // Like detachEDocsInformation, this pops the top screen without checking that it is the
        // creation screen.
        screenStack.popScreen()
    }

    override fun willDetach() {
        super.willDetach()
        // Supprime le document viewer si jamais il est encore là
        detachDocumentViewer()
    }

}
