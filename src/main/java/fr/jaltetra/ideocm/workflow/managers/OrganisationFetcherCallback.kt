/*
 * Reads the workflow process key from a fetched organisation's metadata and, when usable, stores
 * it in WorkflowProcessManager.WORKFLOW_ID before passing it to the id fetcher; otherwise the
 * fetcher's onFail is called.
 */
package fr.jaltetra.ideocm.workflow.managers

import android.content.Context
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.database.objects.OrganizationObject
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import timber.log.Timber

class OrganisationFetcherCallback(private val listener : WorkflowProcessManager.WorkflowIdFetcher, private val context: Context): CoreManager.CoreOrganisationFetcher {
    override fun onDone(organisation: OrganizationObject) {
        val processkey = organisation.metadatas?.get(WorkflowProcessManager.WORKFLOW_PROCESS_KEY)
        // A missing metadata map, missing key or empty value fails and also shows a snackbar.
        if (processkey.isNullOrEmpty())
        {
            listener.onFail()
            UiDisplayerManager.showSimpleShortSnackBar(context.getString(R.string.workflow_processkey_not_found))
        }
        else if (processkey == "true" || processkey == "false")
        {
            listener.onFail()
        }
        else
        {
            WorkflowProcessManager.WORKFLOW_ID = processkey
            Timber.d("DLOG - workflow processKey received : $processkey")
            listener.onDone(processkey)
        }
    }

    override fun onFail() {
        listener.onFail()
    }

}
