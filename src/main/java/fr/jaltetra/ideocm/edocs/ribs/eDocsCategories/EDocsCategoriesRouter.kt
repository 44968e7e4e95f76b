/*
 * Opens the document category screen's child screens and keeps track of them. The list, detail,
 * information and creation screens are first configured through instantiateElement and then pushed
 * onto the shared ScreenStack. They close by popping that stack. The add panel is built in place
 * instead: it is attached as a child router and its view is added into this router's own view. It
 * and the document viewer close by removing their view and detaching their router. willAttach
 * links the four stacked screens' lifecycles to handleScreenEvents, and willDetach removes the add
 * panel.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories

import android.view.ViewGroup

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.EnumAjoutDocAvailable
import fr.jaltetra.ideocm.core.EnumContextCreation
import fr.jaltetra.ideocm.core.EnumEdocListAffichageDoc
import fr.jaltetra.ideocm.core.common.documentviewer.ribs.DocumentViewerBuilder
import fr.jaltetra.ideocm.core.common.documentviewer.ribs.DocumentViewerRouter
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.EDocsAddRouter
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.EDocsAddScreen
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.EDocsAddView
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationScreen
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailScreen
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsInformation.EDocsInformationScreen
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsListScreen

import kotlin.Pair

class EDocsCategoriesRouter(
    view: EDocsCategoriesView,
    interactor: EDocsCategoriesInteractor,
    component: EDocsCategoriesBuilder.Component,
    val screenStack: ScreenStack,
    val eDocsAddScreen: EDocsAddScreen,
    val eDocsListScreen: EDocsListScreen,
    val documentViewerBuilder: DocumentViewerBuilder,
    val edocsDetailScreen: EDocsDetailScreen,
    val eDocsInformationScreen: EDocsInformationScreen,
    val eDocsCreationScreen: EDocsCreationScreen



) : ViewRouterExtended<EDocsCategoriesView, EDocsCategoriesInteractor, EDocsCategoriesBuilder.Component>(
    view,
    interactor,
    component
) {
    /**
     * Collects the four lifecycle subscriptions made in willAttach.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Assigned only by attachEdocsAdd; being lateinit, reading it before that call throws.
     */
    lateinit var eDocsAddView: EDocsAddView


    /**
     * Starts from whatever router the add screen holds at construction, possibly null.
     * attachEdocsAdd refreshes it after building, and detachEdocsAdd nulls it.
     */
    private var eDocsAddRouter: EDocsAddRouter? = eDocsAddScreen.router
    /**
     * Public and settable from outside; detachDocumentViewer does nothing while this is null.
     */
    var documentViewerRouter: DocumentViewerRouter? = null


    /**
     * Same as attachEdocsList, but the display mode is fixed to ANNEXES, so the list shows the
     * given appendix ids; empty-string defaults pass through unchanged.
     */
    fun attachAppendixList(
        appendixesIdList: List<String>,
        typeCode: Pair<String, String>,
        patient: PatientObject_Couchbase,
        additionAuthorized: EnumAjoutDocAvailable,
        parentDocId: Any = "",
        contextCreation: Any = ""
    ) {
        eDocsListScreen.instantiateElement(
            patientObject = patient,
            listIdDocs = appendixesIdList,
            typeCode = typeCode,
            listAffichageDoc = EnumEdocListAffichageDoc.ANNEXES,
            ajoutAvailable = additionAuthorized,
            parentDocId = parentDocId,
            contextCreation = contextCreation
        )
        // The screen is configured before the push, so its state is in place when the stack shows
        // it.
        screenStack.pushScreen(eDocsListScreen)
    }

    fun attachEDocsDetail(
        document: DocumentObject_Couchbase,
        authorizeAddition: EnumAjoutDocAvailable,
        patientObject: PatientObject_Couchbase,
        authorizedMimeType: Boolean? = null

    ) {
        // Arguments are positional: authorizedMimeType comes before patientObject, and the last
        // four are always null from here.
        edocsDetailScreen.instantiateElement(
            document,
            authorizeAddition,
            authorizedMimeType,
            patientObject,
            null,
            null,
            null,
            null
        )
        screenStack.pushScreen(edocsDetailScreen)
    }

    fun attachEDocsInformation(document: DocumentObject_Couchbase) {
        eDocsInformationScreen.instantiateElement(document)
        screenStack.pushScreen(eDocsInformationScreen)
    }

    /**
     * Unlike the other attach methods, this does not use the ScreenStack: the add panel lives
     * inside this router's view and is undone only by detachEdocsAdd.
     */
    fun attachEdocsAdd(patientObject: PatientObject_Couchbase,patientKeyDCR: String,contextCreation: EnumContextCreation ) {
        eDocsAddScreen.instantiateElement(patientObject,patientKeyDCR,contextCreation)
        eDocsAddScreen.buildView(view as ViewGroup)
        // Read after buildView, which is where the add screen's router is expected to be created.
        eDocsAddRouter = eDocsAddScreen.router
        eDocsAddRouter?.let { attachChild(it) }
        // Throws if the screen produced no router, and the cast fails if its view is not an
        // EDocsAddView.
        eDocsAddView = eDocsAddRouter!!.view as EDocsAddView
        view.addView(eDocsAddView)
    }

    fun attachEdocsCreation(
        file: Any,
        patientObject: PatientObject_Couchbase,
        patientKey: String,
        contextCreation: EnumContextCreation,
        document: Any = ""
    ) {
        // file and document are untyped; document defaults to an empty string when the caller has
        // none.
        eDocsCreationScreen.instantiateElement(file,patientObject,patientKey,contextCreation,document)
        screenStack.pushScreen(eDocsCreationScreen)
    }

    fun attachEdocsList(
        patientObject: PatientObject_Couchbase,
        listIdDocuments: List<String>,
        typeCode: Pair<String, String>,
        contextAffichageDoc: EnumEdocListAffichageDoc,
        ajoutAvailable: EnumAjoutDocAvailable,
        parentDocId: Any = "",
        contextCreation: Any = ""
    ) {
        eDocsListScreen.instantiateElement(
            patientObject = patientObject,
            listIdDocs = listIdDocuments,
            typeCode = typeCode,
            listAffichageDoc = contextAffichageDoc,
            ajoutAvailable = ajoutAvailable,
            parentDocId = parentDocId,
            contextCreation = contextCreation
        )
        screenStack.pushScreen(eDocsListScreen)
    }

    fun backToThisScreen() {
        // Pops every screen stacked above the categories screen, found by its fully qualified
        // class name.
        screenStack.popBackToScreenClassName(EDocsCategoriesScreen::class.java.name)
    }

    fun detachDocumentViewer() {
        // A call with no viewer attached does nothing, and nulling the field afterwards makes a
        // repeated call a no-op too.
        if (documentViewerRouter != null) {
            view.removeView(documentViewerRouter?.view)
            detachChild(documentViewerRouter!!)
            documentViewerRouter = null
        }
    }

    fun detachEDocsCreation() {
        screenStack.popScreen()
    }

    fun detachEDocsDetail() {
        screenStack.popScreen()
    }

    fun detachEDocsInformation() {
        screenStack.popScreen()
    }

    fun detachEdocsAdd() {
        // Same guard as detachDocumentViewer; willDetach relies on it, since the panel may never
        // have been opened.
        if (eDocsAddRouter != null) {
            view.removeView(eDocsAddRouter?.view)
            detachChild(eDocsAddRouter!!)
            eDocsAddRouter = null
        }
    }
    fun detachEdocsList() {
        screenStack.popScreen()
    }

    override fun willAttach() {
        // Each lambda reads the screen's router at event time, so the router current for that
        // event is passed. The add screen is not subscribed because it is never pushed.
        disposables.add(eDocsListScreen.lifecycle().subscribe { event ->
            handleScreenEvents(
                eDocsListScreen.router,
                event
            )
        })
        disposables.add(edocsDetailScreen.lifecycle().subscribe { event ->
            handleScreenEvents(
                edocsDetailScreen.router,
                event
            )
        })
        disposables.add(eDocsInformationScreen.lifecycle().subscribe { event ->
            handleScreenEvents(
                eDocsInformationScreen.router,
                event
            )
        })
        disposables.add(
            eDocsCreationScreen.lifecycle().subscribe { event ->
                handleScreenEvents(
                    eDocsCreationScreen.router,
                    event
                )
            })

    }
    override fun willDetach() {
        // The add panel is removed after the base teardown has run.
        super.willDetach()
        detachEdocsAdd()
    }

}
