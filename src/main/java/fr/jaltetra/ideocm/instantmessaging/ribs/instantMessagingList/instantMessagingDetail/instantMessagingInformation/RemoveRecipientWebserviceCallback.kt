package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation

import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CorrespondanceProxy

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingDatabaseWriterManager

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

class RemoveRecipientWebserviceCallback(private val interactor: InstantMessagingInformationInteractor) : WebserviceCallbackListener {
    /**
     * A CorrespondanceProxy body is stored against this discussion through the
     * same path as a sent message's reply; an error status has none and stores nothing.
     */
    override fun onResponse(call: Call<*>, response: Response<*>) {
        (response.body() as? CorrespondanceProxy)?.let { InstantMessagingDatabaseWriterManager.manageMessageSendingResponse(interactor.discussion, it) }
    }

    /**
     * A failed removal is only logged, and the database is left untouched.
     */
    override fun onFailure(call: Call<*>, t: Throwable) {
        Timber.e("msg system ko $t")
    }
}
