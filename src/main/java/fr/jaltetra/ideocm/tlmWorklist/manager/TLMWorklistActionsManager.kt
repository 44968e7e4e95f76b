/*
 * Routes worklist user actions, identified by the name strings of the Actions enum, to handlers
 * that open, create, download, modify or change the workflow step of records. manageAction moves
 * each request onto a newly started thread, and executeAction dispatches on actionId. Handlers
 * report back only through the supplied ActionManagerListener, either as onEvent calls carrying an
 * Events name and an optional payload, or as onSuccess/onFailure. Creation steps run as task
 * objects on further threads, while downloads and step updates go to
 * GlobalActionHandler.processTask with a callback. The first-time download popup is posted to the
 * UI thread because handlers run off it.
 */
package fr.jaltetra.ideocm.tlmWorklist.manager

import android.content.Context
import kotlin.jvm.internal.Ref
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.SystemNotificationsManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces.ActionManagerListener
import fr.jaltetra.ideocm.core.utils.CoreInterfaces.NetworkCode
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.DataWorkflowObject_Couchbase
import fr.jaltetra.ideocm.tlmCollaborationspace.manager.TLMCollaborationspaceDatabaseReaderManager
import fr.jaltetra.ideocm.tlmCollaborationspace.manager.TLMCollaborationspaceManager
import fr.jaltetra.ideocm.tlmRecipients.managers.TLMRecipientsManager
import fr.jaltetra.ideocm.tlmRecordContent.manager.TLMRecordContentDbReaderManager
import fr.jaltetra.ideocm.tlmWorklist.objects.FinishCreationData
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationData
import fr.jaltetra.ideocm.tlmWorklist.taskables.TlmDownloadRecordContentTaskable
import fr.jaltetra.ideocm.tlmWorklist.taskables.TlmUpdateWorkflowStepTaskable
import fr.jaltetra.ideocm.tlm_core.database.objects.RecordObject_Couchbase
import kotlin.concurrent.thread
import io.reactivex.subjects.PublishSubject

class TLMWorklistActionsManager {

    /**
     * Each constant's name is the actionId string that callers put in ActionObject and that
     * executeAction compares against, so renaming a constant changes which id is accepted.
     */
    enum class Actions {
        filterTabClick,
        search,
        optionOpenRecord,
        optionFinishCreateRecord,
        createRecord,
        updateRecordWorkflowStep,
        updateRecordWorkflowStepWithoutRight,
        downloadRecordContent,
        updateRecordRecipients,
        updateRecordOffer,
        createNewRecordFromCurrentRecordIdentity
    }

    /**
     * Tells the step-update task and the step picker which component started the change: WORKLIST
     * for updateRecordWorkflowStep and ACTION_BUTTON for updateRecordWorkflowStepWithoutRight.
     */
    enum class UpdateWorkflowStepsComponentId(val value: String) {
        WORKLIST("WORKLIST"),
        ACTION_BUTTON("ACTION_BUTTON")
    }

    /**
     * Request passed to manageAction. The record may be null, and the record-based handlers then
     * return without calling the listener.
     */
    open class ActionObject(val actionId: String, val record: RecordObject_Couchbase?)

    /**
     * Required for both step-update actions, because executeAction casts to this type; passing a
     * plain ActionObject with those ids throws ClassCastException. A non-empty stepId runs the
     * update directly, and a null stepId opens the step picker.
     */
    open class UpdateStepActionObject(
        actionId: String,
        record: RecordObject_Couchbase?,
        val stepId: String? = null,
        checkRight: Boolean = true
    ) : ActionObject(actionId, record)

    /**
     * Names passed as the event string in listener.onEvent; a third argument, when present, is the
     * payload, such as a recordId or a choice picker.
     */
    enum class Events {
        attachRecordContent,
        attachRecordCreation,
        attachFilter,
        attachSearchEngine,
        showSnack,
        showMainLoader,
        hideMainLoader,
        openChoicePicker,
        closeChoicePicker,
        showOrUpdateNotification,
        attachTlmRecordModificationPro,
        attachTlmRecordModificationOffer
    }

