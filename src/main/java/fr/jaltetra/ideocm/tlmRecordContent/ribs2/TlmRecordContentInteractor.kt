/*
 * Drives the record-content screen: it fetches a record by id, then that record's full content
 * tree, and attaches a list screen to show it, or shows an error message on the waiting screen if
 * a fetch fails. Each fetch goes through a new TlmRecordContentDataProvider whose listener chains
 * into the next step, so the content is only requested once the record has arrived. The list
 * screen calls back into the internal methods here to delete, download or add files, forms and
 * trees. Each of these delegates to TLMRecordContentActionManager and, on success, asks the router
 * to refresh the last opened folder. The router and the context taken from its parent view are
 * shared by every step.
 */
package fr.jaltetra.ideocm.tlmRecordContent.ribs2

import android.content.Context

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.rib.core.EmptyPresenter

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.tlmCollaborationspace.manager.TLMCollaborationspaceDatabaseReaderManager
import fr.jaltetra.ideocm.tlmForm.database.objects.FormContentObject_Couchbase
import fr.jaltetra.ideocm.tlmForm.database.objects.FormModelObject_Couchbase
import fr.jaltetra.ideocm.tlmForm.manager.actionsbutton.TLMFormButtonAction
import fr.jaltetra.ideocm.tlmForm.manager.actionsbutton.TypeAction
import fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail.TLMFormDetailInteractor
import fr.jaltetra.ideocm.tlmRecordContent.database.objects.TLMRecordContentItemObject_Couchbase
import fr.jaltetra.ideocm.tlmRecordContent.manager.TLMRecordContentActionManager
import fr.jaltetra.ideocm.tlmRecordContent.manager.TLMRecordContentDbReaderManager
import fr.jaltetra.ideocm.tlmRecordContent.manager.TLMRecordContentDbWriterManager
import fr.jaltetra.ideocm.tlmRecordContent.manager.TLMRecordContentManager
import fr.jaltetra.ideocm.tlmRecordContent.objects.TLMRecordContentInput
import fr.jaltetra.ideocm.tlmRecordContent.objects.TlmRecordContentDataProvider
import fr.jaltetra.ideocm.tlmRecordContent.objects.TlmRecordContentListInput
import fr.jaltetra.ideocm.tlm_core.database.objects.RecordObject_Couchbase

import java.util.UUID

import javax.inject.Inject

import kotlin.concurrent.thread

import timber.log.Timber

/**
 * Interactor without a presenter: all screen changes go through TlmRecordContentRouter, and
 * rootInteraction must be injected before startNavigation runs.
 */
class TlmRecordContentInteractor: Interactor<EmptyPresenter, TlmRecordContentRouter>() {

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Folder depth passed to each new list input as currentRecordDepth; it stays 0 unless changed
     * from outside this class.
     */
    var currentFolderDepth: Int = 0
    /**
     * Holds action subscriptions until willResignActive disposes it.
     */
    var actionsDisposable = CompositeDisposable()
    /**
     * Set only after a form is created by addModelFormAction; holds the created form, or null if
     * the returned data was not a FormContentObject_Couchbase, and the target action button id.
     */
    var generatedFormData: TLMRecordContentManager.GeneratedFormData? = null

