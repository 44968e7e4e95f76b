/*
 * Implements ActionHandler with empty success and failure handlers, so any result passed to it is
 * ignored.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail

import fr.jaltetra.ideocm.core.utils.CoreInterfaces

class SendButtonActionListener() : CoreInterfaces.ActionHandler {

    override fun onSuccess(args: Any?) {
    }

    override fun onFailure(args: Any?) {
    }
}
