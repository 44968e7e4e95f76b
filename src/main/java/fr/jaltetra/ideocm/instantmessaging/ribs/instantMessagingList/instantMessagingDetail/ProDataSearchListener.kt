package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail

import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import kotlin.k_2
import logging.Logger

/**
 * Results are ignored, and only failures are logged, under the fetchDiscussionsByIdList label.
 */
class ProDataSearchListener : ODSManager.SearchProListener {
    override fun onDone(pros: k_2) {
        //do nothing
    }

    override fun onFailed(error: String) {
        Logger.instance.d("fetchDiscussionsByIdList onfailure : $error")
    }
}