    public override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
    }

    // --------------------------------------------------------------------------------------------------------------------
    // TlmRecordContent lifecycle
    // --------------------------------------------------------------------------------------------------------------------
    /**
     * Get the record's content
     * Instantiate the component TLMRecordContenList to display it
     */
    fun startNavigation(input: TLMRecordContentInput) {

        // When opened from the worklist, the nav bar is shown with tabs if there is more than one rubric
        if (input.isFromTLMWorklist) {
            // The tab count is the rubric count of the first section of the first rubric element;
            // any missing level in the chain gives 0. For example, 3 rubrics show tabs, while 1
            // rubric or no config do not.
            val nbTabs = ConfigManager.config.features.tlmWorklist.rubricElements?.first()?.listRubricSection?.first()?.listeRubric?.size ?: 0
            val displayTabLayout = nbTabs > 1
            rootInteraction.showWorklistNavBar(displayTabLayout)
        }

        // The waiting screen is attached before the fetch starts because both failure callbacks
        // write their error text into this waiting screen's interactor.
        getRouter().attachWaitingScreen()

        // Only the record callbacks are overridden here; success moves on to loading the full
        // content of the record.
        val providerListener = object: TlmRecordContentDataProvider.TlmRecordContentDataProviderListener {
            override fun onGetRecordSuccess(record: RecordObject_Couchbase) {
                getAndShowRecordRootContents(input, record)
            }

            override fun onGetRecordFailure(failType: TlmRecordContentDataProvider.FailType) {
                UiDisplayerManager.hideProgressDialog()
                // NoNetwork gets its own message, while WsFailure and any other fail type share
                // the generic download-error message.
                when (failType) {
                    TlmRecordContentDataProvider.FailType.NoNetwork -> {
                        val errorMsg = this@TlmRecordContentInteractor.context.getString(R.string.tlm_record_content_get_record_no_netword)
                        router.waitingScreen.router?.interactor?.showTextMessage(errorMsg)
                    }
                    TlmRecordContentDataProvider.FailType.WsFailure -> {
                        val errorMsg = this@TlmRecordContentInteractor.context.getString(R.string.tlm_record_content_error_downloading_record)
                        router.waitingScreen.router?.interactor?.showTextMessage(errorMsg)
                    }
                    else -> {
                        val errorMsg = this@TlmRecordContentInteractor.context.getString(R.string.tlm_record_content_error_downloading_record)
                        router.waitingScreen.router?.interactor?.showTextMessage(errorMsg)
                    }
                }
            }
        }

        // A new provider is built per request, so each request reports to its own listener.
        TlmRecordContentDataProvider(context, providerListener)
            .getRecordById(input.recordId)
    }

    public override fun willResignActive() {
        super.willResignActive()
        // Once disposed, a CompositeDisposable disposes anything added to it at once, so actions
        // started after this would not be kept alive.
        actionsDisposable.dispose()
    }

    /**
     * Get the whole record's content
     * Then attach the list screen to display it
     */
    private fun getAndShowRecordRootContents(input: TLMRecordContentInput, record: RecordObject_Couchbase) {
        // Second step of loading, reached only after the record itself was fetched successfully.
        val listener = object: TlmRecordContentDataProvider.TlmRecordContentDataProviderListener {
            override fun onGetAllRecordContentSuccess(recordContent: TLMRecordContentItemObject_Couchbase) {
                val listListener = getContentListListener(input)
                // The list starts with no excluded content ids.
                val excludedElements = arrayListOf<String>()

                val listInput = TlmRecordContentListInput(listener = listListener,
                                                          isFromTLMWorklist = input.isFromTLMWorklist,
                                                          record = record,
                                                          recordContent = recordContent,
                                                          currentRecordDepth = currentFolderDepth,
                                                          worklistListener = input.worklistListener,
                                                          excludedContentIdList = excludedElements)

                // The list screen is attached before the progress dialog is hidden.
                getRouter().attachNewRecordListScreen(listInput)
                UiDisplayerManager.hideProgressDialog()
            }

            override fun onGetAllRecordContentFailure(failType: TlmRecordContentDataProvider.FailType) {
                UiDisplayerManager.hideProgressDialog()
                // NoNetwork has its own message, WsFailure and DataIsNull share one, and any other
                // fail type only hides the progress dialog and shows no text.
                when (failType) {
                    TlmRecordContentDataProvider.FailType.NoNetwork -> {
                        val errorMsg = this@TlmRecordContentInteractor.context.getString(R.string.tlm_record_content_get_record_content_no_netword)
                        router.waitingScreen.router?.interactor?.showTextMessage(errorMsg)
                    }
                    TlmRecordContentDataProvider.FailType.WsFailure,
                    TlmRecordContentDataProvider.FailType.DataIsNull -> {
                        val errorMsg = this@TlmRecordContentInteractor.context.getString(R.string.tlm_record_content_error_downloading_record_content)
                        router.waitingScreen.router?.interactor?.showTextMessage(errorMsg)
                    }
                    else -> {}
                }
            }
        }

        // Asks for the whole content tree of the same record id that was used to fetch the record.
        TlmRecordContentDataProvider(context, listener)
            .getAllRecordContentById(input.recordId)
    }

    // --------------------------------------------------------------------------------------------------------------------
    // Callbacks from fragment
    // --------------------------------------------------------------------------------------------------------------------

    private fun getContentListListener(input: TLMRecordContentInput): TlmRecordContentListInput.TlmRecordContentListListener = GetContentListListener(this, input)

    /**
     * Does nothing when itemId is null. A null label is shown as an empty string in the
     * confirmation dialog, whose listener carries the id and the file flag forward.
     */
    internal fun launchDeleteActionFromDialog(itemId: String?, itemLabel: String?, isAFile: Boolean) {
        itemId?.let { fileId ->
            TLMRecordContentManager.showDeleteFileDialog(context, LaunchDeleteActionFromDialogListener(itemLabel ?: "", fileId, this, isAFile))
        }
    }

    /**
     * Wraps the item in a deleteFile action. The listener gets the item and the isAFile flag so it
     * can react to the result.
     */
    internal fun manageDeleteFileAction(item: TLMRecordContentItemObject_Couchbase, isAFile: Boolean) {
        val manager = TLMRecordContentActionManager.ActionDeleteFile(actionId = TLMRecordContentActionManager.Actions.deleteFile.name,
            fileItem = item)

        val listener = DeleteFileActionListener(this, item, isAFile)

        TLMRecordContentActionManager.manageAction(context = context, actionable = manager, listener = listener)
    }

    /**
     * The progress dialog is shown at 0 on the calling thread, and the download then runs on a new
     * background thread. The result, possibly null, comes back through the callback wrapped in
     * ManageDownloadOfItemContentListener.
     */
    internal fun manageDownloadOfItemContent(item: TLMRecordContentItemObject_Couchbase, input: TLMRecordContentInput, callback: (TLMRecordContentItemObject_Couchbase?) -> Unit) {
        val listener = ManageDownloadOfItemContentListener(callback, this)
        val downloadProvider = TlmRecordContentDataProvider(context, listener)
        UiDisplayerManager.showProgressBarDialog(0, context.getString(R.string.downloading_file))
        thread(block = DownloadOfItemContentAction(downloadProvider, input, item))
    }

    /**
     * Refresh the content list
     */
    internal fun updateRefreshParameter(callback: UpdateReloadParametersCallback, excludedFormKey: String?) {
        // The excluded key is registered before the refresh is requested, so the refresh can take
        // it into account.
        getRouter().addExcludedContentToInputObject(excludedFormKey)
        getRouter().requestRefreshToLastFolder()
        // Called as soon as the refresh request returns, not when a refreshed list is displayed.
        callback.onUpdateDone()
    }

    /**
     * Callback once the refresh has been requested
     */
    interface UpdateReloadParametersCallback {
        fun onUpdateDone()
    }

    // --------------------------------------------------------------------------------------------------------------------
    // Callbacks for actions
    // --------------------------------------------------------------------------------------------------------------------

    /**
     * To add a file in the current folder : take a photo or pick a file
     */
    internal fun addFileFormAction(callback: TLMFormDetailInteractor.FormActionCallback, formAction: TLMFormButtonAction, parentItem: TLMRecordContentItemObject_Couchbase, input: TLMRecordContentInput) {
        // The target folder is the parentId of parentItem, not the item's own id; without it the
        // action fails at once.
        val parentId = parentItem.parentId
        if (parentId == null) {
            callback.onFail()
            Timber.e("DLOG - ${formAction.type} - parentId == null")
            return
        }

        // Only the photo and file-explorer button types map to an action id; every other type gets
        // an empty action id.
        val dataActionable = TLMRecordContentActionManager.ActionAddFile(actionId = when(formAction.type){
                                                                                        TypeAction.PRENDRE_PHOTO -> TLMRecordContentActionManager.Actions.takeAndAddPictureToRecord.name
                                                                                        TypeAction.EXPLORATEUR_FICHIER -> TLMRecordContentActionManager.Actions.addFileToRecord.name
                                                                                        else -> ""
                                                                                    },
                                                                         recordId = input.recordId,
                                                                         parentId = parentId)
        val listener = object: CoreInterfaces.ActionManagerListener {

            override fun onEvent(listener: CoreInterfaces.EventListener?, eventId: String, data: Any?) {
                // valueOf throws IllegalArgumentException if eventId is not the name of an Events
                // constant. Only cancel is reported, as a failure; other events are ignored.
                when (TLMRecordContentActionManager.Events.valueOf(eventId)) {
                    TLMRecordContentActionManager.Events.cancel -> callback.onFail()
                    else -> {}
                }
            }

            override fun onSuccess(actionId: String, networkCode: CoreInterfaces.NetworkCode, data: Any?) {
                // The folder is refreshed before the caller is told of success, so the new file is
                // requested to appear in the list.
                getRouter().requestRefreshToLastFolder()

                callback.onSuccess()
            }

            override fun onFailure(actionId: String, networkCode: CoreInterfaces.NetworkCode, message: String?, data: Any?) {
                // Only a plain failure shows a snackbar; a cancel or an action that can't be
                // processed fails silently.
                UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.operation_error))
                callback.onFail()
            }

            override fun onCantProcess(actionId: String, hasEnteredOffline: Boolean) {
                callback.onFail()
            }
        }

        TLMRecordContentActionManager.manageAction(context = context, actionable = dataActionable, listener = listener)
    }

    /**
     * To add a new form of the given model in the folder
     */
    internal fun addModelFormAction(callback: TLMFormDetailInteractor.FormActionCallback, formAction: TLMFormButtonAction, formToOpen: FormModelObject_Couchbase?, parentItem: TLMRecordContentItemObject_Couchbase, input: TLMRecordContentInput) {
        // The parent folder id, the model key and the label are all required; each missing one
        // fails the callback and logs which one was null.
        val parentId = parentItem.parentId
        if (parentId == null) {
            callback.onFail()
            Timber.e("DLOG - TLMActionEnum.NOUVEAU_RAPPORT - parentId == null")
            return
        }
        if (formToOpen?.modelKey == null) {
            callback.onFail()
            Timber.e("DLOG - TLMActionEnum.NOUVEAU_RAPPORT - formModel.modelKey == null")
            return
        }
        // After the modelKey check, formToOpen is known to be non-null, so label can be read
        // directly.
        if (formToOpen.label == null) {
            callback.onFail()
            Timber.e("DLOG - TLMActionEnum.NOUVEAU_RAPPORT - formModel.label == null")
            return
        }

        val listener = object: CoreInterfaces.ActionManagerListener {
            override fun onSuccess(actionId: String, networkCode: CoreInterfaces.NetworkCode, data: Any?) {
                // If the returned data is not a FormContentObject_Couchbase, nothing is written to
                // the database, but the refresh and success still happen.
                val formCreated = data as? FormContentObject_Couchbase
                formCreated?.let {
                    // The parent folder id is stored as formName and the created form's name as
                    // formContent.
                    TLMRecordContentDbWriterManager.insertFormInBDD(recordId = input.recordId,
                                                                    formName = parentId,
                                                                    identifier = it.id,
                                                                    formContent = it.formName,
                                                                    key = it.workflowId)
                }
                getRouter().requestRefreshToLastFolder()
                // The created form is stored before success is reported, so the caller can read
                // generatedFormData in onSuccess.
                generatedFormData = TLMRecordContentManager.GeneratedFormData(form = data as? FormContentObject_Couchbase, targetActionButtonId = formAction.identifiantBoutonActionCible)
                callback.onSuccess()
            }

            override fun onFailure(actionId: String, networkCode: CoreInterfaces.NetworkCode, message: String?, data: Any?) {
                callback.onFail()
            }
        }

        // Each new form gets a fresh random UUID. Its name is the model label without its file
        // extension, and a missing workflow key is sent as an empty string.
        TLMRecordContentActionManager.createFormTaskableAndExecute(context = context,
                                                                   listener = listener,
                                                                   recordId = input.recordId,
                                                                   parentFolderId = parentId,
                                                                   formId = UUID.randomUUID().toString(),
                                                                   formName = StringManager.getFileNameWithoutExtension(formToOpen.label ?: ""),
                                                                   workflowTechKey = formAction.clefWorkflow ?: "",
                                                                   modelTechKey = formToOpen.modelKey ?: "",
                                                                   formBtnNecessaryForDescr = formAction.identifiantBoutonActionCible)
    }

    /**
     * To add an existing folder in the current folder
     */
    internal fun addArboFormAction(callback: TLMFormDetailInteractor.FormActionCallback, formAction: TLMFormButtonAction, parentItem: TLMRecordContentItemObject_Couchbase, input: TLMRecordContentInput) {
        // Three lookups must succeed in turn: parent folder id, tree id from the button's tree
        // identifier, then the content item of that folder in this record. Any null fails the
        // callback.
        parentItem.parentId?.let {
            // Getting the id of the tree
            TLMCollaborationspaceDatabaseReaderManager.getTreeIdByIdentifier(treeIdentifier = formAction.idArborescence.toString())?.let { treeId ->
                // Getting the record content item in which we will insert the tree
                TLMRecordContentDbReaderManager.getRecordContentItemByIdentifierAndRecordId(idContent = it, recordId = input.recordId)?.let { recordContentItem ->
                    // We perform the action to add the tree
                    val actionAddTree = TLMRecordContentActionManager.ActionAddTree(actionId = TLMRecordContentActionManager.Actions.addTreeToRecord.name,
                                                                                    recordContentItemToAddTree = recordContentItem,
                                                                                    recordId = input.recordId,
                                                                                    treeId = treeId)

                    val listener = object: CoreInterfaces.ActionManagerListener {

                        override fun onSuccess(actionId: String, networkCode: CoreInterfaces.NetworkCode, data: Any?) {
                            // The refresh is requested before success is reported, the same order
                            // as when adding a file.
                            getRouter().requestRefreshToLastFolder()
                            callback.onSuccess()
                        }

                        override fun onFailure(actionId: String, networkCode: CoreInterfaces.NetworkCode, message: String?, data: Any?) {
                            callback.onFail()
                        }

                        override fun onCantProcess(actionId: String, hasEnteredOffline: Boolean) {
                            callback.onFail()
                        }
                    }

                    TLMRecordContentActionManager.manageAction(context = context, actionable = actionAddTree, listener = listener)
                } ?: callback.onFail()
            } ?: callback.onFail()
        } ?: callback.onFail()
    }

    /**
     * Read from the router's parent view on each access, so it is only usable while the router is
     * attached to a view.
     */
    val context: Context get() = router.parentView.context
}
