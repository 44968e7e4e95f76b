/*
 * Shows the children of one folder of a record, read from the local database, and sends taps,
 * refreshes, back presses and automatic form openings to input.listener. didBecomeActive wires the
 * presenter to genericListListener, draws the toolbar and the stored children, then runs any
 * deferred refresh. A refresh goes out through requestRefresh, and the parent answers with
 * updateContentList or indicateUpdateContentListFails. itemsShown is the single list that taps and
 * the controller's index lookups read. input.excludedContentIdList keeps auto-opened forms from
 * opening twice.
 */
package fr.jaltetra.ideocm.tlmRecordContent.ribs2.tlm_record_content_list

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import fr.jaltetra.ideocm.core.TypeData
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.tlmRecordContent.database.objects.TLMRecordContentItemObject_Couchbase
import fr.jaltetra.ideocm.tlmRecordContent.manager.TLMRecordContentDbReaderManager
import fr.jaltetra.ideocm.tlmRecordContent.manager.TLMRecordContentManager
import fr.jaltetra.ideocm.tlmRecordContent.objects.TlmRecordContentListInput
import fr.jaltetra.ideocm.tlm_core.database.objects.RecordObject_Couchbase

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Named

/**
 * One folder level of a record's content: lists the folder's children and hands every opening
 * request to the parent through input.listener.
 */
