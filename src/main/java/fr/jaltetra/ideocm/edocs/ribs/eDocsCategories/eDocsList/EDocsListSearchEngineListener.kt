/*
 * Drives the patient-documents search screen on top of an EDocsListInteractor. Each search
 * callback refills listData and sectionList, then sends commands through handleCallbackListener,
 * ending with launchFillMethod, so the engine redraws. The list holds either history strings read
 * from shared preferences or documents that match the filter, sorted by date. parseComputedField
 * turns one row, which is either a document or a history string, into the value for a named
 * display field. Row and bottom-sheet actions are resolved to a document and handed to
 * EDocsActionManager.manageAction. The companion field EDocsListInteractor.currentSearch carries
 * the search text, so reopening the screen replays the last search.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList

import android.view.View

import kotlin.jvm.internal.Ref

import com.jaltetra.product.mrd.admin.model.config.imf.Section

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumAjoutDocAvailable
import fr.jaltetra.ideocm.core.EnumComputedFields
import fr.jaltetra.ideocm.core.EnumContextActionEdocs
import fr.jaltetra.ideocm.core.EnumContextBottomSheet
import fr.jaltetra.ideocm.core.EnumContextCreation
import fr.jaltetra.ideocm.core.EnumEdocListAffichageDoc
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.searchEngineHelper.EnumActionInSearchEngine
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineHistoManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.Enum_Hide_Show_list_part
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase
import fr.jaltetra.ideocm.edocs.managers.EDocsActionManager
import fr.jaltetra.ideocm.edocs.managers.EDocsDatabaseReaderManager
import fr.jaltetra.ideocm.edocs.managers.EDocsManager

import java.util.Locale

import timber.log.Timber

import io.reactivex.subjects.PublishSubject

class EDocsListSearchEngineListener(private val interactor: EDocsListInteractor) : SearchEngineBehaviourListener {
    override var isSearchPerson: Boolean? = null
    override var sectionList: Array<Section>? = null
    /**
     * Lateinit: the engine must assign this before any callback that emits, or an
     * UninitializedPropertyAccessException is thrown.
     */
    override lateinit var handleCallbackListener: PublishSubject<Pair<Any, Any?>>
    /**
     * Assigned only in onSearch, so reading it before the first search throws.
     */
    lateinit var listDocument: List<DocumentObject_Couchbase>
    lateinit var listDocumentHisto: List<String>
    var mapDocument = linkedMapOf<Any, Any>()
    /**
     * Rows exposed through listToFill: the history entries in history mode, or the single map
     * built by filldocumentList after a search.
     */
    var listData = mutableListOf<LinkedHashMap<Any, Any>>()

    /**
     * Clearing the shared search state makes the next onFirstLoad show the history instead of
     * replaying the old query.
     */
    override fun backPressed() {
        super.backPressed()
        EDocsListInteractor.currentSearch = ""
        EDocsListInteractor.launchSearchEngine = false
    }

    override val listSelectedToFill: List<Any>? get() {
        return null
    }

    override val listToFill: List<LinkedHashMap<Any, Any>> get() {
        return listData
    }

    override fun handleBottomSheetAction(actionInfo: Pair<Any, Any?>, view: View) {
        val patient = interactor.patientObject
        // Ref cells let the listener, built before the branches below, see the document and
        // context those branches assign afterwards.
        val documentObjectForAction = Ref.ObjectRef<DocumentObject_Couchbase?>()
        // Kept unless the ADD_ANNEXE branch replaces it, and it is the only context passed into
        // ActionData.
        var contextCreation = EnumContextCreation.ADD_APPENDIXES_FROM_LIST
        val contextBottomSheet = Ref.ObjectRef<EnumContextCreation>()
        contextBottomSheet.element = EnumContextCreation.MODIFY_DOCUMENT_ANNEXE
        val listener = SearchEngineBeahviourBottomSheetActionListener(interactor, actionInfo, patient, documentObjectForAction, contextBottomSheet)
        // The document comes either paired with a bottom sheet context, from the parent document, or directly
        if ((actionInfo.first == EDocsActionManager.Actions.optionAddDocument.name || actionInfo.first == EDocsActionManager.Actions.optionAddPictureGallery.name || actionInfo.first == EDocsActionManager.Actions.optionAddDocumentPicture.name) && actionInfo.second is Pair<*, *>) {
            // Only the document half of the pair is used; its bottom-sheet context is dropped.
            documentObjectForAction.element = (actionInfo.second as Pair<EnumContextBottomSheet, DocumentObject_Couchbase>).second
        } else if (actionInfo.second == EnumContextBottomSheet.ADD_ANNEXE) {
            // The parent document is loaded by id; a null parentDocId makes the String cast throw.
            documentObjectForAction.element = EDocsDatabaseReaderManager.getDocumentById(interactor.parentDocId as String)
            contextCreation = EnumContextCreation.ADD_APPENDIXE_FROM_APPENDIXE
        } else {
            documentObjectForAction.element = actionInfo.second as DocumentObject_Couchbase
            // In DOSSIER display the bottom-sheet context stays MODIFY_DOCUMENT_ANNEXE.
            if (interactor.contextAffichageDoc != EnumEdocListAffichageDoc.DOSSIER) {
                contextBottomSheet.element = EnumContextCreation.MODIFY_DOCUMENT_FROM_SEARCH_LIST
            }
        }
        // contextBottomSheet reaches the action only through the listener, not through ActionData.
        EDocsActionManager.manageAction(
                interactor.router.view.context,
                actionInfo.first as String,
                EDocsActionManager.ActionData(
                        interactor.router,
                        interactor.router.view,
                        EnumContextActionEdocs.EDOCS_LIST_SEARCH,
                        interactor,
                        interactor.patientObject,
                        interactor.patientKeyDCR, documentObjectForAction.element, contextCreation
                ),
                listener
        )
    }

    override fun onFirstLoad() {
        // The add button stays hidden while searching; onSearchViewClosing restores it from
        // ajoutAvailable.
        interactor.presenter.showButtonAdd(EnumAjoutDocAvailable.FALSE)
        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.showSearchBar, null))
        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.showValidationButton, false))
        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.defineQueryHint, interactor.router.view.resources.getString(R.string.search_engine_search_in_patient_documents)))
        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setToolbarTitle, interactor.router.view.context.getString(R.string.search_engine_search_in_patient_documents)))
        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setToolbarSubtitle, ""))
        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setEmptyListMessage, interactor.router.view.resources.getString(R.string.edocs_informations_document_search)))
        // A non-empty saved query is replayed, so the user returns to the same results.
        if (EDocsListInteractor.currentSearch.isNotEmpty()) {
            onSearch(EDocsListInteractor.currentSearch)
        } else {
            sectionList = interactor.config.features.eDoc.EDocumentSearchEngineHistorySections.toTypedArray()
            // The same history key is read in onTextZoneEmpty, so both entry points show the same
            // history.
            listDocumentHisto = SearchEngineHistoManager.getHistoFromSharedPreference("histo_search_patient_documents", interactor.router.view.context).toMutableList()
            listData.clear()
            listData.addAll(interactor.fillHistoPatientList(listDocumentHisto))
        }
        // Sent last, so the engine draws only after sectionList and listData have been refilled.
        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.launchFillMethod, null))
    }

    override fun onSearch(filter: String) {
        // The filter text is passed to the patient document query, and the result is sorted by
        // date before it is displayed.
        listDocument = EDocsManager.sortListDocumentByDate(interactor.getDocumentFromDatabaseByPatientId(filter))
        // Only a search with results is stored, so a query with no match leaves the previous saved
        // query in place.
        if (listDocument.isNotEmpty()) {
            EDocsListInteractor.currentSearch = filter
        }
        mapDocument = interactor.filldocumentList(listDocument as MutableList<DocumentObject_Couchbase>)
        listData.clear()
        // A search result is always one map, unlike history mode, which adds one entry per history
        // item.
        listData.add(mapDocument)
        // Result sections replace the history sections, so rows are laid out as documents.
        sectionList = interactor.config.features.eDoc.EDocumentSearchEngineSections.toTypedArray()
        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setEmptyListMessage, interactor.router.view.resources.getString(R.string.edocs_no_document)))
        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.launchFillMethod, null))
    }

    /**
     * Restores the add button, tells the engine to finish, detaches it from the interactor and
     * forgets the query.
     */
    override fun onSearchViewClosing() {
        interactor.presenter.showButtonAdd(interactor.ajoutAvailable)
        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.finishSearchEngine, null))
        interactor.listener.detachSearchEngine()
        EDocsListInteractor.currentSearch = ""
    }

    /**
     * Reloads history exactly as in onFirstLoad but leaves the add button and toolbar untouched.
     */
    override fun onTextZoneEmpty() {
        sectionList = interactor.config.features.eDoc.EDocumentSearchEngineHistorySections.toTypedArray()
        listDocumentHisto = SearchEngineHistoManager.getHistoFromSharedPreference("histo_search_patient_documents", interactor.router.view.context).toMutableList()
        listData.clear()
        listData.addAll(interactor.fillHistoPatientList(listDocumentHisto))
        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setEmptyListMessage, interactor.router.view.resources.getString(R.string.edocs_informations_document_search)))
        handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.launchFillMethod, null))
    }

    /**
     * The field name is upper-cased with the French locale and matched with valueOf, so
     * "mainLabel" selects MAINLABEL and returns the title; an unknown name throws
     * IllegalArgumentException.
     */
    override fun parseComputedField(value: String, parsedData: Any): Any? {
        var title = ""
        var icon = ""
        var subtitle = ""
        val isDocument = parsedData is DocumentObject_Couchbase
        if (isDocument) {
            // A document with a null title throws here.
            title = (parsedData as DocumentObject_Couchbase).title!!
        } else if (parsedData is String) {
            title = parsedData
            // History rows get the Clock icon code, which ICONCODE converts below.
            icon = IconManager.IconCode.Clock.code
        }
        when (EnumComputedFields.valueOf(value.uppercase(Locale.FRENCH))) {
            EnumComputedFields.MENU -> {
                return IconManager.getIconFromConfigById(interactor.router.view.context, "btnMenu")
            }
            EnumComputedFields.NOTIFICATION -> {
                // Returns true only when notifications are configured, active and document.read is
                // false, which marks the document unread. For example, active=true and read=false
                // gives true, and read=null gives false. Rows that are not documents get null.
                return if (isDocument) {
                    val document = parsedData as DocumentObject_Couchbase
                    if (interactor.config.features.notifications != null) {
                        if (interactor.config.features.notifications.active) {
                            return if (document.read != null) {
                                return if (document.read!!) {
                                    false
                                } else {
                                    true
                                }
                            } else {
                                false
                            }
                        } else {
                            return false
                        }
                    } else {
                        return false
                    }
                } else {
                    null
                }
            }
            EnumComputedFields.SECONDARYLABEL -> {
                // History rows hide the secondary label. Documents show the creation text plus a
                // smart date, or "" when creationDate is null.
                return if (parsedData is String) {
                    Enum_Hide_Show_list_part.GONE
                } else if (isDocument) {
                    val document = parsedData as DocumentObject_Couchbase
                    if (document.creationDate != null) {
                        subtitle = interactor.router.view.context.getString(R.string.edocs_list_create_text) + DateUtil.getSmartDateExpression(document.creationDate!!, false, true)
                    }
                    subtitle
                } else {
                    null
                }
            }
            EnumComputedFields.DOCUMENTS -> {
                // This field assumes parsedData is a document and casts it without checking.
                val document = parsedData as DocumentObject_Couchbase
                return if (document.mimeType != null) {
                    // An image with a thumbnail shows the decoded base64 thumbnail; other files
                    // show the mime-type icon tinted with the main button colour.
                    if (ImageManager.isImageFileByMimeType(document.mimeType) && document.thumbnail != null) {
                        ImageManager.getBitmapFromB64(document.thumbnail!!)
                    } else {
                        IconManager.generateIconWithResColor(interactor.router.view.context, IconManager.getIconValueFromMimeType(interactor.router.view.context, document.mimeType), ColorManager.getColor(interactor.router.view.context, ColorManager.COLORS.mainButtonBackgroundColor)
                        )
                    }
                } else {
                    null
                }
            }
            EnumComputedFields.ICONCODE -> {
                // The hexadecimal icon code is parsed into a single character; documents have no
                // code here and get null.
                return if (parsedData is String) icon.toInt(16).toChar().toString() else null
            }
            EnumComputedFields.MAINLABEL -> {
                return title
            }
            EnumComputedFields.SUBJECT -> {
                return title
            }
            EnumComputedFields.SPECIALITY, EnumComputedFields.SMALLIMAGECOLOR -> {
                return null
            }
            else -> {
                return null
            }
        }
    }

    /**
     * Only single-action requests are handled; other sizes do nothing.
     */
    override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
        if (actions.size == 1) {
            try {
                val document = EDocsDatabaseReaderManager.getDocumentById(identifiant as String)
                val patient = interactor.patientObject
                // A missing document makes this !! throw, and the catch below only logs the error,
                // so the action is skipped.
                val listener = SearchEnginePerformActionListener(interactor, actions, patient, document!!, this)
                EDocsActionManager.manageAction(interactor.router.view.context,
                        actions.first(),
                        EDocsActionManager.ActionData(
                                interactor.router,
                                interactor.router.view,
                                EnumContextActionEdocs.EDOCS_LIST_SEARCH,
                                interactor,
                                interactor.patientObject,
                                interactor.patientKeyDCR, document, EnumContextCreation.ADD_APPENDIXES_FROM_SEARCH_CATEGORIES
                        ),
                        listener)
            } catch (e: Exception) {
                Timber.e(e.message)
            }
        }
    }

    /**
     * Reset needs no extra handling on this screen.
     */
    override fun resetButtonCalled(currentText: String?) {}
}
