/*
 * Routes the eDocs list screen to its sub-screens: detail, information, creation, appendix lists
 * and the add panel. Most attach methods first store arguments on a screen object with
 * instantiateElement and then push that screen onto the shared screen stack. The matching detach
 * methods pop it. The add panel works differently: its view is built directly inside this list
 * view, and its router is attached as a child, which detachEdocsAdd undoes. On attach, lifecycle
 * events from all five injected screens are forwarded to handleScreenEvents along with that
 * screen's current router.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList

import android.view.ViewGroup

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.EnumAjoutDocAvailable
import fr.jaltetra.ideocm.core.EnumContextCreation
import fr.jaltetra.ideocm.core.EnumEdocListAffichageDoc
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.pushNotifications.objects.NotificationV3Object
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesScreen
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.EDocsAddRouter
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.EDocsAddScreen
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.EDocsAddView
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationScreen
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailScreen
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsInformation.EDocsInformationScreen

import kotlin.Pair

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent

class EDocsListRouter(
    view: EDocsListView,
    interactor: EDocsListInteractor,
    component: EDocsListBuilder.Component,
    val screenStack: ScreenStack,
    val edocsDetailScreen: EDocsDetailScreen,
    val edocsListScreen: EDocsListScreen,
    val edocsAddScreen: EDocsAddScreen,
    val edocsInformationScreen: EDocsInformationScreen,
    val edocsCreationScreen: EDocsCreationScreen
    
) : ViewRouterExtended<EDocsListView, EDocsListInteractor, EDocsListBuilder.Component>(view, interactor, component) {

    /**
     * Holds the five lifecycle subscriptions made in willAttach.
     */
    private val disposables = CompositeDisposable()

    /**
     * Starts as whatever router the add screen holds at construction. attachEdocsAdd replaces it
     * and detachEdocsAdd sets it to null, so after a detach, null means no add panel is attached.
     */
    private var eDocsAddRouter: EDocsAddRouter?=edocsAddScreen.router
    /**
     * Set only by attachEdocsAdd; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eDocsAddView: EDocsAddView

    /**
     * Each subscription passes this router explicitly to a companion handler. The handler looks up
     * the screen's router only when the event arrives.
     */
    override fun willAttach() {
        disposables.add(edocsDetailScreen
            .lifecycle()
            .subscribe {
                onDetailScreenEvent(this, it)
            })
        disposables.add(edocsAddScreen
            .lifecycle()
            .subscribe {
                onAddScreenEvent(this, it)
            })
        disposables.add(edocsInformationScreen
            .lifecycle()
            .subscribe {
                onInformationScreenEvent(this, it)
            })
        disposables.add(edocsCreationScreen
            .lifecycle()
            .subscribe {
                onCreationScreenEvent(this, it)
            })
        disposables.add(edocsListScreen
            .lifecycle()
            .subscribe {
                onListScreenEvent(this, it)
            })
    }

    override fun willDetach() {
       super.willDetach()
    }

    /**
     * Reuses the list screen in ANNEXES display mode for the given appendix ids. parentDocId and
     * contextCreation default to empty strings when they are not given.
     */
    fun attachAppendixList(appendixesIdList:List<String>,
                           typeCode: Pair<String, String>,
                           patient: PatientObject_Couchbase,
                           additionAuthorized: EnumAjoutDocAvailable,
                           parentDocId: Any="",
                           contextCreation: Any=""){
        edocsListScreen.instantiateElement(patient, appendixesIdList, typeCode, EnumEdocListAffichageDoc.ANNEXES, additionAuthorized, parentDocId, contextCreation)
        screenStack.pushScreen(edocsListScreen)
    }

    fun attachEDocsDetail(document: DocumentObject_Couchbase, authorizeAddition: EnumAjoutDocAvailable, patientObject: PatientObject_Couchbase, notification: NotificationV3Object?=null, notifOpen: Boolean?=null, authorizedMimeType: Boolean?=null) {
        // Two middle arguments are passed as null. authorizedMimeType goes before patientObject to
        // match the screen's parameter order.
        edocsDetailScreen.instantiateElement(document, authorizeAddition,authorizedMimeType, patientObject,null,null,notification,notifOpen)
        screenStack.pushScreen(edocsDetailScreen)
    }

    fun attachEDocsInformation(document: DocumentObject_Couchbase) {
        edocsInformationScreen.instantiateElement(document)
        screenStack.pushScreen(edocsInformationScreen)
    }

    fun attachEdocsAdd(patientObject: PatientObject_Couchbase, patientKeyDCR:String, contextCreation: EnumContextCreation, typeCode:String?="") {
        // A null typeCode reaches the screen as an empty string.
        edocsAddScreen.instantiateElement(patientObject, patientKeyDCR, contextCreation, typeCode?:"")
        // Unlike the other sub-screens, the add view is built with this list view as its parent
        // and is not pushed on the screen stack.
        edocsAddScreen.buildView(view as ViewGroup)
        eDocsAddRouter = edocsAddScreen.router
        // Attaching the child puts the add router in this router's tree. The !! on the next line
        // throws if the screen produced no router.
        eDocsAddRouter?.let { attachChild(it) }
        eDocsAddView =eDocsAddRouter!!.view as EDocsAddView
        (view as EDocsListView).addView(eDocsAddView)
    }

    fun attachEdocsCreation(file: Any, patientObject: PatientObject_Couchbase, patientKey: String, contextCreation: EnumContextCreation, document:Any="") {
        edocsCreationScreen.instantiateElement(file, patientObject, patientKey, contextCreation, document)
        screenStack.pushScreen(edocsCreationScreen)
    }

    /**
     * Pops the stack back to the screen whose class name matches EDocsCategoriesScreen, which
     * leaves the list flow.
     */
    fun backToCategories () {
        screenStack.popBackToScreenClassName(EDocsCategoriesScreen::class.java.name)
    }

    /**
     * This and the next two detach methods each pop only the top screen, so they rely on the
     * matching screen being on top.
     */
    fun detachEDocsCreation(){
        screenStack.popScreen()
    }

    fun detachEDocsDetail() {
        screenStack.popScreen()
    }

    fun detachEDocsInformation() {
        screenStack.popScreen()
    }

    fun detachEdocsAdd() {
        // The null check turns a repeated call into a no-op, because the router is cleared after
        // removal.
        if (eDocsAddRouter!=null) {
            (view as EDocsListView).removeView(eDocsAddRouter?.view)
            detachChild(eDocsAddRouter!!)
            eDocsAddRouter=null
        }
    }

    companion object {
        /**
         * Each handler reads the screen's router at event time, so a router rebuilt by a later
         * attach is the one used.
         */
        fun onDetailScreenEvent(rib: EDocsListRouter, it: ScreenEvent) {
            rib.handleScreenEvents(rib.edocsDetailScreen.router, it)
        }
        fun onListScreenEvent(rib: EDocsListRouter, it: ScreenEvent) {
            rib.handleScreenEvents(rib.edocsListScreen.router, it)
        }
        fun onAddScreenEvent(rib: EDocsListRouter, it: ScreenEvent) {
            rib.handleScreenEvents(rib.edocsAddScreen.router, it)
        }
        fun onInformationScreenEvent(rib: EDocsListRouter, it: ScreenEvent) {
            rib.handleScreenEvents(rib.edocsInformationScreen.router, it)
        }
        fun onCreationScreenEvent(rib: EDocsListRouter, it: ScreenEvent) {
            rib.handleScreenEvents(rib.edocsCreationScreen.router, it)
        }
    }
}