class TlmRecordContentListInteractor : Interactor<TlmRecordContentListInteractor.TlmRecordContentListPresenter, TlmRecordContentListRouter>(),
        TlmRecordContentListInput.TlmRecordContentListController {

    @Inject
    lateinit var presenter: TlmRecordContentListPresenter

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    @Inject
    @Named("input")
    lateinit var input: TlmRecordContentListInput

    /**
     * Holds only the back-press subscription; it is cleared on resign, so back presses reach this
     * folder only while it is active.
     */
    private val disposables = CompositeDisposable()
    /**
     * Children as last displayed, replaced as a whole by showItems; tap handling and the
     * controller lookups index into this list, so they follow the display order.
     */
    private var itemsShown: MutableList<TLMRecordContentItemObject_Couchbase> = mutableListOf()
    /**
     * Set when a refresh is asked while detached; consumed and reset by the next didBecomeActive.
     */
    private var forceRefreshWhenOpen = false

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        disposables.add(RootManager.onBackPressed.subscribe { manager -> input.listener.onBackRequest(manager) })
        // Must come before showItems, which calls presenter.showContent; the value computer's
        // callback yields null for every computed field.
        presenter.initGenericListAndManager(genericListListener, ValueComputer(returnComputedValue))
        presenter.updateToolbar(input.record, input.recordContent)
        presenter.showScreenLoader(true)
        // No generated form is passed here, so on activation only a form flagged autoOpen and not
        // excluded can open.
        showItems(input.recordContent, null)
        if (forceRefreshWhenOpen) {
            // Cleared before the refresh so one request triggers exactly one refresh.
            forceRefreshWhenOpen = false
            requestRefresh()
        }
    }

    override fun willResignActive() {
        super.willResignActive()
        disposables.clear()
    }

    /**
     * Called by the parent once the record was fetched again: shows the folder's new children and
     * opens the form that was just generated, if it is one of them.
     */
    fun updateContentList(updatedItem: TLMRecordContentItemObject_Couchbase, generatedFormData: TLMRecordContentManager.GeneratedFormData?) {
        // Ends the pull-to-refresh spinner, then redraws from the refreshed folder and may open
        // the form in generatedFormData.
        presenter.showPtrLoader(false)
        showItems(updatedItem, generatedFormData)
    }

    fun indicateUpdateContentListFails() {
        // Both loaders are hidden and itemsShown keeps the previous children.
        presenter.showPtrLoader(false)
        presenter.showScreenLoader(false)
    }

    /**
     * The given content (a form already opened) is no longer opened automatically by this folder.
     */
    fun addExcludedContent(contentId: String?) {
        // A null id is ignored; showItems calls this for each form it opens.
        contentId?.let { input.excludedContentIdList.add(it) }
    }

    /**
     * Refreshes now if the screen is shown, else when it is shown again.
     */
    fun requestAForceRefreshWhenOpen() {
        // When attached the refresh starts at once, otherwise it runs on the next didBecomeActive.
        if (isAttached) requestRefresh() else forceRefreshWhenOpen = true
    }

    private fun requestRefresh() {
        presenter.showPtrLoader(true)
        input.listener.onRefreshContentListRequest(this, input.record, input.recordContent)
    }

    private fun showItems(folder: TLMRecordContentItemObject_Couchbase, generatedFormData: TLMRecordContentManager.GeneratedFormData?) {
        // Reads the folder's children from the database on each call, so a refreshed folder object
        // shows its new children.
        itemsShown = TLMRecordContentDbReaderManager.getAllRecordContentItemsByItemChildren(folder)
        presenter.showContent(itemsShown, true)
        // The generated form counts only if its id equals the identifier of a shown child;
        // otherwise this is null.
        val generatedForm = generatedFormData?.form?.id?.let { formId -> itemsShown.firstOrNull { it.identifier == formId } }
        // A form flagged autoOpen opens once; it is then excluded from later displays.
        val formToOpen = generatedForm ?: itemsShown.firstOrNull {
            it.type == TypeData.TYPE_FORMULAIRE.typeDataCode && it.autoOpen == true && !input.excludedContentIdList.contains(it.identifier ?: "")
        }
        formToOpen?.let {
            // Excluded first, so later displays of this folder skip it.
            addExcludedContent(it.identifier)
            input.listener.onOpenFormRequest(it, input.record)
        }
    }

    private fun openItem(item: TLMRecordContentItemObject_Couchbase) {
        // Folders and trees both open as folders; any other unknown type goes to the document
        // viewer, which receives this interactor as its TlmRecordContentListController.
        when (item.type) {
            TypeData.TYPE_DOSSIER.typeDataCode, TypeData.TYPE_ARBORESCENCE.typeDataCode -> input.listener.onOpenFolderRequest(input.record, item)
            TypeData.TYPE_FORMULAIRE.typeDataCode -> input.listener.onOpenFormRequest(item, input.record)
            TypeData.TYPE_DICOM.typeDataCode -> input.listener.onOpenDicomRequest(item, input.record)
            else -> input.listener.onOpenDocumentViewerRequest(item, this)
        }
    }

    // * TlmRecordContentListController

    override fun getFileByIndexAndTypeFromDb(index: Int, fileType: String): TLMRecordContentItemObject_Couchbase {
        // The index counts only items of fileType, in display order; out of range it throws
        // IndexOutOfBoundsException. Example: types pdf, jpg, pdf with fileType pdf and index 1
        // gives the third item.
        return itemsShown.filter { it.type == fileType }[index]
    }

    override fun getFileNbByType(type: String): Int {
        return itemsShown.count { it.type == type }
    }

    override fun getFileIndexInItsType(itemId: String): Int {
        // Returns -1 when no shown item has this id. Example: types pdf, jpg, pdf and the third
        // item's id gives 1.
        val item = itemsShown.firstOrNull { it.id == itemId } ?: return -1
        return itemsShown.filter { it.type == item.type }.indexOf(item)
    }

    private val genericListListener = object : RecyclerViewActionsListener {
        override fun pullToRefresh() {
            requestRefresh()
        }

        // No paging: showItems loads all children at once.
        override fun performPagination() {}

        override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
            // The item is looked up by id, not identifier; an unknown id is ignored and the
            // actions array plays no part.
            itemsShown.firstOrNull { it.id == identifiant }?.let { openItem(it) }
        }
    }

    private val returnComputedValue = object : ValueComputer.ReturnComputedValue {
        override fun parseComputedField(value: String, parsedData: Any): Any? = null
    }

    interface TlmRecordContentListPresenter {
        val actionsListener: PublishSubject<Pair<Any, Any?>>
        fun initGenericListAndManager(listener: RecyclerViewActionsListener, computer: ValueComputer)
        fun clearListData()
        fun showContent(content: MutableList<TLMRecordContentItemObject_Couchbase>, clear: Boolean)
        fun showScreenLoader(show: Boolean)
        fun showInfoText(show: Boolean, message: String?)
        fun showPtrLoader(show: Boolean)
        fun updateToolbar(record: RecordObject_Couchbase, recordContent: TLMRecordContentItemObject_Couchbase)
    }
}