    companion object {
        // -----------------
        // Properties
        // -----------------
        val actionsStream: PublishSubject<Pair<Any, Any?>> = PublishSubject.create()

        /**
         * Returns at once and runs executeAction on a newly started thread, so listener callbacks
         * from the synchronous handlers arrive off the main thread.
         */
        fun manageAction(
            context: Context,
            actionObject: ActionObject,
            listener: ActionManagerListener
        ) {
            thread {
                executeAction(context, actionObject, listener)
            }
        }

        internal fun executeAction(
            context: Context,
            actionObject: ActionObject,
            listener: ActionManagerListener
        ) {
            // Analyse de l'action et réalisation de la tâche correspondante
            when (actionObject.actionId) {
                // Matching is on the exact name string; an actionId that matches no branch does
                // nothing and never calls the listener.
                Actions.filterTabClick.name -> {
                    listener.onEvent(null, Events.attachFilter.name)
                }

                Actions.search.name -> {
                    listener.onEvent(null, Events.attachSearchEngine.name)
                }

                Actions.optionOpenRecord.name -> {
                    manageOpenRecord(context, actionObject, listener)
                }

                // Both step actions share one handler and differ only in the component id passed
                // on to it.
                Actions.updateRecordWorkflowStep.name -> {
                    manageStepModificationWithRights(
                        context,
                        actionObject as UpdateStepActionObject,
                        listener,
                        UpdateWorkflowStepsComponentId.WORKLIST
                    )
                }

                Actions.updateRecordWorkflowStepWithoutRight.name -> {
                    manageStepModificationWithRights(
                        context,
                        actionObject as UpdateStepActionObject,
                        listener,
                        UpdateWorkflowStepsComponentId.ACTION_BUTTON
                    )
                }

                Actions.downloadRecordContent.name -> {
                    manageDownloadRecordContent(context, actionObject, listener)
                }

                Actions.createRecord.name -> {
                    getRecordCreationType(context, actionObject, listener)
                }

                Actions.optionFinishCreateRecord.name -> {
                    finishCreateRecord(context, actionObject, listener)
                }

                Actions.createNewRecordFromCurrentRecordIdentity.name -> {
                    createNewRecordFromCurrent(context, actionObject, listener)
                }

                Actions.updateRecordRecipients.name -> {
                    manageOpenRecordModification(
                        context,
                        actionObject,
                        listener,
                        TLMRecipientsManager.SearchContext.PRO
                    )
                }

                Actions.updateRecordOffer.name -> {
                    manageOpenRecordModification(
                        context,
                        actionObject,
                        listener,
                        TLMRecipientsManager.SearchContext.OFFER
                    )
                }
            }
        }

        /**
         * Returns false for a null list. Otherwise it returns true only when the database lookup
         * finds at least one request type among the given ids.
         */
        internal fun hasRequestTypeAuthorized(authorizedRequestType: List<String>?): Boolean {
            if (authorizedRequestType != null) {
                return TLMWorklistDatabaseReaderManager.getRequestTypesByIds(authorizedRequestType)
                    .isNotEmpty()
            }
            return false
        }

        // -----------------------------------------
        // Internal manager
        // -----------------------------------------

        internal fun attachRecordCreation(
            context: Context,
            actionObject: ActionObject,
            listener: ActionManagerListener,
            data: RecordCreationData
        ) {
            // The task runs on its own thread, so the caller returns before the task finishes.
            thread {
                val task = AttachRecordCreationTask(listener, data, context, actionObject)
                task()
            }
        }

        private fun showDownloadRecordInfoAndDownload(
            context: Context,
            actionObject: ActionObject,
            listener: ActionManagerListener
        ) {
            // Only OnAccept is handled, so the download starts and the flag is stored only when
            // the user accepts the popup.
            TLMWorklistManager.showDownloadRecordInfoPopup(context, object :
                UiDisplayerManager.DialogAnswerListener {
                override fun OnAccept(answer: Int) {
                    // Storing the flag before downloading makes manageDownloadRecordContent skip
                    // this popup on later downloads.
                    KeychainHelper.setBooleanValue(context, true, "is_download_tlm_record_info_showed")
                    downloadRecordContent(context, actionObject, listener)
                }
            })
        }
        internal fun addRecordCreationTree(
            context: Context,
            listener: ActionManagerListener,
            actionObject: ActionObject,
            recordId: String,
            rootRecordId: String?,
            code: NetworkCode,
            data: RecordCreationData
        ) {
            // Each creation step (attach, tree, create, finish, create-from-current) follows the
            // same pattern: it builds a task object and invokes it on a fresh thread.
            thread {
                val task = AddRecordTreeTask(
                    rootRecordId,
                    context,
                    listener,
                    code,
                    actionObject,
                    data,
                    recordId
                )
                task()
            }
        }

        /**
         * Final step of a successful creation. It picks the snackbar text from the network code,
         * then always reports onSuccess with FinishCreationData(recordId, isFinished).
         */
        internal fun recordCreationSuccess(
            context: Context,
            listener: ActionManagerListener,
            code: NetworkCode,
            actionObject: ActionObject,
            data: RecordCreationData,
            recordId: String,
            isFinished: Boolean
        ) {
            // OFFLINE shows the offline-success text and skips the offer refresh; any other code
            // shows the normal success text.
            if (code == NetworkCode.OFFLINE) {
                listener.onEvent(
                    null,
                    Events.showSnack.name,
                    context.getString(R.string.tlm_record_creation_offline_success)
                )
            } else {
                listener.onEvent(
                    null,
                    Events.showSnack.name,
                    context.getString(R.string.tlm_record_creation_success)
                )

                // Only OFFER creations reported with a code other than OFFLINE trigger
                // downloadTLMLastOffers.
                if (data.recordCreationType == RecordCreationData.CreationType.OFFER) {
                    TLMCollaborationspaceManager.downloadTLMLastOffers(context)
                }
            }

            // Reported under the original action's id, not the id of the step that succeeded.
            listener.onSuccess(actionObject.actionId, code, FinishCreationData(recordId, isFinished))
        }

        private fun createNewRecordFromCurrent(
            context: Context,
            actionObject: ActionObject,
            listener: ActionManagerListener
        ) {
            thread {
                val task = CreateNewRecordFromCurrentTask(actionObject, context, listener)
                task()
            }
        }

        internal fun createRecord(
            context: Context,
            listener: ActionManagerListener,
            actionObject: ActionObject,
            data: RecordCreationData
        ) {
            thread {
                val task = CreateRecordAction(listener, context, data, actionObject)
                task()
            }
        }

        private fun downloadRecordContent(
            context: Context,
            actionObject: ActionObject,
            listener: ActionManagerListener
        ) {
            // A null record or recordId ends here silently, with no task and no listener callback.
            actionObject.record?.recordId?.let { recordId ->

                val taskId = Ref.ObjectRef<SystemNotificationsManager.SystemNotification?>()
                // The two mutable holders start as null and false. They are handed to
                // DownloadRecordContentListener, so its callbacks can read and change the same
                // values.
                val taskListObjectHolder = Ref.BooleanRef()

                // On lance la tâche
                val task = TlmDownloadRecordContentTaskable(recordId)
                GlobalActionHandler.processTask(
                    context,
                    task.type,
                    task,
                    DownloadRecordContentListener(
                        taskListObjectHolder,
                        actionObject,
                        listener,
                        taskId,
                        context
                    )
                )
            }
        }

        private fun finishCreateRecord(
            context: Context,
            actionObject: ActionObject,
            listener: ActionManagerListener
        ) {
            thread {
                val task = FinishCreateRecordAction(listener, actionObject, context)
                task()
            }
        }

        private fun getRecordCreationType(
            context: Context,
            actionObject: ActionObject,
            listener: ActionManagerListener
        ) {
            // OFFER creations skip the request-type check below; other types need at least one
            // authorized request type.
            val recordCreationType = TLMWorklistManager.recordCreationtype
            val recordCreationInfos = TLMCollaborationspaceDatabaseReaderManager.getRecordCreationInfos()


            val hasRequestTypeAuthorized = hasRequestTypeAuthorized(recordCreationInfos?.autorisesRequestTypes)
            val defaultRequestType =  recordCreationInfos?.defaultRequestType
            // The id is generated before the check, so it is produced even when creation is
            // refused.
            val generatedRecordId = RecordCreationManager.generateRecordId(context)

            // Example: a non-OFFER type with null creation infos gives
            // hasRequestTypeAuthorized(null) = false, so the snackbar is shown and no task starts.
            // When creation does go ahead, defaultRequestType may still be null.
            if (recordCreationType == RecordCreationData.CreationType.OFFER || hasRequestTypeAuthorized) {
                attachRecordCreation(
                    context,
                    actionObject,
                    listener,
                    RecordCreationData(
                        generatedRecordId,
                        recordCreationType,
                        defaultRequestType
                    )
                )
            } else {
                // Notify user that there are no authorized request types
                val message = context.getString(R.string.tlm_record_creation_no_request_type_description)
                // The refusal is shown to the user only; the listener gets no onFailure.
                UiDisplayerManager.showSimpleShortSnackBar(message)
            }
        }

        private fun manageDownloadRecordContent(
            context: Context,
            actionObject: ActionObject,
            listener: ActionManagerListener
        ) {
            // The first download shows an information popup, which is posted to the UI thread
            // because this code runs on manageAction's worker thread. Once the popup is accepted,
            // the stored flag sends later calls straight to the download.
            if (!KeychainHelper.getBooleanValue(context, "is_download_tlm_record_info_showed")) {
                HandlerUtils.runOnUiThread {
                    showDownloadRecordInfoAndDownload(context, actionObject, listener)
                }
            } else {
                downloadRecordContent(context, actionObject, listener)
            }
        }

        private fun manageOpenRecord(
            context: Context,
            actionObject: ActionObject,
            listener: ActionManagerListener
        ) {
            // Online, the record always opens. Offline, it opens only when its root content item
            // is already in the local database; otherwise a popup is shown instead.
            actionObject.record?.recordId?.let { recordId ->
                if (!NetworkStateManager.isAppConnected() && TLMRecordContentDbReaderManager.getRootRecordContentItemByRecordId(
                        recordId
                    ) == null
                ) {
                    TLMWorklistManager.showNoDownloadRecordOfflinePopup(context)
                } else {
                    listener.onEvent(null, Events.attachRecordContent.name, recordId)
                }
            }
        }

        private fun manageOpenRecordModification(
            context: Context,
            actionObject: ActionObject,
            listener: ActionManagerListener,
            searchContext: TLMRecipientsManager.SearchContext
        ) {

            // Modification needs the network: offline only shows a snackbar. Online emits the PRO
            // or OFFER modification event with the recordId, and any other search context does
            // nothing.
            actionObject.record?.recordId?.let { recordId ->
                if (!NetworkStateManager.isAppConnected()) {
                    val message = context.getString(R.string.task_error_offline_not_available)
                    UiDisplayerManager.showSimpleShortSnackBar(message)
                } else {
                    when (searchContext) {
                        TLMRecipientsManager.SearchContext.PRO -> {
                            listener.onEvent(null, Events.attachTlmRecordModificationPro.name, recordId)
                        }
                        TLMRecipientsManager.SearchContext.OFFER -> {
                            listener.onEvent(null, Events.attachTlmRecordModificationOffer.name, recordId)
                        }
                        else -> {}
                    }
                }
            }
        }

        /**
         * Handles step changes three ways. A non-empty stepId runs the update task and an empty
         * one reports an empty step list. A null stepId opens a picker of the workflow's steps, as
         * does an empty one when the snackbar call returns null.
         */
        private fun manageStepModificationWithRights(
            context: Context,
            actionObject: UpdateStepActionObject,
            listener: ActionManagerListener,
            id: UpdateWorkflowStepsComponentId
        ) {

            // A null record ends the method without any listener callback.
            if (actionObject.record != null) {
                // Shared by the direct update task and by the picker, so both report through the
                // same callback.
                val taskableCallback =
                    TaskableCallback(listener, actionObject)

                if (actionObject.stepId?.isNotEmpty() == true) {
                    // On lance la tâche
                    val taskid = TlmUpdateWorkflowStepTaskable(
                        actionObject.record,
                        actionObject.stepId,
                        id
                    )
                    GlobalActionHandler.processTask(
                        context,
                        taskid.type,
                        taskid,
                        taskableCallback
                    )
                    return
                } else if (actionObject.stepId != null) {
                    // Any progress dialog is hidden before reporting, since no task is started on
                    // this path.
                    UiDisplayerManager.hideProgressDialog()
                    // Returns only when the snackbar call gives a non-null result; a null result
                    // falls through to the picker code below.
                    if (UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.tlm_worklist_update_step_list_empty)) != null) {
                        return
                    }
                }

                // No target step given: let the user pick one from the record's workflow
                val reqTypeId = actionObject.record.requestTypeId

                // A record without a requestTypeId skips this block and reaches the final return
                // with no callback.
                reqTypeId?.let {
                    //Workflow Id par defaut (Wfid tjrs = "0" si c'est le workflow par defaut) => pas besoin de récuperer le requesType
                    var workflowId: DataWorkflowObject_Couchbase?
                    if (reqTypeId == "0") {
                        workflowId = TLMWorklistDatabaseReaderManager.getDefaultWorkflow()
                    } else {
                        //Récupération du requestType à partir de son id
                        val requestType = TLMWorklistDatabaseReaderManager.getRequestTypeById(reqTypeId)
                        // An unknown request type, or one without a workflowId, reports onFailure
                        // with NetworkCode.ONLINE and opens no picker.
                        if (requestType == null) {
                            listener.onFailure(
                                actionObject.actionId,
                                NetworkCode.ONLINE
                            )
                            return
                        }

                        //Recupération du workflow du request type
                        if (requestType.workflowId?.toString() == null) {
                            listener.onFailure(
                                actionObject.actionId,
                                NetworkCode.ONLINE
                            )
                            return
                        }

                        // Holds the workflow object itself. getWorkflowById may return null, which
                        // the step-list check below treats like an empty list.
                        workflowId =
                            TLMWorklistDatabaseReaderManager.getWorkflowById(requestType.workflowId.toString())
                    }
                    // A missing workflow or an empty stepList shows a snackbar and returns without
                    // a listener callback.
                    if (workflowId?.stepList.isNullOrEmpty()) {
                        UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.tlm_worklist_update_step_list_empty))
                        return
                    }

