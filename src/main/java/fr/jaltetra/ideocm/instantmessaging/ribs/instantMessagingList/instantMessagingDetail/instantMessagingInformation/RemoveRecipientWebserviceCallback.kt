package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation

import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CorrespondanceProxy

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingDatabaseWriterManager

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

class RemoveRecipientWebserviceCallback(private val interactor: InstantMessagingInformationInteractor) : WebserviceCallbackListener {
    /**
     * The body must be a CorrespondanceProxy. It is stored against this discussion through the
     * same path as a sent message's reply.
     */
    override fun onResponse(call: Call<*>, response: Response<*>) {
        InstantMessagingDatabaseWriterManager.manageMessageSendingResponse(interactor.discussion, response.body() as CorrespondanceProxy)
    }

    /**
     * A failed removal is only logged, and the database is left untouched.
     */
    override fun onFailure(call: Call<*>, t: Throwable) {
        Timber.e("msg system ko $t")
    }
}
