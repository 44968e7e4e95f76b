/*
 * An action handler whose success and failure callbacks ignore their values, while the
 * can't-process notice and its manage flag go to the interface's default implementation.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail

import fr.jaltetra.ideocm.core.utils.CoreInterfaces

class ArchiveActionListener : CoreInterfaces.ActionHandler {
    override fun onCantProcess(manage: Boolean) {
        super.onCantProcess(manage)
    }

    override fun onSuccess(value: Any?) {
        //do nothing for now
    }

    override fun onFailure(value: Any?) {
        //do nothing for now
    }
}
