/*
 * Reacts to the result of an earlier action by hiding the progress dialog and then leaving the
 * discussion through InstantMessagingManager.leaveDiscussion. Success and failure take the same
 * path and ignore their data, so the leave goes ahead whatever the earlier step returned.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import android.view.View

import com.jaltetra.product.mrd.admin.model.config.imf.Config

import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces

class LeavingDiscussionActionHandler(
    private val view: View,
    private val discussionId: Long?,
    private val actionId: String,
    private val config: Config,
    private val searchEngine: SearchEngineManager.SearchEngineInteraction
) : CoreInterfaces.ActionHandler {
    override fun onSuccess(data: Any?) {
        UiDisplayerManager.hideProgressDialog()
        InstantMessagingManager.leaveDiscussion(
            view,
            discussionId,
            actionId,
            config,
            searchEngine
        )
    }

    /**
     * A failure is not shown to the user here; it still ends in leaveDiscussion with the same
     * arguments as a success.
     */
    override fun onFailure(data: Any?) {
        UiDisplayerManager.hideProgressDialog()
        InstantMessagingManager.leaveDiscussion(
            view,
            discussionId,
            actionId,
            config,
            searchEngine
        )
    }

    override fun onCantProcess(superIsNotInitiated: Boolean) {
        super.onCantProcess(superIsNotInitiated)
    }
}
