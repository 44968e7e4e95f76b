/*
 * Handles the web service reply that fetches parent messages. On success, the messages of the
 * first correspondence group are passed with the given child messages to
 * InstantMessagingDatabaseWriterManager. The subject is then signalled and completed.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail

import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.GroupeCorrespondanceResponseProxy
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.instantmessaging.database.objects.MessageObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingDatabaseWriterManager
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber
import io.reactivex.subjects.PublishSubject

class ManageParentMessageWebserviceCallbackListener(private val callback: PublishSubject<Any?>,
                                                    private val childMessageToUpdate: List<MessageObject_Couchbase>) : WebserviceCallbackListener {

    override fun onResponse(call: Call<*>, response: Response<*>) {
        val body = response.body()
        if (body != null) {
            body as GroupeCorrespondanceResponseProxy
            // A null group list, an empty list or null messages skip the database write. The
            // subject is still signalled below.
            body.groupeCorrespondances?.firstOrNull()?.messages?.let { InstantMessagingDatabaseWriterManager.manageProxyResponse(childMessageToUpdate, it) }
        }

        callback.onNext(Unit)
        callback.onComplete()
    }


    override fun onFailure(call: Call<*>, t: Throwable) {
        Timber.e("onfailure : " + t + " ->  " + call.request())

        // The same Unit value as on success is emitted, so a subscriber cannot tell the two cases
        // apart from the value alone.
        callback.onNext(Unit)
    }
}
