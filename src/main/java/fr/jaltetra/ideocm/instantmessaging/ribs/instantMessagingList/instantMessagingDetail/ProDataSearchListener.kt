/*
 * A professional-search listener that discards the returned professionals and profile photos. On
 * failure it only logs the error text at debug level, so neither outcome changes any state.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail

import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import kotlin.Pair
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfilePhotoObject_Couchbase
import timber.log.Timber

class ProDataSearchListener : ODSManager.SearchProListener {
    override fun onDone(pros: Pair<List<ProfessionalObject_Couchbase>, List<ProfilePhotoObject_Couchbase>>) {
        //do nothing
    }

    override fun onFailed(error: String) {
        Timber.d("fetchDiscussionsByIdList onfailure : $error")
    }
}
