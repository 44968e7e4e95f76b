/*
 * Copies a stored tree of entries into a record in the background, turning each folder, form and
 * file entry into a task for GlobalActionHandler and reporting one final success or failure to the
 * listener. addTreeToRecord reads the root level on a worker thread and hands it to
 * addFileListToRecord, which expands sub-trees in place and dispatches one task per entry. When a
 * folder task succeeds, its callback feeds that folder's children back into addFileListToRecord
 * with the new folder as parent. Three shared atomic counters track pending work and errors across
 * passes and callbacks, and verifyEndOfTreeAdding fires the final result once started and finished
 * work balance.
 */
package fr.jaltetra.ideocm.tlmRecordContent.manager

import android.content.Context
import android.util.Base64

import fr.jaltetra.ideocm.core.TypeData
import fr.jaltetra.ideocm.core.networking.offlineManager.Taskable
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces.ActionManagerListener
import fr.jaltetra.ideocm.core.utils.CoreInterfaces.NetworkCode
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler
import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.TreeContentObject_Couchbase
import fr.jaltetra.ideocm.tlmCollaborationspace.manager.TLMCollaborationspaceDatabaseReaderManager
import fr.jaltetra.ideocm.tlmForm.database.objects.FormContentObject_Couchbase
import fr.jaltetra.ideocm.tlmForm.manager.TLMFormDatabaseReaderManager
import fr.jaltetra.ideocm.tlmRecordContent.manager.TLMRecordContentActionManager.Actions
import fr.jaltetra.ideocm.tlmRecordContent.taskables.TlmCreateFolderTaskable
import fr.jaltetra.ideocm.tlmRecordContent.taskables.TlmCreateFormTaskable
import fr.jaltetra.ideocm.tlmRecordContent.taskables.TlmSendFileTaskable
import fr.jaltetra.ideocm.tlm_core.TlmConstants.Tasks
import fr.jaltetra.ideocm.tlm_core.TlmCoreManager
import fr.jaltetra.ideocm.tlm_core.tlm_file.TlmFileManager

import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

import kotlin.concurrent.thread

import timber.log.Timber

/**
 * Gérer l'ajout d'un dossier à un Record.
 * Un dossier peut contenir :
 * - des autres fichiers
 * - un arbre pré-configuré
 */
