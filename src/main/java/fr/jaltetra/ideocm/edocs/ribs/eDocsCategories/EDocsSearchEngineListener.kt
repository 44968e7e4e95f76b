/*
 * Adapts the shared search engine to search a patient's documents, and drives it by pushing
 * (action, payload) pairs into handleCallbackListener. Each entry point first fills listData and
 * sets sectionList, then emits launchFillMethod so the engine redraws from listToFill. With an
 * empty query, the list shows saved history strings under the history sections. A search shows
 * date-sorted documents under the search sections. The last successful query is kept in the static
 * EDocsCategoriesInteractor.currentSearch, so onFirstLoad can replay it; closing or going back
 * clears it, and row taps and bottom-sheet choices are routed to EDocsActionManager.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories

import android.view.View
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import io.reactivex.subjects.PublishSubject
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumComputedFields
import fr.jaltetra.ideocm.core.EnumContextActionEdocs
import fr.jaltetra.ideocm.core.EnumContextBottomSheet
import fr.jaltetra.ideocm.core.EnumContextCreation
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.searchEngineHelper.EnumActionInSearchEngine
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineHistoManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.Enum_Hide_Show_list_part
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase
import fr.jaltetra.ideocm.edocs.managers.EDocsActionManager
import fr.jaltetra.ideocm.edocs.managers.EDocsDatabaseReaderManager
import fr.jaltetra.ideocm.edocs.managers.EDocsManager
import kotlin.jvm.internal.Ref
import timber.log.Timber

class EDocsSearchEngineListener(private val interactor: EDocsCategoriesInteractor) :
    SearchEngineBehaviourListener {

    override var isSearchPerson: Boolean? = null
    /**
     * Must be assigned before onTextZoneEmpty, onFirstLoad, onSearch or onSearchViewClosing runs,
     * because each of them emits on it.
     */
    override lateinit var handleCallbackListener: PublishSubject<Pair<Any, Any?>>

    /**
     * Set only by onSearch, so reading it before a first search throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listDocument: MutableList<DocumentObject_Couchbase>
    lateinit var listDocumentHisto: MutableList<String>
    /**
     * Holds the whole search result as a single map built by interactor.filldocumentList, and is
     * replaced on each search.
     */
    var mapDocument: LinkedHashMap<Any, Any> = LinkedHashMap()
    /**
     * The engine reads this very instance through listToFill, so the methods clear and refill it
     * in place rather than reassigning it.
     */
    var listData: MutableList<LinkedHashMap<Any, Any>> = ArrayList()

    override var sectionList: Array<Section>? = null

    override val listToFill: MutableList<LinkedHashMap<Any, Any>> get() {
        return listData
    }

    /**
     * Clears the static search state, so the next launch of the engine opens on history instead of
     * replaying the last query.
     */
    override fun backPressed() {
        super.backPressed()
        EDocsCategoriesInteractor.currentSearch = ""
        EDocsCategoriesInteractor.launchSearchEngine = false
    }

    /**
     * Swaps the list back to history mode: it reloads the saved query strings from shared
     * preferences, rebuilds listData from them, and restores the help message. The fill is
     * triggered last, so the engine draws the new data.
     */
    override fun onTextZoneEmpty() {

        sectionList = interactor.config.features.eDoc.EDocumentSearchEngineHistorySections.toTypedArray()
        listDocumentHisto = SearchEngineHistoManager.getHistoFromSharedPreference(
            "histo_search_patient_documents",
            interactor.router.view.context
        ).toMutableList()
        listData.clear()
        listData.addAll(interactor.fillHistoPatientList(listDocumentHisto))
        handleCallbackListener.onNext(
            Pair(
                EnumActionInSearchEngine.setEmptyListMessage,
                interactor.router.view.resources.getString(R.string.edocs_informations_document_search)
            )
        )
        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.launchFillMethod, null))

    }

    override fun onCloseElementInSelectedList(position: Int) {
        super.onCloseElementInSelectedList(position)
    }

    /**
     * Returns null, so the engine gets no list of selected items from this listener.
     */
    override val listSelectedToFill: List<Any?>? get() {
        return null
    }

    /**
     * Computes one display field for a row, which is either a DocumentObject_Couchbase (a search
     * result) or a String (a history entry). The labels are prepared first, then picked by the
     * uppercased field name. An unknown name makes valueOf throw IllegalArgumentException.
     */
    override fun parseComputedField(value: String, parsedData: Any): Any? {


        var mainlabel = ""
        var iconMain = ""
        var secondarylabel = ""
        when (parsedData) {
            is DocumentObject_Couchbase -> {
                // Uses !! on the title, so a document with a null title throws
                // NullPointerException here.
                mainlabel = parsedData.title!!
                secondarylabel = ""
                iconMain = ""
            }
            is String -> {

                mainlabel = parsedData
                secondarylabel = ""
                // History rows carry a clock icon code; it is turned into a glyph under ICONCODE.
                iconMain = IconManager.IconCode.Clock.code
            }
        }

        return when (EnumComputedFields.valueOf(value.toUpperCase())) {
            EnumComputedFields.MAINLABEL -> mainlabel
            // Builds a black icon chosen from the document's MIME type. If there is no MIME type,
            // it returns null and no icon is shown.
            EnumComputedFields.DOCUMENTS -> {
                val ido = parsedData as DocumentObject_Couchbase

                if (ido.mimeType != null) {
                    IconManager.generateIconWithResColor(
                        interactor.router.view.context,
                        IconManager.getIconValueFromMimeType(
                            interactor.router.view.context,
                            ido.mimeType
                        ),
                        ColorManager.getColor(
                            interactor.router.view.context,
                            ColorManager.COLORS.blackColor
                        )
                    )
                } else null
            }
            EnumComputedFields.ICONCODE -> {

                when (parsedData) {
                    is String -> {
                        // Reads the code as hexadecimal and turns it into a single character; for
                        // example, "41" becomes 65, which gives "A". Only String rows reach here,
                        // so document rows get null.
                        iconMain.toInt(16).toChar().toString()
                    }
                    else -> null
                }
            }
            EnumComputedFields.MENU -> {
                IconManager.getIconFromConfigById(
                    interactor.router.view.context, "btnMenu"
                )
            }

            EnumComputedFields.SUBJECT -> mainlabel

            // Document rows show the creation prefix followed by a smart date without the time, or
            // "" when creationDate is null. History rows return GONE so the secondary line is
            // hidden.
            EnumComputedFields.SECONDARYLABEL -> {

                when (parsedData) {
                    is DocumentObject_Couchbase -> {
                        if (parsedData.creationDate != null) {
                            secondarylabel =
                                interactor.router.view.context
                                    .getString(R.string.edocs_list_create_text) + DateUtil.getSmartDateExpression(
                                        parsedData.creationDate!!,
                                        showDateWithTime = false
                                    )
                        }
                        secondarylabel
                    }
                    is String -> {
                        Enum_Hide_Show_list_part.GONE
                    }
                    else -> null
                }
            }

            else -> null
        }
    }

    /**
     * Sets up the engine UI in emission order: search bar, validation button hidden, hint, title,
     * empty subtitle and empty message. It then either replays the stored query through onSearch
     * or loads history. The final launchFillMethod therefore runs after listData is ready; on the
     * onSearch path, fill is emitted twice.
     */
    override fun onFirstLoad() {

        UiDisplayerManager.hideFloatingButton()

        // Patients also lose the navigation bar while searching; other users keep it.
        if (User.getInstance().isPatient()) {
            interactor.listener.hideNavBar()
        }

        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.showSearchBar, null))
        handleCallbackListener.onNext(
            Pair(
                EnumActionInSearchEngine.showValidationButton,
                false
            )
        )
        handleCallbackListener.onNext(
            Pair(
                EnumActionInSearchEngine.defineQueryHint,
                interactor.router.view.resources.getString(R.string.search_engine_search_in_patient_documents)
            )
        )
        handleCallbackListener.onNext(
            Pair(
                EnumActionInSearchEngine.setToolbarTitle,
                interactor.router.view.context.getString(R.string.search_engine_search_in_patient_documents)
            )
        )
        handleCallbackListener.onNext(
            Pair(
                EnumActionInSearchEngine.setToolbarSubtitle,
                ""
            )
        )

        handleCallbackListener.onNext(
            Pair(
                EnumActionInSearchEngine.setEmptyListMessage,
                interactor.router.view.resources.getString(R.string.edocs_informations_document_search)
            )
        )

        if (EDocsCategoriesInteractor.currentSearch.length > 0)
            onSearch(EDocsCategoriesInteractor.currentSearch)
        else {
            sectionList =
                interactor.config.features.eDoc.EDocumentSearchEngineHistorySections.toTypedArray()
            listDocumentHisto = SearchEngineHistoManager.getHistoFromSharedPreference(
                "histo_search_patient_documents",
                interactor.router.view.context
            ).toMutableList()

            listData.clear()
            listData.addAll(interactor.fillHistoPatientList(listDocumentHisto))
        }

        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.launchFillMethod, null))
    }

    /**
     * The filter is passed to interactor.getDocumentFromDatabaseByPatientId, and the results are
     * sorted by date before display.
     */
    override fun onSearch(filter: String) {

        listDocument = EDocsManager.sortListDocumentByDate(interactor.getDocumentFromDatabaseByPatientId(filter))

        // Stores the query only when it found documents, so a search with no results is not
        // replayed by onFirstLoad. The previous stored query stays in that case.
        if (listDocument.size > 0)
            EDocsCategoriesInteractor.currentSearch = filter

        mapDocument = interactor.filldocumentList(listDocument)
        listData.clear()
        listData.add(mapDocument)


        // The result list uses the search sections rather than the history sections. The empty
        // message switches to the "no document" text.
        sectionList = interactor.config.features.eDoc.EDocumentSearchEngineSections.toTypedArray()
        handleCallbackListener.onNext(
            Pair(
                EnumActionInSearchEngine.setEmptyListMessage,
                interactor.router.view.resources.getString(R.string.edocs_no_document)
            )
        )
        handleCallbackListener.onNext(
            Pair(
                EnumActionInSearchEngine.launchFillMethod, null
            )
        )
    }

    override fun onSearchButtonClick() {
        super.onSearchButtonClick()
    }

    override fun onSelectionDone() {
        super.onSelectionDone()
    }

    /**
     * Handles only the case of exactly one action; any other count does nothing. The identifier
     * must be a String document id. A failed cast, a missing document (which makes !! throw), or
     * an error from the action manager is logged and swallowed, so the user gets no feedback.
     */
    override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {

        if (actions.size == 1) {
            try {

                val docObj = EDocsDatabaseReaderManager.getDocumentById(identifiant as String)
                val patientObject = interactor.patientObject

                // The listener gets the action list, the patient and this search listener, so it
                // can react once the action completes.
                val actionListener = PerformActionOnModelActionListener(interactor, actions, patientObject, docObj!!, this)

                EDocsActionManager.manageAction(
                    interactor.router.view.context,
                    actions.first(),
                    EDocsActionManager.ActionData(
                        interactor.router,
                        interactor.router.view,
                        EnumContextActionEdocs.EDOCS_CATEGORIES,
                        interactor,
                        interactor.patientObject,
                        interactor.patientKeyDCR,
                        docObj,
                        EnumContextCreation.ADD_APPENDIXES_FROM_SEARCH_CATEGORIES
                    ),
                    actionListener
                )

            } catch (e: Exception) {
                Timber.e(e.message)
            }
        }
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * Restores the add button and the floating button that onFirstLoad hid, then tells the engine
     * to finish and detaches it. launchSearchEngine is not reset here, unlike in backPressed.
     */
    override fun onSearchViewClosing() {

        interactor.presenter.showAddButton(true)
        UiDisplayerManager.showFloatingButton()
        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.finishSearchEngine, null))
        interactor.listener.detachSearchEngine()
        EDocsCategoriesInteractor.currentSearch = ""


    }

    override fun onPaginationTriggered() {
        super.onPaginationTriggered()
    }

    /**
     * Bottom-sheet choices made in the ADD_DOCUMENT context are ignored. Every other choice is
     * sent to EDocsActionManager with the action name taken from actionInfo.first.
     */
    override fun handleBottomSheetAction(
        actionInfo: Pair<Any, Any?>,
        view: View
    ) {

        if (actionInfo.second != EnumContextBottomSheet.ADD_DOCUMENT) {
            val patientObject = interactor.patientObject
            var editedDocument: DocumentObject_Couchbase? = null
            // Add actions keep the EDOCS_CATEGORIES context. All other actions switch to
            // EDOCS_CATEGORIES_SEARCH in the else branch.
            var contextAction: EnumContextActionEdocs = EnumContextActionEdocs.EDOCS_CATEGORIES
            val contextCreation = EnumContextCreation.ADD_APPENDIXES_FROM_SEARCH_CATEGORIES



            // Add actions carry a (sheet, document) pair; any other payload is the document itself
            if (((actionInfo.first == EDocsActionManager.Actions.optionAddDocument.name)
                || (actionInfo.first == EDocsActionManager.Actions.optionAddPictureGallery.name)
                || (actionInfo.first == EDocsActionManager.Actions.optionAddDocumentPicture.name))
                && actionInfo.second is Pair<*, *>
            ) {

                editedDocument =
                    (actionInfo.second as Pair<EnumContextBottomSheet, DocumentObject_Couchbase>).second

            } else {
                // A payload that is neither of these (and is not null) throws ClassCastException,
                // which this method does not catch.
                editedDocument = actionInfo.second as DocumentObject_Couchbase
                contextAction = EnumContextActionEdocs.EDOCS_CATEGORIES_SEARCH
            }


            // The listener gets the edited document wrapped in a mutable Ref.ObjectRef holder
            // rather than the plain value.
            EDocsActionManager.manageAction(
                view.context, actionInfo.first as String,
                EDocsActionManager.ActionData(
                    interactor.router, interactor.router.view, contextAction,
                    interactor, interactor.patientObject,
                    interactor.patientKeyDCR, editedDocument, contextCreation
                ), HandleBottomSheetActionListener(interactor, actionInfo, patientObject, Ref.ObjectRef<DocumentObject_Couchbase?>().apply { element = editedDocument })
            )

        }
    }

    override fun resetButtonCalled(identifiant: String?) {

    }


}
