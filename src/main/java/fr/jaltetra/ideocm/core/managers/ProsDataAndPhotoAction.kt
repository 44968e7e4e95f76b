/*
 * Asks ODSManager to search professionals by the given id list and turns its listener outcome into
 * success or failure on an optional action handler.
 */
package fr.jaltetra.ideocm.core.managers

import android.content.Context
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import kotlin.Pair
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfilePhotoObject_Couchbase
import timber.log.Timber

internal class ProsDataAndPhotoAction(private val context: Context, private val proIdList: List<String>, private val listener: CoreInterfaces.ActionHandler?) : () -> Unit{
    override fun invoke() {
        /** Launch WS to get pros's photo */
        val searchProListener: ODSManager.SearchProListener = object : ODSManager.SearchProListener {
            // The returned professionals and photos are ignored here; only the fact that the
            // search finished is reported.
            override fun onDone(pros: Pair<List<ProfessionalObject_Couchbase>, List<ProfilePhotoObject_Couchbase>>) {
                listener?.onSuccess()
            }

            // The error text is only logged at debug level; the handler receives no detail about
            // the failure.
            override fun onFailed(error: String) {
                Timber.d("onfailure : $error")
                listener?.onFailure()
            }
        }

        ODSManager.searchProsByIdNat(context, searchProListener, proIdList, true, true)
    }

}