class TlmRecordTreeManager(
    val context: Context,
    val recordId: String,
    val listener: ActionManagerListener,
    val network: NetworkCode
) {
    /**
     * Counts finished units of work: one per completed dispatch pass and one per task callback,
     * whether success or failure.
     */
    private val currentCount = AtomicInteger(0)
    /**
     * Counts started units of work: one per dispatch pass entered and one per task handed to
     * GlobalActionHandler; completion is reached when it equals currentCount.
     */
    private val maxCount = AtomicInteger(0)
    /**
     * Any value above zero turns the final result into a failure; it is raised by failed task
     * callbacks and by file entries that cannot become tasks.
     */
    private val errorsCount = AtomicInteger(0)
    /**
     * Read once at construction and reused by every file entry to resolve its authorized type from
     * its label.
     */
    private val authorizeFileTypesList = TLMCollaborationspaceDatabaseReaderManager.getAuthorizeMimeTypes()

    /**
     * Ajouter une liste d'enfants dans le record General
     *
     * @param parentId identifiant du parent
     * @param list liste d'enfants à ajouter
     */
    private fun addFileListToRecord(parentId: String?, list: List<TreeContentObject_Couchbase>) {
        // Only an initial empty list with nothing counted yet ends at once; later passes get here
        // only with non-empty lists, because addSubtree and the folder callback skip empty ones.
        if (currentCount.get() == 0 && list.isEmpty()) {
            finishAddTree(network)
        } else {
            // The dispatch pass counts as one pending task, so completion cannot be reached until
            // every entry of this list has been counted.
            maxCount.incrementAndGet()
            // Example: folder A and file B gives max 3 and current 1 after the pass; B's success
            // brings current to 2; A's success starts a nested pass for two children (max 6,
            // current 3), then counts itself (current 4), and the two child callbacks reach 6 = 6.
            list.forEach { treeContentObject ->
                val childTreeIdentifier = treeContentObject.treeChildId
                if (!childTreeIdentifier.isNullOrEmpty()) {
                    // A sub-tree reference is expanded synchronously as a nested pass under the
                    // same parent; that pass counts itself, so the outer pass stays pending
                    // meanwhile.
                    addSubtree(parentId, childTreeIdentifier)
                } else {
                    val taskable: Taskable? = when {
                        treeContentObject.isDirectory == true -> getTreeDirectoryTaskable(parentId, treeContentObject)
                        treeContentObject.type == TypeData.TYPE_FORMULAIRE.typeDataCode -> getTreeFormTaskable(
                            parentId,
                            treeContentObject
                        )
                        else -> getTreeFileTaskable(recordId, parentId, treeContentObject)
                    }
                    // A null taskable is not counted, so a skipped entry never holds completion
                    // back; only skipped file entries also record an error.
                    if (taskable != null) {
                        maxCount.incrementAndGet()
                        GlobalActionHandler.processTask(
                            context,
                            taskable.type,
                            taskable,
                            getTaskableCallback(treeContentObject, parentId)
                        )
                    }
                }
            }
            // The dispatch pass is over, so it is counted as finished.
            currentCount.incrementAndGet()
            verifyEndOfTreeAdding(network)
        }
    }

    private fun addSubtree(parentId: String?, childTreeIdentifier: String?) {
        if (childTreeIdentifier != null) {
            // A missing tree or an empty root level adds nothing and counts nothing, so the
            // enclosing pass is not held back.
            val treeId = TLMCollaborationspaceDatabaseReaderManager.getTreeIdByIdentifier(childTreeIdentifier)
            if (treeId != null) {
                val list = TLMCollaborationspaceDatabaseReaderManager.getTreesContentByTreeIdentifierAndLevel(treeId, 0)
                if (list.isNotEmpty()) {
                    addFileListToRecord(parentId, list)
                }
            }
        }
    }

    /**
     * Finalise le processus d'ajout d'arbre en fonction du taux d'erreur
     */
    private fun finishAddTree(networkCode: NetworkCode) {
        // Receives the network code of whichever callback or pass completed the count.
        if (errorsCount.get() > 0) {
            listener.onFailure(Actions.addTreeToRecord.name, networkCode)
        } else {
            listener.onSuccess(Actions.addTreeToRecord.name, networkCode)
        }
    }

    private fun getTaskableCallback(treeContentObject: TreeContentObject_Couchbase, parentId: String?): ActionManagerListener {
        return object : ActionManagerListener {
            override fun onFailure(actionId: String, networkCode: NetworkCode, message: String?, errors: Any?) {
                // A failed task still counts as finished, so the tree completes and then reports
                // failure through errorsCount.
                currentCount.incrementAndGet()
                errorsCount.incrementAndGet()
                verifyEndOfTreeAdding(networkCode)
            }

            override fun onSuccess(actionId: String, networkCode: NetworkCode, data: Any?) {
                // For a created folder, the callback data is read as the new folder's identifier
                // and becomes the parent of that folder's children.
                if (actionId == Tasks.TLM_CREATE_FOLDER_IN_RECORD.name) {
                    val recordGeneralByType = data as? String
                    val listFile = TLMCollaborationspaceDatabaseReaderManager.getTreeContentChildren(treeContentObject)
                    if (listFile.isNotEmpty()) {
                        recordGeneralByType?.let { identifier ->
                            if (identifier.isNotEmpty()) {
                                // The nested pass increments maxCount before this callback
                                // increments currentCount below, so the counts cannot meet while
                                // the children are still pending.
                                addFileListToRecord(identifier, listFile)
                            }
                        }
                    }
                } else if (actionId == Tasks.TLM_CREATE_FORM_TO_RECORD.name) {
                    val newForm = data as? FormContentObject_Couchbase
                    if (newForm != null) {
                        // A created form is also written locally under this record and the parent
                        // that was given when the task was built.
                        TLMRecordContentDbWriterManager.insertFormInBDD(
                            recordId,
                            parentId,
                            newForm.id,
                            newForm.formName,
                            newForm.workflowId
                        )
                    }
                }
                // Counted after any nested pass has started, for the ordering reason given above.
                currentCount.incrementAndGet()
                verifyEndOfTreeAdding(networkCode)
            }
        }
    }

    private fun getTreeDirectoryTaskable(parentId: String?, treeContentObject: TreeContentObject_Couchbase): TlmCreateFolderTaskable? {
        // Yields null, without counting an error, when the entry has no label or there is no
        // parent.
        return treeContentObject.label?.let { label ->
            parentId?.let { pId ->
                val cleanLabel = TLMRecordContentManager.replaceInterpretedVariableFromFolderName(context, label)
                val uid = UUID.randomUUID().toString()
                TlmCreateFolderTaskable(recordId, cleanLabel, pId, uid)
            }
        }
    }

    private fun getTreeFileTaskable(recordId: String, parentId: String?, treeContentObject: TreeContentObject_Couchbase): TlmSendFileTaskable? {
        treeContentObject.label?.let { label ->
            val authorizeFileType = TlmCoreManager.getAuthorizedFileTypeByName(label, authorizeFileTypesList)
            val value = treeContentObject.value
            if (parentId != null && authorizeFileType != null && value != null) {
                val uuid = UUID.randomUUID().toString()
                // The entry's content is stored as Base64 text and decoded with the default flags
                // into the bytes of the file to write.
                val bytesFile = Base64.decode(value, 0)
                // The file is written under the record folder before the send task exists; a null
                // result means no task and an error is counted.
                val newFile = TlmFileManager.createFileInRecordFolder(context, recordId, uuid, label, bytesFile)
                val typeCovotem = TlmCoreManager.getCovotemTypeFromTypeId(authorizeFileType.typeCovotem)
                val typeFile = typeCovotem?.typeDataCode
                // Seul le premier type MIME est utilisé
                val mimeType = authorizeFileType.mimeTypes?.firstOrNull()
                if (newFile != null) {
                    Timber.d("DLOG - Add tree file taskable : $label in parent $parentId")
                    return TlmSendFileTaskable(
                        recordId,
                        parentId,
                        newFile,
                        uuid,
                        label,
                        typeFile,
                        mimeType
                    )
                }
            }
        }
        // Reached for a missing label, parent, authorized type or value, or when the file could
        // not be written.
        errorsCount.incrementAndGet()
        return null
    }

    private fun getTreeFormTaskable(parentId: String?, treeContentObject: TreeContentObject_Couchbase): TlmCreateFormTaskable? {
        // A form needs a parent, a label, a workflow key and a stored form model for that key;
        // otherwise null is returned and no error is counted.
        parentId?.let { pId ->
            val workflowObject = treeContentObject.workflowKey?.let { TLMFormDatabaseReaderManager.getFormModelById(it) }
            val formTreeTitle = treeContentObject.label
            val formTreeKey = treeContentObject.workflowKey
            val formRegisterUuid = workflowObject?.id
            if (formTreeTitle != null && formTreeKey != null && formRegisterUuid != null) {
                // C'est le nom du formulaire ou le titre de l'arbre à afficher à l'utilisateur
                val formLabel = if (workflowObject?.formLabel.isNullOrEmpty()) {
                    formTreeTitle
                } else {
                    workflowObject?.formLabel
                }
                val uuid = UUID.randomUUID().toString()
                return TlmCreateFormTaskable(
                    recordId,
                    pId,
                    uuid,
                    StringManager.getFileNameWithoutExtension(formLabel ?: ""),
                    formTreeKey,
                    formRegisterUuid
                )
            }
        }
        return null
    }

    /**
     * On réagit en fonction de la fin des tacheable, s'ils sont tous terminés ou en erreur.
     */
    private fun verifyEndOfTreeAdding(networkCode: NetworkCode) {
        // The end is reached when every dispatch pass is over and every dispatched task has
        // reported success or failure.
        if (currentCount.get() == maxCount.get()) {
            finishAddTree(networkCode)
        }
    }

    /**
     * Ajout une liste de fichiers en backgroud
     */
    fun addTreeToRecord(treeId: String, parentId: String) {
        // Runs on a new thread, so the listener may be called off the caller's thread, either here
        // or from task callbacks.
        thread {
            val fileList = TLMCollaborationspaceDatabaseReaderManager.getTreesContentByTreeIdentifierAndLevel(treeId, 0)
            addFileListToRecord(parentId, fileList)
        }
    }
}
