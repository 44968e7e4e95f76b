/*
 * Dispatches record-content actions by the runtime type of an Actionable and reports outcomes to a
 * CoreInterfaces.ActionManagerListener. Deletes, sends and form creation become taskables handed
 * to GlobalActionHandler.processTask. An add-file action first asks SystemInteractionManager for a
 * picture or a stored file. The chosen file is then checked against the collaboration space's
 * authorized types, copied into the record folder under a new UUID, and sent. Trees are delegated
 * to TlmRecordTreeManager, and failures go to onFailure with the current action network.
 */
package fr.jaltetra.ideocm.tlmRecordContent.manager

import android.app.Activity
import android.content.Context

import fr.jaltetra.ideocm.core.managers.SystemInteractionManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler
import fr.jaltetra.ideocm.tlmCollaborationspace.manager.TLMCollaborationspaceDatabaseReaderManager
import fr.jaltetra.ideocm.tlmRecordContent.database.objects.TLMRecordContentItemObject_Couchbase
import fr.jaltetra.ideocm.tlmRecordContent.taskables.TlmCreateFormTaskable
import fr.jaltetra.ideocm.tlmRecordContent.taskables.TlmDeleteFileTaskable
import fr.jaltetra.ideocm.tlmRecordContent.taskables.TlmSendFileTaskable
import fr.jaltetra.ideocm.tlm_core.TlmCoreManager
import fr.jaltetra.ideocm.tlm_core.tlm_file.TlmFileManager

import java.io.File
import java.util.UUID

/**
 * Runs the actions on a record's content (delete an item, add a picture or a file, add a tree, add
 * a form); each one goes through a taskable, so it is queued when offline.
 */
class TLMRecordContentActionManager {

    /**
     * These names are compared with actionId strings; manageAction checks only
     * takeAndAddPictureToRecord and addFileToRecord, both as ids of ActionAddFile.
     */
    enum class Actions {
        deleteFile,
        takeAndAddPictureToRecord,
        addFileToRecord,
        addTreeToRecord
    }

    /**
     * The name of cancel is the event string passed to onEvent when the user backs out of a
     * picture or file request.
     */
    enum class Events {
        cancel
    }

    /**
     * One action and what it acts on.
     */
    abstract class Actionable(val actionId: String)

    class ActionDeleteFile(actionId: String, val fileItem: TLMRecordContentItemObject_Couchbase) : Actionable(actionId)

    /**
     * actionId picks the file source, the camera or storage; parentId is the content item the file
     * goes under, forwarded to TlmSendFileTaskable.
     */
    class ActionAddFile(actionId: String, val recordId: String, val parentId: String) : Actionable(actionId)

    class ActionAddTree(actionId: String,
                        val recordContentItemToAddTree: TLMRecordContentItemObject_Couchbase,
                        val recordId: String,
                        val treeId: String) : Actionable(actionId)

    companion object {

        /**
         * For ActionAddFile this returns before anything is sent; the outcome arrives later
         * through the file listener's callbacks.
         */
        fun manageAction(context: Context, actionable: Actionable, listener: CoreInterfaces.ActionManagerListener) {
            when (actionable) {
                is ActionDeleteFile -> {
                    val taskable = TlmDeleteFileTaskable(actionable.fileItem)
                    GlobalActionHandler.processTask(context, taskable.type, taskable, listener)
                }
                is ActionAddFile -> {
                    val fileListener = object : SystemInteractionManager.FileResponseListener {
                        override fun OnRetrieved(uri: File?) {
                            // A missing file is reported as a failure rather than passed on to
                            // sendFile.
                            if (uri == null) {
                                listener.onFailure(actionable.actionId, GlobalActionHandler.getActionNetwork())
                            } else {
                                sendFile(context, actionable, uri, listener)
                            }
                        }

                        override fun onCancel() {
                            // The first argument is null because a cancel carries no data, only
                            // the event name.
                            listener.onEvent(null, Events.cancel.name)
                        }
                    }
                    // Any ActionAddFile whose id is neither of the two action names gets
                    // onCantProcess with false.
                    when (actionable.actionId) {
                        // The context is cast to Activity, so calling with any other Context
                        // throws ClassCastException here.
                        Actions.takeAndAddPictureToRecord.name -> SystemInteractionManager.takePictureRequest(context as Activity, fileListener)
                        Actions.addFileToRecord.name -> SystemInteractionManager.getFileInStorageRequest(context as Activity, fileListener)
                        else -> listener.onCantProcess(actionable.actionId, false)
                    }
                }
                is ActionAddTree -> {
                    val parentId = actionable.recordContentItemToAddTree.identifier
                    // A content item without an identifier cannot be the parent of a tree, so no
                    // TlmRecordTreeManager is created.
                    if (parentId == null) {
                        listener.onFailure(actionable.actionId, GlobalActionHandler.getActionNetwork())
                    } else {
                        TlmRecordTreeManager(context, actionable.recordId, listener, GlobalActionHandler.getActionNetwork())
                                .addTreeToRecord(actionable.treeId, parentId)
                    }
                }
                else -> listener.onCantProcess(actionable.actionId, false)
            }
        }

        /**
         * Copies the chosen file into the record's folder, then sends it; a type the collaboration
         * space does not authorize is refused.
         */
        private fun sendFile(context: Context, actionable: ActionAddFile, file: File, listener: CoreInterfaces.ActionManagerListener) {
            // The type is looked up from the file name against the collaboration space's
            // authorized MIME types; null means the type is not authorized.
            val authorizedFileType = TlmCoreManager.getAuthorizedFileTypeByName(file.name, TLMCollaborationspaceDatabaseReaderManager.getAuthorizeMimeTypes())
            if (authorizedFileType == null) {
                listener.onFailure(actionable.actionId, GlobalActionHandler.getActionNetwork())
                return
            }
            // The same UUID names the copy in the record folder and goes into the taskable, so the
            // send refers to that exact copy.
            val fileId = UUID.randomUUID().toString()
            // readBytes loads the whole file into memory; a null result means the copy could not
            // be made.
            val recordFile = TlmFileManager.createFileInRecordFolder(context, actionable.recordId, fileId, file.name, file.readBytes())
            if (recordFile == null) {
                listener.onFailure(actionable.actionId, GlobalActionHandler.getActionNetwork())
                return
            }
            // The data code is null when typeCovotem matches no known type, and the MIME type is
            // the first listed one, or null if the list is null or empty.
            val taskable = TlmSendFileTaskable(actionable.recordId, actionable.parentId, recordFile, fileId, file.name,
                    TlmCoreManager.getCovotemTypeFromTypeId(authorizedFileType.typeCovotem)?.typeDataCode,
                    authorizedFileType.mimeTypes?.firstOrNull())
            GlobalActionHandler.processTask(context, taskable.type, taskable, listener)
        }

        /**
         * Form creation bypasses manageAction and its Actionable types; the caller passes every
         * identifier directly, and formBtnNecessaryForDescr may be null.
         */
        fun createFormTaskableAndExecute(context: Context,
                                         listener: CoreInterfaces.ActionManagerListener,
                                         recordId: String,
                                         parentFolderId: String,
                                         formId: String,
                                         formName: String,
                                         workflowTechKey: String,
                                         modelTechKey: String,
                                         formBtnNecessaryForDescr: String?) {
            val taskable = TlmCreateFormTaskable(recordId, parentFolderId, formId, formName, workflowTechKey, modelTechKey, formBtnNecessaryForDescr)
            GlobalActionHandler.processTask(context, taskable.type, taskable, listener)
        }
    }
}
