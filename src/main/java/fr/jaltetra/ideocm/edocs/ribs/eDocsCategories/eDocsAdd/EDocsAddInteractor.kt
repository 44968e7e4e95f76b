/*
 * Runs the "add document" screen for one patient. On activation it loads that patient's documents
 * into a list shared with the categories screen and records which category names occur. It then
 * wires the add button to a bottom sheet and sends the chosen document action to
 * EDocsActionManager. The nested EDocsCreationListener receives callbacks from the creation child
 * screen: it pops that screen and, for a list request, passes navigation up to the parent
 * listener. Subscriptions live only between didBecomeActive and willResignActive.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import io.reactivex.subjects.PublishSubject

import fr.jaltetra.ideocm.core.EnumContextActionEdocs
import fr.jaltetra.ideocm.core.EnumContextBottomSheet
import fr.jaltetra.ideocm.core.EnumContextCreation
import fr.jaltetra.ideocm.core.EnumEdocListAffichageDoc
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase
import fr.jaltetra.ideocm.edocs.managers.EDocsActionManager
import fr.jaltetra.ideocm.edocs.managers.EDocsDatabaseReaderManager
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesInteractor
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationInteractor
import fr.jaltetra.ideocm.root.managers.RootManager

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Named

class EDocsAddInteractor : Interactor<EDocsAddInteractor.EDocsAddPresenter, EDocsAddRouter>() {

    @Inject
    lateinit var presenter: EDocsAddPresenter

    @Inject
    lateinit var listener: EDocsAddListener

    @Inject
    @Named("patient_object")
    lateinit var patientObject: PatientObject_Couchbase

    @Inject
    @Named("patient_key")
    lateinit var patientKeyDCR: String

    @Inject
    @Named("context_creation")
    lateinit var contextCreation: EnumContextCreation

    @Inject
    @Named("parent_document_id")
    lateinit var parentDocumentId: String


    private val disposables = CompositeDisposable()

    /**
     * Read once, when the interactor is constructed.
     */
    var config: Config = ConfigManager.config


    interface EDocsAddListener {
        fun goToCategories(patientObject:PatientObject_Couchbase, listIDdoc:List<String>, typeCode:Pair<String, String>, contextAffichageDoc:EnumEdocListAffichageDoc)
    }

    companion object {

        /**
         * Held in the companion, so one list is shared by every instance and appended to on each
         * activation.
         */
        var availableRepository:MutableList<String> = mutableListOf()


    }


    init {
        // Replaces the shared subject when the interactor is built, before activation subscribes
        // to it. Anything still subscribed to the previous subject stops receiving bottom-sheet
        // events.
        BottomSheetManager.bottomSheetItemListener = PublishSubject.create()
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // The result is stored in a static field of EDocsCategoriesInteractor, so the categories
        // screen sees the list loaded here.
        EDocsCategoriesInteractor.dataExpandableListView = EDocsDatabaseReaderManager.getDocumentListByPatientId(patientObject?.federatorId!!)
        initRepositoryWhoContainsFile(EDocsCategoriesInteractor.dataExpandableListView)

        disposables.addAll(
            // Back presses are consumed without any action on this screen
            RootManager.onBackPressed.subscribe { },
            presenter.clickAddButton().subscribe {
                // An empty id means a top-level document; otherwise the new file is an annex of
                // that parent.
                if(parentDocumentId.isNullOrEmpty()) {
                    presenter.showOption(EnumContextBottomSheet.ADD_DOCUMENT)
                } else {
                    presenter.showOption(EnumContextBottomSheet.ADD_ANNEXE)
                }
            },
            BottomSheetManager.bottomSheetItemListener.subscribe { event ->
                if (event.second == EnumContextBottomSheet.ADD_DOCUMENT) {
                    val actionHandler = object:CoreInterfaces.ActionHandler {
                        override fun onSuccess(param: Any?) {
                        }
                        override fun onFailure(param: Any?) {
                        }
                        override fun onCantProcess(backFromForm: Boolean) {
                        }
                    }
                    // Only ADD_DOCUMENT selections reach here, so ADD_ANNEXE choices are not acted
                    // on in this subscriber. event.first is cast to String as the action id and
                    // fails if it holds another type.
                    EDocsActionManager.manageAction(
                            context = router.view.context,
                            actionId = event.first as String,
                            actionData = EDocsActionManager.ActionData(
                                    router,
                                    router.view,
                                    EnumContextActionEdocs.EDOCS_ADD,
                                    this,
                                    patientObject,
                                    patientKeyDCR,
                                    null,
                                    contextCreation
                            ),
                            listener = actionHandler
                    )
                }
            }
        )

    }


    /**
     * Deduplicates only within this call through nbRep. For example, types A, B, A append A and B,
     * while values added by earlier calls are not checked. A null typeCodeName throws at the !!
     * operator.
     */
    fun initRepositoryWhoContainsFile(dataExpandableListView: List<DocumentObject_Couchbase>){
        val nbRep = ArrayList<String>()
        dataExpandableListView.forEach {
            if(!nbRep.contains(it.typeCodeName)){
                nbRep.add(it.typeCodeName!!)
                availableRepository.add(it.typeCodeName!!)
            }
        }
    }

    override fun willResignActive() {
        super.willResignActive()
        // clear() disposes the current subscriptions but keeps the container usable, so the next
        // didBecomeActive can add new ones.
        disposables.clear()
    }




    /**
     * Inner class so each callback uses this interactor's router and listener.
     */
    inner class EDocsCreationListener: EDocsCreationInteractor.EDocsCreationListener{

        override fun backFromCreation() {
            router.detachEdocsCreation()
        }

        override fun goToDetail(document: DocumentObject_Couchbase) {

        }

        override fun goToListEDocs(
            patientObject: PatientObject_Couchbase,
            listIdDocuments: List<String>,
            typeCode: Pair<String, String>,
            contextAffichageDoc : EnumEdocListAffichageDoc
        ) {
            // The creation screen is popped off the stack before the parent navigates, so it is no
            // longer on top when the categories list is shown.
            router.detachEdocsCreation()
            listener.goToCategories(patientObject, listIdDocuments, typeCode, contextAffichageDoc)
        }

        override fun goToListEDocsFromSearchList(
            patientObject: PatientObject_Couchbase,
            listIdDocuments: List<String>,
            typeCode: Pair<String, String>,
            contextAffichageDoc: EnumEdocListAffichageDoc
        ) {

        }
        override fun goToAppendixesFromAppendixes(document: DocumentObject_Couchbase) {

        }
        override fun goToAppendixes(document: DocumentObject_Couchbase, contextCreation: EnumContextCreation) {

        }

        override fun goToAppendixesFromAppendixesFromCategories(document: DocumentObject_Couchbase) {
        }
    }

    /**
     * Implemented by EDocsAddView through the binding in the builder module.
     */
    interface EDocsAddPresenter {
        fun clickAddButton(): Observable<Any>
        fun showOption(isAddDocument: EnumContextBottomSheet)
        fun setPaddingBottom()
    }
}
