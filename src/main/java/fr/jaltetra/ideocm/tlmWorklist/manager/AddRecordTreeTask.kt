/*
 * Finishes record creation, adding a tree to the new record first when one is set. A null or "0"
 * identifier skips the tree step and goes straight to recordCreationSuccess. Otherwise the
 * identifier is turned into a database tree id, the main loader is shown, and TlmRecordTreeManager
 * adds the tree with a TreeCreationListener that receives the outcome. An identifier with no tree
 * id found ends in a failure for the action.
 */
package fr.jaltetra.ideocm.tlmWorklist.manager

import android.content.Context
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.tlmCollaborationspace.manager.TLMCollaborationspaceDatabaseReaderManager
import fr.jaltetra.ideocm.tlmRecordContent.manager.TlmRecordTreeManager
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationData

class AddRecordTreeTask(private val treeIdentifier: String?, private val context: Context, private val listener: CoreInterfaces.ActionManagerListener,
                        private val networkCode: CoreInterfaces.NetworkCode, private val actionObject: TLMWorklistActionsManager.ActionObject, private val recordCreationData: RecordCreationData, private val recordId: String):  () -> Unit {

    override fun invoke(){


        // "0" is treated like null, so both cases complete creation right away, passing true as
        // the last argument.
        if(treeIdentifier == null || treeIdentifier=="0") {
            TLMWorklistActionsManager.recordCreationSuccess(context, listener, networkCode, actionObject, recordCreationData, recordId, true)
            return
        }

        val treeId= TLMCollaborationspaceDatabaseReaderManager.getTreeIdByIdentifier(treeIdentifier)

        if(treeId==null) {
            // The loader is hidden before the failure is reported, so the screen is not left
            // blocked when the identifier matches no tree.
            listener.onEvent(null, TLMWorklistActionsManager.Events.hideMainLoader.name)
            listener.onFailure(actionObject.actionId, networkCode)
            return
        }

        listener.onEvent(null, TLMWorklistActionsManager.Events.showMainLoader.name, context.getString(R.string.tlm_record_creation_add_tree_in_progress))

        // The callback gets the record id and creation data, so it can carry on once the tree
        // manager answers.
        val callback= TreeCreationListener(context, listener, actionObject, recordCreationData, recordId)
        val treeManager= TlmRecordTreeManager(context, recordId, callback, networkCode)

        treeManager.addTreeToRecord(treeId, "#!*@")
    }
}