                    // The elvis fallback only satisfies the type checker, since the check above
                    // has already returned when stepList was null or empty.
                    val recordSteps =
                        TLMWorklistDatabaseReaderManager.getRecordStepsByIds(workflowId?.stepList ?: emptyList())
                    // Example: a record stepId "S2" with workflow steps S1, S2 and S3 gives
                    // currentStepId "S2" and three (identifier, label) pairs. A stepId not in the
                    // list gives currentStepId "". Null identifiers and labels become empty
                    // strings.
                    val stepFound = recordSteps
                        .find { it.identifier.equals(actionObject.record.stepId) }
                    val currentStepId = stepFound?.identifier ?: ""
                    val steps = recordSteps.map { Pair(it.identifier ?: "", it.label ?: "") }.toMutableList()

                    // Ouvrir le choice picker
                    val stepsListChoicePicker =
                        TLMWorklistManager.getStepsListChoicePicker(
                            context,
                            steps,
                            currentStepId,
                            StepsListChoicePicker(
                                listener,
                                actionObject.record,
                                id,
                                context,
                                taskableCallback
                            )
                        )

                    // The picker is not shown here; it is handed to the listener as the
                    // openChoicePicker payload.
                    listener.onEvent(
                        null,
                        Events.openChoicePicker.name,
                        stepsListChoicePicker
                    )
                    return
                }
                return
            }
        }
    }
}
