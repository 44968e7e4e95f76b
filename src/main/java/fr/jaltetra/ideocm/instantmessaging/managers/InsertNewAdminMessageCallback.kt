/*
 * Receives the result of posting an admin message for one discussion; a body that is a
 * CorrespondanceProxy goes, with that discussion, to the database writer, while any other body or
 * a network failure is only logged.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CorrespondanceProxy
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject_Couchbase
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response

/**
 * Callback to save an admin new message.
 */
internal class InsertNewAdminMessageCallback(private val discussion: DiscussionObject_Couchbase) : WebserviceCallbackListener
{
    override fun onResponse(call: Call<*>, response: Response<*>)
    {
        // A null body or one of another type returns here, so nothing is written locally.
        val msgMrd = response.body() as? CorrespondanceProxy ?: run {
            Timber.d("msg system ko ${response.code()}")
            return
        }
        InstantMessagingDatabaseWriterManager.manageMessageSendingResponse(discussion, msgMrd)
    }
    
    
    override fun onFailure(call: Call<*>, t: Throwable)
    {
        Timber.d("msg system ko $t")
    }
}
